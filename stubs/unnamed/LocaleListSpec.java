// Stands in for androidx.compose.ui.text.intl.LocaleList.
package unnamed;

import java.util.List;

public final class LocaleListSpec {
    public final List locales;

    public LocaleListSpec(List locales) {
        this.locales = locales;
    }
}
