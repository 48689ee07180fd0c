package android.app.wallpaper;

/**
 * Only a name: Robolectric 4.18.1's ShadowWallpaperManager has methods that take this SDK 36 type,
 * and SDK 35 lacks it, so WallpaperManager can't be used under Robolectric without it.
 */
public final class WallpaperDescription {
}
