/*
 * Holds one selected position for a screen; it starts at 0 and changes only through the setter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class PositionViewModel extends ViewModel {

    private int selectedPosition;

    public PositionViewModel() {
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
