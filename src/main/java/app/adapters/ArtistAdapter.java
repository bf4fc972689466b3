/*
 * Shows artists in a RecyclerView, one inflated row each, and reports taps back through
 * OnArtistClickListener. RecyclerView calls onCreateViewHolder to inflate a row and look up its
 * views once, then onBindViewHolder to fill the row for a position and attach a click handler that
 * passes the bound artist to the listener. The constructor keeps the list it is given, while
 * setArtists swaps in a copy and redraws.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.artist.Artist;
import com.squareup.picasso.Picasso;

import app.helper.ImageUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * Artist rows, one per artist. setArtists replaces the rows with a copy of the list it is given.
 */
public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {

    @NonNull
    private final OnArtistClickListener listener;
    @NonNull
    private List<Artist> artists;

    public ArtistAdapter(@NonNull List<Artist> artists, @NonNull OnArtistClickListener listener) {
        // Held by reference, not copied, so rows read the caller's list until setArtists swaps in
        // a copy.
        this.artists = artists;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ArtistViewHolder holder, int position) {
        final Artist artist = artists.get(position);
        holder.bind(artist);
        // The handler goes on the container view rather than the whole item, and it is replaced on
        // every bind so a recycled row reports the artist it now shows.
        holder.container.setOnClickListener(v -> onArtistClicked(artist, v));
    }

    @Override
    public ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_artist_row, parent, false);

        return new ArtistViewHolder(view);
    }

    // Replaces the current list; an empty list changes nothing
    public void setArtists(@NonNull List<Artist> newArtists) {
        if (newArtists.isEmpty()) return;

        artists = new ArrayList<>(newArtists);
        // Every row is refreshed.
        notifyDataSetChanged();
    }

    private void onArtistClicked(Artist artist, View v) {
        this.listener.onArtistSelected(artist);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size, so an empty list reports 0 rows.
        if (artists.isEmpty()) {
            return 0;
        } else {
            return artists.size();
        }
    }

    public class ArtistViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView subtitle;
        private final ImageView thumbnail;
        private final LinearLayout container;
        private final TextView copyright;

        public ArtistViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_container);
            thumbnail = view.findViewById(R.id.image);
            // Clips the image to the view's outline, as drawn by its background.
            thumbnail.setClipToOutline(true);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            copyright = view.findViewById(R.id.copyright);
        }

        void bind(@NonNull Artist artist) {

            // Picasso fetches the square image built from the artist's slug in the background and
            // sets it into the thumbnail once it has loaded.
            Picasso.get().load(ImageUrls.squareUrl(artist.getArtistSlug())).into(thumbnail);

            title.setText(artist.getArtistName());
            subtitle.setText(artist.getArtistStyles());
            copyright.setText(artist.getImageCopyright());
        }
    }

    public interface OnArtistClickListener {
        void onArtistSelected(Artist artist);
    }
}
