/*
 * Binding for a fill-during item whose ConstraintLayout root holds a LinearLayout container and
 * two TextViews. inflate attaches the new root to the parent when asked. bind resolves the three
 * children by id, returns the binding when all exist, and otherwise throws with the name of the
 * first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemFillDuringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView tvFillDuring;

  @NonNull
  public final TextView tvRegular;

  private LayoutItemFillDuringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent2, @NonNull TextView tvFillDuring,
      @NonNull TextView tvRegular) {
    this.rootView = rootView;
    this.llContent2 = llContent2;
    this.tvFillDuring = tvFillDuring;
    this.tvRegular = tvRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFillDuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFillDuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_fill_during, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFillDuringBinding bind(@NonNull View rootView) {
    int id;
    // The search looks through the descendants of rootView, so a child nested inside llContent2
    // can still be found by its id.
    missingId: {
      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.tvFillDuring;
      TextView tvFillDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvFillDuring == null) {
        break missingId;
      }

      id = R.id.tvRegular;
      TextView tvRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRegular == null) {
        break missingId;
      }

      // The cast assumes the inflated root element is a ConstraintLayout.
      return new LayoutItemFillDuringBinding((ConstraintLayout) rootView, llContent2, tvFillDuring,
          tvRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
