/*
 * Drives a grid of style filter tiles in which one special tile, at position 14, excludes all the
 * others. Clicking the special tile either selects it alone or clears it. Clicking any other tile
 * clears the special tile and toggles the clicked one. The class also preselects tiles from
 * defaults, reports selected names in lower case and can clear every selection. Each tile shows
 * either its selected or its unselected image.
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
import com.ralmevex.gt.model.SongFilterStyle;

import java.util.ArrayList;
import java.util.List;

public class StyleFilterAdapter extends RecyclerView.Adapter<StyleFilterAdapter.StyleViewHolder> {
    private Context context;
    private List<SongFilterStyle> styles;

    public StyleFilterAdapter(Context context, List<SongFilterStyle> styles, List<String> defaults) {
        this.context = context;
        this.styles = styles;
        // Matching ignores case and only adds selections.
        if(defaults != null) {
            for(SongFilterStyle style : styles) {
                for(String name: defaults) {
                    if(style.getName().equalsIgnoreCase(name)) {
                        style.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    // The style at position 14 cannot be combined with the other styles
    private void onStyleClicked(int position, SongFilterStyle style, View v) {
        if(position == 14 && !style.isSelected()) {
            // deselectOthers matches by id, so this relies on the special tile having id 15.
            this.deselectOthers(position);
            style.setSelected(!style.isSelected());
        } else if(position == 14 && style.isSelected()) {
            // Clicking the selected special tile just clears it, leaving nothing selected.
            this.clearSpecialSelection();
        } else {
            // Example: with tile 14 selected, clicking tile 3 clears 14 and selects 3.
            this.clearSpecialSelection();
            style.setSelected(!style.isSelected());
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedNames() {
        List<String> selected = new ArrayList<>();
        for (SongFilterStyle style : this.styles) {
            if (style.isSelected()) {
                selected.add(style.getName().toLowerCase());
            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull StyleFilterAdapter.StyleViewHolder holder, int position) {
        SongFilterStyle style = this.styles.get(position);
        holder.bind(this.context, style);
        holder.container.setOnClickListener(view -> this.onStyleClicked(position, style, view));
    }

    @NonNull
    @Override
    public StyleFilterAdapter.StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_song_style_row_item, parent, false);
        return new StyleFilterAdapter.StyleViewHolder(view);
    }

    public void clearSelection() {
        for(SongFilterStyle style : this.styles) {
            style.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void deselectOthers(int position) {
        // Style ids are one-based positions
        for(SongFilterStyle style : this.styles) {
            // Example: position 14 keeps only the style with id 15 and clears all others.
            if((style.getId() - 1) != position) {
                style.setSelected(false);
            }
        }
    }

    public void clearSpecialSelection() {
        // Requires at least 15 styles; otherwise get(14) throws IndexOutOfBoundsException.
        if(this.styles.get(14).isSelected()) {
            this.styles.get(14).setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.styles.size();
    }

    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final ImageView imageView;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_container);
            this.imageView = itemView.findViewById(R.id.iv_image);
            this.imageView.setClipToOutline(true);
        }

        void bind(Context context, SongFilterStyle style) {
            // The cast holds only when the list uses a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) this.container.getLayoutParams();
            if(style.getId() == 15) {
                // Margins are in pixels as passed. The tile with id 15 gets no side margins, odd
                // ids get an 8-pixel right margin and even ids an 8-pixel left margin.
                layoutParams.setMargins(0, 4, 0, 4);
            } else {
                if(style.getId() % 2 == 1) {
                    layoutParams.setMargins(0, 4, 8, 4);
                } else {
                    layoutParams.setMargins(8, 4, 0, 4);
                }
            }
            // The image is chosen on every bind, so a selection change shows after
            // notifyDataSetChanged.
            int image = !style.isSelected() ? style.getUnselectedImage() : style.getSelectedImage();
            this.imageView.setImageResource(image);
        }
    }
}
