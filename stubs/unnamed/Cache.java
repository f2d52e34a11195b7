// Stand-in for the cache type carried by CacheHolder.
package unnamed;

public interface Cache {
}
