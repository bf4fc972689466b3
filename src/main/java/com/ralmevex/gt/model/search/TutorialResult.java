/*
 * Holds the list of slides at the bottom of a search response; it stays null until set.
 */
package com.ralmevex.gt.model.search;

import java.util.List;

public class TutorialResult {

    private List<TutorialSlide> slides;

    public List<TutorialSlide> getSlides() {
        return this.slides;
    }

    public void setSlides(List<TutorialSlide> slides) {
        this.slides = slides;
    }
}
