/*
 * Feeds playlist cells to a RecyclerView from the adapter's own list. onCreateViewHolder inflates
 * a cell and caches its views. onBindViewHolder sets the thumbnail margins from the position and
 * device type, then the title, the image and a click that passes the playlist to the listener.
 * setPlaylists swaps the contents and redraws every cell.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Playlist;
import com.squareup.picasso.Picasso;

import app.helper.OrientationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a copy of the list given to the constructor. setPlaylists clears and refills that copy,
 * so the caller's list is never changed, even when it is passed back.
 */
public class DashboardPlaylistAdapter extends RecyclerView.Adapter<DashboardPlaylistAdapter.PlaylistViewHolder> {
    /**
     * Owned by the adapter and changed only by setPlaylists.
     */
    private final List<Playlist> playlists;
    /**
     * A null listener makes every cell tap throw NullPointerException in onPlaylistClick.
     */
    private final DashboardPlaylistAdapter.OnPlaylistClickListener listener;

    public DashboardPlaylistAdapter(List<Playlist> playlists, OnPlaylistClickListener listener) {
        // A null list throws NullPointerException here, in the ArrayList constructor.
        this.playlists = new ArrayList<>(playlists);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DashboardPlaylistAdapter.PlaylistViewHolder holder, int position) {
        Playlist playlist = this.playlists.get(position);
        // The cast needs the thumbnail's parent to be a ConstraintLayout; setMargins takes pixels.
        final ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) holder.thumbnail.getLayoutParams();

        // On phones positions 0–2 get an 8 bottom gap and 3–5 an 8 top gap. Cells from position 6
        // on keep whatever margins the view already has.
        if (!OrientationHelper.isTablet()) {
            if (position == 0 || position == 1 || position == 2) {
                params.setMargins(0, 0, 0, 8);
            } else if (position == 3 || position == 4 || position == 5) {
                params.setMargins(0, 8, 0, 0);
            }
        } else {
            // On tablets only the outer edges lose their gap: the first cell gets right 8, the
            // last left 8, the rest 8 on both sides. A single item takes the first branch.
            if (position == 0) {
                // Example with three items: position 0 gets margins 0,0,8,0, position 1 gets
                // 8,0,8,0 and position 2, the last, gets 8,0,0,0.
                params.setMargins(0, 0, 8, 0);
            } else if (position == this.getItemCount() - 1) {
                params.setMargins(8, 0, 0, 0);
            } else {
                params.setMargins(8, 0, 8, 0);
            }
        }

        holder.title.setText(playlist.getPlaylistTitle());
        // Picasso loads in the background; a new request into the same ImageView cancels the one a
        // recycled cell started.
        Picasso.get().load(playlist.getThumbnail()).into(holder.thumbnail);
        // The lambda captures this bind's playlist, so a recycled cell reports the playlist it
        // shows now.
        holder.itemView.setOnClickListener(view -> onPlaylistClick(playlist, view));
    }

    @Override
    public DashboardPlaylistAdapter.PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_playlist_cell, parent, false);
        return new DashboardPlaylistAdapter.PlaylistViewHolder(view);
    }

    /**
     * Passing the adapter's own list would empty it before the copy; a null list throws.
     */
    public void setPlaylists(List<Playlist> newPlaylists) {
        this.playlists.clear();
        this.playlists.addAll(newPlaylists);
        // A full refresh is needed because the tablet margins depend on getItemCount: when the
        // count changes, the cell that was last must lose its end margin.
        this.notifyDataSetChanged();
    }

    private void onPlaylistClick(Playlist playlist, View view) {
        listener.onPlaylistSelected(playlist);
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    public interface OnPlaylistClickListener {
        void onPlaylistSelected(Playlist playlist);
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final ImageView thumbnail;
        private final TextView title;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.thumbnail = itemView.findViewById(R.id.image);
            // Clipping to the outline, which by default comes from the view's background, makes
            // the image take the background's shape, such as rounded corners.
            this.thumbnail.setClipToOutline(true);
            this.title = itemView.findViewById(R.id.title);
        }
    }
}
