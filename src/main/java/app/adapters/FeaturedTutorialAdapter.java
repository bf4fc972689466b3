/*
 * Shows tutorials as a strip of cells with a thumbnail, title and instructor name, and forwards
 * taps to OnTutorialClickListener. setTutorials refills the adapter's private copy with up to ten
 * items and redraws every cell. On tablets, bind spaces the cells by position, so the first has no
 * left margin and the last no right margin.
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
import com.ralmevex.gt.model.Tutorial;
import com.squareup.picasso.Picasso;

import app.helper.OrientationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of tutorials. A copy of the list passed in is kept and changed in place by
 * setTutorials, so the caller's list is never changed.
 */
public class FeaturedTutorialAdapter extends RecyclerView.Adapter<FeaturedTutorialAdapter.TutorialViewHolder> {

    @NonNull
    private final OnTutorialClickListener listener;
    @NonNull
    private final List<Tutorial> tutorials;
    private final Context context;

    public FeaturedTutorialAdapter(@NonNull Context context, @NonNull List<Tutorial> tutorials, @NonNull OnTutorialClickListener listener) {
        this.context = context;
        // Copies the whole list; the ten-item cap applies only in setTutorials.
        this.tutorials = new ArrayList<>(tutorials);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TutorialViewHolder holder, int position) {
        Tutorial tutorial = tutorials.get(position);
        // The position is passed so that bind can pick margins for the first and last cells.
        holder.bind(context, position, tutorial);
        holder.itemView.setOnClickListener(v -> onTutorialClicked(tutorial, v));
    }

    @Override
    public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.newest_layout_tutorial_cell, parent, false);

        return new TutorialViewHolder(view);
    }

    // Keeps at most the first 10 tutorials
    public void setTutorials(@NonNull List<Tutorial> newTutorials) {
        // Clearing comes first; the list passed in is the caller's, never this adapter's copy.
        this.tutorials.clear();
        // subList is only a view of the caller's list; addAll copies its items out of it. Example:
        // 14 tutorials in, the first 10 are kept; 7 in, all 7 are kept.
        this.tutorials.addAll(newTutorials.size() > 10 ? newTutorials.subList(0, 10) : newTutorials);
        this.notifyDataSetChanged();
    }

    private void onTutorialClicked(@NonNull Tutorial tutorial, View view) {
        this.listener.onTutorialSelected(tutorial);
    }

    @Override
    public int getItemCount() {
        return this.tutorials.size();
    }

    public class TutorialViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private TextView title;
        private TextView artist;
        private ConstraintLayout container;

        public TutorialViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            thumbnail = view.findViewById(R.id.image);
            thumbnail.setClipToOutline(true);
            title = view.findViewById(R.id.title);
            artist = view.findViewById(R.id.artist);
        }

        public void bind(@NonNull Context context, int position, @NonNull Tutorial tutorial) {

            RecyclerView.LayoutParams containerParams =
                    (RecyclerView.LayoutParams) container.getLayoutParams();

            // Margins are in pixels. Example with 3 cells: position 0 gets (0,0,16,0), position 2
            // gets (16,0,0,0) and position 1 gets 16 on each side, so neighbours end up 32 apart.
            // A single cell matches position 0 first and gets only a right margin.
            if (OrientationHelper.isTablet()) {
                if (position == 0) {
                    containerParams.setMargins(0, 0, 16, 0);
                } else if (position == (getItemCount() - 1)) {
                    containerParams.setMargins(16, 0, 0, 0);
                } else {
                    containerParams.setMargins(16, 0, 16, 0);
                }
            }
            // Off tablets no margin is set here, so the params keep whatever the inflated layout
            // gave them.
            container.setLayoutParams(containerParams);

            title.setText(tutorial.getTitle());
            artist.setText(tutorial.getInstructorName());

            // Picasso loads tutorial.getThumbnail() as given, with no URL built around it.
            Picasso.get().load(tutorial.getThumbnail()).into(thumbnail);
        }
    }

    public interface OnTutorialClickListener {
        public void onTutorialSelected(Tutorial tutorial);
    }
}
