/*
 * Binds the item_ipo_to_be_listed_buy_sell layout, a ConstraintLayout holding a plain View, a
 * TextView and an EditText, to typed fields. The inflate methods pass the root to bind. bind looks
 * up the three children by id and fails with the name of the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemIpoToBeListedBuySellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as EditText, so the layout's tv_value view must be an EditText or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final EditText tvValue;

  private ItemIpoToBeListedBuySellBinding(@NonNull ConstraintLayout rootView, @NonNull View diver,
      @NonNull TextView tvLabel, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.diver = diver;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpoToBeListedBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpoToBeListedBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; the root is attached only through addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ipo_to_be_listed_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpoToBeListedBuySellBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      // The layout ids are snake_case while the fields are camelCase, so tv_label fills tvLabel.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemIpoToBeListedBuySellBinding((ConstraintLayout) rootView, diver, tvLabel,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
