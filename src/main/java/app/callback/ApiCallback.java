/*
 * Implementers must provide onSuccess; with neither onFailure nor onError overridden, a failure
 * does nothing at all.
 */
package app.callback;

/**
 * Receives the outcome of one server call. onSuccess gets the response body; a failure reaches
 * onFailure, which hands on to onError unless it is overridden.
 */
public interface ApiCallback {

    <T> void onSuccess(T response);

    default <T> void onFailure(T error) {
        onError(error);
    }

    default <T> void onError(T error) {
    }
}
