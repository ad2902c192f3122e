/*
 * Binds the active-tab trade screen layout and exposes twelve children as fields. Two of them are
 * included sections held as nested bindings; the rest are text, image, scroll, tab, pager and web
 * views. inflate builds the tree and passes its root to bind. bind searches beneath the root for
 * each id in a fixed order and builds a nested binding as soon as an include is found. It throws a
 * NullPointerException naming the first id it cannot find, and only a fully resolved lookup
 * reaches the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentTradeSbpActiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included amend-button layout; its inner views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final LayoutAmendButtonSbpTradeBinding btnAmendParent;

  @NonNull
  public final TextView btnDownloadGiroForm;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final LayoutStatusSbpTradeBinding iclActiveStatusSbp;

  @NonNull
  public final AppCompatImageView ivSbpTrade;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TabLayout tlSbpActive;

  @NonNull
  public final TextView tvContentPending;

  @NonNull
  public final TextView tvTitlePending;

  @NonNull
  public final ViewPager2 vpSbpActive;

  /**
   * Typed as MyBaseWebView, so the view found for wvContent must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyBaseWebView wvContent;

  private FragmentTradeSbpActiveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAmendButtonSbpTradeBinding btnAmendParent,
      @NonNull TextView btnDownloadGiroForm, @NonNull ConstraintLayout clPending,
      @NonNull LayoutStatusSbpTradeBinding iclActiveStatusSbp,
      @NonNull AppCompatImageView ivSbpTrade, @NonNull LinearLayout layoutShimmer,
      @NonNull NestedScrollView scrollRoot, @NonNull TabLayout tlSbpActive,
      @NonNull TextView tvContentPending, @NonNull TextView tvTitlePending,
      @NonNull ViewPager2 vpSbpActive, @NonNull MyBaseWebView wvContent) {
    this.rootView = rootView;
    this.btnAmendParent = btnAmendParent;
    this.btnDownloadGiroForm = btnDownloadGiroForm;
    this.clPending = clPending;
    this.iclActiveStatusSbp = iclActiveStatusSbp;
    this.ivSbpTrade = ivSbpTrade;
    this.layoutShimmer = layoutShimmer;
    this.scrollRoot = scrollRoot;
    this.tlSbpActive = tlSbpActive;
    this.tvContentPending = tvContentPending;
    this.tvTitlePending = tvTitlePending;
    this.vpSbpActive = vpSbpActive;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeSbpActiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeSbpActiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; the optional add to parent
    // follows, and bind then works on that root.
    View root = inflater.inflate(R.layout.fragment_trade_sbp_active_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeSbpActiveTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error lines, so those lines are reached only when a
    // lookup fails.
    missingId: {
      id = R.id.btnAmendParent;
      View btnAmendParent = ViewBindings.findChildViewById(rootView, id);
      if (btnAmendParent == null) {
        break missingId;
      }
      // Built right away, so the nested layout is checked before the remaining lookups run. A
      // failure inside it surfaces from that binding's bind, not from the message below.
      LayoutAmendButtonSbpTradeBinding binding_btnAmendParent = LayoutAmendButtonSbpTradeBinding.bind(btnAmendParent);

      id = R.id.btnDownloadGiroForm;
      TextView btnDownloadGiroForm = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGiroForm == null) {
        break missingId;
      }

      id = R.id.clPending;
      ConstraintLayout clPending = ViewBindings.findChildViewById(rootView, id);
      if (clPending == null) {
        break missingId;
      }

      id = R.id.iclActiveStatusSbp;
      View iclActiveStatusSbp = ViewBindings.findChildViewById(rootView, id);
      if (iclActiveStatusSbp == null) {
        break missingId;
      }
      // Same pattern as the amend include: the view found for iclActiveStatusSbp is handed to the
      // status layout's bind, and only the resulting binding is kept.
      LayoutStatusSbpTradeBinding binding_iclActiveStatusSbp = LayoutStatusSbpTradeBinding.bind(iclActiveStatusSbp);

      id = R.id.ivSbpTrade;
      AppCompatImageView ivSbpTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpTrade == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tlSbpActive;
      TabLayout tlSbpActive = ViewBindings.findChildViewById(rootView, id);
      if (tlSbpActive == null) {
        break missingId;
      }

      id = R.id.tvContentPending;
      TextView tvContentPending = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPending == null) {
        break missingId;
      }

      id = R.id.tvTitlePending;
      TextView tvTitlePending = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePending == null) {
        break missingId;
      }

      id = R.id.vpSbpActive;
      ViewPager2 vpSbpActive = ViewBindings.findChildViewById(rootView, id);
      if (vpSbpActive == null) {
        break missingId;
      }

      // Last lookup; the order of lookups decides which id is reported when several are missing at
      // once.
      id = R.id.wvContent;
      MyBaseWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; the arguments follow
      // the constructor's parameter order.
      return new FragmentTradeSbpActiveTabBinding((ConstraintLayout) rootView,
          binding_btnAmendParent, btnDownloadGiroForm, clPending, binding_iclActiveStatusSbp,
          ivSbpTrade, layoutShimmer, scrollRoot, tlSbpActive, tvContentPending, tvTitlePending,
          vpSbpActive, wvContent);
    }
    // Example: if only tvTitlePending is missing, nine lookups pass and id holds
    // R.id.tvTitlePending, so the message ends in id/tvTitlePending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
