/*
 * Wraps the view tree of the add-counter screen layout and exposes its ten required child views as
 * final fields, two of them as nested bindings. The inflate overloads build the tree from
 * R.layout.fragment_trade_rsp_add_counter_screen and hand its root to bind. bind is the only
 * caller of the private constructor. It looks each view up beneath the root in a fixed order and
 * throws a NullPointerException naming the first one that is absent, so a returned instance always
 * has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTradeRspAddCounterScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included header layout rather than a plain view, so the header's own
   * child views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderRspBinding iclHeaderSbp;

  @NonNull
  public final LayoutSearchBinding iclLayoutSbpSearch;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayout llBottomSbp;

  @NonNull
  public final LinearLayout llHeaderSbp;

  @NonNull
  public final RecyclerView rcvCounter;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvAddCounterSbp;

  @NonNull
  public final View viewAddCounterRsp;

  @NonNull
  public final View viewFocus;

  private FragmentTradeRspAddCounterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderRspBinding iclHeaderSbp, @NonNull LayoutSearchBinding iclLayoutSbpSearch,
      @NonNull ConstraintLayout layoutData, @NonNull LinearLayout llBottomSbp,
      @NonNull LinearLayout llHeaderSbp, @NonNull RecyclerView rcvCounter,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tvAddCounterSbp,
      @NonNull View viewAddCounterRsp, @NonNull View viewFocus) {
    this.rootView = rootView;
    this.iclHeaderSbp = iclHeaderSbp;
    this.iclLayoutSbpSearch = iclLayoutSbpSearch;
    this.layoutData = layoutData;
    this.llBottomSbp = llBottomSbp;
    this.llHeaderSbp = llHeaderSbp;
    this.rcvCounter = rcvCounter;
    this.shimmerLayout = shimmerLayout;
    this.tvAddCounterSbp = tvAddCounterSbp;
    this.viewAddCounterRsp = viewAddCounterRsp;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeRspAddCounterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeRspAddCounterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; attaching through the
    // inflater would return the parent instead, which bind could not use. Any attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_trade_rsp_add_counter_screen, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent may be true only when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeRspAddCounterScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines below it; success
    // returns from inside the block, so those lines run only when a view is missing.
    missingId: {
      id = R.id.iclHeaderSbp;
      View iclHeaderSbp = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderSbp == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside the header layout makes that nested
      // bind throw before the remaining lookups here run.
      LayoutHeaderRspBinding binding_iclHeaderSbp = LayoutHeaderRspBinding.bind(iclHeaderSbp);

      id = R.id.iclLayoutSbpSearch;
      View iclLayoutSbpSearch = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutSbpSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_iclLayoutSbpSearch = LayoutSearchBinding.bind(iclLayoutSbpSearch);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.llBottomSbp;
      LinearLayout llBottomSbp = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSbp == null) {
        break missingId;
      }

      id = R.id.llHeaderSbp;
      LinearLayout llHeaderSbp = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSbp == null) {
        break missingId;
      }

      id = R.id.rcvCounter;
      RecyclerView rcvCounter = ViewBindings.findChildViewById(rootView, id);
      if (rcvCounter == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCounterSbp;
      AppCompatTextView tvAddCounterSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCounterSbp == null) {
        break missingId;
      }

      id = R.id.viewAddCounterRsp;
      View viewAddCounterRsp = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCounterRsp == null) {
        break missingId;
      }

      id = R.id.viewFocus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new FragmentTradeRspAddCounterScreenBinding((ConstraintLayout) rootView,
          binding_iclHeaderSbp, binding_iclLayoutSbpSearch, layoutData, llBottomSbp, llHeaderSbp,
          rcvCounter, shimmerLayout, tvAddCounterSbp, viewAddCounterRsp, viewFocus);
    }
    // id still holds the last id tried. For example, a layout without rcvCounter yields a message
    // ending in id/rcvCounter, because getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
