/*
 * Binds the onboarding page layout under a ConstraintLayout root. Seven views are required:
 * border, the end button, the center guideline, the background image, the image container and both
 * text views. The two containers, the other three guidelines and the logo are optional. inflate
 * inflates without attaching, adds the root to the parent if asked, and then calls bind. bind
 * interleaves the required checks with the optional lookups in a fixed order and throws a
 * NullPointerException naming the first required view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class OnboardingFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnGetStartedEnd;

  public final ConstraintLayout clContentContainer;

  public final ConstraintLayout footerContainer;

  /**
   * Unlike the other guidelines, this one is required, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineCenterHorizontal;

  /**
   * guidelineContentDivider, guidelineFooterContainer, guidelineVerticalContentDivider and
   * ivImageLogo may all be null.
   */
  public final Guideline guidelineContentDivider;

  public final Guideline guidelineFooterContainer;

  public final Guideline guidelineVerticalContentDivider;

  @NonNull
  public final ImageView imageBackground;

  public final ImageView ivImageLogo;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeader;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnGetStartedEnd, ConstraintLayout clContentContainer,
      ConstraintLayout footerContainer, @NonNull Guideline guidelineCenterHorizontal,
      Guideline guidelineContentDivider, Guideline guidelineFooterContainer,
      Guideline guidelineVerticalContentDivider, @NonNull ImageView imageBackground,
      ImageView ivImageLogo, @NonNull RelativeLayout rlImageContainer, @NonNull TextView txtBody,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.border = border;
    this.btnGetStartedEnd = btnGetStartedEnd;
    this.clContentContainer = clContentContainer;
    this.footerContainer = footerContainer;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineContentDivider = guidelineContentDivider;
    this.guidelineFooterContainer = guidelineFooterContainer;
    this.guidelineVerticalContentDivider = guidelineVerticalContentDivider;
    this.imageBackground = imageBackground;
    this.ivImageLogo = ivImageLogo;
    this.rlImageContainer = rlImageContainer;
    this.txtBody = txtBody;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // id is set only before required lookups, so on a break it still names the required view just
    // checked.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_getStartedEnd;
      Button btnGetStartedEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStartedEnd == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      ConstraintLayout clContentContainer =
          ViewBindings.findChildViewById(rootView, R.id.cl_content_container);

      ConstraintLayout footerContainer =
          ViewBindings.findChildViewById(rootView, R.id.footer_container);

      // This check comes after the two optional container lookups, so their absence never affects
      // it.
      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      // The three optional guideline lookups leave id untouched and have no null check, so a null
      // here simply flows into the binding.
      Guideline guidelineContentDivider =
          ViewBindings.findChildViewById(rootView, R.id.guideline_content_divider);

      Guideline guidelineFooterContainer =
          ViewBindings.findChildViewById(rootView, R.id.guideline_footer_container);

      Guideline guidelineVerticalContentDivider =
          ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_content_divider);

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // ivImageLogo sits between two required checks but is optional, and it is stored even if
      // null.
      ImageView ivImageLogo = ViewBindings.findChildViewById(rootView, R.id.iv_image_logo);

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageContainer == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root with all required children throws
      // ClassCastException here instead of the missing-view exception.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, border, btnGetStartedEnd,
          clContentContainer, footerContainer, guidelineCenterHorizontal, guidelineContentDivider,
          guidelineFooterContainer, guidelineVerticalContentDivider, imageBackground, ivImageLogo,
          rlImageContainer, txtBody, txtHeader);
    }
    // For example, if txtBody is absent, id equals R.id.txt_body at the break, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
