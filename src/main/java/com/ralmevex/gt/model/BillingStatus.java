/*
 * Holds a billing status read from JSON through Gson's Expose and SerializedName mappings, on top
 * of StatusResponse. The payment status is a free string that the is-methods match against the
 * three status constants, ignoring case, and setPaid and setFormer write those constants back.
 * getCreateWebUserPayload combines the session's upgrade token with the user id through two MD5
 * passes.
 */
package com.ralmevex.gt.model;

import app.helper.HashUtils;
import app.prefs.UserSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingStatus extends StatusResponse {

    public static String kFormerStatus = "former";
    public static String kPaidStatus = "paid";
    public static String kUnpaidStatus = "unpaid";
    @Expose
    @SerializedName("anonymous")
    private Boolean fAnonymous;
    @Expose
    @SerializedName("email")
    private String fEmail;
    @Expose
    @SerializedName("expiration_date")
    private String fExpirationDate;
    @Expose
    @SerializedName("payment_status")
    private String fPaymentStatus;
    @Expose
    @SerializedName("user_id")
    private String fUserId;

    /**
     * Hashes the session upgrade token, appends the user id as text and hashes the result again;
     * with token T and no user id, the result is md5(md5(T) + "0").
     */
    public String getCreateWebUserPayload() {
        String upgradeToken = UserSession.getInstance().getUpgradeToken();
        if (upgradeToken == null) {
            upgradeToken = null;
        }
        String userId;
        if (getUserId() != null) {
            userId = getUserId();
        } else {
            userId = "0";
        }
        return HashUtils.md5(HashUtils.md5(upgradeToken) + userId);
    }

    @Override
    public String toString() {
        return String.format("BillingStatus< user id: %s; payment status: %s; exp date: %s; anon: %b >",
                fUserId,
                fPaymentStatus,
                fExpirationDate,
                fAnonymous);
    }

    public String getEmail() {
        return fEmail;
    }

    public String getExpirationDate() {
        return fExpirationDate;
    }

    public String getPaymentStatus() {
        return fPaymentStatus;
    }

    public String getUserId() {
        return fUserId;
    }

    /**
     * A missing anonymous field leaves fAnonymous null, which this reads as false instead of
     * failing on unboxing.
     */
    public boolean isAnonymous() {
        boolean result = false;
        if (fAnonymous != null) {
            result = fAnonymous;
        }
        return result;
    }

    /**
     * Compared ignoring case, so a status of "Former" or "FORMER" counts; a null status gives
     * false because equalsIgnoreCase returns false for null.
     */
    public boolean isFormer() {
        return BillingStatus.kFormerStatus.equalsIgnoreCase(getPaymentStatus());
    }

    public boolean isPaid() {
        return BillingStatus.kPaidStatus.equalsIgnoreCase(getPaymentStatus());
    }

    public void setAnonymous(Boolean fAnonymous) {
        this.fAnonymous = fAnonymous;
    }

    public void setEmail(String fEmail) {
        this.fEmail = fEmail;
    }

    public void setExpirationDate(String fExpirationDate) {
        this.fExpirationDate = fExpirationDate;
    }

    public void setFormer() {
        setPaymentStatus(BillingStatus.kFormerStatus);
    }

    public void setPaid() {
        setPaymentStatus(BillingStatus.kPaidStatus);
    }

    public void setPaymentStatus(String fPaymentStatus) {
        this.fPaymentStatus = fPaymentStatus;
    }

    public void setUserId(String fUserId) {
        this.fUserId = fUserId;
    }
}
