/*
 * Binds the lyrics layout, whose ScrollView root must contain a TextView with id lyrics. inflate
 * inflates without attaching, adds the root to the parent on request, and then calls bind, which
 * fails with a NullPointerException naming the id if that text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LessonLyricsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView lyrics;

  private LessonLyricsBinding(@NonNull ScrollView rootView, @NonNull TextView lyrics) {
    this.rootView = rootView;
    this.lyrics = lyrics;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonLyricsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_lyrics, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLyricsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-ScrollView root that has the text view throws
      // ClassCastException here.
      return new LessonLyricsBinding((ScrollView) rootView, lyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
