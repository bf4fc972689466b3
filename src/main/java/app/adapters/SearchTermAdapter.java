/*
 * Lists search terms as text rows, each with a delete icon, and reports a tap on the row or on the
 * icon to OnSearchTermListener. onTermDeleted only reports the term; the adapter does not remove
 * it from its own list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;

import java.util.List;

public class SearchTermAdapter extends RecyclerView.Adapter<SearchTermAdapter.SearchTermViewHolder> {

    @NonNull
    private final OnSearchTermListener listener;
    @NonNull
    private final List<String> searchTerms;

    public SearchTermAdapter(@NonNull List<String> searchTerms, @NonNull OnSearchTermListener listener) {
        // Held by reference, so changes the caller makes to this list show up once the adapter is
        // notified of them.
        this.searchTerms = searchTerms;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SearchTermViewHolder holder, int position) {
        final String term = searchTerms.get(position);
        holder.bind(term);

        holder.itemView.setOnClickListener(v -> onTermClicked(term, v));
        // Each handler captures the term bound now, so a recycled row reports its current term,
        // and two identical terms report the same string.
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(term, v));
    }

    @Override
    public SearchTermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_search_term_row, parent, false);

        return new SearchTermViewHolder(view);
    }

    private void onTermClicked(String term, View v) {
        this.listener.onTermSelected(term);
    }

    private void onDeleteClicked(String term, View v) {
        this.listener.onTermDeleted(term);
    }

    @Override
    public int getItemCount() {
        return this.searchTerms.size();
    }

    public interface OnSearchTermListener {
        public void onTermSelected(String term);
        public void onTermDeleted(String term);
    }

    public class SearchTermViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView deleteButton;

        public SearchTermViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            deleteButton = view.findViewById(R.id.delete);
        }

        public void bind(@NonNull String searchTerm) {
            title.setText(searchTerm);
        }
    }
}
