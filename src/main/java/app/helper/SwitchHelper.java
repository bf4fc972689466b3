/*
 * Lets clicks on another view toggle a SwitchCompat.
 */
package app.helper;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchHelper {
    public static void bindSwitchClick(View clickTarget, SwitchCompat switchCompat) {
        clickTarget.setOnClickListener(v -> toggleSwitch(switchCompat, v));
    }

    private static void toggleSwitch(SwitchCompat switchCompat, View v) {
        // A disabled switch ignores the click. When the state does change, setChecked fires the
        // switch's checked-change listener.
        if (switchCompat.isEnabled()) {
            switchCompat.setChecked(!switchCompat.isChecked());
        }
    }
}
