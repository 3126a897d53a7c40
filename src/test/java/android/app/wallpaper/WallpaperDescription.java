// Stand-in for the Android 36 class that Robolectric 4.18.1's wallpaper shadow names; the SDK 35
// jar lacks it, and without it WallpaperManager can't load in the host.
package android.app.wallpaper;

public final class WallpaperDescription {
}
