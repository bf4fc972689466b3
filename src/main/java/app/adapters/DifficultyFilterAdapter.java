/*
 * Drives a multi-select difficulty filter whose first entry is an "all" option. The constructor
 * preselects entries whose names match the defaults, ignoring case. Clicks then keep "all" and the
 * specific difficulties mutually exclusive, and getSelectedNames reports the chosen names in lower
 * case. Selection state lives on the passed model objects, so the caller's list reflects every
 * change.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.SongFilterDifficulty;

import java.util.ArrayList;
import java.util.List;

public class DifficultyFilterAdapter extends RecyclerView.Adapter<DifficultyFilterAdapter.DifficultyViewHolder> {
    private Context context;

    private List<SongFilterDifficulty> difficulties;

    /**
     * defaults only adds selections, and entries already selected in the passed list stay
     * selected. Example: defaults ["beginner"] selects an entry named "Beginner".
     */
    public DifficultyFilterAdapter(Context context, List<SongFilterDifficulty> difficulties, List<String> defaults) {
        this.context = context;
        this.difficulties = difficulties;
        if(defaults != null) {
            for(SongFilterDifficulty difficulty : difficulties) {
                for(String name : defaults) {
                    if(difficulty.getName().equalsIgnoreCase(name)) {
                        difficulty.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    private void onDifficultyClicked(SongFilterDifficulty difficulty, View v) {
        // "all" is recognised here by its localized name, while the branch below assumes it sits
        // at index 0.
        if(difficulty.getName().equalsIgnoreCase(this.context.getString(R.string.all))) {
            this.selectAll();
        } else {
            // Example: with only "all" selected, clicking "Easy" selects it, hasSelectedNonAll
            // becomes true and "all" is cleared. Clicking "Easy" again clears it, and "all" is
            // reselected.
            difficulty.setSelected(!difficulty.isSelected());
            // The first entry is "all": it is selected only while no other difficulty is
            if(!this.hasSelectedNonAll()) {
                SongFilterDifficulty difficultyAll = difficulties.get(0);
                difficultyAll.setSelected(true);;
            } else {
                SongFilterDifficulty difficultyAll = difficulties.get(0);
                difficultyAll.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True as soon as any entry other than "all" is selected.
     */
    public boolean hasSelectedNonAll() {
        for(SongFilterDifficulty difficulty : this.difficulties) {
            if(!difficulty.getName().equalsIgnoreCase(this.context.getString(R.string.all)) && difficulty.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public List<String> getSelectedNames() {
        List<String> selected = new ArrayList<>();
        for (SongFilterDifficulty difficulty : this.difficulties) {
            if (difficulty.isSelected()) {
                // Names are lowercased, and "all" is included whenever it is selected.
                selected.add(difficulty.getName().toLowerCase());

            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull DifficultyFilterAdapter.DifficultyViewHolder holder, int position) {
        SongFilterDifficulty difficulty = this.difficulties.get(position);
        holder.bind(this.context, difficulty);
        holder.container.setOnClickListener(view -> this.onDifficultyClicked(difficulty, view));
    }

    @NonNull
    @Override
    public DifficultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sort_filter_row_item, parent, false);
        return new DifficultyViewHolder(view);
    }

    /**
     * Selects every entry named like the localized "all" string, clears the rest, then rebinds all
     * rows.
     */
    public void selectAll() {
        for(SongFilterDifficulty difficulty : this.difficulties) {
            if(difficulty.getName().equalsIgnoreCase(this.context.getString(R.string.all))) {
                difficulty.setSelected(true);
            } else {
                difficulty.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.difficulties.size();
    }

    public static class DifficultyViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final TextView nameView;

        public DifficultyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_container);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Colours are read from resources with a null theme.
         */
        void bind(Context context, SongFilterDifficulty difficulty) {
            this.nameView.setText(difficulty.getName());
            if(difficulty.isSelected()) {
                this.container.setBackgroundResource(R.drawable.btn_sort_filter_rounded_selected);
                this.nameView.setTextColor(context.getResources().getColor(R.color.sort_filter_selected_item_text, null));
            } else {
                this.container.setBackgroundResource(R.drawable.btn_sort_filter_rounded_unselected);
                this.nameView.setTextColor(context.getResources().getColor(R.color.sort_filter_unselected_item_text, null));
            }
        }
    }
}
