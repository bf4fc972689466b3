/*
 * Lists categories as rows with an image drawable, a title and a type label, and forwards taps to
 * OnCategoryClickListener. The adapter has no method that replaces its list; it keeps the
 * constructor's list and exposes that same object through getCategories. Each bind also sets the
 * row container's side margins from the device type.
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
import com.ralmevex.gt.model.Category;

import app.helper.OrientationHelper;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    @NonNull
    private final OnCategoryClickListener listener;
    @NonNull
    private final List<Category> categories;
    private final Context context;

    public CategoryAdapter(@NonNull Context context, @NonNull List<Category> categories, @NonNull OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final Category category = categories.get(position);
        holder.bind(context, category);
        // Set on every bind so a recycled row reports the category it now shows; the view argument
        // is ignored.
        holder.itemView.setOnClickListener(v -> onCategoryClicked(category, v));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_category_row_item, parent, false);

        return new CategoryViewHolder(view);
    }

    private void onCategoryClicked(Category category, View view) {
        this.listener.onCategorySelected(category);
    }

    /**
     * Returns the adapter's own list, not a copy, so callers that change it change the rows.
     */
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private TextView type;
        private ConstraintLayout container;

        public CategoryViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            image = view.findViewById(R.id.image);
            image.setClipToOutline(true);
            title = view.findViewById(R.id.title);
            type = view.findViewById(R.id.type);
        }

        public void bind(Context context, @NonNull Category category) {

            // category.getImage() is used as a drawable resource id, resolved through the context
            // given to the adapter.
            image.setImageDrawable(context.getDrawable(category.getImage()));
            title.setText(category.getTitle());
            type.setText(category.getDisplayType());

            // This cast only holds when the container is the row's root view, laid out directly by
            // the RecyclerView.
            RecyclerView.LayoutParams containerParams =
                    (RecyclerView.LayoutParams) container.getLayoutParams();

            // Margins are raw pixels, not dp: tablets get 25 left and right, other devices 50,
            // both with 15 on top and none below.
            if (OrientationHelper.isTablet()) {
                containerParams.setMargins(25, 15, 25, 0);
            } else {
                containerParams.setMargins(50, 15, 50, 0);
            }
        }
    }

    public interface OnCategoryClickListener {
        public void onCategorySelected(Category category);
    }
}
