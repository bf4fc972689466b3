/*
 * Holds the views of the login form layout, with username and password inputs, an error text and
 * action buttons. inflate builds the tree and passes its root to bind, which finds each child by
 * ID, throws on the first missing required view, and builds the instance. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LoginFragmentBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast; bind supplies it through an explicit cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button onBoardingRestoreButton;

  @NonNull
  public final Button onBoardingLoginButton;

  /**
   * The three guidelines and logoImage are looked up without null checks and may be null.
   */
  public final Guideline contentDividerGuideline;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final ImageView logoImage;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final EditText onboardingPasswordInput;

  @NonNull
  public final EditText onboardingUsernameInput;

  @NonNull
  public final TextView questionText;

  /**
   * Private; reached only from bind, after every required lookup has succeeded.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull Button forgotPasswordButton, @NonNull Button onBoardingRestoreButton,
      @NonNull Button onBoardingLoginButton, Guideline contentDividerGuideline,
      Guideline endGuideline, Guideline startGuideline,
      ImageView logoImage, @NonNull TextView errorLoginText,
      @NonNull EditText onboardingPasswordInput, @NonNull EditText onboardingUsernameInput,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.onBoardingRestoreButton = onBoardingRestoreButton;
    this.onBoardingLoginButton = onBoardingLoginButton;
    this.contentDividerGuideline = contentDividerGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.logoImage = logoImage;
    this.errorLoginText = errorLoginText;
    this.onboardingPasswordInput = onboardingPasswordInput;
    this.onboardingUsernameInput = onboardingUsernameInput;
    this.questionText = questionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only overload in this class, so a caller with no parent passes null and false itself.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the returned root is the layout's root, not
    // parent; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
    int id;
    // Same label pattern: id is set before each required lookup. Example: if btn_forgotPassword is
    // absent, the break leaves id as R.id.btn_forgotPassword and the lookups after it never run.
    missingId: {
      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_forgotPassword;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.btn_onBoardingRestore;
      Button onBoardingRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingRestoreButton == null) {
        break missingId;
      }

      id = R.id.btn_onBoardinglogin;
      Button onBoardingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLoginButton == null) {
        break missingId;
      }

      // Optional lookups pass their IDs inline and leave id untouched, so they cannot change the
      // reported missing view.
      Guideline contentDividerGuideline =
          ViewBindings.findChildViewById(rootView, R.id.guideline_content_divider);

      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.iv_image_logo);

      id = R.id.txt_errorLogin;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.txt_onboardingPassword;
      EditText onboardingPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPasswordInput == null) {
        break missingId;
      }

      id = R.id.txt_onboardingUsername;
      EditText onboardingUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUsernameInput == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast runs only after all required views are found; a root of another type then throws
      // ClassCastException here instead of the missing-view exception.
      return new LoginFragmentBinding((ConstraintLayout) rootView, closeButton, forgotPasswordButton,
          onBoardingRestoreButton, onBoardingLoginButton, contentDividerGuideline, endGuideline,
          startGuideline, logoImage, errorLoginText, onboardingPasswordInput,
          onboardingUsernameInput, questionText);
    }
    // Converts the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
