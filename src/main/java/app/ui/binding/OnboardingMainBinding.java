/*
 * Binds the onboarding host layout: a CoordinatorLayout root holding a footer container, six
 * indicator images and a ViewPager, all required. Both inflate overloads reach bind, which checks
 * each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The onboarding field is not looked up at all; it is the root itself, so it and
 * getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class OnboardingMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final ImageView indicator5;

  @NonNull
  public final ImageView indicator6;

  /**
   * onboarding is the same view as rootView, set from the root at bind time rather than found by
   * id.
   */
  @NonNull
  public final CoordinatorLayout onboarding;

  /**
   * The pager is looked up by the id onboarding_container, not by a name matching this field.
   */
  @NonNull
  public final ViewPager onboardingPager;

  private OnboardingMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout footerContainer, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull ImageView indicator3, @NonNull ImageView indicator4,
      @NonNull ImageView indicator5, @NonNull ImageView indicator6,
      @NonNull CoordinatorLayout onboarding, @NonNull ViewPager onboardingContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.onboarding = onboarding;
    this.onboardingPager = onboardingContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMainBinding bind(@NonNull View rootView) {
    // id tracks the required view being checked, so the error path can report it by name.
    int id;
    missingId: {
      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The six indicators are checked in order 1 to 6, and the first one missing ends bind.
      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      ImageView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      ImageView indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      ImageView indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      // The cast comes before the pager check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even if the pager is also missing.
      CoordinatorLayout onboarding = (CoordinatorLayout) rootView;

      id = R.id.onboarding_container;
      ViewPager onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as onboarding, so the two
      // fields refer to one object.
      return new OnboardingMainBinding((CoordinatorLayout) rootView, footerContainer, indicator1,
          indicator2, indicator3, indicator4, indicator5, indicator6, onboarding,
          onboardingContainer);
    }
    // getResourceName converts the failed id, for example R.id.onboarding_container, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
