/*
 * Flattens groups of tutorials into one RecyclerView list and shows a group's title only above its
 * first tutorial. setTutorialGroups clears three structures and rebuilds them through addGroup:
 * the flat tutorial list, a map from tutorial id to group title, and the ids of each group's first
 * tutorial. onBindViewHolder reads all three. A single flag decides which row layout is inflated,
 * and the current CourseSection filter decides how the free badge is worked out. markCompleted and
 * positionOf look tutorials up by numeric id.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.TutorialGroup;
import com.squareup.picasso.Picasso;

import app.courses.CourseSection;
import app.prefs.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder> {
    private List<Tutorial> tutorials;
    /**
     * Keyed by tutorial id, so an id that appears in two groups keeps the title of the group added
     * last.
     */
    private HashMap<String, String> groupTitles;
    /**
     * Any tutorial whose id is in this list gets a header, so a duplicated id shows the header on
     * each of its rows.
     */
    private List<String> firstTutorialIds;
    private Context context;
    private boolean showLessonHeader;
    private final TutorialAdapter.OnTutorialClickListener listener;
    /**
     * Read by the inner view holder during binding; it stays null until setTutorialGroups is first
     * called.
     */
    private CourseSection filter;

    public TutorialAdapter(Context context, boolean showLessonHeader, TutorialAdapter.OnTutorialClickListener listener) {
        this.tutorials = new ArrayList<>();
        this.groupTitles = new HashMap<>();
        this.firstTutorialIds = new ArrayList<>();
        this.context = context;
        this.showLessonHeader = showLessonHeader;
        this.listener = listener;
    }

    /**
     * A group with a null tutorial list adds nothing, not even a header entry. For a group titled
     * "Basics" with tutorials "7" and "8", only "7" joins firstTutorialIds, while both ids map to
     * "Basics".
     */
    private void addGroup(TutorialGroup group) {
        List<Tutorial> tutorialList = group.getTutorials();

        if (tutorialList != null) {
            for (int index = 0; index < tutorialList.size(); index++) {
                Tutorial tutorial = tutorialList.get(index);

                if (index == 0) {
                    this.firstTutorialIds.add(tutorial.getId());
                }

                this.groupTitles.put(tutorial.getId(), group.getTitle());
                this.tutorials.add(tutorial);
            }
        }
    }

    /**
     * Ids are parsed with Integer.parseInt, so a non-numeric id throws NumberFormatException. Only
     * the first matching tutorial is updated, and all rows are rebound whether or not a match was
     * found.
     */
    public void markCompleted(int tutorialId) {
        for (Tutorial tutorial : this.tutorials) {
            if (Integer.parseInt(tutorial.getId()) == tutorialId) {
                tutorial.setProgressComplete(true);
                tutorial.setProgressPercent(100);
                break;
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * The row of the first tutorial with this id, or -1.
     */
    public int positionOf(int tutorialId) {
        for (int i = 0; i < this.tutorials.size(); i++) {
            if (Integer.parseInt(this.tutorials.get(i).getId()) == tutorialId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(TutorialAdapter.TutorialViewHolder holder, int position) {
        Tutorial tutorial = this.tutorials.get(position);
        // Only a group's first tutorial receives the group title; every other row gets null, which
        // hides the header.
        String groupTitle = this.firstTutorialIds.contains(tutorial.getId()) ? this.groupTitles.get(tutorial.getId()) : null;

        holder.bind(this.context, tutorial, groupTitle);
        holder.itemView.setOnClickListener(view -> onTutorialClick(tutorial, view));
    }

    @Override
    public TutorialAdapter.TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0, returned when showLessonHeader is true, selects the lesson layout; type 1
        // selects the standard tutorial row.
        View view = viewType != 0 ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutorial_row_item, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lesson_tutorial_row_item, parent, false);

        return new TutorialAdapter.TutorialViewHolder(view);
    }

    public void setTutorialGroups(CourseSection filter, List<TutorialGroup> tutorialGroups) {
        this.filter = filter;

        // A null or empty input keeps the rows already shown, but the new filter is still stored
        // and takes effect at the next bind.
        if (tutorialGroups == null || tutorialGroups.isEmpty()) {
            return;
        }

        this.groupTitles.clear();
        this.firstTutorialIds.clear();
        this.tutorials.clear();
        tutorialGroups.forEach(this::addGroup);

        this.notifyDataSetChanged();
    }

    private void onTutorialClick(Tutorial tutorial, View view) {
        listener.onTutorialSelected(tutorial);
    }

    @Override
    public int getItemCount() {
        return this.tutorials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, so one adapter never mixes the two layouts.
        return this.showLessonHeader ? 0 : 1;
    }

    public interface OnTutorialClickListener {
        void onTutorialSelected(Tutorial tutorial);
    }

    /**
     * Not static, so binding can read the adapter's filter field.
     */
    public class TutorialViewHolder extends RecyclerView.ViewHolder {
        private TextView groupTitle;
        private ImageView thumbnail;
        private TextView title;
        private TextView name;
        private TextView instructor;
        private ImageView difficulty;
        private ImageView style;
        private ProgressBar progress;
        private ImageView freeBadge;

        public TutorialViewHolder(View itemView) {
            super(itemView);
            this.groupTitle = itemView.findViewById(R.id.tutorialGroupTitle);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail_image);
            this.thumbnail.setClipToOutline(true);
            this.title = itemView.findViewById(R.id.tutorialTitle);
            this.name = itemView.findViewById(R.id.tv_name);
            this.instructor = itemView.findViewById(R.id.instructor);
            this.difficulty = itemView.findViewById(R.id.tutorialDifficulty);
            this.style = itemView.findViewById(R.id.tutorialStyle);
            this.progress = itemView.findViewById(R.id.progressBar);
            this.freeBadge = itemView.findViewById(R.id.freeImage);
        }

        public void bind(Context context, Tutorial tutorial, String groupTitle) {
            this.groupTitle.setVisibility(groupTitle != null ? View.VISIBLE : View.GONE);
            this.groupTitle.setText(groupTitle);

            // In the tutorials and editors' choice sections, the badge follows isFree. Elsewhere
            // it follows getTutorialIsFree, where null counts as not free. In both cases, paid
            // users never see the badge.
            if (filter == CourseSection.TUTORIALS || filter == CourseSection.EDITORS_CHOICE) {
                this.freeBadge.setVisibility(UserSession.getInstance().isPaid() || !tutorial.isFree() ? View.GONE : View.VISIBLE);
            } else {
                Boolean isFree = tutorial.getTutorialIsFree() == null ? Boolean.FALSE : tutorial.getTutorialIsFree();
                this.freeBadge.setVisibility(UserSession.getInstance().isPaid() || !isFree ? View.GONE : View.VISIBLE);
            }

            Picasso.get()
                    .load(tutorial.getInstructorImage())
                    .into(this.thumbnail);
            this.title.setText(tutorial.getTitle());
            this.name.setText(tutorial.getInstructorName());
            this.difficulty.setImageDrawable(context.getDrawable(tutorial.getSafeDifficultyDrawableResId()));
            this.style.setImageDrawable(context.getDrawable(tutorial.getSafeStyleDrawableResId()));

            // findViewById returns null when the inflated layout has no view with this id, so the
            // instructor text is set only in layouts that have one.
            if (this.instructor != null) {
                this.instructor.setText(tutorial.getInstructorName());
            }

            // The bar is fixed to a 0 to 100 scale, so a progress of 100, as set by markCompleted,
            // fills it.
            this.progress.setMax(100);
            this.progress.setProgress(tutorial.getProgressPercent());
        }
    }
}
