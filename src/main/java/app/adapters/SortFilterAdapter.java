/*
 * Shows sort options as single-select chips. Clicking an option toggles it and clears every other
 * one, so at most one stays selected, and clicking the selected option leaves none. The
 * constructor preselects options whose names match the defaults, ignoring case. selectDefault
 * resets the list to the localized "newest" option, and getSelectedNames returns the chosen names
 * in lower case. Selection state lives on the caller's SongSort objects.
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
import com.ralmevex.gt.model.SongSort;

import java.util.ArrayList;
import java.util.List;

public class SortFilterAdapter extends RecyclerView.Adapter<SortFilterAdapter.SortViewHolder> {
    private Context context;

    private List<SongSort> sorts;

    public SortFilterAdapter(Context context, List<SongSort> sorts, List<String> defaults) {
        this.context = context;
        this.sorts = sorts;
        // Every matching default is selected, so several defaults can leave more than one option
        // selected until the first click.
        if(defaults != null) {

            for(SongSort sort : sorts) {
                for(String name : defaults) {
                    if(sort.getName().equalsIgnoreCase(name)) {
                        sort.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    private void onSortClicked(SongSort sort, int position, View v) {
        // Toggle first, then clear the rest. Example: with option 0 selected, clicking option 2
        // selects 2 and clears 0.
        sort.setSelected(!sort.isSelected());
        this.deselectOthers(position);
        notifyDataSetChanged();
    }

    public List<String> getSelectedNames() {
        List<String> selected = new ArrayList<>();
        for (SongSort sort : this.sorts) {
            if (sort.isSelected()) {
                selected.add(sort.getName().toLowerCase());

            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull SortFilterAdapter.SortViewHolder holder, int position) {
        SongSort sort = this.sorts.get(position);
        holder.bind(this.context, sort);
        // position is the index at bind time, which deselectOthers uses to spare the clicked
        // option.
        holder.container.setOnClickListener(view -> this.onSortClicked(sort, position, view));
    }

    @NonNull
    @Override
    public SortFilterAdapter.SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sort_filter_row_item, parent, false);
        return new SortFilterAdapter.SortViewHolder(view);
    }

    public void selectDefault() {
        for(SongSort sort : this.sorts) {
            // Matches by localized name; if no option has that name, nothing ends up selected.
            if(sort.getName().equalsIgnoreCase(this.context.getString(R.string.newest))) {
                sort.setSelected(true);
            } else {
                sort.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Changes state only, so callers must call notifyDataSetChanged to redraw, as onSortClicked
     * does.
     */
    public void deselectOthers(int position) {
        for(int i = 0; i < this.sorts.size(); i++) {
            if(i != position) {
                this.sorts.get(i).setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.sorts.size();
    }

    public static class SortViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final TextView nameView;

        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_container);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }

        void bind(Context context, SongSort sort) {
            this.nameView.setText(sort.getName());
            if(sort.isSelected()) {
                this.container.setBackgroundResource(R.drawable.btn_sort_filter_rounded_selected);
                this.nameView.setTextColor(context.getResources().getColor(R.color.sort_filter_selected_item_text, null));
            } else {
                this.container.setBackgroundResource(R.drawable.btn_sort_filter_rounded_unselected);
                this.nameView.setTextColor(context.getResources().getColor(R.color.sort_filter_unselected_item_text, null));
            }
        }
    }
}
