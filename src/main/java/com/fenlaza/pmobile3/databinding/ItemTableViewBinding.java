/*
 * Gives typed access to the views of the item_table_view layout: a LinearLayout row with five text
 * views and a bottom line view. Either inflate overload creates the layout and passes its root to
 * bind, which looks up each child once and stores them in final fields. bind can also be called on
 * a view that is already inflated. After construction nothing changes, and getRoot returns the
 * row.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperating;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRevenue;

  private ItemTableViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView tvAssets, @NonNull TextView tvName, @NonNull TextView tvOperating,
      @NonNull TextView tvPercent, @NonNull TextView tvRevenue) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvAssets = tvAssets;
    this.tvName = tvName;
    this.tvOperating = tvOperating;
    this.tvPercent = tvPercent;
    this.tvRevenue = tvRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is forced to false, so the inflater takes layout params
    // from the parent and still returns the inflated root that bind needs; with attach true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_table_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just
    // searched for. For example, if tvName is absent, the break runs with id equal to R.id.tvName,
    // after bottomLine and tvAssets were found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvAssets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperating;
      TextView tvOperating = ViewBindings.findChildViewById(rootView, id);
      if (tvOperating == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemTableViewBinding((LinearLayout) rootView, bottomLine, tvAssets, tvName,
          tvOperating, tvPercent, tvRevenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
