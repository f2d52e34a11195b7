// Stands in for androidx.compose.ui.text.intl.LocaleList.
package unnamed;

import java.util.List;

public final class LocaleListSpec {
    public final List locales;

    public LocaleListSpec(List locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListSpec && ((LocaleListSpec) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ")";
    }
}
