/*
 * Response wrapper pairing a status string with a list of Song entries held in its message field;
 * both stay null until set.
 */
package com.ralmevex.gt.model.song;

import java.util.List;

public class SongResponse {

    private List<Song> message;
    private String     status;

    public List<Song> getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setMessage(List<Song> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
