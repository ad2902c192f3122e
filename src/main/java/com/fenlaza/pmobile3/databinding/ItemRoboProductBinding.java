/*
 * Binds the item_robo_product layout: a LinearLayout root holding a ConstraintLayout, a guideline,
 * an image, another LinearLayout, three text views and a nested layout that gets its own
 * LayoutTradeProductItemBinding. inflate creates the view and hands it to bind. bind collects each
 * child by ID in a fixed order and wraps the nested view through that class's bind. The root is
 * stored twice, as rootView and as containerTradeItemProduct, both the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemRoboProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTradeItemProduct;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutProductParent;

  /**
   * Holds the nested binding object rather than the raw view; its root view is the one bind found
   * under the layoutRoboItemSecond ID.
   */
  @NonNull
  public final LayoutTradeProductItemBinding layoutRoboItemSecond;

  @NonNull
  public final LinearLayout layoutTradeProduct;

  @NonNull
  public final TextView tvChildOrder;

  @NonNull
  public final TextView tvItemThird;

  @NonNull
  public final TextView tvProductName;

  private ItemRoboProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTradeItemProduct, @NonNull Guideline guideline,
      @NonNull ImageView imgAvatar, @NonNull ConstraintLayout layoutProductParent,
      @NonNull LayoutTradeProductItemBinding layoutRoboItemSecond,
      @NonNull LinearLayout layoutTradeProduct, @NonNull TextView tvChildOrder,
      @NonNull TextView tvItemThird, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.containerTradeItemProduct = containerTradeItemProduct;
    this.guideline = guideline;
    this.imgAvatar = imgAvatar;
    this.layoutProductParent = layoutProductParent;
    this.layoutRoboItemSecond = layoutRoboItemSecond;
    this.layoutTradeProduct = layoutTradeProduct;
    this.tvChildOrder = tvChildOrder;
    this.tvItemThird = tvItemThird;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoboProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_robo_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoboProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // containerTradeItemProduct is the root itself, cast before any lookup, so a root that is
      // not a LinearLayout throws ClassCastException here before any child is checked.
      LinearLayout containerTradeItemProduct = (LinearLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This ID is read from an R class in another package instead of com.fenlaza.pmobile3.R, so
      // the image must carry that ID in the layout for the lookup to find it.
      id = au.com.poems.b2b.R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutProductParent;
      ConstraintLayout layoutProductParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductParent == null) {
        break missingId;
      }

      id = R.id.layoutRoboItemSecond;
      // Fetched as a plain View because the field stores the wrapping binding, not this view.
      View layoutRoboItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoboItemSecond == null) {
        break missingId;
      }
      // An exception thrown while binding the nested layout leaves this method through this call,
      // not through the missing-ID path at the end.
      LayoutTradeProductItemBinding binding_layoutRoboItemSecond = LayoutTradeProductItemBinding.bind(layoutRoboItemSecond);

      id = R.id.layoutTradeProduct;
      LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeProduct == null) {
        break missingId;
      }

      id = R.id.tvChildOrder;
      TextView tvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChildOrder == null) {
        break missingId;
      }

      id = R.id.tvItemThird;
      TextView tvItemThird = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThird == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as containerTradeItemProduct, so
      // getRoot() and that field return the same object.
      return new ItemRoboProductBinding((LinearLayout) rootView, containerTradeItemProduct,
          guideline, imgAvatar, layoutProductParent, binding_layoutRoboItemSecond,
          layoutTradeProduct, tvChildOrder, tvItemThird, tvProductName);
    }
    // Lookups run guideline, imgAvatar, layoutProductParent, layoutRoboItemSecond,
    // layoutTradeProduct, tvChildOrder, tvItemThird, tvProductName, and the first absent one is
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
