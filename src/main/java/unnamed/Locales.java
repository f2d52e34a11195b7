package unnamed;

import java.util.Locale;

public final class Locales {
    /** Dates are written in Russian, whatever the device locale. */
    public static final Locale DATE_LOCALE = new Locale("ru");
}
