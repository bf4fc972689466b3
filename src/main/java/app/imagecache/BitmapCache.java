/*
 * Declares a string-keyed bitmap store reporting current and maximum size.
 */
package app.imagecache;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);
    void put(String key, Bitmap bitmap);
    int size();
    int maxSize();
}
