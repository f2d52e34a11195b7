/*
 * Immutable value object for an author: a name plus a photo and a job title that may be null,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class Author extends ContentBlock {
    public final String name;
    public final String photo;
    public final String jobTitle;

    public Author(String name, String photo, String jobTitle) {
        super();
        this.name = name;
        this.photo = photo;
        this.jobTitle = jobTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Author)) {
            return false;
        }
        Author author = (Author) other;
        if (!CommonUtils.areEqual(name, author.name)) {
            return false;
        }
        if (!CommonUtils.areEqual(photo, author.photo)) {
            return false;
        }
        if (!CommonUtils.areEqual(jobTitle, author.jobTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields as ((name*31)+photo)*31+jobTitle, with a null photo or jobTitle
        // counting as 0. The name is dereferenced directly, so a null name throws
        // NullPointerException here. Example: name "a" (97) with both others null gives 97*31*31 =
        // 93217.
        int hash = name.hashCode() * 31;
        String photo = this.photo;
        int hash1 = (hash + (photo == null ? 0 : photo.hashCode())) * 31;
        String jobTitle = this.jobTitle;
        return hash1 + (jobTitle != null ? jobTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return InlineSupport.finishString(
                new StringBuilder("Author(name=").append(name).append(", photo=").append(photo).append(", jobTitle="),
                jobTitle, ")");
    }
}
