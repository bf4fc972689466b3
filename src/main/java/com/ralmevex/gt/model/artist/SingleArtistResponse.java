/*
 * Wraps a response whose message maps string keys to single artists rather than to lists, plus
 * status and object type strings.
 */
package com.ralmevex.gt.model.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SingleArtistResponse {

    @Expose
    @SerializedName("message")
    private Map<String, Artist> message;
    @Expose
    @SerializedName("object_type")
    private String objectType;
    @Expose
    @SerializedName("status")
    private String status;

    public Map<String, Artist> getMessage() {
        return message;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(Map<String, Artist> message) {
        this.message = message;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
