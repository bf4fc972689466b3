/*
 * Holds a badge map and a slider list that callers set and read back. Both are null until set, and
 * the setters store the caller's references without copying.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.progress.ProgressBadge;
import com.ralmevex.gt.model.progress.ProgressSlider;

import java.util.List;
import java.util.Map;

public class ProgressViewModel extends ViewModel {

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
