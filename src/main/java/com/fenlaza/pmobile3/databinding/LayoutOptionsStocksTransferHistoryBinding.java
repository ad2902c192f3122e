/*
 * Exposes the views of the layout_options_stocks_transfer_history layout: a ConstraintLayout root
 * with a title row, a list and a no-data text. inflate creates the tree from that layout and
 * passes it to bind. bind looks up the children by id and throws, naming the first absent one.
 * parent is the root itself, not a looked-up child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutOptionsStocksTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private LayoutOptionsStocksTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.parent = parent;
    this.rvData = rvData;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsStocksTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsStocksTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_options_stocks_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsStocksTransferHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Sets no id and cannot break out. A root of another type fails here with a
      // ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      return new LayoutOptionsStocksTransferHistoryBinding((ConstraintLayout) rootView, layoutTitle,
          parent, rvData, tvPageNotData);
    }
    // For example, if layout_title and rv_data are both missing, id still holds layout_title, the
    // first checked, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
