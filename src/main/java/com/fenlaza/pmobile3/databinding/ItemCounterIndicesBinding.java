/*
 * Holds the four text views of layout item_counter_indices under a LinearLayout root. inflate
 * hands the fresh tree to bind. bind looks each view up by id in a fixed order and builds the
 * holder, or throws an error naming the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterIndicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastDoneCounterIndices;

  @NonNull
  public final TextView tvNameCounterIndices;

  /**
   * Two of the four are typed AppCompatTextView. The lookup result is cast on assignment in bind,
   * so a plainer TextView under that id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNetChangeIndices;

  @NonNull
  public final AppCompatTextView tvPCTChangeIndices;

  private ItemCounterIndicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastDoneCounterIndices, @NonNull TextView tvNameCounterIndices,
      @NonNull AppCompatTextView tvNetChangeIndices, @NonNull AppCompatTextView tvPCTChangeIndices) {
    this.rootView = rootView;
    this.tvLastDoneCounterIndices = tvLastDoneCounterIndices;
    this.tvNameCounterIndices = tvNameCounterIndices;
    this.tvNetChangeIndices = tvNetChangeIndices;
    this.tvPCTChangeIndices = tvPCTChangeIndices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the new LinearLayout rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_counter_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterIndicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks past the return. Example: if only tvNetChangeIndices is absent, the
    // first two lookups pass, id is left at R.id.tvNetChangeIndices, and the throw below reports
    // that name.
    missingId: {
      id = R.id.tvLastDoneCounterIndices;
      TextView tvLastDoneCounterIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDoneCounterIndices == null) {
        break missingId;
      }

      id = R.id.tvNameCounterIndices;
      TextView tvNameCounterIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCounterIndices == null) {
        break missingId;
      }

      id = R.id.tvNetChangeIndices;
      AppCompatTextView tvNetChangeIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChangeIndices == null) {
        break missingId;
      }

      id = R.id.tvPCTChangeIndices;
      AppCompatTextView tvPCTChangeIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvPCTChangeIndices == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the tree root is some other
      // type, even when all four lookups succeeded.
      return new ItemCounterIndicesBinding((LinearLayout) rootView, tvLastDoneCounterIndices,
          tvNameCounterIndices, tvNetChangeIndices, tvPCTChangeIndices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
