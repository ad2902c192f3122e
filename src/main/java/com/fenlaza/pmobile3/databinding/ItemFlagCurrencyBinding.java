/*
 * Binds the item_flag_currency layout: a ConstraintLayout root holding a CardView and an
 * AppCompatImageView. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up the card first and then the image. It builds the binding only when both are present,
 * and otherwise throws naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFlagCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card that contains the image view, as laid out in the layout file.
   */
  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ItemFlagCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFlag,
      @NonNull AppCompatImageView ivFlag) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flag_currency, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    missingId: {
      // If both views are absent, the error names cvFlag, because it is checked first.
      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      // The id comes from an R class in a different package than the one imported here. A view is
      // found only if its id in the inflated layout equals this value.
      id = au.com.poems.b2b.R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFlagCurrencyBinding((ConstraintLayout) rootView, cvFlag, ivFlag);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
