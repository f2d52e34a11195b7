// Stand-in for the generator sequence's step (kind 1 of SourceIterable); null ends it.
package unnamed;

public interface StreamSource {
    Object next(Object previous);
}
