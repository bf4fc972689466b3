/*
 * Wraps the results object between the message and the slide list of a search response.
 */
package com.ralmevex.gt.model.search;

public class SearchResponseTutorial {

    private TutorialResult results;

    public TutorialResult getResults() {
        return this.results;
    }

    public void setResults(TutorialResult tutorialResult) {
        this.results = tutorialResult;
    }
}
