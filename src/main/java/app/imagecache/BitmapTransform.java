/*
 * Declares a bitmap-to-bitmap transformation that also exposes a string key.
 */
package app.imagecache;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Bitmap transform(Bitmap source);
    String key();
}
