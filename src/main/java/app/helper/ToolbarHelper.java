/*
 * Configures custom toolbar views: the title, back icon, sort/filter button, dialog-style text
 * buttons, and the status-bar look. The toolbar setups use either the activity's parent_toolbar or
 * a child_toolbar in a fragment or in the activity, and they hide the parent toolbar when they use
 * a child one. Back clicks go to the caller's BackCallback. Sort/filter clicks reach
 * openSortFilter only when the host is a WizardActivityApp. Both dialog buttons finish the
 * activity.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

public class ToolbarHelper {

    public static void setupToolbarWithFragment(AppCompatActivity activity,
                                                Fragment fragment,
                                                boolean visible,
                                                String title,
                                                boolean showSortFilter,
                                                final BackCallback onCancel){
        Toolbar toolbar;
        // With a fragment, the activity's parent toolbar is hidden and the fragment view's child
        // toolbar is used. fragment.getView() must be non-null, so call this from onViewCreated or
        // later.
        if(fragment!= null){
            activity.findViewById(R.id.parent_toolbar).setVisibility(View.GONE);
            toolbar = fragment.getView().findViewById(R.id.child_toolbar);
        }else{
            toolbar = activity.findViewById(R.id.parent_toolbar);
        }
        // When visible is true, the toolbar must exist or the next lines throw. When visible is
        // false and no toolbar was found, nothing happens.
        if (visible) {
            toolbar.setVisibility(View.VISIBLE);
            // Zero insets remove the toolbar's default start gap, so the custom views can reach
            // its edges.
            toolbar.setContentInsetsAbsolute(0,0);

            ((TextView)toolbar.findViewById(R.id.title)).setText(title);
            final ImageView back = toolbar.findViewById(R.id.back);
            final ImageView optionsBtn = toolbar.findViewById(R.id.sort_filter);


            // A null callback makes the back icon INVISIBLE rather than GONE, so it still takes up
            // its space in the layout.
            if(onCancel != null){
                back.setOnClickListener(v -> onBackFromParent(onCancel, v));
                back.setVisibility(View.VISIBLE);
            }else{
                back.setVisibility(View.INVISIBLE);
            }

            if(showSortFilter){
                // The click does nothing unless the activity is a WizardActivityApp.
                optionsBtn.setOnClickListener(v -> onSortFilterWizardClick(activity, v));
                optionsBtn.setVisibility(View.VISIBLE);
            }else{
                optionsBtn.setVisibility(View.INVISIBLE);
            }

        } else if(toolbar != null){
            toolbar.setVisibility(View.GONE);
        }
    }
    /**
     * Same steps as setupToolbarWithFragment, but child_toolbar is looked up in the activity's own
     * layout after parent_toolbar is hidden. parent_toolbar must exist or this throws.
     */
    public static void setupToolbar(AppCompatActivity activity,
                              boolean visible,
                              String title,
                              boolean showSortFilter,
                              final BackCallback onCancel) {
        activity.findViewById(R.id.parent_toolbar).setVisibility(View.GONE);
        Toolbar toolbar =  activity.findViewById(R.id.child_toolbar);
        if (visible) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setContentInsetsAbsolute(0,0);

            ((TextView)toolbar.findViewById(R.id.title)).setText(title);
            final ImageView back = toolbar.findViewById(R.id.back);
            final ImageView optionsBtn = toolbar.findViewById(R.id.sort_filter);


            if(onCancel != null){
                back.setOnClickListener(v -> onBackFromChild(onCancel, v));
                back.setVisibility(View.VISIBLE);
            }else{
                back.setVisibility(View.INVISIBLE);
            }

            if(showSortFilter){
                optionsBtn.setOnClickListener(v -> onSortFilterWizardClickCompat(activity, v));
                optionsBtn.setVisibility(View.VISIBLE);
            }else{
                optionsBtn.setVisibility(View.INVISIBLE);
            }

        } else if(toolbar != null){
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the activity's parent toolbar with two text buttons. A null text hides that button. A
     * hidden positive button still gets the "done" label.
     */
    public static void setupDialogToolbar(AppCompatActivity activity,
                                          String title, String positiveButtonText, String negativeButtonText) {
        Toolbar toolbar =  activity.findViewById(R.id.parent_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setContentInsetsAbsolute(0,0);

        ((TextView)toolbar.findViewById(R.id.title)).setText(title);
        Button positiveButton = toolbar.findViewById(R.id.bt_positive);
        Button negativeButton = toolbar.findViewById(R.id.bt_negative);

        if(positiveButtonText == null){
            positiveButton.setText(activity.getString(R.string.done));
            positiveButton.setVisibility(View.INVISIBLE);
        }else{
            positiveButton.setText(positiveButtonText);
            positiveButton.setVisibility(View.VISIBLE);
            // Both buttons only finish the activity and set no result, so the caller cannot tell
            // which one was pressed.
            positiveButton.setOnClickListener(v -> onPositiveButtonClick(activity, v));

        }
        if(negativeButtonText == null){
            negativeButton.setVisibility(View.INVISIBLE);
        }else{
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(v -> onNegativeButtonClick(activity, v));
        }
    }

    /**
     * The cast happens only after the instanceof check, so on other hosts the button shows but
     * does nothing.
     */
    private static void onSortFilterWizardClick(AppCompatActivity activity, View v) {
        if(activity instanceof WizardActivityApp){
            ((WizardActivityApp)activity).openSortFilter();
        }
    }

    private static void onSortFilterWizardClickCompat(AppCompatActivity activity, View v) {
        if(activity instanceof WizardActivityApp){
            ((WizardActivityApp)activity).openSortFilter();
        }
    }

    /**
     * The clicked view is not used, since onBack takes no arguments.
     */
    private static void onBackFromParent(BackCallback backCallback, View v) {
        backCallback.onBack();
    }

    private static void onBackFromChild(BackCallback backCallback, View v) {
        backCallback.onBack();
    }

    /**
     * Hides the framework action bar if there is one, then sets layout-fullscreen so content draws
     * under the status bar. When enable is false, dark status-bar icons are also requested. In
     * both cases the status bar is made transparent.
     */
    public static void setFullscreen(Activity context, boolean enable){
        if(context.getActionBar() != null){
            context.getActionBar().hide();
        }


        if(enable){
            context.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }else{
            context.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        context.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Both branches set the same status_bar_dark color, so only the icon style differs. With
     * enable true the status bar gets dark icons; with false all system UI flags are cleared.
     */
    public static void setLightStatusBar(AppCompatActivity context, boolean enable){
        Window w = context.getWindow();
        if(enable) {
            w.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            w.setStatusBarColor(context.getColor(R.color.status_bar_dark));
        } else {
            w.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            w.setStatusBarColor(context.getColor(R.color.status_bar_dark));

        }
    }

    /**
     * Hides only parent_toolbar; any child toolbar is left as it is.
     */
    public static void hideToolbar(AppCompatActivity context) {
        context.findViewById(R.id.parent_toolbar).setVisibility(View.GONE);
    }

    /**
     * Passed in by callers to receive back-icon clicks from the toolbar setups.
     */
    public interface BackCallback{
        void onBack();
    }

    private static void onPositiveButtonClick(AppCompatActivity activity, View v) {
        activity.finish();
    }

    private static void onNegativeButtonClick(AppCompatActivity activity, View v) {
        activity.finish();
    }

}
