package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.artist.Artist;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TopArtistAdapter extends RecyclerView.Adapter<TopArtistAdapter.TopArtistViewHolder> {
    private Context context;
    /**
     * Created empty and only refilled in place by setArtists; the list object is never replaced.
     */
    private List<Artist> artists;
    private TopArtistAdapter.OnArtistClickListener listener;

    public TopArtistAdapter(Context context, TopArtistAdapter.OnArtistClickListener listener) {
        this.artists = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TopArtistAdapter.TopArtistViewHolder holder, int position) {
        Artist artist = this.artists.get(position);

        holder.bind(this.context, artist);
        // The lambda captures the artist bound here, so a recycled holder reports the artist it
        // was last bound to.
        holder.itemView.setOnClickListener(view -> onArtistClick(artist, view));
    }

    @Override
    public TopArtistAdapter.TopArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_top_artist_cell, parent, false);
        return new TopArtistAdapter.TopArtistViewHolder(view);
    }

    /**
     * A null argument empties the list instead of failing, so the view shows no rows.
     */
    public void setArtists(List<Artist> newArtists) {
        this.artists.clear();

        if (newArtists != null) {
            this.artists.addAll(newArtists);
        }

        this.notifyDataSetChanged();
    }

    private void onArtistClick(Artist artist, View view) {
        listener.onArtistSelected(artist);
    }

    @Override
    public int getItemCount() {
        return this.artists.size();
    }

    public interface OnArtistClickListener {
        void onArtistSelected(Artist artist);
    }

    public static class TopArtistViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView copyright;
        private final TextView title;
        private final TextView subtitle;

        public TopArtistViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // Clipping the image to its view outline lets a shaped background, such as one with
            // rounded corners, trim the thumbnail.
            image.setClipToOutline(true);
            copyright = itemView.findViewById(R.id.copyright);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }

        void bind(Context context, Artist artist) {
            // Picasso loads the thumbnail asynchronously. For a reused view, it replaces any
            // earlier request aimed at that same view.
            Picasso.get().load(artist.getThumbnail()).into(image);
            copyright.setText(artist.getImageCopyright());
            title.setText(artist.getArtistName());
            subtitle.setText(artist.getArtistStyles());
        }
    }
}
