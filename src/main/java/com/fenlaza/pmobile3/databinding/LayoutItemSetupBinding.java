/*
 * Holds typed references to the setup item layout: a LinearLayout root, a CardView and a TextView.
 * inflate builds that layout and passes it to bind, which looks up the two ids in order and stores
 * them with the root. A missing id raises a NullPointerException naming it instead of returning a
 * binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final TextView btnPlaceholder;

  /**
   * Private, so instances come only from bind once both views have been found.
   */
  private LayoutItemSetupBinding(@NonNull LinearLayout rootView, @NonNull CardView btnCard,
      @NonNull TextView btnPlaceholder) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnPlaceholder = btnPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_setup, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being searched for, so on an early exit it names the missing view.
    missingId: {
      id = R.id.btnCard;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnPlaceholder;
      TextView btnPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceholder == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutItemSetupBinding((LinearLayout) rootView, btnCard, btnPlaceholder);
    }
    // The resource name, such as one ending in id/btnCard, makes the missing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
