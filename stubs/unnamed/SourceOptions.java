// Stand-in for the generator sequence's seed (kind 1 of SourceIterable).
package unnamed;

public interface SourceOptions {
    Object first();
}
