/*
 * Stores the selected navigation section and the fragment shown for it in a ViewModel, so both
 * outlast a rebuild of the views of the owner it is scoped to. The values are only stored and
 * returned; nothing here checks that the fragment matches the section.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.ui.wizard.WizardActivityApp;

/**
 * Keeps the main screen's selected tab and the fragment it shows in its container. The dashboard
 * is selected until another tab is chosen.
 */
public class NavigationViewModel extends ViewModel {

    private WizardActivityApp.NavSection selectedSection = WizardActivityApp.NavSection.DASHBOARD;

    private Fragment currentFragment;

    public WizardActivityApp.NavSection getSelectedSection() {
        return selectedSection;
    }

    public void setSelectedSection(WizardActivityApp.NavSection selectedSection) {
        this.selectedSection = selectedSection;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
