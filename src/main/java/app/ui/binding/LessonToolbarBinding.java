/*
 * Wraps the lesson toolbar's root Toolbar and its close button. bind looks up the close view by id
 * under the given root and, when it is absent, throws a NullPointerException naming that id's
 * resource name. LessonViewBinding calls bind on the included child toolbar view, so a failure
 * here also stops that binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

/**
 * Binding for the lesson player's toolbar (layout_lesson_toolbar), included as child_toolbar in
 * activity_lesson_view. Its title, back and sort_filter views are the ones ToolbarHelper reads; the
 * close button is the only view bound here.
 */
public final class LessonToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView closeButton;

  private LessonToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static LessonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump to the single throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so the view passed in must be the toolbar itself.
      return new LessonToolbarBinding((Toolbar) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
