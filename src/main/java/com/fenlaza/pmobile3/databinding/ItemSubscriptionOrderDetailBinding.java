/*
 * Binds the item_subscription_order_detail layout, a ConstraintLayout root with two text views, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind. bind requires both
 * tvOrderTitle and tvOrderValue, checking them in that order, before the private constructor
 * stores them with the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSubscriptionOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderValue;

  private ItemSubscriptionOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderValue) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderValue = tvOrderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time and done by addView afterwards. So attachToParent
    // true with a null parent throws, and on success the root is attached before its children are
    // checked.
    View root = inflater.inflate(R.layout.item_subscription_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit path. id keeps the value of the
    // failed lookup so the message below can name it.
    missingId: {
      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      return new ItemSubscriptionOrderDetailBinding((ConstraintLayout) rootView, tvOrderTitle,
          tvOrderValue);
    }
    // Resolves the failing id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
