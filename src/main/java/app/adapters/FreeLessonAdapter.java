/*
 * Lists free lesson tutorials as thumbnail-and-title rows and reports the tapped lesson to the
 * listener. setLessons copies the given items into the adapter's own list and rebinds everything.
 * Picasso loads each thumbnail asynchronously.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.FreeLessonsTutorial;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FreeLessonAdapter extends RecyclerView.Adapter<FreeLessonAdapter.FreeLessonViewHolder> {
    public interface FreeLessonClickListener { void onLessonSelected(FreeLessonsTutorial tutorial); }

    /**
     * Owned by the adapter and filled by copying, so later changes to the caller's list don't show
     * here.
     */
    private List<FreeLessonsTutorial> lessons = new ArrayList<>();
    private Context context;
    private FreeLessonClickListener listener;

    public FreeLessonAdapter(Context context, FreeLessonClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FreeLessonViewHolder holder, int position) {
        FreeLessonsTutorial tutorial = lessons.get(position);
        holder.bind(this.context, tutorial);
        // The lambda captures the lesson bound to this row; binding again replaces it.
        holder.itemView.setOnClickListener(view -> this.onLessonClicked(tutorial, view));
    }

    @NonNull
    @Override
    public FreeLessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.free_lesson_tutorial_item, parent, false);
        return new FreeLessonViewHolder(view);
    }

    public void setLessons(List<FreeLessonsTutorial> lessons) {
        // Clearing before adding replaces the rows rather than appending, and an empty list blanks
        // the screen.
        this.lessons.clear();
        this.lessons.addAll(lessons);
        notifyDataSetChanged();
    }

    private void onLessonClicked(FreeLessonsTutorial tutorial, View v) {
        this.listener.onLessonSelected(tutorial);
    }

    @Override
    public int getItemCount() {
        return this.lessons.size();
    }

    public static class FreeLessonViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;
        private final TextView titleView;

        public FreeLessonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            // Clipping makes the image follow the shape of the view's outline.
            this.thumbnail.setClipToOutline(true);
            this.titleView = itemView.findViewById(R.id.tv_title);
        }

        void bind(Context context, FreeLessonsTutorial tutorial) {
            // Picasso loads into the view asynchronously; binding the same holder again retargets
            // it to the newer URL.
            Picasso.get().load(tutorial.getThumbnail()).into(this.thumbnail);
            this.titleView.setText(tutorial.getTitle());
        }
    }
}
