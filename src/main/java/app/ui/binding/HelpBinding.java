/*
 * Holds typed references to the views of the help screen, built either by inflating its layout or
 * by looking views up in a tree that already exists. inflate never lets the inflater attach the
 * root; it adds the root to the parent itself when asked, then hands off to bind. bind looks up
 * each child by id. A missing required view stops it with an exception naming that view, while the
 * two guidelines and the video container may come back null. The private constructor sets every
 * field once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralmevex.gt.R;

public final class HelpBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView playerView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final LinearLayout llVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelSubscriptionDescription;

  @NonNull
  public final TextView cannotAccessAllLessonsDescription;

  @NonNull
  public final TextView reinstallNoAccessDescription;

  @NonNull
  public final TextView removePersonalInfoDescription;

  private HelpBinding(@NonNull View rootView, @NonNull PlayerView exoplayerView,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout llVideoContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCancelSubscriptionDescription,
      @NonNull TextView tvCannotAcessAllLessonsDescription,
      @NonNull TextView tvReinstallNoAccessDescription,
      @NonNull TextView tvRemovePersonalInfoDescription) {
    this.rootView = rootView;
    this.playerView = exoplayerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llVideoContainer = llVideoContainer;
    this.progressBar = progressBar;
    this.cancelSubscriptionDescription = tvCancelSubscriptionDescription;
    this.cannotAccessAllLessonsDescription = tvCannotAcessAllLessonsDescription;
    this.reinstallNoAccessDescription = tvReinstallNoAccessDescription;
    this.removePersonalInfoDescription = tvRemovePersonalInfoDescription;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's LayoutParams, while
    // adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being checked, so after a break the error names exactly
    // the view that failed.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      LinearLayout llVideoContainer = ViewBindings.findChildViewById(rootView, R.id.ll_video_container);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscription_description;
      TextView tvCancelSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_cannot_acess_all_lessons_description;
      TextView tvCannotAcessAllLessonsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotAcessAllLessonsDescription == null) {
        break missingId;
      }

      id = R.id.tv_reinstall_no_access_description;
      TextView tvReinstallNoAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReinstallNoAccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_remove_personal_info_description;
      TextView tvRemovePersonalInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePersonalInfoDescription == null) {
        break missingId;
      }

      return new HelpBinding(rootView, exoplayerView, guidelineEnd,
          guidelineStart, llVideoContainer, progressBar, tvCancelSubscriptionDescription,
          tvCannotAcessAllLessonsDescription, tvReinstallNoAccessDescription,
          tvRemovePersonalInfoDescription);
    }
    // For example, if every view but progressBar is found, id still equals R.id.progressBar at the
    // break, and getResourceName turns it into its full "package:id/progressBar" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
