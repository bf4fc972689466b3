/*
 * Lists progress badges in a RecyclerView, each with a name, an icon and a completion percentage,
 * over a background that alternates by row. setBadges copies the given badges into the adapter's
 * own list and rebinds all rows. onBindViewHolder hands each badge and its position to the holder,
 * which draws the row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.progress.ProgressBadge;

import java.util.ArrayList;
import java.util.List;

public class ProgressBadgeAdapter extends RecyclerView.Adapter<ProgressBadgeAdapter.ProgressBadgeViewHolder> {
    private Context context;
    /**
     * Created empty and only refilled in place, so the adapter never shares the caller's list.
     */
    private List<ProgressBadge> badges;

    public ProgressBadgeAdapter(Context context) {
        this.context = context;
        this.badges = new ArrayList<>();
    }

    @Override
    public ProgressBadgeAdapter.ProgressBadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_progress_badge_cell, parent, false);
        return new ProgressBadgeAdapter.ProgressBadgeViewHolder(view);
    }

    /**
     * Clears the list before adding, so each call replaces the earlier badges instead of appending
     * to them.
     */
    public void setBadges(List<ProgressBadge> progressBadges) {
        this.badges.clear();
        this.badges.addAll(progressBadges);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProgressBadgeAdapter.ProgressBadgeViewHolder holder, int position) {
        ProgressBadge badge = this.badges.get(position);
        holder.bind(this.context, badge, position);
    }

    @Override
    public int getItemCount() {
        return this.badges.size();
    }

    public static class ProgressBadgeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private TextView title;
        private ImageView icon;
        private TextView progress;

        public ProgressBadgeViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.container);
            this.title = view.findViewById(R.id.title);
            this.icon = view.findViewById(R.id.image);
            this.progress = view.findViewById(R.id.progress);
        }

        public void bind(Context context, ProgressBadge badge, int position) {
            this.title.setText(badge.getName());
            this.icon.setImageResource(badge.getSafeBadgeDrawableResId());
            // The number is shown as a percentage: for example, 40 becomes "40% COMPLETED".
            this.progress.setText(String.format("%d%% COMPLETED", badge.getNumber()));
            // Even positions use the light cell colour and odd positions the dark one, so position
            // 0 is light and position 3 is dark. The colour is resolved through the context passed
            // in.
            this.container.setBackgroundColor(context.getColor(position % 2 == 0 ? R.color.container_cell : R.color.container_cell_dark));
        }
    }
}
