/*
 * Binds the courses screen, inflated from fragment_courses with a ConstraintLayout root, to typed
 * fields. These cover a course list, a course detail list inside a scroll view, a two-button radio
 * group, a header image with titles, a progress bar and a PlayerView. bind checks thirteen of its
 * sixteen views for presence in a fixed order and throws a NullPointerException naming the first
 * one absent. Only the banner container, the guideline and the header box may be null. inflate
 * passes its result straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralmevex.gt.R;

public final class CoursesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Null when no view with this id exists under the root; bind skips the check for this field, the
   * guideline and the header box.
   */
  @Nullable
  public final ConstraintLayout bannerContainer;

  /**
   * Found by id under the root and held apart from rgCourseType, so callers reach each button
   * directly rather than through the group.
   */
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final NestedScrollView courseDetailContainer;

  @NonNull
  public final RecyclerView courseDetailRecyclerView;

  @NonNull
  public final ConstraintLayout coursesContainer;

  @NonNull
  public final RecyclerView coursesRecyclerView;

  /**
   * Required like the two lists, so a tree without the player view cannot be bound at all.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @Nullable
  public final Guideline guidelineContentDivider;

  @Nullable
  public final ConstraintLayout headerBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup rgCourseType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  private CoursesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @Nullable ConstraintLayout bannerContainer, @NonNull RadioButton button1,
      @NonNull RadioButton button2, @NonNull NestedScrollView courseDetailContainer,
      @NonNull RecyclerView courseDetailRecyclerView, @NonNull ConstraintLayout coursesContainer,
      @NonNull RecyclerView coursesRecyclerView, @NonNull PlayerView exoplayerView,
      @Nullable Guideline guidelineContentDivider, @Nullable ConstraintLayout headerBox,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup rgCourseType, @NonNull TextView title, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.button1 = button1;
    this.button2 = button2;
    this.courseDetailContainer = courseDetailContainer;
    this.courseDetailRecyclerView = courseDetailRecyclerView;
    this.coursesContainer = coursesContainer;
    this.coursesRecyclerView = coursesRecyclerView;
    this.exoplayerView = exoplayerView;
    this.guidelineContentDivider = guidelineContentDivider;
    this.headerBox = headerBox;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.rgCourseType = rgCourseType;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No null check follows: a missing banner container leaves id at banner_container, but
      // binding continues, and the next assignment replaces id before any break could report it.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button1;
      RadioButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.course_detail_container;
      NestedScrollView courseDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailContainer == null) {
        break missingId;
      }

      id = R.id.course_detail_recyclerView;
      RecyclerView courseDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.courses_container;
      ConstraintLayout coursesContainer = ViewBindings.findChildViewById(rootView, id);
      if (coursesContainer == null) {
        break missingId;
      }

      id = R.id.courses_recyclerView;
      RecyclerView coursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coursesRecyclerView == null) {
        break missingId;
      }

      // If both exoplayerView and titleView are missing, the break here fires first, so the
      // message reports exoplayerView and the later check is never reached.
      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.guideline_content_divider;
      Guideline guidelineContentDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_box;
      ConstraintLayout headerBox = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rg_course_type;
      RadioGroup rgCourseType = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirteen required views were found. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CoursesFragmentBinding((ConstraintLayout) rootView, back, bannerContainer,
          button1, button2, courseDetailContainer, courseDetailRecyclerView, coursesContainer,
          coursesRecyclerView, exoplayerView, guidelineContentDivider, headerBox, imageView,
          progressBar, rgCourseType, title, titleView);
    }
    // getResourceName turns the int id into its full resource name for the message. This relies on
    // id still holding the value set just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
