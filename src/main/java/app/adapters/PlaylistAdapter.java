/*
 * Shows playlists as cells with a thumbnail and a title, and sends taps to
 * OnPlaylistClickListener. Each bind sets the cell's margins from the device type, the orientation
 * and the cell's position, then sets the title and starts the image load. setPlaylists refills the
 * adapter's list and redraws all cells.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Playlist;
import com.squareup.picasso.Picasso;

import app.helper.OrientationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Playlist cells. The adapter keeps a copy of the list passed to the constructor, which
 * setPlaylists refills, so the caller's list is never changed, even when it is passed back.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    @NonNull
    private final OnPlaylistClickListener listener;
    @NonNull
    private final List<Playlist> playlists;
    private final Context context;

    public PlaylistAdapter(@NonNull Context context, @NonNull List<Playlist> playlists, @NonNull OnPlaylistClickListener listener) {
        this.context = context;
        this.playlists = new ArrayList<>(playlists);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        final Playlist playlist = playlists.get(position);
        holder.bind(context, position, playlist);
        // The handler is replaced on every bind, so a recycled cell reports the playlist it now
        // shows.
        holder.itemView.setOnClickListener(v -> onPlaylistClicked(playlist, v));
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_collection_group_cell, parent, false);

        return new PlaylistViewHolder(view);
    }

    public void setPlaylists(@NonNull List<Playlist> newPlaylists) {
        // Duplicates in newPlaylists are kept, each as its own cell; an empty list leaves no
        // cells.
        this.playlists.clear();
        this.playlists.addAll(newPlaylists);

        this.notifyDataSetChanged();
    }

    private void onPlaylistClicked(@NonNull Playlist playlist, View view) {
        this.listener.onPlaylistSelected(playlist);
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;
        private final TextView title;
        private final ConstraintLayout container;

        public PlaylistViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            thumbnail = view.findViewById(R.id.image);
            thumbnail.setClipToOutline(true);
            title = view.findViewById(R.id.title);
        }

        void bind(@NonNull Context context, int position, @NonNull Playlist playlist) {
            // This cast only holds when the container is the cell's root view, laid out directly
            // by the RecyclerView.
            RecyclerView.LayoutParams containerParams =
                    (RecyclerView.LayoutParams) container.getLayoutParams();

            // Margins are raw pixels and form vertical gaps: tablets use 8 in landscape and 4 in
            // portrait, dropping the outer side on the first and last cells; phones get 8 on all
            // four sides.
            if (OrientationHelper.isTablet()) {
                if (OrientationHelper.isLandscape()) {
                    // Example in landscape with 4 cells: position 0 gets bottom 8, position 3 top
                    // 8, positions 1 and 2 both, so inner gaps come to 16. With one cell, position
                    // 0 matches first.
                    if (position == 0) {
                        containerParams.setMargins(0, 0, 0, 8);
                    } else if (position == (getItemCount() - 1)) {
                        containerParams.setMargins(0, 8, 0, 0);
                    } else {
                        containerParams.setMargins(0, 8, 0, 8);
                    }
                } else {
                    if (position == 0) {
                        containerParams.setMargins(0, 0, 0, 4);
                    } else if (position == (getItemCount() - 1)) {
                        containerParams.setMargins(0, 4, 0, 0);
                    } else {
                        containerParams.setMargins(0, 4, 0, 4);
                    }
                }
            } else {
                containerParams.setMargins(8, 8, 8, 8);
            }

            title.setText(playlist.getPlaylistTitle());
            // Picasso loads in the background, so the title shows first and the image appears when
            // its load finishes.
            Picasso.get().load(playlist.getThumbnail()).into(thumbnail);
        }
    }

    public interface OnPlaylistClickListener {
        void onPlaylistSelected(Playlist playlist);
    }
}
