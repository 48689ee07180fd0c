package models;

/**
 * One wallpaper in a list: the URL of its image.
 */
public class Wallpaper {
    public String url;

    public Wallpaper(String url) {
        // Stored as given; null is not rejected.
        this.url = url;
    }
}
