/*
 * Holds typed references to the views of a tutorial preview screen whose root is a
 * ConstraintLayout. The only entry point is bind, which takes an already inflated view and
 * resolves its children one by one in a fixed order. It throws a NullPointerException naming the
 * first required view it cannot find. Only rightPanel and thumbnailContainer are optional lookups
 * and may be null; the other seventeen public fields are non-null once bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class TutorialPreviewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; the cast throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final Button beginButton;

  @NonNull
  public final ImageButton closePreview;

  @NonNull
  public final FrameLayout fragmentDescription;

  /**
   * Typed as a plain View, so any class found under left_panel satisfies bind.
   */
  @NonNull
  public final View leftPanel;

  @NonNull
  public final LinearLayout markAsComplete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Nullable: bind fetches it without a check, so it is null when the layout in use has no
   * right_panel, even though rightPanelLoading and rightPanelSwitcher are required.
   */
  public final RelativeLayout rightPanel;

  @NonNull
  public final RelativeLayout rightPanelLoading;

  @NonNull
  public final ViewSwitcher rightPanelSwitcher;

  /**
   * Nullable for the same reason: the thumbnail_container lookup never breaks out of bind, while
   * tutorialThumbnail is required.
   */
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final ImageView tutorialThumbnail;

  @NonNull
  public final TextView tutorialTitle;

  @NonNull
  public final TextView tvImageCopyright;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final Button watchButton;

  private TutorialPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistName,
      @NonNull Button beginButton, @NonNull ImageButton closePreview,
      @NonNull FrameLayout fragmentDescription, @NonNull View leftPanel,
      @NonNull LinearLayout markAsComplete, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBarContainer, @NonNull TextView progressBarText,
      @NonNull LinearLayout progressContainer, RelativeLayout rightPanel,
      @NonNull RelativeLayout rightPanelLoading, @NonNull ViewSwitcher rightPanelSwitcher,
      ConstraintLayout thumbnailContainer, @NonNull ImageView tutorialThumbnail,
      @NonNull TextView tutorialTitle, @NonNull TextView tvImageCopyright,
      @NonNull Button upgradeButton, @NonNull Button watchButton) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.beginButton = beginButton;
    this.closePreview = closePreview;
    this.fragmentDescription = fragmentDescription;
    this.leftPanel = leftPanel;
    this.markAsComplete = markAsComplete;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarText = progressBarText;
    this.progressContainer = progressContainer;
    this.rightPanel = rightPanel;
    this.rightPanelLoading = rightPanelLoading;
    this.rightPanelSwitcher = rightPanelSwitcher;
    this.thumbnailContainer = thumbnailContainer;
    this.tutorialThumbnail = tutorialThumbnail;
    this.tutorialTitle = tutorialTitle;
    this.tvImageCopyright = tvImageCopyright;
    this.upgradeButton = upgradeButton;
    this.watchButton = watchButton;
  }

  /**
   * The view must already exist, since this class has no inflate; callers pass a root built
   * elsewhere.
   */
  @NonNull
  public static TutorialPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup underway; each required lookup assigns it first, so a break
    // leaves it naming the missing view. With artistName and beginButton present but close_preview
    // absent, id is R.id.close_preview and the message reports that resource.
    int id;
    missingId: {
      id = R.id.artistName;
      // findChildViewById hands back its result cast to the declared type. A view of another class
      // under this ID throws ClassCastException here instead of being reported as missing.
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.beginButton;
      Button beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      id = R.id.close_preview;
      ImageButton closePreview = ViewBindings.findChildViewById(rootView, id);
      if (closePreview == null) {
        break missingId;
      }

      id = R.id.fragmentDescription;
      FrameLayout fragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDescription == null) {
        break missingId;
      }

      id = R.id.left_panel;
      View leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.markAsComplete;
      LinearLayout markAsComplete = ViewBindings.findChildViewById(rootView, id);
      if (markAsComplete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Not required; may be null
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, R.id.right_panel);

      // Unlike right_panel just above, this lookup sets id and breaks on null, so the loading
      // panel and the switcher below are both required.
      id = R.id.right_panel_loading;
      RelativeLayout rightPanelLoading = ViewBindings.findChildViewById(rootView, id);
      if (rightPanelLoading == null) {
        break missingId;
      }

      id = R.id.right_panel_switcher;
      ViewSwitcher rightPanelSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rightPanelSwitcher == null) {
        break missingId;
      }

      // Not required; may be null
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView,
          R.id.thumbnail_container);

      id = R.id.tutorialThumbnail;
      ImageView tutorialThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tutorialThumbnail == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_copyright;
      TextView tvImageCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCopyright == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.watchButton;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Nineteen views plus the root go to the constructor in its parameter order. Several
      // Buttons, TextViews and ConstraintLayouts share a type, so a reordering would compile but
      // bind the wrong views.
      return new TutorialPreviewBinding((ConstraintLayout) rootView, artistName, beginButton,
          closePreview, fragmentDescription, leftPanel, markAsComplete, progressBar,
          progressBarContainer, progressBarText, progressContainer, rightPanel, rightPanelLoading,
          rightPanelSwitcher, thumbnailContainer, tutorialThumbnail, tutorialTitle, tvImageCopyright,
          upgradeButton, watchButton);
    }
    // Reached only via a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
