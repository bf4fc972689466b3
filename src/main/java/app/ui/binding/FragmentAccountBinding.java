/*
 * Gives typed access to the account screen's views under a LinearLayout root: four text views for
 * the user's details and two TextViews named as buttons for cancelling and upgrading a
 * subscription. inflate builds the tree from the layout and passes it to bind. bind looks up all
 * six views and throws a NullPointerException naming the first ID it cannot find. The fields are
 * final, so they keep pointing at the same views for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FragmentAccountBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so click handling goes through the generic View listener
   * methods.
   */
  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textMembershipInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView upgradeButton;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSubscriptionButton, @NonNull TextView textEmail,
      @NonNull TextView textMembershipInfo, @NonNull TextView textName, @NonNull TextView textUserId,
      @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.textEmail = textEmail;
    this.textMembershipInfo = textMembershipInfo;
    this.textName = textName;
    this.textUserId = textUserId;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached so the returned view is the layout root; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // Lookups run in the order of the fields. For example, if textName is missing and textEmail
    // exists, the block exits with id set to R.id.textName, and that ID is the one reported.
    missingId: {
      id = R.id.cancelSubscriptionButton;
      TextView cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textMembershipInfo;
      TextView textMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMembershipInfo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUserId;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast runs only after all six views are found; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new FragmentAccountBinding((LinearLayout) rootView, cancelSubscriptionButton,
          textEmail, textMembershipInfo, textName, textUserId, upgradeButton);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
