/*
 * Binds the trade tab layout, whose root is a ConstraintLayout, to final fields so a fragment can
 * reach its buttons, image, scroll area and texts without further lookups. inflate builds the tree
 * from R.layout.fragment_sbp_trade_rsp_tab and hands it to bind. bind searches for the seven
 * required children by ID in a fixed order and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first ID
 * it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSbpTradeRspTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBegin;

  @NonNull
  public final TextView btnDownloadGiroForm;

  @NonNull
  public final AppCompatImageView ivSbpTrade;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvRspNotSubDetail;

  @NonNull
  public final TextView tvRspNotSubLabel;

  /**
   * Private, so bind is the only path that creates a binding, and it passes each view only after a
   * null check.
   */
  private FragmentSbpTradeRspTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBegin, @NonNull TextView btnDownloadGiroForm,
      @NonNull AppCompatImageView ivSbpTrade, @NonNull LinearLayout layoutShimmer,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tvRspNotSubDetail,
      @NonNull TextView tvRspNotSubLabel) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.btnDownloadGiroForm = btnDownloadGiroForm;
    this.ivSbpTrade = ivSbpTrade;
    this.layoutShimmer = layoutShimmer;
    this.nestedScroll = nestedScroll;
    this.tvRspNotSubDetail = tvRspNotSubDetail;
    this.tvRspNotSubLabel = tvRspNotSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no LayoutParams from its XML layout_
   * attributes.
   */
  @NonNull
  public static FragmentSbpTradeRspTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. If attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSbpTradeRspTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sbp_trade_rsp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants include every required
   * ID; other root types fail at the final cast.
   */
  @NonNull
  public static FragmentSbpTradeRspTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names the first missing view, and no
    // later view is searched.
    missingId: {
      id = R.id.btnBegin;
      TextView btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.btnDownloadGiroForm;
      TextView btnDownloadGiroForm = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGiroForm == null) {
        break missingId;
      }

      id = R.id.ivSbpTrade;
      // The generic result is cast to AppCompatImageView at this assignment; a plain view under
      // this ID throws ClassCastException rather than the missing-view exception.
      AppCompatImageView ivSbpTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpTrade == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tvRspNotSubDetail;
      TextView tvRspNotSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRspNotSubDetail == null) {
        break missingId;
      }

      id = R.id.tvRspNotSubLabel;
      TextView tvRspNotSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRspNotSubLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so the constructor never receives
      // null.
      return new FragmentSbpTradeRspTabBinding((ConstraintLayout) rootView, btnBegin,
          btnDownloadGiroForm, ivSbpTrade, layoutShimmer, nestedScroll, tvRspNotSubDetail,
          tvRspNotSubLabel);
    }
    // getResourceName turns the int into a name like com.fenlaza.pmobile3:id/nestedScroll for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
