/*
 * Carries a single Cache as a Result, exposed through a public final field.
 */
package unnamed;

public final class CacheHolder implements Result {
    public final Cache cache;

    public CacheHolder(Cache cache) {
        this.cache = cache;
    }
}
