/*
 * Declares a hook turning an OkHttp request into a non-null response, possibly throwing
 * IOException.
 */
package app.imagecache;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestInterceptor {
    @NonNull
    Response intercept(@NonNull Request request) throws IOException;
}
