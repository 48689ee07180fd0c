package data;

/**
 * One favourite, a row of the table FavourtieModel: its id and the wallpaper's URL.
 */
public class FavouriteEntry {
    public int id;
    public String url;

    /**
     * id stays 0 here; url is stored as given, null included.
     */
    public FavouriteEntry(String url) {
        this.url = url;
    }
}
