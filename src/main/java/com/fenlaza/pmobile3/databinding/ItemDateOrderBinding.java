/*
 * Wraps the item_date_order layout in an object that holds typed references to its root
 * LinearLayout, the tvDateOrder text view and the viewLine2 view. Callers either inflate the
 * layout with one of the two inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind. bind resolves each required child in turn. If a child is absent, it
 * throws an exception naming the first id it cannot find, so a successful return always carries
 * every field non-null.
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

public final class ItemDateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemDate is the same object as rootView; bind casts the root once and passes it in both roles.
   */
  @NonNull
  public final LinearLayout itemDate;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final View viewLine2;

  private ItemDateOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDate,
      @NonNull TextView tvDateOrder, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.tvDateOrder = tvDateOrder;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, and attachToParent is applied
    // by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_date_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateOrderBinding bind(@NonNull View rootView) {
    LinearLayout itemDate = (LinearLayout) rootView;

    int id;
    missingId: {
      // This id comes from au.com.poems.b2b.R and not from com.fenlaza.pmobile3.R, so both classes
      // must resolve to the same value for the lookup to succeed.
      id = au.com.poems.b2b.R.id.tvDateOrder;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvDateOrder);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemDateOrderBinding((LinearLayout) rootView, itemDate, tvDateOrder, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
