// Stand-in for the persistent collections' shared-key counter used by putAll.
package unnamed;

public final class ModificationCounter {
    public int count;
}
