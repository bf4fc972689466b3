package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.binding.LessonLyricsBinding;

import com.ralmevex.gt.model.Lesson;

/**
 * A fragment to display lyrics
 */
public class LyricsFragment extends Fragment {
  private LessonLyricsBinding binding;
  private Lesson lesson;

  /**
   * Shows the lyrics of the lesson
   */
  private void showLyrics(Lesson lesson) {
    if (binding == null || lesson == null) {
      return;
    }
    String lyrics = lesson.getLyrics();
    if (lyrics != null) {
      binding.lyrics.setText(lyrics);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      lesson = (Lesson) bundle.getSerializable("LESSON");
    }
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    binding = LessonLyricsBinding.inflate(inflater, container, false);
    showLyrics(lesson);
    return binding.getRoot();
  }

  public void updateLesson(Lesson lesson) {
    // The pager adds this fragment again after a lesson without lyrics, and a new view shows the
    // kept lesson: both read this one.
    this.lesson = lesson;
    getArguments().putSerializable("LESSON", lesson);
    showLyrics(lesson);
  }
}
