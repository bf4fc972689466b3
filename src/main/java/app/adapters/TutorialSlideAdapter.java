/*
 * Shows search-result slides as tutorial rows with a thumbnail, title, artist and instructor
 * names, difficulty and style icons and a progress bar, and reports taps to
 * OnTutorialSlideClickListener. The slide list given to the constructor is held, not copied, and
 * setSlides clears and refills that same object, so the caller's list changes too. An optional
 * map, keyed by a slide's artist value, supplies what is passed to ImageUrls.thumbUrl for song
 * thumbnails.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.search.TutorialSlide;
import com.squareup.picasso.Picasso;

import app.helper.ImageUrls;

import java.util.List;
import java.util.Map;

public class TutorialSlideAdapter extends RecyclerView.Adapter<TutorialSlideAdapter.TutorialSlideViewHolder> {

    @NonNull
    private TutorialSlideAdapter.OnTutorialSlideClickListener listener;
    @NonNull
    private final List<TutorialSlide> slides;
    private final Context context;
    @Nullable
    private Map<String, String> artistSlugs;

    public TutorialSlideAdapter(@NonNull Context context, @NonNull List<TutorialSlide> slides, @Nullable Map<String, String> artistSlugs, @NonNull OnTutorialSlideClickListener listener) {
        this.context = context;
        // Not copied: setSlides clears and refills this same object, which the caller also holds.
        this.slides = slides;
        this.artistSlugs = artistSlugs;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TutorialSlideViewHolder holder, int position) {
        final TutorialSlide slide = slides.get(position);
        holder.bind(context, slide);
        // The handler is replaced on every bind, so a recycled row reports the slide it now shows.
        holder.itemView.setOnClickListener(v -> onSlideClicked(slide, v));
    }

    @Override
    public TutorialSlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tutorial_row_item, parent, false);

        return new TutorialSlideViewHolder(view);
    }

    public void setSlides(@NonNull List<TutorialSlide> newSlides) {
        // newSlides must be a different list from the one held: clear runs first, so passing the
        // same list would empty it before addAll runs.
        this.slides.clear();
        this.slides.addAll(newSlides);

        this.notifyDataSetChanged();
    }

    private void onSlideClicked(@NonNull TutorialSlide slide, View view) {
        this.listener.onSlideSelected(slide);
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public class TutorialSlideViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView instructor;
        private TextView groupTitle;
        private TextView artist;
        private ImageView thumbnail;
        private ImageView difficulty;
        private ImageView style;
        private ProgressBar progressBar;
        private ImageView freeImage;

        public TutorialSlideViewHolder(View view) {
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
            freeImage = view.findViewById(R.id.freeImage);
        }

        public void bind(Context context, @NonNull TutorialSlide slide) {

            groupTitle.setVisibility(View.GONE);

            // Songs use the artist's thumbnail, other slides (and songs without an artist map)
            // their own image
            String imageUrl = slide.getIs_song() && artistSlugs != null ? ImageUrls.thumbUrl(artistSlugs.get(slide.getArtist())) : ImageUrls.siteUrl(slide.getThumbnail_src());

            // Example: a song whose artist A maps to slug s loads thumbUrl(s); a non-song loads
            // siteUrl of its thumbnail_src. For a song artist with no key in the map, get returns
            // null and that null is what reaches thumbUrl.
            Picasso.get().load(imageUrl).into(thumbnail);

            title.setText(slide.getTitle());
            artist.setText(slide.getArtist());

            // Only instructor is null-checked; findViewById returns null when the inflated layout
            // has no view with that id.
            if (instructor != null) {
                instructor.setText(slide.getInstructor_name());
            }

            // Both icon getters return drawable resource ids, resolved through the adapter's
            // context.
            difficulty.setImageDrawable(context.getDrawable(slide.getSafeDifficultyDrawableResId()));

            style.setImageDrawable(context.getDrawable(slide.getSafeStyleDrawableResId()));

            // With max 100, getBar_width is shown as a percentage of the bar; values above 100
            // fill it and negatives leave it empty, since setProgress clamps to the range.
            progressBar.setMax(100);
            progressBar.setProgress(slide.getBar_width());
        }
    }

    public interface OnTutorialSlideClickListener {
        public void onSlideSelected(TutorialSlide slide);
    }
}
