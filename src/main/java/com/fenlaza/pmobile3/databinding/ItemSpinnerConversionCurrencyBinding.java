/*
 * Binds a layout whose ConstraintLayout root holds a CardView, an AppCompatImageView and a
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * cvFlag, imgFlag and tvCurrency by id in that order and throws a NullPointerException naming the
 * first one absent. findChildViewById searches all the views below the root, so a child nested
 * inside another child is still found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSpinnerConversionCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final TextView tvCurrency;

  private ItemSpinnerConversionCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFlag, @NonNull AppCompatImageView imgFlag,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.imgFlag = imgFlag;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerConversionCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerConversionCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create suitable layout params; attaching is done by the explicit
    // addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_spinner_conversion_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerConversionCurrencyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is stored before its search, so a break leaves the failing id in place. If cvFlag
    // exists but imgFlag does not, the message names imgFlag, and tvCurrency is never searched.
    missingId: {
      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a ConstraintLayout root.
      return new ItemSpinnerConversionCurrencyBinding((ConstraintLayout) rootView, cvFlag, imgFlag,
          tvCurrency);
    }
    // Reached only by a break, and id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
