/*
 * Same envelope as PlaylistDetailResponse, but message holds a list of playlists; the list is
 * stored as given and stays null until set or filled.
 */
package com.ralmevex.gt.model;

import java.util.List;

public class PlaylistsResponse {
    private List<Playlist> message;
    private String status;

    public List<Playlist> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(List<Playlist> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
