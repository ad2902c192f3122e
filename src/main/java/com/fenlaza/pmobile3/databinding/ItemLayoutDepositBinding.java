/*
 * Holds typed references to the eight views of the item_layout_deposit layout under a
 * ConstraintLayout root: a CardView, two image views, two text views, two plain views and the root
 * itself. Each inflate overload inflates the layout and passes its root to bind, which fetches the
 * children by id in a fixed order and throws naming the first missing one. layoutGroupDeposit is
 * not looked up: bind takes it as the root, so it and getRoot() return the same view.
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

public final class ItemLayoutDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Changes made through this field act on the whole item, since it is the root view.
   */
  @NonNull
  public final ConstraintLayout layoutGroupDeposit;

  @NonNull
  public final TextView tvDepositContent;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View viewHeader;

  private ItemLayoutDepositBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFlag,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView ivFlag,
      @NonNull ConstraintLayout layoutGroupDeposit, @NonNull TextView tvDepositContent,
      @NonNull TextView tvDepositName, @NonNull View vLineBottom, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.imgNext = imgNext;
    this.ivFlag = ivFlag;
    this.layoutGroupDeposit = layoutGroupDeposit;
    this.tvDepositContent = tvDepositContent;
    this.tvDepositName = tvDepositName;
    this.vLineBottom = vLineBottom;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left unattached and without layout parameters from a parent.
   */
  @NonNull
  public static ItemLayoutDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemLayoutDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDepositBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow field order; if ivFlag and viewHeader are both missing, the message names
    // ivFlag because the break happens there.
    missingId: {
      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // No id is assigned for this step, and the cast throws ClassCastException rather than
      // reaching the missing-view message when the root is not a ConstraintLayout.
      ConstraintLayout layoutGroupDeposit = (ConstraintLayout) rootView;

      id = R.id.tvDepositContent;
      TextView tvDepositContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositContent == null) {
        break missingId;
      }

      id = R.id.tvDepositName;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      // vLineBottom and viewHeader are read as plain View, so any view type with these ids is
      // accepted.
      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ItemLayoutDepositBinding((ConstraintLayout) rootView, cvFlag, imgNext, ivFlag,
          layoutGroupDeposit, tvDepositContent, tvDepositName, vLineBottom, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
