/*
 * Binds the item_group_watchlist_setting layout: two image views and a text view under a
 * ConstraintLayout root. inflate creates and optionally attaches the root, then calls bind. bind
 * finds the children in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemGroupWatchlistSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, as
   * must imgSortGroup.
   */
  @NonNull
  public final AppCompatImageView imgEditGroup;

  @NonNull
  public final AppCompatImageView imgSortGroup;

  @NonNull
  public final TextView tvNameWatchList;

  private ItemGroupWatchlistSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEditGroup, @NonNull AppCompatImageView imgSortGroup,
      @NonNull TextView tvNameWatchList) {
    this.rootView = rootView;
    this.imgEditGroup = imgEditGroup;
    this.imgSortGroup = imgSortGroup;
    this.tvNameWatchList = tvNameWatchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the returned view is always this layout's
    // root; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_group_watchlist_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWatchlistSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks imgEditGroup, then imgSortGroup, then tvNameWatchList. With both images missing, only
    // imgEditGroup is named.
    missingId: {
      id = R.id.imgEditGroup;
      AppCompatImageView imgEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgEditGroup == null) {
        break missingId;
      }

      id = R.id.imgSortGroup;
      AppCompatImageView imgSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgSortGroup == null) {
        break missingId;
      }

      id = R.id.tvNameWatchList;
      TextView tvNameWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWatchList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException after
      // all three children were found.
      return new ItemGroupWatchlistSettingBinding((ConstraintLayout) rootView, imgEditGroup,
          imgSortGroup, tvNameWatchList);
    }
    // The id is turned into its resource name through the root view's resources for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
