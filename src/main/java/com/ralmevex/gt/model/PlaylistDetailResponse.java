/*
 * Wraps one Playlist under message next to a status string; message is an object here, not the
 * text that StatusResponse carries.
 */
package com.ralmevex.gt.model;

public class PlaylistDetailResponse {
    private Playlist message;
    private String status;

    public Playlist getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(Playlist message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
