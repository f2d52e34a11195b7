// Stand-in for the result type CacheHolder implements.
package unnamed;

public interface Result {
}
