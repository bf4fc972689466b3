/*
 * Unchecked exception carrying a StatusResponse, whose message getMessage reads on every call; a
 * null response makes getMessage throw NullPointerException.
 */
package com.ralmevex.gt.model;

public class ResponseError extends RuntimeException {
    private final StatusResponse fStatusResponse;

    public ResponseError(StatusResponse statusResponse) {
        fStatusResponse = statusResponse;
    }

    @Override
    public String getMessage() {
        return getStatusResponse().getMessage();
    }

    public StatusResponse getStatusResponse() {
        return fStatusResponse;
    }
}
