/*
 * Adds the terms key to the status envelope; it has no setter here, so Gson fills it from the
 * reply.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsAcceptanceResponse extends StatusResponse {
    @Expose
    @SerializedName("terms")
    private String fTerms;

    public String getTerms() {
        return fTerms;
    }
}
