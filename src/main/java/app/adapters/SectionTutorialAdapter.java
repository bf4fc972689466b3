/*
 * Shows the tutorials of a section as rows with an artist thumbnail, title, artist and instructor
 * names, difficulty and style icons and a progress bar, and forwards taps to
 * OnSectionTutorialClickListener. The adapter starts empty and owns its list; setSections replaces
 * the contents and redraws all rows. The row layout has a group title view that bind hides.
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
import com.ralmevex.gt.model.SectionTutorial;
import com.squareup.picasso.Picasso;

import app.helper.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public class SectionTutorialAdapter extends RecyclerView.Adapter<SectionTutorialAdapter.SectionTutorialViewHolder> {

    @NonNull
    private final SectionTutorialAdapter.OnSectionTutorialClickListener listener;
    @NonNull
    private List<SectionTutorial> sections;
    private final Context context;

    public SectionTutorialAdapter(@NonNull Context context, @NonNull SectionTutorialAdapter.OnSectionTutorialClickListener listener) {
        this.context = context;
        // Starts empty, so no rows show until setSections is called.
        this.sections = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SectionTutorialViewHolder holder, int position) {
        final SectionTutorial section = sections.get(position);
        holder.bind(context, section);
        holder.itemView.setOnClickListener(v -> onSectionClicked(section, v));
    }

    @Override
    public SectionTutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_collection_item_row, parent, false);

        return new SectionTutorialViewHolder(view);
    }

    public void setSections(@NonNull List<SectionTutorial> newSections) {
        // The private list is cleared and refilled rather than replaced; the items of newSections
        // are copied in, so later changes to that list do not reach the rows.
        this.sections.clear();
        this.sections.addAll(newSections);
        notifyDataSetChanged();
    }

    private void onSectionClicked(@NonNull SectionTutorial section, View view) {
        this.listener.onSectionSelected(section);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public class SectionTutorialViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView instructor;
        private TextView groupTitle;
        private TextView artist;
        private ImageView thumbnail;
        private ImageView difficulty;
        private ImageView style;
        private ProgressBar progressBar;

        public SectionTutorialViewHolder(View view) {
            super(view);
            groupTitle = view.findViewById(R.id.tutorialGroupTitle);
            thumbnail = view.findViewById(R.id.iv_thumbnail_image);
            thumbnail.setClipToOutline(true);
            title = view.findViewById(R.id.tutorialTitle);
            artist = view.findViewById(R.id.tv_name);
            instructor = view.findViewById(R.id.instructor);
            difficulty = view.findViewById(R.id.tutorialDifficulty);
            style = view.findViewById(R.id.tutorialStyle);
            progressBar = view.findViewById(R.id.progressBar);
        }

        public void bind(Context context, @NonNull SectionTutorial section) {

            // These rows do not use the layout's group title, so it is hidden on every bind.
            groupTitle.setVisibility(View.GONE);
            // The thumbnail URL is built from the artist's slug, not from an image field of the
            // tutorial.
            Picasso.get().load(ImageUrls.thumbUrl(section.getArtistSlug())).into(thumbnail);

            title.setText(section.getTutorialTitle());
            artist.setText(section.getArtistName());

            // findViewById returns null when the inflated layout has no view with that id, so
            // instructor and style are checked before use.
            if (instructor != null) {
                instructor.setText(section.getInstructorName());
            }

            // The getter's value is used as a drawable resource id, resolved through the adapter's
            // context.
            difficulty.setImageDrawable(context.getDrawable(section.getSafeDifficultyDrawableResId()));

            if (style != null) {
                style.setImageDrawable(context.getDrawable(section.getSafeStyleDrawableResId()));
            }

            // A max of 100 makes the progress a percentage, so 40 fills 40% of the bar. Max is set
            // first because setProgress clamps to the current range.
            progressBar.setMax(100);
            progressBar.setProgress(section.getProgressPercent());

        }
    }

    public interface OnSectionTutorialClickListener {
        void onSectionSelected(SectionTutorial tutorial);
    }
}
