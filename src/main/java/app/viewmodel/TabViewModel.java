/*
 * Holds the selected tab index, starting at 0.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class TabViewModel extends ViewModel {

    private int tabIndex = 0;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

}
