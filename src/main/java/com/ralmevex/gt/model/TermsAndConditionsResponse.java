/*
 * Status envelope plus the terms text from the terms key; it has no setter here, so Gson fills it
 * from the reply.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsResponse extends StatusResponse {
    @Expose
    @SerializedName("terms")
    private String fTerms;

    public String getTerms() {
        return fTerms;
    }
}
