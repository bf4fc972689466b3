/*
 * Lists section tutorials in a RecyclerView using the standard tutorial row layout, with its group
 * header always hidden. setSections replaces the adapter's own list and rebinds all rows. Each row
 * shows a thumbnail whose URL ImageUrls builds from the artist slug, plus the title, the
 * instructor, difficulty and style icons, and a progress bar. A tap passes the row's item to the
 * listener.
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
import com.ralmevex.gt.model.SectionTutorial;
import com.squareup.picasso.Picasso;

import app.helper.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public class TutorialSectionAdapter extends RecyclerView.Adapter<TutorialSectionAdapter.TutorialSectionViewHolder> {
    private final Context context;
    /**
     * Created empty and only refilled in place by setSections.
     */
    private List<SectionTutorial> sections;
    private final OnSectionClickListener listener;

    public TutorialSectionAdapter(Context context, OnSectionClickListener listener) {
        this.context = context;
        this.sections = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TutorialSectionViewHolder holder, int position) {
        SectionTutorial sectionTutorial = this.sections.get(position);

        holder.bind(this.context, sectionTutorial);
        // The lambda captures the item bound here, so a recycled holder reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> onSectionClick(sectionTutorial, view));
    }

    @Override
    public TutorialSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // This is the same layout as the tutorial adapter's standard row, so every view id looked
        // up below must exist in it.
        View view = layoutInflater.inflate(R.layout.layout_tutorial_row_item, parent, false);
        return new TutorialSectionViewHolder(view);
    }

    public void setSections(List<SectionTutorial> sections) {
        this.sections.clear();
        // The argument must be non-null, because addAll on null throws NullPointerException. If
        // that happens, the list has already been cleared.
        this.sections.addAll(sections);
        this.notifyDataSetChanged();
    }

    private void onSectionClick(SectionTutorial sectionTutorial, View view) {
        listener.onSectionSelected(sectionTutorial);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public interface OnSectionClickListener {
        void onSectionSelected(SectionTutorial section);
    }

    public class TutorialSectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView groupTitle;
        private final ImageView thumbnail;
        private final TextView title;
        private final TextView instructor;
        private final ImageView difficulty;
        private final ImageView style;
        private final ProgressBar progress;

        public TutorialSectionViewHolder(View itemView) {
            super(itemView);
            this.groupTitle = itemView.findViewById(R.id.tutorialGroupTitle);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail_image);
            this.thumbnail.setClipToOutline(true);
            this.title = itemView.findViewById(R.id.tutorialTitle);
            // In this list, the tv_name view holds the instructor's name.
            this.instructor = itemView.findViewById(R.id.tv_name);
            this.difficulty = itemView.findViewById(R.id.tutorialDifficulty);
            this.style = itemView.findViewById(R.id.tutorialStyle);
            this.progress = itemView.findViewById(R.id.progressBar);
        }

        public void bind(Context context, SectionTutorial sectionTutorial) {
            // The shared layout includes a group header, which this list never uses.
            this.groupTitle.setVisibility(View.GONE);

            // Picasso loads the image asynchronously from the URL built from the artist slug.
            Picasso.get().load(ImageUrls.thumbUrl(sectionTutorial.getArtistSlug()))
                    .into(this.thumbnail);

            this.title.setText(sectionTutorial.getTutorialTitle());
            this.instructor.setText(sectionTutorial.getInstructorName());
            this.difficulty.setImageDrawable(context.getDrawable(sectionTutorial.getSafeDifficultyDrawableResId()));
            this.style.setImageDrawable(context.getDrawable(sectionTutorial.getSafeStyleDrawableResId()));
            this.progress.setMax(100);
            // The progress value is a boxed number unboxed with intValue, so it must be non-null.
            // It is drawn on the bar's 0 to 100 scale.
            this.progress.setProgress(sectionTutorial.getProgressPercent().intValue());
        }
    }
}
