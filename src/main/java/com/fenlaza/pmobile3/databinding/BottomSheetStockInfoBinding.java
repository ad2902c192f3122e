/*
 * Holds direct references to the two required children of the bottom_sheet_stock_info layout,
 * ivLineDrag and llBody, under a ConstraintLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up both views and throws, naming the missing
 * view, if either one is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class BottomSheetStockInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineDrag;

  @NonNull
  public final LinearLayout llBody;

  private BottomSheetStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineDrag, @NonNull LinearLayout llBody) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.llBody = llBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, with parent only supplying
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // ivLineDrag is checked before llBody, so if both are absent the error names ivLineDrag.
    missingId: {
      id = R.id.ivLineDrag;
      ImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and throws ClassCastException
      // if it is not.
      return new BottomSheetStockInfoBinding((ConstraintLayout) rootView, ivLineDrag, llBody);
    }
    // The numeric id is converted to its resource name, so the exception text names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
