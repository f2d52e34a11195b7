/*
 * Content block holding a quote's text, author name and optional author description. Equality,
 * hash and string form all cover these three fields.
 */
package unnamed;

public final class Quote extends ContentBlock {
    public final String text;
    public final String authorName;
    public final String authorDescription;

    public Quote(String text, String authorName, String authorDescription) {
        // Throws NullPointerException for a null text before any field is set.
        text.getClass();
        this.text = text;
        this.authorName = authorName;
        this.authorDescription = authorDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        Quote quote = (Quote) obj;
        if (ScopeUtils.areEqual(this.text, quote.text) &&
                this.authorName.equals(quote.authorName) &&
                ScopeUtils.areEqual(this.authorDescription, quote.authorDescription)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        int result2 = (this.authorName.hashCode() + result) * 31;
        // A null authorDescription adds 0 to the hash; for example, text hash 1 and name hash 2
        // give (1 * 31 + 2) * 31 = 1023.
        return result2 + (this.authorDescription == null ? 0 : this.authorDescription.hashCode());
    }

    @Override
    public final String toString() {
        // appendTail appends authorDescription and the closing ")" after the other fields.
        return InlineSupport.appendTail(new StringBuilder("Quote(text=").append(this.text).append(", authorName=")
                .append(this.authorName).append(", authorDescription="), this.authorDescription, ")");
    }
}
