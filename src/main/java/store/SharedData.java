package store;

import java.util.ArrayList;

import config.Constants;

/**
 * State shared between screens: the list that WallpaperDetails pages through, and the favourites
 * database's file name.
 */
public final class SharedData {
    public static final String databaseName = Constants.databaseName;
    /**
     * The reference is final and the list is shared, but its contents can change.
     */
    public static final ArrayList wallpaperList = new ArrayList();
}
