/*
 * Binds the views of the cart layout to typed fields: a guideline, scroll containers, two recycler
 * views, text views, a plain view, and five included sub-layouts, each wrapped in its own binding
 * class. Both inflate overloads funnel into bind, the only path to the private constructor. Bind
 * looks up every id in declaration order and stops at the first one absent. It then throws a
 * NullPointerException carrying that id's resource name, so an instance exists only when all
 * sixteen parts were found. Once built, the fields are final and never change.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout guideline only positions other views, but bind still treats it as required.
   */
  @NonNull
  public final Guideline glCart;

  /**
   * Holds a nested binding for an included layout, not a view; the views inside the include are
   * reached through it.
   */
  @NonNull
  public final LayoutTradeCastBasketBarBinding iclCastBasketBar;

  @NonNull
  public final LayoutTradeCastBasketBottomBinding iclCastBasketBottom;

  @NonNull
  public final LayoutTradeCastBasketBottomConfirmBinding iclCastBasketBottomConfirm;

  @NonNull
  public final LayoutTradeCastHeaderBinding iclTradeCastBasketHeader;

  @NonNull
  public final NestedScrollView layoutData;

  /**
   * Typed as the binding of an included layout even though its name lacks the icl prefix the other
   * includes use.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final LinearLayout llCastBasketBottom;

  @NonNull
  public final RecyclerView rvCounterCart;

  @NonNull
  public final RecyclerView rvValueCart;

  /**
   * Typed as a HorizontalScrollView despite the rv prefix, so it has no adapter and scrolls
   * whatever child it holds.
   */
  @NonNull
  public final HorizontalScrollView rvhInfoCart;

  @NonNull
  public final HorizontalScrollView scTitle;

  @NonNull
  public final TextView tvBuyOrder;

  @NonNull
  public final TextView tvFunds;

  /**
   * Exposed only as a plain View, so anything beyond generic View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View viewLineHeaderBasket;

  /**
   * Arguments must keep the order bind passes them in; the two RecyclerViews and the two
   * HorizontalScrollViews share types, so swapping either pair would compile and silently bind the
   * wrong view to a field.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glCart,
      @NonNull LayoutTradeCastBasketBarBinding iclCastBasketBar,
      @NonNull LayoutTradeCastBasketBottomBinding iclCastBasketBottom,
      @NonNull LayoutTradeCastBasketBottomConfirmBinding iclCastBasketBottomConfirm,
      @NonNull LayoutTradeCastHeaderBinding iclTradeCastBasketHeader,
      @NonNull NestedScrollView layoutData, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull LinearLayout llCastBasketBottom, @NonNull RecyclerView rvCounterCart,
      @NonNull RecyclerView rvValueCart, @NonNull HorizontalScrollView rvhInfoCart,
      @NonNull HorizontalScrollView scTitle, @NonNull TextView tvBuyOrder, @NonNull TextView tvFunds,
      @NonNull View viewLineHeaderBasket) {
    this.rootView = rootView;
    this.glCart = glCart;
    this.iclCastBasketBar = iclCastBasketBar;
    this.iclCastBasketBottom = iclCastBasketBottom;
    this.iclCastBasketBottomConfirm = iclCastBasketBottomConfirm;
    this.iclTradeCastBasketHeader = iclTradeCastBasketHeader;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.llCastBasketBottom = llCastBasketBottom;
    this.rvCounterCart = rvCounterCart;
    this.rvValueCart = rvValueCart;
    this.rvhInfoCart = rvhInfoCart;
    this.scTitle = scTitle;
    this.tvBuyOrder = tvBuyOrder;
    this.tvFunds = tvFunds;
    this.viewLineHeaderBasket = viewLineHeaderBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the cart layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block jumps past the return to the error path, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.glCart;
      // If the layout dropped this guideline, bind would fail here before any other view is
      // checked.
      Guideline glCart = ViewBindings.findChildViewById(rootView, id);
      if (glCart == null) {
        break missingId;
      }

      id = R.id.iclCastBasketBar;
      View iclCastBasketBar = ViewBindings.findChildViewById(rootView, id);
      if (iclCastBasketBar == null) {
        break missingId;
      }
      // Each included root is found as a plain View and then bound by its own binding class, which
      // binds the views inside it.
      LayoutTradeCastBasketBarBinding binding_iclCastBasketBar = LayoutTradeCastBasketBarBinding.bind(iclCastBasketBar);

      id = R.id.iclCastBasketBottom;
      View iclCastBasketBottom = ViewBindings.findChildViewById(rootView, id);
      if (iclCastBasketBottom == null) {
        break missingId;
      }
      LayoutTradeCastBasketBottomBinding binding_iclCastBasketBottom = LayoutTradeCastBasketBottomBinding.bind(iclCastBasketBottom);

      id = R.id.iclCastBasketBottomConfirm;
      View iclCastBasketBottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iclCastBasketBottomConfirm == null) {
        break missingId;
      }
      LayoutTradeCastBasketBottomConfirmBinding binding_iclCastBasketBottomConfirm = LayoutTradeCastBasketBottomConfirmBinding.bind(iclCastBasketBottomConfirm);

      id = R.id.iclTradeCastBasketHeader;
      View iclTradeCastBasketHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeCastBasketHeader == null) {
        break missingId;
      }
      LayoutTradeCastHeaderBinding binding_iclTradeCastBasketHeader = LayoutTradeCastHeaderBinding.bind(iclTradeCastBasketHeader);

      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // layoutShimmer is bound the same way as the icl includes, through its own binding class.
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.llCastBasketBottom;
      LinearLayout llCastBasketBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCastBasketBottom == null) {
        break missingId;
      }

      id = R.id.rvCounterCart;
      RecyclerView rvCounterCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterCart == null) {
        break missingId;
      }

      id = R.id.rvValueCart;
      RecyclerView rvValueCart = ViewBindings.findChildViewById(rootView, id);
      if (rvValueCart == null) {
        break missingId;
      }

      id = R.id.rvhInfoCart;
      HorizontalScrollView rvhInfoCart = ViewBindings.findChildViewById(rootView, id);
      if (rvhInfoCart == null) {
        break missingId;
      }

      id = R.id.scTitle;
      HorizontalScrollView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyOrder;
      TextView tvBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrder == null) {
        break missingId;
      }

      id = R.id.tvFunds;
      TextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.viewLineHeaderBasket;
      View viewLineHeaderBasket = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeaderBasket == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException even after all sixteen lookups succeed.
      return new FragmentCartBinding((ConstraintLayout) rootView, glCart,
          binding_iclCastBasketBar, binding_iclCastBasketBottom, binding_iclCastBasketBottomConfirm,
          binding_iclTradeCastBasketHeader, layoutData, binding_layoutShimmer, llCastBasketBottom,
          rvCounterCart, rvValueCart, rvhInfoCart, scTitle, tvBuyOrder, tvFunds,
          viewLineHeaderBasket);
    }
    // getResourceName converts the failed id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
