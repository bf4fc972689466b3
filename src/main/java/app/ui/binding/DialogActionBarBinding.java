/*
 * Binds the four child views of a Toolbar-rooted dialog action bar to typed fields. bind checks
 * the negative button, positive button, divider and title in that order, and throws a
 * NullPointerException naming the first one missing. All four are required, so every field is
 * non-null once bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class DialogActionBarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private DialogActionBarBinding(@NonNull Toolbar rootView, @NonNull Button btNegative,
      @NonNull Button btPositive, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.divider = divider;
    this.title = title;
  }

  /**
   * Only a bind entry point exists, so the view must already be inflated. A root that isn't a
   * Toolbar fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static DialogActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_negative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogActionBarBinding((Toolbar) rootView, btNegative, btPositive, divider,
          title);
    }
    // id still holds the ID set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
