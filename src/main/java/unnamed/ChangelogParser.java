/*
 * Parses changelog Markdown. Two line patterns recognise headings and list items. flushParagraph
 * joins the collected plain lines into one paragraph block. parseInline scans text left to right
 * into styled or linked spans, gathering every other character into plain-text spans.
 */
package unnamed;

import java.util.ArrayList;

/** Line patterns and inline spans of the Markdown release notes shown on the update card. */
public final class ChangelogParser {
    /**
     * The regex captures one to six hashes in group 1 and the heading text in group 2, e.g. "##
     * Fixes" gives "##" and "Fixes".
     */
    public static final LinePattern HEADING_PATTERN = new LinePattern("^(#{1,6})\\s+(.*)$");
    /**
     * Matches a -, * or + bullet after optional indentation, with the item text in group 1.
     */
    public static final LinePattern LIST_ITEM_PATTERN = new LinePattern("^\\s*[-*+]\\s+(.*)$");

    /** Adds the collected lines as one paragraph block and empties the list, which the caller reuses. */
    public static void flushParagraph(ArrayList paragraph, ArrayList out) {
        if (paragraph.isEmpty()) {
            return;
        }
        // Lines are joined with single spaces, so a wrapped paragraph reads as one run of text.
        out.add(new ChangelogParagraph(parseInline(String.join(" ", paragraph))));
        paragraph.clear();
    }

    /** Splits text into spans: **bold**, *italic*, `code`, [text](url) and bare http(s) links; unclosed markers stay literal. */
    public static ArrayList parseInline(String text) {
        // Example: "see **new** menu" gives plain "see ", bold "new", then plain " menu".
        ArrayList parts = new ArrayList();
        StringBuilder plain = new StringBuilder();
        int length = text.length();
        int i = 0;
        while (i < length) {
            char ch = text.charAt(i);
            int end = -1;
            InlinePart part = null;
            // The double-asterisk check comes before the single one, so "**" is never read as a
            // pair of italic markers.
            if (text.startsWith("**", i)) {
                end = text.indexOf("**", i + 2);
                // end > i + 2 rejects an empty "****". An unclosed opener leaves end at -1 and
                // part null, so the asterisk is emitted as plain text.
                if (end > i + 2) {
                    part = new InlinePart(text.substring(i + 2, end), true, false, false, null);
                    end += 2;
                }
            } else if (ch == '*' && i + 1 < length && !Character.isWhitespace(text.charAt(i + 1))) {
                end = text.indexOf('*', i + 1);
                if (end > i + 1 && !Character.isWhitespace(text.charAt(end - 1))) {
                    part = new InlinePart(text.substring(i + 1, end), false, true, false, null);
                    end++;
                }
            } else if (ch == '`') {
                end = text.indexOf('`', i + 1);
                if (end > i + 1) {
                    part = new InlinePart(text.substring(i + 1, end), false, false, true, null);
                    end++;
                }
            } else if (ch == '[') {
                // A link needs "](" after the bracket and a ")" after that. The text and the URL
                // are split at the "](" marker.
                int middle = text.indexOf("](", i + 1);
                end = middle < 0 ? -1 : text.indexOf(')', middle + 2);
                // A found ")" always lies past the bracket, so end > 0 means the link is complete.
                // Otherwise the bracket stays literal.
                if (end > 0) {
                    part = new InlinePart(text.substring(i + 1, middle), false, false, false, text.substring(middle + 2, end));
                    end++;
                }
            } else if (text.startsWith("http://", i) || text.startsWith("https://", i)) {
                // A bare URL runs to the next whitespace or to the end of the text.
                end = i;
                while (end < length && !Character.isWhitespace(text.charAt(end))) {
                    end++;
                }
                String url = text.substring(i, end);
                part = new InlinePart(url, false, false, false, url);
            }

            if (part == null) {
                plain.append(ch);
                i++;
            } else {
                // Pending plain text is flushed before the span, so parts stay in reading order.
                if (plain.length() > 0) {
                    parts.add(new InlinePart(plain.toString(), false, false, false, null));
                    plain.setLength(0);
                }
                parts.add(part);
                // end already points past the closing marker, so scanning resumes right after the
                // span.
                i = end;
            }
        }
        if (plain.length() > 0) {
            parts.add(new InlinePart(plain.toString(), false, false, false, null));
        }
        return parts;
    }
}
