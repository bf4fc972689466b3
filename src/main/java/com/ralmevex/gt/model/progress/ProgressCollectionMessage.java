/*
 * Groups progress badges, keyed by string, with an ordered list of sliders; the getters return the
 * stored map and list themselves, so changes made through them reach this object.
 */
package com.ralmevex.gt.model.progress;

import java.util.List;
import java.util.Map;

public class ProgressCollectionMessage {

    private Map<String, ProgressBadge> badges;

    private List<ProgressSlider> sliders;

    public Map<String, ProgressBadge> getBadges() {
        return badges;
    }

    public List<ProgressSlider> getSliders() {
        return sliders;
    }

    public void setBadges(Map<String, ProgressBadge> badges) {
        this.badges = badges;
    }

    public void setSliders(List<ProgressSlider> sliders) {
        this.sliders = sliders;
    }
}
