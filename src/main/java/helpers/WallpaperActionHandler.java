package helpers;

/**
 * Does an action on a wallpaper's URL: "fav", "share", "save" or "set".
 */
public interface WallpaperActionHandler {
    /**
     * action is one of the four names in the type comment.
     */
    void handle(String url, String action);
}
