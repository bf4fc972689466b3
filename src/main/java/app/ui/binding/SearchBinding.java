/*
 * Binds the search fragment layout under a LinearLayout root. It exposes the text input, a clear
 * image, two radio buttons, the radio group and a recycler view of recent searches. inflate hands
 * the root to bind, which checks the six children in a fixed order. bind either builds the binding
 * or throws for the first child that is absent. Each radio button is found from the root rather
 * than through the group, so both are held as fields of their own beside the group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class SearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RadioGroup songTypeGroup;

  @NonNull
  public final RecyclerView recentSearchList;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull ImageView clearButton,
      @NonNull EditText searchInput, @NonNull RadioGroup songTypeGroup,
      @NonNull RecyclerView recentSearchList) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.songTypeGroup = songTypeGroup;
    this.recentSearchList = recentSearchList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in the order button1, button2, clear, editText, rg_song_type, rv_recent_search,
    // and id tracks the current one. If button2 is missing, for example, bind stops there, never
    // searches for clear, and the message names button2.
    missingId: {
      id = R.id.button1;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rg_song_type;
      RadioGroup songTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (songTypeGroup == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerView recentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even when every child was found.
      return new SearchBinding((LinearLayout) rootView, firstRadioButton, secondRadioButton,
          clearButton, searchInput, songTypeGroup, recentSearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
