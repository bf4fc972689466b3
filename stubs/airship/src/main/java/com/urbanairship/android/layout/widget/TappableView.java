// Stand-in for the Airship Android SDK's layout interface of tappable views (no registry serves
// it): a view that offers its taps as a flow. Only the member app.layout.widget.ActionButton uses.
package com.urbanairship.android.layout.widget;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface TappableView {
    /** The view's taps, one Unit each. */
    Flow<Unit> taps();
}
