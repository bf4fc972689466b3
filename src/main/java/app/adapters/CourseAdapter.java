/*
 * Shows a fixed list of courses and tracks one active course by its position. A click clears the
 * active flag on the previously active item, marks the clicked course, rebinds every row and then
 * reports the course to the listener. The active marker is drawn only on tablets.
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
import com.ralmevex.gt.model.CourseItem;

import java.util.List;

import app.helper.OrientationHelper;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public interface CourseClickListener { void onCourseSelected(CourseItem course); }

    private final Context context;
    private final CourseClickListener listener;
    private final List<CourseItem> items;
    /**
     * Defaults to 0, so the first click clears the flag on item 0 whatever its state.
     */
    private int activePosition;

    public CourseAdapter(Context context, List<CourseItem> courses, CourseClickListener listener) {
        this.context = context;
        this.items = courses;
        this.listener = listener;
    }

    private void onItemClicked(int position, CourseItem course, View v) {
        // The old flag is cleared before the position moves, so clicking the active row again just
        // sets it active again.
        this.items.get(this.activePosition).setActive(false);
        this.activePosition = position;
        course.setActive(true);
        // A full rebind is needed because both the old and the new active rows change.
        notifyDataSetChanged();
        this.listener.onCourseSelected(course);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseItem course = this.items.get(position);
        holder.bind(this.context, course);
        // position is captured at bind time and passed on as the new activePosition.
        holder.itemView.setOnClickListener(view -> this.onItemClicked(position, course, view));
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_course_row_item, parent, false);
        return new CourseViewHolder(view);
    }

    public List<CourseItem> getItems() {
        // Returns the same list the adapter reads, not a copy, so changes made through it show
        // after the next rebind.
        return this.items;
    }

    @Override
    public int getItemCount() { return this.items == null ? 0 : this.items.size(); }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView descriptionView;
        private ImageView activeIcon;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.imageView.setClipToOutline(true);
            this.descriptionView = itemView.findViewById(R.id.descriptionView);
            this.activeIcon = itemView.findViewById(R.id.active_icon);
        }

        public void bind(Context context, CourseItem course) {
            this.imageView.setImageDrawable(context.getDrawable(course.getImageResId()));
            this.descriptionView.setText(course.getDescription());
            // On phones the active icon's visibility is left as the layout defines it.
            if(OrientationHelper.isTablet()) {
                if (course.isActive()) {
                    this.activeIcon.setVisibility(View.VISIBLE);
                } else {
                    this.activeIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
