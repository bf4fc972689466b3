/*
 * Status envelope plus the token and user_id keys; both have getters only, so their values come
 * from Gson and stay null when a key is absent.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrustedTokenResponse extends StatusResponse {
    @Expose
    @SerializedName("token")
    private String fToken;

    @Expose
    @SerializedName("user_id")
    private String fUserId;

    public String getToken() {
        return fToken;
    }

    public String getUserId() {
        return fUserId;
    }
}
