/*
 * Wraps the create-account screen layout and holds direct references to its views, so callers read
 * fields instead of searching the view tree. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up each child by ID, throws on the first required
 * view that is absent, and hands the results to the private constructor. After that the object
 * only exposes the references it captured and never looks anything up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LoginCreateAccountBinding {
  /**
   * Root of the inflated tree, kept as a plain View because bind accepts any View and never casts
   * it; getRoot returns it so the caller can attach it to a window or fragment.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button acceptTermsButton;

  @NonNull
  public final Button acceptTerms2Button;

  @NonNull
  public final Button closeButton;

  /**
   * Declared only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final LinearLayout restorePurchasesContainer;

  @NonNull
  public final ScrollView termsContainer;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final EditText emailInput;

  public final RelativeLayout emailSection;

  public final Guideline contentDividerGuideline;

  public final Guideline endGuideline;

  public final Guideline innerEndGuideline;

  public final Guideline innerStartGuideline;

  public final Guideline startGuideline;

  @NonNull
  public final TextView haveReadText;

  @NonNull
  public final TextView haveRead2Text;

  @NonNull
  public final TextView newUsersContentCaption;

  @NonNull
  public final SwitchCompat readyCheckbox;

  @NonNull
  public final ConstraintLayout readyCheckboxLayout;

  @NonNull
  public final TextView termsFullText;

  @NonNull
  public final TextView termsTitleText;

  private LoginCreateAccountBinding(@NonNull View rootView, @NonNull Button acceptTermsButton,
      @NonNull Button acceptTerms2Button, @NonNull Button closeButton,
      @NonNull View bottomContainer, @NonNull LinearLayout restorePurchasesContainer,
      @NonNull ScrollView termsContainer, @NonNull TextView emailErrorText,
      @NonNull EditText emailInput, RelativeLayout emailSection,
      Guideline contentDividerGuideline, Guideline endGuideline,
      Guideline innerEndGuideline, Guideline innerStartGuideline,
      Guideline startGuideline, @NonNull TextView haveReadText,
      @NonNull TextView haveRead2Text, @NonNull TextView newUsersContentCaption,
      @NonNull SwitchCompat readyCheckbox, @NonNull ConstraintLayout readyCheckboxLayout,
      @NonNull TextView termsFullText, @NonNull TextView termsTitleText) {
    this.rootView = rootView;
    this.acceptTermsButton = acceptTermsButton;
    this.acceptTerms2Button = acceptTerms2Button;
    this.closeButton = closeButton;
    this.bottomContainer = bottomContainer;
    this.restorePurchasesContainer = restorePurchasesContainer;
    this.termsContainer = termsContainer;
    this.emailErrorText = emailErrorText;
    this.emailInput = emailInput;
    this.emailSection = emailSection;
    this.contentDividerGuideline = contentDividerGuideline;
    this.endGuideline = endGuideline;
    this.innerEndGuideline = innerEndGuideline;
    this.innerStartGuideline = innerStartGuideline;
    this.startGuideline = startGuideline;
    this.haveReadText = haveReadText;
    this.haveRead2Text = haveRead2Text;
    this.newUsersContentCaption = newUsersContentCaption;
    this.readyCheckbox = readyCheckbox;
    this.readyCheckboxLayout = readyCheckboxLayout;
    this.termsFullText = termsFullText;
    this.termsTitleText = termsTitleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: passes null and false, so the root is left detached and no parent is
   * available to resolve its layout params against.
   */
  @NonNull
  public static LoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterward, so the inflater
    // returns the layout's own root rather than the parent, while a non-null parent still lets the
    // root's layout params be resolved. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing required view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LoginCreateAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID; optional views may stay null.
    int id;
    // Labeled block: each required lookup stores its ID in id before searching, so when a break
    // leaves the block, id still names the view that was missing. Example: if btnClose exists but
    // container_bottom does not, id ends as R.id.container_bottom, none of the later lookups run,
    // and the exception names that resource.
    missingId: {
      id = R.id.btn_accept_terms;
      Button acceptTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsButton == null) {
        break missingId;
      }

      id = R.id.btn_accept_terms2;
      Button acceptTerms2Button = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms2Button == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.container_bottom_restore_purchases;
      LinearLayout restorePurchasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesContainer == null) {
        break missingId;
      }

      id = R.id.container_terms;
      ScrollView termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // No null check and no assignment to id: the email section and the guidelines are bound even
      // when absent, and they never change which ID the failure message reports.
      RelativeLayout emailSection = ViewBindings.findChildViewById(rootView, R.id.email_section);

      Guideline contentDividerGuideline =
          ViewBindings.findChildViewById(rootView, R.id.guideline_content_divider);

      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline innerEndGuideline =
          ViewBindings.findChildViewById(rootView, R.id.guideline_inner_end);

      Guideline innerStartGuideline =
          ViewBindings.findChildViewById(rootView, R.id.guideline_inner_start);

      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      id = R.id.have_read;
      TextView haveReadText = ViewBindings.findChildViewById(rootView, id);
      if (haveReadText == null) {
        break missingId;
      }

      id = R.id.have_read2;
      TextView haveRead2Text = ViewBindings.findChildViewById(rootView, id);
      if (haveRead2Text == null) {
        break missingId;
      }

      id = R.id.new_users_content_caption;
      TextView newUsersContentCaption = ViewBindings.findChildViewById(rootView, id);
      if (newUsersContentCaption == null) {
        break missingId;
      }

      id = R.id.ready_checkbox;
      SwitchCompat readyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (readyCheckbox == null) {
        break missingId;
      }

      id = R.id.ready_checkbox_layout;
      ConstraintLayout readyCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.txt_terms_full;
      TextView termsFullText = ViewBindings.findChildViewById(rootView, id);
      if (termsFullText == null) {
        break missingId;
      }

      id = R.id.txt_termsTitle;
      TextView termsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleText == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Arguments must follow the constructor's
      // order exactly; several share a type (Button, TextView), so swapping two of them would
      // still compile but put views in the wrong fields.
      return new LoginCreateAccountBinding(rootView, acceptTermsButton, acceptTerms2Button,
          closeButton, bottomContainer, restorePurchasesContainer, termsContainer, emailErrorText,
          emailInput, emailSection, contentDividerGuideline, endGuideline, innerEndGuideline,
          innerStartGuideline, startGuideline, haveReadText, haveRead2Text, newUsersContentCaption,
          readyCheckbox, readyCheckboxLayout, termsFullText, termsTitleText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name such as one ending in id/email_input instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
