/*
 * Flattens a list of course chapters into one scrolling list of tutorial rows, showing each
 * chapter's title only above that chapter's first tutorial. setChapters rebuilds three structures
 * together: the row list, a map from tutorial id to chapter title, and the ids of the tutorials
 * that lead a chapter. onBindViewHolder reads all three to decide whether a row gets a header.
 * markTutorialCompleted and positionOf search the row list by tutorial id, and a row click hands
 * that row's tutorial to the listener.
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
import com.ralmevex.gt.model.course.ChapterTutorial;
import com.ralmevex.gt.model.course.CourseChapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.prefs.UserSession;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    public interface ChapterClickListener { void onTutorialSelected(ChapterTutorial tutorial); }
    private final Context context;
    private final ChapterClickListener listener;
    /**
     * Row order equals display position; setChapters refills this same list rather than replacing
     * it.
     */
    private List<ChapterTutorial> tutorials = new ArrayList<>();
    /**
     * Keyed by tutorial id, so if one id appears in two chapters, the later chapter's title is
     * used for every row with that id.
     */
    private HashMap<Integer, String> chapterTitles = new HashMap<>();
    /**
     * Ids of the rows that get a chapter header; a chapter with no tutorials adds nothing here and
     * so gets no header.
     */
    private List<Integer> firstTutorialIds = new ArrayList<>();

    public ChapterAdapter(Context context, ChapterClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void addChapter(CourseChapter chapter) {
        List<ChapterTutorial> chapterTutorials = chapter.getChapterTutorials();
        for(int i = 0; i < chapterTutorials.size(); i++) {
           ChapterTutorial tutorial = chapterTutorials.get(i);
           // The chapter title is shown above the first tutorial of each chapter
           if(i == 0) {
               firstTutorialIds.add(tutorial.getTutorialId());
           }
           chapterTitles.put(tutorial.getTutorialId(), chapter.getChapterTitle());
           tutorials.add(tutorial);
        }
    }

    public void markTutorialCompleted(int tutorialId) {
        // Only the first row with a matching id is updated; if none matches, nothing changes, but
        // every row is still rebound.
        for (ChapterTutorial tutorial : tutorials) {
            if (tutorial.getTutorialId() == tutorialId) {
                tutorial.setProgressComplete(true);
                tutorial.setProgressPercent(100);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The row of the first tutorial with this id, or -1.
     */
    public int positionOf(int tutorialId) {
        for (int i = 0; i < tutorials.size(); i++) {
            if (tutorials.get(i).getTutorialId() == tutorialId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        ChapterTutorial tutorial = tutorials.get(position);
        // A null title tells bind to hide the header. Example: tutorials 7 and 8 in chapter
        // "Basics" give row 7 the title "Basics" and row 8 null.
        String chapterTitle = firstTutorialIds.contains(tutorial.getTutorialId()) ? chapterTitles.get(tutorial.getTutorialId()) : null;
        holder.bind(context, tutorial, chapterTitle);
        // The lambda captures this row's tutorial, so a recycled holder gets a fresh listener on
        // every bind.
        holder.itemView.setOnClickListener(view -> onTutorialClicked(tutorial, view));
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_course_chapter_row_item, parent, false);
        return new ChapterViewHolder(view);
    }

    public void setChapters(List<CourseChapter> chapters) {
        // An empty list returns before anything is cleared, so the previous rows stay on screen.
        if(chapters.isEmpty()) {
            return;
        }
        chapterTitles.clear();
        firstTutorialIds.clear();
        tutorials.clear();
        chapters.forEach(chapter -> this.addChapter(chapter));
        notifyDataSetChanged();
    }

    private void onTutorialClicked(ChapterTutorial tutorial, View v) {
        this.listener.onTutorialSelected(tutorial);
    }

    @Override
    public int getItemCount() { return this.tutorials.size(); }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        private TextView groupTitle;
        private ImageView thumbnail;
        private TextView titleView;
        private TextView artistView;
        private TextView instructorView;
        private ImageView difficultyIcon;
        private ImageView styleIcon;
        private ProgressBar progressBar;
        private ImageView freeIcon;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.groupTitle = itemView.findViewById(R.id.tutorialGroupTitle);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail_image);
            this.thumbnail.setClipToOutline(true);
            this.titleView = itemView.findViewById(R.id.tutorialTitle);
            this.artistView = itemView.findViewById(R.id.tv_name);
            this.instructorView = itemView.findViewById(R.id.instructor);
            this.difficultyIcon = itemView.findViewById(R.id.tutorialDifficulty);
            this.styleIcon = itemView.findViewById(R.id.tutorialStyle);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            this.freeIcon = itemView.findViewById(R.id.freeImage);
        }

        public void bind(Context context, ChapterTutorial tutorial, String chapterTitle) {
            this.groupTitle.setVisibility(chapterTitle != null ? View.VISIBLE : View.GONE);
            this.groupTitle.setText(chapterTitle);
            // The free badge shows only when the session is not paid and the tutorial is free, so
            // paid users never see it.
            this.freeIcon.setVisibility(UserSession.getInstance().isPaid() || !tutorial.isTutorialIsFree() ? View.GONE : View.VISIBLE);
            Picasso.get().load(tutorial.getInstructorImage()).into(this.thumbnail);
            this.titleView.setText(tutorial.getTutorialTitle());
            this.artistView.setText(tutorial.getInstructorName());
            // findViewById returns null when the inflated layout lacks this id, so the instructor
            // line is filled only where the layout has it.
            if(this.instructorView != null) {
                this.instructorView.setText(tutorial.getInstructorName());
            }
            this.difficultyIcon.setImageDrawable(context.getDrawable(tutorial.getSafeDifficultyDrawableResId()));
            this.styleIcon.setImageDrawable(context.getDrawable(tutorial.getSafeStyleDrawableResId()));
            // The maximum is fixed at 100 so the progress value reads directly as a percentage.
            this.progressBar.setMax(100);
            this.progressBar.setProgress(tutorial.getProgressPercent());
        }
    }
}
