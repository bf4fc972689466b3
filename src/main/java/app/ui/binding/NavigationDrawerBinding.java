package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class NavigationDrawerBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without risking a ClassCastException.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView navAccount;

  @NonNull
  public final ImageView navClose;

  @NonNull
  public final TextView navRate;

  @NonNull
  public final TextView tvCopyright;

  private NavigationDrawerBinding(@NonNull View rootView, @NonNull TextView contactSupport,
      @NonNull Button logoutButton, @NonNull TextView navAccount, @NonNull ImageView navClose,
      @NonNull TextView navRate, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.logoutButton = logoutButton;
    this.navAccount = navAccount;
    this.navClose = navClose;
    this.navRate = navRate;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides the message. If navClose and tv_copyright are both missing, navClose is
    // reported, since its check runs first.
    missingId: {
      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.navAccount;
      TextView navAccount = ViewBindings.findChildViewById(rootView, id);
      if (navAccount == null) {
        break missingId;
      }

      id = R.id.navClose;
      ImageView navClose = ViewBindings.findChildViewById(rootView, id);
      if (navClose == null) {
        break missingId;
      }

      id = R.id.navRate;
      TextView navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Reached only after all six presence checks pass, so every argument here is non-null.
      return new NavigationDrawerBinding(rootView, contactSupport, logoutButton, navAccount,
          navClose, navRate, tvCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
