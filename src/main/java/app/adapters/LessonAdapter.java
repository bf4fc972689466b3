/*
 * Shows a numbered list of lessons in a RecyclerView and marks one of them as selected. The
 * selection is held in selectedLesson and compared by id on each bind. The selected row shows a
 * dot and a bold title in place of its number. A row tap records the lesson and passes it, with
 * its position, to the listener. updateLessons replaces both the list and the selection and
 * rebinds every row.
 */
package app.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Lesson;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind.
     */
    private List<Lesson> lessons;
    /**
     * Must be non-null whenever rows are bound, because onBindViewHolder calls getId on it.
     */
    private Lesson selectedLesson;
    private final OnLessonClickListener listener;

    public LessonAdapter(List<Lesson> lessons, Lesson selectedLesson, OnLessonClickListener listener) {
        this.lessons = lessons;
        this.selectedLesson = selectedLesson;
        this.listener = listener;
    }

    /**
     * Only stores the new selection and forwards it. Rows are restyled only when the adapter is
     * rebound, for example through updateLessons.
     */
    private void onLessonClick(Lesson lesson, int position, View view) {
        this.selectedLesson = lesson;
        listener.onLessonSelected(lesson, position);
    }

    @Override
    public void onBindViewHolder(LessonAdapter.LessonViewHolder holder, int position) {
        Lesson lesson = lessons.get(position);
        // Labels are one-based and zero-padded to two digits: position 0 shows "01" and position
        // 11 shows "12".
        holder.position.setText(String.format("%02d", position + 1));
        holder.title.setText(lesson.getTitle());

        // Check if the current lesson is the selected lesson
        if (lesson.getId().equals(selectedLesson.getId())) {
            // Styling for the selected item
            holder.selectedDot.setVisibility(View.VISIBLE);
            holder.position.setVisibility(View.GONE);
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            // Normal styling for unselected items
            holder.selectedDot.setVisibility(View.GONE);
            holder.position.setVisibility(View.VISIBLE);
            holder.title.setTypeface(null, Typeface.NORMAL);
        }

        // The lambda captures the position from this bind, and that position is what the listener
        // receives.
        holder.itemView.setOnClickListener(view -> onLessonClick(lesson, position, view));
    }

    @Override
    public LessonAdapter.LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_lesson_row, parent, false);
        return new LessonAdapter.LessonViewHolder(view);
    }

    // Update lessons and selected lesson when the data changes
    public void updateLessons(List<Lesson> lessons, Lesson selectedLesson) {
        this.lessons = lessons;
        this.selectedLesson = selectedLesson;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public static class LessonViewHolder extends RecyclerView.ViewHolder {
        private View selectedDot;
        private TextView position;
        private TextView title;

        public LessonViewHolder(View view) {
            super(view);
            this.selectedDot = view.findViewById(R.id.selectedDot);
            this.position = view.findViewById(R.id.position);
            this.title = view.findViewById(R.id.title);
        }
    }

    public interface OnLessonClickListener extends LifecycleObserver {
        void onLessonSelected(Lesson lesson, int lessonPosition);
    }
}
