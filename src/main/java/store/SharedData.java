package store;

import java.util.ArrayList;

/**
 * State shared between screens: the list that WallpaperDetails pages through.
 */
public final class SharedData {
    public static final ArrayList wallpaperList = new ArrayList();
}
