/*
 * Pairs a status string with an EditorsChoiceMessage; both stay null until set, and no check ties
 * one to the other.
 */
package com.ralmevex.gt.model;

public class EditorsChoicePage {

    private EditorsChoiceMessage message;
    private String status;

    public EditorsChoiceMessage getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(EditorsChoiceMessage message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
