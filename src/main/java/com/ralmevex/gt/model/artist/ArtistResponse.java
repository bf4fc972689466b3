/*
 * Wraps a response whose message maps each string key to a list of artists, next to a status
 * string; with no annotations, Gson binds both by their field names.
 */
package com.ralmevex.gt.model.artist;

import java.util.List;
import java.util.Map;

public class ArtistResponse {

    private Map<String, List<Artist>> message;
    private String status;

    public Map<String, List<Artist>> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(Map<String, List<Artist>> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
