/*
 * Binds RecentLesson items to rows of the shared tutorial layout. onCreateViewHolder inflates a
 * row, and RecentLessonViewHolder looks up its views once. onBindViewHolder hands the lesson to
 * bind, which fills the image, texts, style icon and progress. It then sets the click that passes
 * the lesson to the listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently opened lessons, shown with the shared tutorial row layout. A view missing from a layout
 * variant comes back null from findViewById.
 */
public class RecentLessonAdapter extends RecyclerView.Adapter<RecentLessonAdapter.RecentLessonViewHolder> {

    @NonNull
    private final OnRecentLessonClickListener listener;
    @NonNull
    private List<RecentLesson> lessons;
    /**
     * Used for the style drawable; rows themselves are inflated with the parent's context.
     */
    private final Context context;

    public RecentLessonAdapter(@NonNull Context context, @NonNull List<RecentLesson> lessons, @NonNull OnRecentLessonClickListener listener) {
        this.context = context;
        this.lessons = lessons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecentLessonViewHolder holder, int position) {
        final RecentLesson lesson = lessons.get(position);
        holder.bind(context, lesson);
        // Reset on every bind so a recycled row reports its current lesson.
        holder.itemView.setOnClickListener(v -> onLessonClicked(lesson, v));
    }

    @Override
    public RecentLessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tutorial_row_item, parent, false);

        return new RecentLessonViewHolder(view);
    }

    /**
     * Shows the given lessons. The adapter keeps its own copy, so the caller's list is never changed
     * by it, even when the caller hands back the list it built the adapter with.
     */
    public void setTutorials(@NonNull List<RecentLesson> newLessons) {
        // A fresh ArrayList each time, then every row is rebound; a null list throws
        // NullPointerException.
        this.lessons = new ArrayList<>(newLessons);
        notifyDataSetChanged();
    }

    private void onLessonClicked(@NonNull RecentLesson lesson, View v) {
        this.listener.onLessonSelected(lesson);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class RecentLessonViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;
        private ImageView thumbnail;
        private TextView title;
        private TextView name;
        private TextView instructor;
        private TextView date;
        private ImageView style;
        private TextView groupTitle;

        public RecentLessonViewHolder(View view) {
            super(view);
            // Only instructor and date are checked for null in bind; the other six views must
            // exist in every variant of the layout.
            groupTitle = view.findViewById(R.id.tutorialGroupTitle);
            thumbnail = view.findViewById(R.id.iv_thumbnail_image);
            title = view.findViewById(R.id.tutorialTitle);
            name = view.findViewById(R.id.tv_name);
            style = view.findViewById(R.id.tutorialStyle);
            progressBar = view.findViewById(R.id.progressBar);
            instructor = view.findViewById(R.id.instructor);
            date = view.findViewById(R.id.date);
        }

        public void bind(Context context, @NonNull RecentLesson lesson) {

            // The shared layout has a group header these rows never show, so it is hidden on every
            // bind.
            groupTitle.setVisibility(View.GONE);
            // A new Picasso request into the same ImageView cancels one a recycled row started.
            Picasso.get().load(lesson.getInstructorImage()).into(thumbnail);

            title.setText(lesson.getTitle());
            name.setText(lesson.getInstructorName());

            // Context.getDrawable throws Resources.NotFoundException for an id with no resource.
            style.setImageDrawable(context.getDrawable(lesson.getSafeStyleDrawableResId()));

            // Max is set before progress so the value isn't clamped to a recycled row's old max.
            // Example: 3 completed of 12 fills a quarter of the bar.
            progressBar.setMax(lesson.getTotal());
            // ProgressBar clamps progress to 0..max, so a lesson with total 0 shows an empty bar
            // and completed above total shows a full one.
            progressBar.setProgress(lesson.getCompleted());

            // Not every layout variant has these views
            if (instructor != null) {
                // Same value as name above: both show getInstructorName.
                instructor.setText(lesson.getInstructorName());
            }
            if (date != null) {
                // The date text is shown as the lesson gives it, with no formatting.
                date.setText(lesson.getDate());
            }
        }
    }

    public interface OnRecentLessonClickListener {
        public void onLessonSelected(RecentLesson lesson);
    }
}
