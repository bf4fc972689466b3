/*
 * Pairs a status string with a message that holds the badges and sliders; it only stores what its
 * setters receive and does no checks.
 */
package com.ralmevex.gt.model.progress;

public class ProgressCollection {

    private ProgressCollectionMessage message;

    private String status;

    public ProgressCollectionMessage getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(ProgressCollectionMessage message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
