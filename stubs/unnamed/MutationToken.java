// Stand-in for the persistent collections' ownership token (identity only).
package unnamed;

public final class MutationToken {
    public final byte kind;

    public MutationToken(byte kind) {
        this.kind = kind;
    }
}
