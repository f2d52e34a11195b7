// Stand-in for the persistent collections' ownership token (identity only).
package unnamed;

public final class MutationToken {
    public MutationToken(byte kind) {
    }
}
