/*
 * At class load, registers INIT_FACTORY with DrawStyleSpec, then builds defaultStyle from
 * DEFAULT_FACTORY.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final LocalKey defaultStyle;

    static {
        DrawStyleSpec.register(Factory.INIT_FACTORY);
        Factory defaultFactory = Factory.DEFAULT_FACTORY;
        defaultStyle = new LocalKey(defaultFactory, (byte) 1);
    }

}
