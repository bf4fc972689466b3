/*
 * Shows a fixed run of letter cells with no data list behind it: the position alone gives the
 * letter, and a tap passes that char to the listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevex.gt.R;

/**
 * The A-Z bar of the artists screen. Each cell is one letter; a tap hands the letter on, and the
 * screen scrolls to the section with that letter as its title.
 */
public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {

    /**
     * 'Z' - 'A' + 1 = 90 - 65 + 1 = 26 cells.
     */
    private static final int LETTER_COUNT = 'Z' - 'A' + 1;

    private final Context context;
    private final OnLetterClickListener listener;

    public LetterAdapter(Context context, OnLetterClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_letter_cell, parent, false);
        return new LetterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {
        // Position 0 gives 'A' and 25 gives 'Z'; with the count at 26 no position goes past 'Z'.
        final char letter = (char) ('A' + position);
        holder.letterView.setText(String.valueOf(letter));
        // letter is captured per bind, so a recycled cell reports the letter it shows now.
        holder.itemView.setOnClickListener(v -> listener.onLetterSelected(letter));
    }

    @Override
    public int getItemCount() {
        return LETTER_COUNT;
    }

    public static class LetterViewHolder extends RecyclerView.ViewHolder {
        private final TextView letterView;

        public LetterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cell layout's root must itself be a TextView, or this cast throws
            // ClassCastException.
            this.letterView = (TextView) itemView;
        }
    }

    public interface OnLetterClickListener {
        void onLetterSelected(char letter);
    }
}
