// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration (the property receiver).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig {
    public final Map<Object, Object> props = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        props.put(key, value);
    }

    /**
     * An absent key gives null here, whereas SemanticsConfiguration.get throws
     * IllegalStateException.
     */
    public Object get(Object key) {
        return props.get(key);
    }
}
