/*
 * The guard matters because createScaledBitmap rejects non-positive sizes; the final true asks for
 * filtered, smoother scaling.
 */
package app.billing;

import android.graphics.Bitmap;

public final class BitmapUtils {

    /**
     * Returns the bitmap scaled to width x height, or null when there is no bitmap or a side is
     * not positive.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
