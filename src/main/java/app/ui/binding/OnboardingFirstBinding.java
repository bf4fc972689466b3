/*
 * Binds the first onboarding layout, where only the begin button and main title are required and
 * the guidelines, header container and both logo views may be absent. Both inflate overloads end
 * in bind, which looks up each view by id. bind throws a NullPointerException naming the first
 * required view it cannot find and stores the optional lookups as they come back, null included.
 * The root is kept as a plain View, so bind accepts any root type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class OnboardingFirstBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGetStartedBegin;

  public final Guideline guidelineContentDivider;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final RelativeLayout headerContainer;

  public final ImageView ivImageLogo;

  public final TextView ivTextLogo;

  @NonNull
  public final TextView mainTitle;

  private OnboardingFirstBinding(@NonNull View rootView, @NonNull Button btnGetStartedBegin,
      Guideline guidelineContentDivider, Guideline guidelineEnd, Guideline guidelineStart,
      RelativeLayout headerContainer, ImageView ivImageLogo, TextView ivTextLogo,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.btnGetStartedBegin = btnGetStartedBegin;
    this.guidelineContentDivider = guidelineContentDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerContainer = headerContainer;
    this.ivImageLogo = ivImageLogo;
    this.ivTextLogo = ivTextLogo;
    this.mainTitle = mainTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent to supply LayoutParams, and the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_first, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstBinding bind(@NonNull View rootView) {
    // id changes only for required views, so after a break it names the required view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_getStartedBegin;
      Button btnGetStartedBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStartedBegin == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Guideline guidelineContentDivider =
          ViewBindings.findChildViewById(rootView, R.id.guideline_content_divider);

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);

      ImageView ivImageLogo = ViewBindings.findChildViewById(rootView, R.id.iv_image_logo);

      TextView ivTextLogo = ViewBindings.findChildViewById(rootView, R.id.iv_text_logo);

      // mainTitle is checked after all the optional lookups, so a layout missing it still runs
      // those lookups before failing.
      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      return new OnboardingFirstBinding(rootView, btnGetStartedBegin,
          guidelineContentDivider, guidelineEnd, guidelineStart, headerContainer, ivImageLogo,
          ivTextLogo, mainTitle);
    }
    // getResourceName turns the failed id, such as R.id.main_title, into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
