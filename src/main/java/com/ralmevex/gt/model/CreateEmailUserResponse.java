/*
 * Reads the two flags of an account-creation reply as strings; each is true only when it is
 * exactly "1", so "true", "0" or a missing field give false.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateEmailUserResponse extends TrustedTokenResponse {

    @Expose
    @SerializedName("email_unacceptable")
    private String fEmailUnacceptable;
    @Expose
    @SerializedName("existing_account")
    private String fExistingAccount;

    public boolean isEmailUnacceptable() {
        return "1".equals(this.fEmailUnacceptable);
    }

    public boolean isExistingAccount() {
        return "1".equals(this.fExistingAccount);
    }
}
