// Stand-in for the Google Mobile Ads SDK's native ad options (minified name); the stand-in loader
// uses none of them.
package app.core;

public class b5_2 {
    public b5_2(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int choicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
