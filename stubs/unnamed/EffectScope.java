// Stand-in for DisposableEffectScope.
package unnamed;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
