/*
 * Exposes fourteen children of the item_range_screener layout, including a Material RangeSlider,
 * as typed fields on one object rooted at a ConstraintLayout. Both inflate overloads end in bind,
 * which searches the fourteen ids in a fixed order. It creates the binding only when it finds
 * every one, and otherwise throws with the name of the first missing id. The private constructor
 * sets all fields once, and they are final.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.fenlaza.pmobile3.R;

public final class ItemRangeScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btExpand;

  @NonNull
  public final ImageView btInfo;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutRange;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView tvContentMax;

  @NonNull
  public final TextView tvContentMin;

  @NonNull
  public final TextView tvDump;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTitle;

  /**
   * These two are ConstraintLayout containers; if the view with this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvValueMax;

  @NonNull
  public final ConstraintLayout tvValueMin;

  private ItemRangeScreenerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btExpand,
      @NonNull ImageView btInfo, @NonNull View divider, @NonNull ConstraintLayout layoutRange,
      @NonNull ConstraintLayout layoutTop, @NonNull RangeSlider slider,
      @NonNull TextView tvContentMax, @NonNull TextView tvContentMin, @NonNull TextView tvDump,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout tvValueMax, @NonNull ConstraintLayout tvValueMin) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.btInfo = btInfo;
    this.divider = divider;
    this.layoutRange = layoutRange;
    this.layoutTop = layoutTop;
    this.slider = slider;
    this.tvContentMax = tvContentMax;
    this.tvContentMin = tvContentMin;
    this.tvDump = tvDump;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTitle = tvTitle;
    this.tvValueMax = tvValueMax;
    this.tvValueMin = tvValueMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangeScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item unattached, with no parent to supply layout params; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangeScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to build layout params, and attaching happens below so that bind
    // receives the layout root, not the parent. A true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_range_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangeScreenerBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout has no slider, the first five lookups succeed and the sixth
    // breaks with id equal to R.id.slider. The remaining eight are never searched, and the
    // exception message names slider.
    missingId: {
      id = R.id.btExpand;
      ImageView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.btInfo;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutRange;
      ConstraintLayout layoutRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutRange == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvContentMax;
      TextView tvContentMax = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMax == null) {
        break missingId;
      }

      id = R.id.tvContentMin;
      TextView tvContentMin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMin == null) {
        break missingId;
      }

      id = R.id.tvDump;
      TextView tvDump = ViewBindings.findChildViewById(rootView, id);
      if (tvDump == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // The tvTitle id here also comes from another package's R class, so the layout's title view
      // must use that id value to be found.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueMax;
      ConstraintLayout tvValueMax = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMax == null) {
        break missingId;
      }

      id = R.id.tvValueMin;
      ConstraintLayout tvValueMin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMin == null) {
        break missingId;
      }

      // Arguments follow the field order; same-typed neighbours such as tvMax and tvMin would swap
      // silently if reordered.
      return new ItemRangeScreenerBinding((ConstraintLayout) rootView, btExpand, btInfo, divider,
          layoutRange, layoutTop, slider, tvContentMax, tvContentMin, tvDump, tvMax, tvMin, tvTitle,
          tvValueMax, tvValueMin);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and it is called only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
