/*
 * A nested search result: a status string and a message that leads through tutorials and results
 * down to a list of slides.
 */
package com.ralmevex.gt.model.search;

public class SearchResponse {

    private SearchResponseMessage message;
    private String                status;

    public SearchResponseMessage getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setMessage(SearchResponseMessage searchResponseMessage) {
        this.message = searchResponseMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
