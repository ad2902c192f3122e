/*
 * Binds the item_intraday_cash layout, a ConstraintLayout root holding a flag card, a flag image
 * and a name label, to typed fields. Both inflate methods funnel into bind, which looks up each
 * child by id and returns an instance only when all three exist.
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

public final class ItemIntradayCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private ItemIntradayCashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFlag,
      @NonNull AppCompatImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntradayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntradayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false leaves attaching to the
    // addView below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intraday_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntradayCashBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    // id keeps the last id tried, so if cvFlag is found but ivFlag is not, the error names
    // ivFlag's id.
    missingId: {
      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      // This id is read from another package's R class and must match the image's id in this
      // layout for the lookup to succeed.
      id = au.com.poems.b2b.R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ItemIntradayCashBinding((ConstraintLayout) rootView, cvFlag, ivFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
