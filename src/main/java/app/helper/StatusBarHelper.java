/*
 * Static helpers that change an activity window's system bars: a transparent or colored status
 * bar, status-bar icons chosen by night mode, hidden navigation, and the fullscreen window flag.
 * Methods that call setSystemUiVisibility replace the whole flag set rather than add to it, so the
 * last such call wins. For example, applyNightModeSystemUi run after setTransparentStatusBar drops
 * the layout-fullscreen flags.
 */
package app.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

	@SuppressWarnings("deprecation")
	public static void setTransparentStatusBar(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		Window window = activity.getWindow();
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	public static void setStatusBarColor(Activity activity, int color){
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// color is a color resource id, resolved through the activity so that its theme applies.
		window.setStatusBarColor(activity.getColor(color));
	}

	public static void applyNightModeSystemUi(Activity activity) {
		switch (activity.getApplicationContext().getResources().getConfiguration().uiMode &
				Configuration.UI_MODE_NIGHT_MASK) {
			// NIGHT_NO falls through to UNDEFINED, so both get dark status-bar icons for a light
			// background. Any other uiMode value matches no case and leaves the flags unchanged.
			case Configuration.UI_MODE_NIGHT_NO:
				// Night mode is not active, we're using the light theme
			case Configuration.UI_MODE_NIGHT_UNDEFINED:
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				// Night mode is active, we're using dark theme
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				break;
		}
	}

	@SuppressWarnings("deprecation")
	public static void hideNavigation(Activity context) {
		context.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	@SuppressWarnings("deprecation")
	public static void setFullscreenFlag(Activity context) {
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Clears every system UI flag the methods above set, including hidden navigation and
	 * layout-fullscreen. The FLAG_FULLSCREEN window flag stays until clearFullscreenFlag is
	 * called.
	 */
	public static void resetSystemUi(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_VISIBLE);
	}

	public static void clearFullscreenFlag(Activity activity) {
		activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
