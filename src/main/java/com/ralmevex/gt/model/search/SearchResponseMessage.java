/*
 * Holds the tutorials level of a search response, one link in the chain from SearchResponse down
 * to the slides.
 */
package com.ralmevex.gt.model.search;

public class SearchResponseMessage {

    private SearchResponseTutorial tutorials;

    public SearchResponseTutorial getTutorials() {
        return this.tutorials;
    }

    public void setTutorials(SearchResponseTutorial searchResponseTutorial) {
        this.tutorials = searchResponseTutorial;
    }
}
