/*
 * Base envelope of API replies: Gson fills message, object_type and status from their keys, and
 * isError compares status with the error constant. Several response models extend it with keys of
 * their own.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @Expose
    @SerializedName("message")
    private String fMessage;

    @Expose
    @SerializedName("object_type")
    private String fObjectType;

    @Expose
    @SerializedName("status")
    private String fStatus;

    public static final String kStatusError = "error";

    /**
     * Calls equals on the constant, so a null status yields false instead of throwing; the match
     * is case-sensitive, so "ERROR" does not count as an error.
     */
    public Boolean isError() {
        return kStatusError.equals(getStatus());
    }

    public String getMessage() {
        return fMessage;
    }

    public String getObjectType() {
        return fObjectType;
    }

    public String getStatus() {
        return fStatus;
    }

    public void setMessage(String message) {
        fMessage = message;
    }

    public void setObjectType(String objectType) {
        fObjectType = objectType;
    }

    public void setStatus(String status) {
        fStatus = status;
    }
}
