/*
 * Holds the views of the login menu screen: create-account, login and restore buttons, a logo, a
 * question text and optional intro content. inflate builds the layout and passes its root to bind.
 * bind checks the required views in order, collects the optional ones without checks, and builds
 * the instance through the private constructor. The root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LoginMenuBinding {
  /**
   * Typed as ConstraintLayout; bind supplies it through a cast once every required view is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button restoreButton;

  /**
   * The guidelines, introContainer, coverImage, subtitleText and titleText come from unchecked
   * lookups, so any of them may be null.
   */
  public final Guideline contentDividerGuideline;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final LinearLayout introContainer;

  public final ImageView coverImage;

  /**
   * Required here, while the login form binding treats the same iv_image_logo ID as optional; bind
   * throws if it is absent from this layout.
   */
  @NonNull
  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  @NonNull
  public final TextView questionText;

  /**
   * Private; only bind creates instances, after the required views are confirmed.
   */
  private LoginMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button createAccountButton,
      @NonNull Button loginButton, @NonNull Button restoreButton,
      Guideline contentDividerGuideline, Guideline endGuideline,
      Guideline startGuideline, LinearLayout introContainer,
      ImageView coverImage, @NonNull ImageView logoImage, TextView subtitleText,
      TextView titleText, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.loginButton = loginButton;
    this.restoreButton = restoreButton;
    this.contentDividerGuideline = contentDividerGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.introContainer = introContainer;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.questionText = questionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
    int id;
    // id is set before each required lookup, so a break leaves it naming the missing view.
    // Example: if btn_restore is absent, id stays R.id.btn_restore and the message reports that
    // name.
    missingId: {
      id = R.id.btn_create_account;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      Guideline contentDividerGuideline =
          ViewBindings.findChildViewById(rootView, R.id.guideline_content_divider);

      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      // Optional lookup with its ID inline; id keeps its last required value.
      LinearLayout introContainer = ViewBindings.findChildViewById(rootView, R.id.intro_container);

      ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.iv_cover_image);

      id = R.id.iv_image_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);

      id = R.id.txt_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast happens only after the checks; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new LoginMenuBinding((ConstraintLayout) rootView, createAccountButton, loginButton,
          restoreButton, contentDividerGuideline, endGuideline, startGuideline, introContainer,
          coverImage, logoImage, subtitleText, titleText, questionText);
    }
    // Resolves the integer ID to its package:type/entry name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
