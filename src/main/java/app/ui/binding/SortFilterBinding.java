/*
 * Binds the sort and filter screen layout under a ConstraintLayout root. It gives typed access to
 * the apply and reset buttons, three recycler lists, two section titles, a divider, a footer
 * container, six guidelines and a nested toolbar binding. Inflation funnels into bind, which
 * searches the root for each required child. bind hands the included toolbar view to
 * DialogActionBarBinding.bind and constructs this binding only after every lookup succeeds. The
 * first absent view stops the process with an error naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class SortFilterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView difficultyTitle;

  /**
   * A nested binding over the included toolbar view rather than a plain view, so its children are
   * reached through this field instead of through fields of this class.
   */
  @NonNull
  public final DialogActionBarBinding toolbar;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * All six Guideline fields are required. Removing any of them from the layout makes bind throw,
   * even though they hold no content.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineFooterEnd;

  @NonNull
  public final Guideline guidelineFooterMiddle;

  @NonNull
  public final Guideline guidelineFooterStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView songStyleList;

  /**
   * The parameter order differs from the order in which bind looks views up. The call at the end
   * of bind must pass each view in this constructor's order, because several parameters share a
   * type and would be swapped without any compile error.
   */
  private SortFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull RecyclerView categoryList, @NonNull Button resetButton,
      @NonNull TextView difficultyTitle, @NonNull DialogActionBarBinding toolbar,
      @NonNull RecyclerView filterList, @NonNull TextView categoryTitle, @NonNull View divider,
      @NonNull ConstraintLayout footerContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineFooterEnd, @NonNull Guideline guidelineFooterMiddle,
      @NonNull Guideline guidelineFooterStart, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView songStyleList) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.categoryList = categoryList;
    this.resetButton = resetButton;
    this.difficultyTitle = difficultyTitle;
    this.toolbar = toolbar;
    this.filterList = filterList;
    this.categoryTitle = categoryTitle;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineFooterEnd = guidelineFooterEnd;
    this.guidelineFooterMiddle = guidelineFooterMiddle;
    this.guidelineFooterStart = guidelineFooterStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.songStyleList = songStyleList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static SortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in id order, which is not the field order, and id always names the lookup in
    // progress. If guideline_middle is absent, the message names guideline_middle and no later
    // view, such as the toolbar, is searched.
    missingId: {
      id = R.id.bt_apply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_footer_end;
      Guideline guidelineFooterEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFooterEnd == null) {
        break missingId;
      }

      id = R.id.guideline_footer_middle;
      Guideline guidelineFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFooterMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_footer_start;
      Guideline guidelineFooterStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFooterStart == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The toolbar is found as a plain View first, so a missing include gives the same
      // missing-view error as any other child.
      id = R.id.parent_toolbar;
      View parent_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (parent_toolbar == null) {
        break missingId;
      }
      // Only the found toolbar subtree is passed on, so the nested binding covers that subtree
      // rather than the whole screen root.
      DialogActionBarBinding toolbar = DialogActionBarBinding.bind(parent_toolbar);

      id = R.id.rv_category;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.rv_song_style;
      RecyclerView songStyleList = ViewBindings.findChildViewById(rootView, id);
      if (songStyleList == null) {
        break missingId;
      }

      id = R.id.tv_filter_by_difficulty_title;
      TextView difficultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (difficultyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is confirmed, so a wrong root
      // type shows up as ClassCastException after all lookups pass.
      return new SortFilterBinding((ConstraintLayout) rootView, applyButton, categoryList,
          resetButton, difficultyTitle, toolbar, filterList, categoryTitle, divider, footerContainer,
          guidelineEnd, guidelineFooterEnd, guidelineFooterMiddle, guidelineFooterStart,
          guidelineMiddle, guidelineStart, songStyleList);
    }
    // Reached only through a break, with id still set to the view that failed, so the message
    // always names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
