/*
 * Bundles a bitmap with a width, height and extras Bundle; the constructor rejects a null bitmap
 * or bundle, and width and height are stored as given, not read from the bitmap.
 */
package app.image.state;

import android.graphics.Bitmap;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapState {
    public Bitmap bitmap;
    public Bundle extras;
    public int height;
    public int width;

    public BitmapState(Bitmap bitmap, int width, int height, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.extras = bundle;
    }
}
