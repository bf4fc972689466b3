/*
 * Shows songs as tutorial rows, with thumbnails found by artist name and difficulty icons derived
 * from each song's difficulty label. The adapter works directly on the list passed to its
 * constructor: setSongs and clearSongs empty and refill that same list, and markTutorialCompleted
 * writes progress into its items. positionOf and markTutorialCompleted match rows by tutorial id,
 * and a click passes the bound song to the listener.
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
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.song.Song;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

import app.helper.ImageUrls;

/**
 * Binds songs into tutorial-style rows. The thumbnail is looked up in artistSlugs by artist name,
 * so that map must be keyed by the same names that getArtistName returns.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {

    private Context context;

    /**
     * The caller's list itself, not a copy, so every change made here is visible to whoever passed
     * it in.
     */
    private List<Song> songs;

    private Map<String, String> artistSlugs;

    private SongClickListener listener;

    public interface SongClickListener {
        void onSongSelected(Song song);
    }

    public SongAdapter(Context context, List<Song> songs, Map<String, String> artistSlugs, SongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.artistSlugs = artistSlugs;
        this.listener = listener;
    }

    public void markTutorialCompleted(int tutorialId) {
        for (Song song : songs) {
            if (song.getTutorialId() == tutorialId) {
                // Only the progress is set, with no completion flag. The first matching song is
                // updated, and every row is rebound even when none matches.
                song.setProgressPercent(100);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The row of the song of the tutorial with this id, or -1.
     */
    public int positionOf(int tutorialId) {
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getTutorialId() == tutorialId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        Song song = this.songs.get(position);
        holder.bind(this.context, song);
        // The lambda captures the song bound to this row, so recycled holders report the right
        // song.
        holder.itemView.setOnClickListener(view -> this.onSongClicked(song, view));
    }

    @NonNull
    @Override
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tutorial_row_item, parent, false);
        return new SongViewHolder(view);
    }

    public void setSongs(List<Song> songs) {
        // Passing this adapter's own list would empty it before addAll, leaving no rows.
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    private void onSongClicked(Song song, View v) {
        this.listener.onSongSelected(song);
    }

    public void clearSongs() {
        this.songs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return this.songs.size(); }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        private TextView groupTitle;
        private ImageView thumbnail;
        private TextView titleView;
        private TextView artistView;
        private ImageView difficultyIcon;
        private ImageView styleIcon;
        private ProgressBar progressBar;
        private ImageView freeIcon;
        private TextView dateView;
        private TextView instructorView;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            this.groupTitle = itemView.findViewById(R.id.tutorialGroupTitle);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail_image);
            this.thumbnail.setClipToOutline(true);
            this.titleView = itemView.findViewById(R.id.tutorialTitle);
            this.artistView = itemView.findViewById(R.id.tv_name);
            this.difficultyIcon = itemView.findViewById(R.id.tutorialDifficulty);
            this.styleIcon = itemView.findViewById(R.id.tutorialStyle);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            this.freeIcon = itemView.findViewById(R.id.freeImage);
            this.dateView = itemView.findViewById(R.id.date);
            this.instructorView = itemView.findViewById(R.id.instructor);
        }

        public void bind(Context context, Song song) {
            // Song rows never show a group header.
            this.groupTitle.setVisibility(View.GONE);
            // An artist name missing from the map makes get return null, which is passed to
            // squareUrl as is.
            Picasso.get().load(ImageUrls.squareUrl(artistSlugs.get(song.getArtistName()))).into(this.thumbnail);
            this.titleView.setText(song.getSongName());
            this.artistView.setText(song.getArtistName());
            // Map the song's difficulty label to the tutorial difficulty level (0 when unknown)
            int difficulty = 0;
            // getDiff must not return null, because equalsIgnoreCase is called on it. Example:
            // "Intermediate" matches R.string.intermediate ignoring case and gives 4; an unlisted
            // label stays 0.
            String difficultyValue = song.getDiff();
            if(difficultyValue.equalsIgnoreCase(context.getString(R.string.absolute_beginner))) {
                difficulty = 1;
            } else if(difficultyValue.equalsIgnoreCase(context.getString(R.string.beginner))) {
                difficulty = 2;
            } else if(difficultyValue.equalsIgnoreCase(context.getString(R.string.easy))) {
                difficulty = 3;
            } else if(difficultyValue.equalsIgnoreCase(context.getString(R.string.intermediate))) {
                difficulty = 4;
            } else if(difficultyValue.equalsIgnoreCase(context.getString(R.string.advanced))) {
                difficulty = 5;
            }
            // The level goes through the same static resolver that tutorials use.
            this.difficultyIcon.setImageDrawable(context.getDrawable(Tutorial.getSafeDifficultyDrawableResId(difficulty)));
            this.styleIcon.setImageDrawable(context.getDrawable(song.getSafeStyleDrawableResId()));
            this.progressBar.setMax(100);
            this.progressBar.setProgress(song.getProgressPercent());
            // dateView and instructorView may be missing from the layout, so each is filled only
            // when found.
            if(this.dateView != null) {
                this.dateView.setText(song.getPublishDate());
            }
            if(this.instructorView != null) {
                this.instructorView.setText(song.getInstructorName());
            }
        }
    }
}
