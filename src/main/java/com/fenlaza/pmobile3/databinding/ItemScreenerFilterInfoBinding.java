/*
 * Binds the item_screener_filter_info layout, a LinearLayout root with two text views, to typed
 * fields. inflate produces the root, and bind looks up both text views by id, throwing a
 * NullPointerException that names the first one not found.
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

public final class ItemScreenerFilterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScreenerFilterInfoDetailNumber;

  @NonNull
  public final TextView tvScreenerFilterInfoName;

  private ItemScreenerFilterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScreenerFilterInfoDetailNumber,
      @NonNull TextView tvScreenerFilterInfoName) {
    this.rootView = rootView;
    this.tvScreenerFilterInfoDetailNumber = tvScreenerFilterInfoDetailNumber;
    this.tvScreenerFilterInfoName = tvScreenerFilterInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenerFilterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenerFilterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_screener_filter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenerFilterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below. The detail-number view is checked before the name view.
    missingId: {
      id = R.id.tvScreenerFilterInfoDetailNumber;
      TextView tvScreenerFilterInfoDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerFilterInfoDetailNumber == null) {
        break missingId;
      }

      id = R.id.tvScreenerFilterInfoName;
      TextView tvScreenerFilterInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerFilterInfoName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new ItemScreenerFilterInfoBinding((LinearLayout) rootView,
          tvScreenerFilterInfoDetailNumber, tvScreenerFilterInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
