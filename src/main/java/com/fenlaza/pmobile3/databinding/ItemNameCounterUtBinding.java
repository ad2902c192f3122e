/*
 * Binds the item_name_counter_ut layout, a LinearLayout root with one required text view,
 * tvNameCounterUT, to a typed field. Both inflate overloads lead into bind, which throws with that
 * view's ID name if the view is absent.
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

public final class ItemNameCounterUtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameCounterUT;

  private ItemNameCounterUtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameCounterUT) {
    this.rootView = rootView;
    this.tvNameCounterUT = tvNameCounterUT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCounterUtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameCounterUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is done explicitly below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_name_counter_ut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCounterUtBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the block is left through the break, id holds
    // tvNameCounterUT's ID.
    missingId: {
      id = R.id.tvNameCounterUT;
      TextView tvNameCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCounterUT == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemNameCounterUtBinding((LinearLayout) rootView, tvNameCounterUT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
