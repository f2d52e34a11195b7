// Stands in for the text-links host of a linked AnnotatedString (passed, not stored).
package unnamed;

public final class LinkHost {
}
