/*
 * Shows song styles in a grid of images that switch between selected and unselected artwork. The
 * selection is stored on the SongStyle objects themselves. A tap or a call to selectStyle marks
 * one style, clears the others through deselectOthers and rebinds all rows. getSelectedStyle scans
 * the list for the first marked style. Only taps notify the listener; selectStyle does not.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.SongStyle;

import java.util.List;

public class SongStyleAdapter extends RecyclerView.Adapter<SongStyleAdapter.SongStyleViewHolder> {
    private Context context;
    private List<SongStyle> styles;
    private SongStyleAdapter.OnStyleSelectedListener listener;

    public SongStyleAdapter(Context context, List<SongStyle> styles, SongStyleAdapter.OnStyleSelectedListener listener) {
        this.context = context;
        this.styles = styles;
        this.listener = listener;
    }

    private void onStyleClick(int position, SongStyle style, View view) {
        deselectOthers(position);
        style.setSelected(true);
        notifyDataSetChanged();
        listener.onStyleSelected(style);
    }

    /**
     * Matches styles by id, not by list index: the style kept is the one whose id minus one equals
     * the position. With ids 1, 2, 3 at positions 0, 1, 2, position 1 keeps id 2. This relies on
     * each id being one more than its position.
     */
    private void deselectOthers(int position) {
        for (SongStyle style : styles) {
            if (style.getId() - 1 != position) {
                style.setSelected(false);
            }
        }
    }

    /**
     * Returns the first selected style in list order, or null when no style is marked.
     */
    public SongStyle getSelectedStyle() {
        for (SongStyle style : styles) {
            if (style.isSelected()) {
                return style;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SongStyleAdapter.SongStyleViewHolder holder, int position) {
        SongStyle style = styles.get(position);

        holder.bindStyle(style);
        holder.container.setOnClickListener(view -> onStyleClick(position, style, view));
    }

    @Override
    @NonNull
    public SongStyleAdapter.SongStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_song_style_row_item, parent, false);
        return new SongStyleAdapter.SongStyleViewHolder(view);
    }

    public void selectStyle(int position) {
        // Marks the target before clearing the others. deselectOthers leaves this style untouched
        // only if its id equals its position plus one.
        styles.get(position).setSelected(true);
        deselectOthers(position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    public interface OnStyleSelectedListener {
        void onStyleSelected(SongStyle style);
    }

    public static class SongStyleViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final ImageView image;

        public SongStyleViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_container);
            this.image = itemView.findViewById(R.id.iv_image);
            this.image.setClipToOutline(true);
        }

        void bindStyle(SongStyle style) {
            // The cast requires the RecyclerView to use a GridLayoutManager; any other layout
            // params cause a ClassCastException.
            final ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) container.getLayoutParams();

            // Style id 15 gets no side margins. Other odd ids get an 8-pixel right margin and even
            // ids an 8-pixel left margin: id 3 is pushed from the right and id 4 from the left.
            if (style.getId() == 15) {
                params.setMargins(0, 4, 0, 4);
            } else if (style.getId() % 2 == 1) {
                params.setMargins(0, 4, 8, 4);
            } else {
                params.setMargins(8, 4, 0, 4);
            }

            int imageId = !style.isSelected() ? style.getUnselectedImage() : style.getSelectedImage();

            image.setImageResource(imageId);
        }
    }
}
