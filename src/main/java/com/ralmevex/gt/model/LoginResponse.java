/*
 * Adds the api token and the expiration date to the profile fields it inherits from MeResponse.
 * Gson fills them from the "token" and "expiration_date" keys, and the date stays an unparsed
 * string.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralmevex.gt.model.user.MeResponse;

/**
 * Answer to a login or a purchase-token exchange: the account, its api token and the end of its
 * paid period.
 */
public class LoginResponse extends MeResponse {
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("expiration_date")
    private String expiration_date;

    public String getToken() {
        return token;
    }

    public String getExpiration_date() {
        return expiration_date;
    }
}
