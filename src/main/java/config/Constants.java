package config;

/**
 * The back end's URLs, the JSON keys of its answers, and the app's file and database names. The
 * back end is found through the system property "backend.url", which by default points at this
 * machine.
 */
public final class Constants {
    /**
     * Read once, when the class loads; setting the property later changes none of these URLs.
     */
    public static final String baseUrl = System.getProperty("backend.url", "http://localhost:8765");
    public static final String feedUrl = baseUrl + "/feed";
    public static final String streamUrl = baseUrl + "/stream";
    public static final String categoryUrl = baseUrl + "/categories";
    public static final String categoryWallpapersUrl = baseUrl + "/category";
    public static final String wallpaperArrayKey = "wallpapers";
    public static final String categoryArrayKey = "categories";
    /**
     * The same key as wallpaperArrayKey.
     */
    public static final String jsonArrayKey = "wallpapers";
    public static final String databaseName = "favourites.db";
    public static final String galleryFolder = "Wallpapers";
    public static final String hiddenFolder = ".wallpapers";
}
