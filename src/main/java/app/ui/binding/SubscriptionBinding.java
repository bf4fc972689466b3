/*
 * Binds the subscription screen layout under a ConstraintLayout root. It exposes annual and
 * monthly membership buttons with their price texts, a dismiss image, a progress bar and three
 * guidelines. Inflation goes through bind, which requires seven of the children and treats the
 * three guidelines as optional. A layout without the guidelines still binds and leaves those
 * fields null, while any other absent child raises an error naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button annualMembershipButton;

  @NonNull
  public final TextView annualPriceText;

  @NonNull
  public final ImageView dismissButton;

  /**
   * Unlike the other view fields, this one is nullable, so callers must check each of the three
   * guideline fields for null before using it.
   */
  @Nullable
  public final Guideline guidelineContentDivider;

  @Nullable
  public final Guideline guidelineRightPanelEnd;

  @Nullable
  public final Guideline guidelineRightPanelStart;

  /**
   * Found under the load_progressBar id, the same id the login layout uses for its progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button monthlyMembershipButton;

  @NonNull
  public final TextView monthlyPriceText;

  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button annualMembershipButton, @NonNull TextView annualPriceText,
      @NonNull ImageView dismissButton, @Nullable Guideline guidelineContentDivider,
      @Nullable Guideline guidelineRightPanelEnd, @Nullable Guideline guidelineRightPanelStart,
      @NonNull ProgressBar progressBar, @NonNull Button monthlyMembershipButton,
      @NonNull TextView monthlyPriceText) {
    this.rootView = rootView;
    this.annualMembershipButton = annualMembershipButton;
    this.annualPriceText = annualPriceText;
    this.dismissButton = dismissButton;
    this.guidelineContentDivider = guidelineContentDivider;
    this.guidelineRightPanelEnd = guidelineRightPanelEnd;
    this.guidelineRightPanelStart = guidelineRightPanelStart;
    this.progressBar = progressBar;
    this.monthlyMembershipButton = monthlyMembershipButton;
    this.monthlyPriceText = monthlyPriceText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root detached and without parent
   * layout params.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below; the guidelines are optional.
    int id;
    missingId: {
      id = R.id.annualMembership;
      Button annualMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (annualMembershipButton == null) {
        break missingId;
      }

      id = R.id.annualPrice;
      TextView annualPriceText = ViewBindings.findChildViewById(rootView, id);
      if (annualPriceText == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The guideline lookups have no null check, so a missing guideline stores null and bind
      // carries on rather than breaking out.
      id = R.id.guideline_content_divider;
      Guideline guidelineContentDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_right_panel_end;
      Guideline guidelineRightPanelEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_right_panel_start;
      Guideline guidelineRightPanelStart = ViewBindings.findChildViewById(rootView, id);

      // The optional lookups overwrite id, but every required lookup assigns it again first, so an
      // error never names a guideline. If load_progressBar is missing, for example, the message
      // names load_progressBar.
      id = R.id.load_progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.monthlyMembership;
      Button monthlyMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMembershipButton == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceText == null) {
        break missingId;
      }

      // Null guideline references pass straight into the constructor, which stores them as they
      // are.
      return new SubscriptionBinding((ConstraintLayout) rootView, annualMembershipButton,
          annualPriceText, dismissButton, guidelineContentDivider, guidelineRightPanelEnd,
          guidelineRightPanelStart, progressBar, monthlyMembershipButton, monthlyPriceText);
    }
    // Reached only by a break from a required lookup, with id naming that view. When monthlyPrice
    // is absent, for example, the message reads Missing required view with ID:
    // package:id/monthlyPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
