/*
 * Wraps the item_type_performing_amount layout: a LinearLayout root and three text views. inflate
 * creates the view and delegates to bind. bind reuses the root as the header field and resolves
 * tvIndNav, tvNameSort and tvOneDayAndReturn in that order. It builds the holder only when all
 * three are found, and otherwise throws, naming the first missing id.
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

public final class ItemTypePerformingAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llContentHeader;

  @NonNull
  public final TextView tvIndNav;

  @NonNull
  public final TextView tvNameSort;

  @NonNull
  public final TextView tvOneDayAndReturn;

  private ItemTypePerformingAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentHeader, @NonNull TextView tvIndNav,
      @NonNull TextView tvNameSort, @NonNull TextView tvOneDayAndReturn) {
    this.rootView = rootView;
    this.llContentHeader = llContentHeader;
    this.tvIndNav = tvIndNav;
    this.tvNameSort = tvNameSort;
    this.tvOneDayAndReturn = tvOneDayAndReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePerformingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePerformingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_performing_amount, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypePerformingAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root doubles as the header, so this cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout llContentHeader = (LinearLayout) rootView;

      id = R.id.tvIndNav;
      TextView tvIndNav = ViewBindings.findChildViewById(rootView, id);
      if (tvIndNav == null) {
        break missingId;
      }

      id = R.id.tvNameSort;
      TextView tvNameSort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSort == null) {
        break missingId;
      }

      id = R.id.tvOneDayAndReturn;
      TextView tvOneDayAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayAndReturn == null) {
        break missingId;
      }

      return new ItemTypePerformingAmountBinding((LinearLayout) rootView, llContentHeader, tvIndNav,
          tvNameSort, tvOneDayAndReturn);
    }
    // Reached only by a break, so id is the first missing id. With tvIndNav present and tvNameSort
    // absent, the message names tvNameSort and tvOneDayAndReturn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
