/*
 * Binds the item_watch_list row: a ConstraintLayout root with a single TextView, tvWatchList. The
 * inflate overloads load the layout and delegate to bind, which returns the binding when the text
 * view is present and otherwise throws naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Holds only the root and one text view; callers set the text through tvWatchList.
 */
public final class ItemWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWatchList;

  private ItemWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWatchList) {
    this.rootView = rootView;
    this.tvWatchList = tvWatchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tvWatchList;
      TextView tvWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchList == null) {
        break missingId;
      }

      return new ItemWatchListBinding((ConstraintLayout) rootView, tvWatchList);
    }
    // Only reached when tvWatchList is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
