/*
 * Binds the item_filter_screener_selected layout, a ConstraintLayout holding a delete icon and a
 * text view, to typed fields. inflate creates the views and calls bind. bind finds imvDelete and
 * then tvContent by id, throws if either is missing, and otherwise returns the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFilterScreenerSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; reached only from bind once both children are known to be non-null.
   */
  private ItemFilterScreenerSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvDelete, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imvDelete = imvDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterScreenerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterScreenerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_screener_selected, parent, false);
    // Attaching here needs a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterScreenerSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names imvDelete.
      id = R.id.imvDelete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed.
      return new ItemFilterScreenerSelectedBinding((ConstraintLayout) rootView, imvDelete,
          tvContent);
    }
    // id holds whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
