/*
 * Gson maps the four profile keys onto private string fields, which only deserialization sets; the
 * getters are named after those JSON keys. LoginResponse extends this class, so a login answer
 * carries the same profile fields. user_id and payment_status stay raw strings.
 */
package com.ralmevex.gt.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralmevex.gt.model.StatusResponse;

/**
 * The signed-in user's profile.
 */
public class MeResponse extends StatusResponse {
    @Expose
    @SerializedName("user_id")
    private String user_id;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("payment_status")
    private String payment_status;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPayment_status() {
        return payment_status;
    }
}
