/*
 * Pairs a status string with an EditorsChoiceClientMessage, the same shape as EditorsChoicePage
 * but with SectionGroup lists in place of TutorialGroup lists.
 */
package com.ralmevex.gt.model;

public class EditorsChoiceClientMessageResponse {

    private EditorsChoiceClientMessage message;
    private String status;

    public EditorsChoiceClientMessage getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(EditorsChoiceClientMessage message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
