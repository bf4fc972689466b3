package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.progress.ProgressSlider;

/**
 * Holds one progress slider. It is null until setSlider is called.
 */
public class SliderViewModel extends ViewModel {

    private ProgressSlider slider;

    public ProgressSlider getSlider() {
        return slider;
    }

    public void setSlider(ProgressSlider slider) {
        this.slider = slider;
    }

}
