/*
 * newInstance packs the message and button text into the arguments, which survive recreation, and
 * onCreateDialog reads them back under the same keys. The listener is a plain field, so a
 * recreated fragment starts with it null and the button then only closes the dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A message with one button. The button, or cancelling the dialog, calls the dismiss listener,
 * which decides what happens next and dismisses the dialog itself. Without a listener the dialog
 * simply closes.
 */
public class AlertDialogFragment extends DialogFragment {

    public interface DismissListener {
        void onDismissed();
    }

    private DismissListener dismissListener;

    public static AlertDialogFragment newInstance(String message, String buttonText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        // The keys must match those onCreateDialog reads.
        args.putString("MESSAGE", message);
        args.putString("BUTTON_TEXT", buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void onButtonClicked(DialogInterface dialog, int which) {
        notifyListener();
    }

    private void notifyListener() {
        if (dismissListener != null) {
            dismissListener.onDismissed();
        } else {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException for a fragment not made by newInstance.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setMessage(args.getString("MESSAGE"))
                .setPositiveButton(args.getString("BUTTON_TEXT"), this::onButtonClicked)
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // super.onCancel runs first, then the listener is told just as for the button.
        super.onCancel(dialog);
        notifyListener();
    }
}
