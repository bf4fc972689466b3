/*
 * Holds a CoursesFragment.State for a screen; it starts as NEW and changes only through the
 * setter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.ui.CoursesFragment;

public class StateViewModel extends ViewModel {

    private CoursesFragment.State state = CoursesFragment.State.NEW;

    public CoursesFragment.State getState() {
        return state;
    }

    public void setState(CoursesFragment.State state) {
        this.state = state;
    }

}
