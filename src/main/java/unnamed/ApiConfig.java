package unnamed;

/**
 * The news server's base URL, read from the system property news.baseUrl.
 */
public final class ApiConfig {
    public static String baseUrl() {
        return System.getProperty("news.baseUrl", "");
    }
}
