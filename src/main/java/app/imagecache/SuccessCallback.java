/*
 * Declares a single no-argument method for signalling success.
 */
package app.imagecache;

public interface SuccessCallback {
    void onSuccess();
}
