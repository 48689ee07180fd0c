package models;

/**
 * One wallpaper category: its id, its title and the URL of its cover image.
 */
public class Category {
    public String id;
    public String title;
    /**
     * Holds the URL read from the JSON key "cover".
     */
    public String image;
}
