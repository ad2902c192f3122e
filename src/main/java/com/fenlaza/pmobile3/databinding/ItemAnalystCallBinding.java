/*
 * Binds the item_analyst_call layout: a ConstraintLayout root with five AppCompatTextViews.
 * inflate creates the view tree and passes it to bind, optionally adding it to a parent first.
 * bind resolves each text view by id in declaration order and returns a binding with all five, or
 * stops at the first missing one and throws with its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAnalystCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnalystCardMarket;

  @NonNull
  public final AppCompatTextView tvAnalystCardName;

  @NonNull
  public final AppCompatTextView tvBuySellStatus;

  @NonNull
  public final AppCompatTextView tvTargetPrice;

  @NonNull
  public final AppCompatTextView tvValueTarget;

  private ItemAnalystCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAnalystCardMarket,
      @NonNull AppCompatTextView tvAnalystCardName, @NonNull AppCompatTextView tvBuySellStatus,
      @NonNull AppCompatTextView tvTargetPrice, @NonNull AppCompatTextView tvValueTarget) {
    this.rootView = rootView;
    this.tvAnalystCardMarket = tvAnalystCardMarket;
    this.tvAnalystCardName = tvAnalystCardName;
    this.tvBuySellStatus = tvBuySellStatus;
    this.tvTargetPrice = tvTargetPrice;
    this.tvValueTarget = tvValueTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalystCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalystCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent as the source of layout params only; the
    // separate addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_analyst_call, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalystCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Views are resolved in order: tvAnalystCardMarket, tvAnalystCardName, tvBuySellStatus,
    // tvTargetPrice, tvValueTarget. The loop-free chain means each break leaves id naming the view
    // that failed.
    missingId: {
      id = R.id.tvAnalystCardMarket;
      AppCompatTextView tvAnalystCardMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystCardMarket == null) {
        break missingId;
      }

      id = R.id.tvAnalystCardName;
      AppCompatTextView tvAnalystCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystCardName == null) {
        break missingId;
      }

      id = R.id.tvBuySellStatus;
      AppCompatTextView tvBuySellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySellStatus == null) {
        break missingId;
      }

      id = R.id.tvTargetPrice;
      AppCompatTextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tvValueTarget;
      AppCompatTextView tvValueTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTarget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise it throws ClassCastException
      // after all lookups succeed.
      return new ItemAnalystCallBinding((ConstraintLayout) rootView, tvAnalystCardMarket,
          tvAnalystCardName, tvBuySellStatus, tvTargetPrice, tvValueTarget);
    }
    // For example, if tvBuySellStatus is missing, the message carries its resource name, and
    // tvTargetPrice and tvValueTarget are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
