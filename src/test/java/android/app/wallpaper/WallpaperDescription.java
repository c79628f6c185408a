/*
 * Empty test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this class, which
 * SDK 35's android-all lacks, so WallpaperManager.getInstance fails without it.
 */
package android.app.wallpaper;

/**
 * Has no members, because only its presence on the test classpath is needed.
 */
public class WallpaperDescription {
}
