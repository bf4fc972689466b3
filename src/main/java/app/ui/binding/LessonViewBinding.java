/*
 * Binds the lesson player layout's views to typed fields. inflate creates the layout and passes it
 * to bind, which looks up each view by id in a fixed order. On the first missing view, bind throws
 * with that id's resource name. The included toolbar is found as a plain view and then bound
 * through LessonToolbarBinding, whose own check can also throw. A binding object exists only when
 * every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;
import com.ralmevex.gt.R;

/**
 * Holds the views of activity_lesson_view, the lesson player: the video with its loop and lesson
 * controls, the tutorial title, the tab pager, and the included child toolbar as a nested binding.
 * Every field is required. The layout also holds a parent_toolbar, which ToolbarHelper hides.
 */
public final class LessonViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so only the layout's own root
   * view may be passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView loopButton;

  @NonNull
  public final RangeSlider loopRangeSlider;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding rather than a view, giving access to the toolbar's close button.
   */
  @NonNull
  public final LessonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private LessonViewBinding(@NonNull LinearLayout rootView, @NonNull TextView artistText,
      @NonNull ImageView backButton, @NonNull ImageView fullScreenButton,
      @NonNull ImageView loopButton, @NonNull RangeSlider loopRangeSlider,
      @NonNull ImageView nextButton, @NonNull PlayerView playerView,
      @NonNull ImageView previousButton, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull LessonToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.artistText = artistText;
    this.backButton = backButton;
    this.fullScreenButton = fullScreenButton;
    this.loopButton = loopButton;
    this.loopRangeSlider = loopRangeSlider;
    this.nextButton = nextButton;
    this.playerView = playerView;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML; whoever later adds it
    // to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand only when asked. The parent is still used
    // to build the root's layout parameters, while attachment stays under the flag.
    View root = inflater.inflate(R.layout.activity_lesson_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the first missing one in this sequence.
      id = R.id.tv_artist;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.iv_loop;
      ImageView loopButton = ViewBindings.findChildViewById(rootView, id);
      if (loopButton == null) {
        break missingId;
      }

      id = R.id.loop_range_slider;
      RangeSlider loopRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (loopRangeSlider == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.child_toolbar;
      // Looked up as a plain View because LessonToolbarBinding.bind does its own typed lookup of
      // the close button inside it.
      View childToolbar = ViewBindings.findChildViewById(rootView, id);
      if (childToolbar == null) {
        break missingId;
      }
      // A missing close button throws from LessonToolbarBinding itself, before viewPager is
      // checked.
      LessonToolbarBinding toolbar = LessonToolbarBinding.bind(childToolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the root view to be a
      // LinearLayout.
      return new LessonViewBinding((LinearLayout) rootView, artistText, backButton,
          fullScreenButton, loopButton, loopRangeSlider, nextButton, playerView, previousButton,
          progressBar, scrollView, tabLayout, titleText, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an
    // absent pager, for example, is reported by its viewPager id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
