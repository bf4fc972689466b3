/*
 * newInstance stores the message in the arguments and turns off cancelling; onCreateView builds
 * the whole content in code, a spinner and the message side by side with 24 dp padding.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * A spinner with a message that stays up until its owner dismisses it; the user cannot cancel it.
 * The content is the fragment's view, so isVisible() tells its owner whether it is showing.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static LoadingDialogFragment newInstance(String message) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE", message);
        fragment.setArguments(args);
        // DialogFragment keeps this flag in its saved state, so the dialog stays uncancellable
        // after recreation.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 24 dp in pixels: at density 2.0 that is 48, at 1.5 it is 36; the cast truncates any
        // fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        // A LinearLayout is horizontal by default, so the spinner sits before the text.
        LinearLayout content = new LinearLayout(requireActivity());
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(requireActivity()));
        TextView messageView = new TextView(requireActivity());
        // Padding on the left only, giving the gap between spinner and text.
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setText(requireArguments().getString("MESSAGE"));
        content.addView(messageView);
        return content;
    }
}
