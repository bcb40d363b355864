/*
 * A Glide target that, once a bitmap has loaded, scales it to the pixel size of the device's
 * smallest screen width and sets it as a tiled background on the dream's background view. The
 * height follows the bitmap's aspect ratio. Clearing the load does nothing, so the last background
 * stays in place.
 */
package app.dream.ui;

import app.pro.ui.AppUtilsKt;
import app.billing.BitmapUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calmetor.awesome_clock_ace.dream.FullscreenDream;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DreamBackgroundTarget extends CustomTarget<Bitmap> {
    public final FullscreenDream dream;

    public DreamBackgroundTarget(FullscreenDream dream) {
        this.dream = dream;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        Context applicationContext = dream.getApplicationContext();
        Resources resources = applicationContext.getResources();
        int smallestScreenWidthDp = resources.getConfiguration().smallestScreenWidthDp;
        // A non-positive width is replaced by 1 so the height ratio below never divides by zero.
        int bitmapWidth = bitmap.getWidth() <= 0 ? 1 : bitmap.getWidth();
        // Example: if dpToPx gives 1080 and the bitmap is 540x960, the height is 960 * 1080 / 540
        // = 1920.
        int targetWidth = AppUtilsKt.dpToPx(smallestScreenWidthDp);
        // Scales the bitmap to the screen width while keeping its aspect ratio.
        Bitmap scaledBitmap = BitmapUtils.scaleBitmap(
                bitmap,
                targetWidth,
                (int) (((float) bitmap.getHeight()) * targetWidth / bitmapWidth));
        // A null result from scaleBitmap leaves the current background unchanged.
        if (scaledBitmap != null) {
            BitmapDrawable dr = new BitmapDrawable(dream.getResources(), scaledBitmap);
            // Tiling with REPEAT on both axes fills any area of the view larger than the scaled
            // image.
            dr.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            dream.getBackgroundView().setBackgroundDrawable(dr);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
