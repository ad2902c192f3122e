/*
 * Binds the views of the fragment_trade_sbp_pending_tab layout to typed, non-null fields so
 * callers skip repeated findViewById calls. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and wraps the included
 * status layout in its own binding. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Instances hold only references to
 * views already in the tree and add no state of their own.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTradeSbpPendingTabBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns the exact
   * ConstraintLayout that bind cast and stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAmend;

  @NonNull
  public final TextView btnDownloadGiroForm;

  @NonNull
  public final ConstraintLayout containerAmend;

  @NonNull
  public final ConstraintLayout containerContentInvestment;

  @NonNull
  public final Guideline glInvestmentUT;

  /**
   * Holds a nested binding rather than a View, so views inside the included status layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutStatusSbpTradeBinding iclPendingStatusSbp;

  @NonNull
  public final AppCompatImageView ivSbpTrade;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final NestedScrollView ncvPending;

  @NonNull
  public final NestedScrollView ncvPendingNoData;

  @NonNull
  public final RecyclerView rvListInvestmentInstructionUT;

  @NonNull
  public final TextView tvContentPending;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInvestmentUTLabel;

  @NonNull
  public final TextView tvNameColumnUT;

  @NonNull
  public final TextView tvRspAmountColumnUT;

  @NonNull
  public final TextView tvSubtitlePending;

  @NonNull
  public final TextView tvTitlePending;

  @NonNull
  public final View viewInvestmentLabel;

  @NonNull
  public final View viewInvestmentUT;

  private FragmentTradeSbpPendingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAmend, @NonNull TextView btnDownloadGiroForm,
      @NonNull ConstraintLayout containerAmend,
      @NonNull ConstraintLayout containerContentInvestment, @NonNull Guideline glInvestmentUT,
      @NonNull LayoutStatusSbpTradeBinding iclPendingStatusSbp,
      @NonNull AppCompatImageView ivSbpTrade, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutShimmer, @NonNull NestedScrollView ncvPending,
      @NonNull NestedScrollView ncvPendingNoData,
      @NonNull RecyclerView rvListInvestmentInstructionUT, @NonNull TextView tvContentPending,
      @NonNull TextView tvFrequency, @NonNull TextView tvInvestmentUTLabel,
      @NonNull TextView tvNameColumnUT, @NonNull TextView tvRspAmountColumnUT,
      @NonNull TextView tvSubtitlePending, @NonNull TextView tvTitlePending,
      @NonNull View viewInvestmentLabel, @NonNull View viewInvestmentUT) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.btnDownloadGiroForm = btnDownloadGiroForm;
    this.containerAmend = containerAmend;
    this.containerContentInvestment = containerContentInvestment;
    this.glInvestmentUT = glInvestmentUT;
    this.iclPendingStatusSbp = iclPendingStatusSbp;
    this.ivSbpTrade = ivSbpTrade;
    this.layoutMain = layoutMain;
    this.layoutShimmer = layoutShimmer;
    this.ncvPending = ncvPending;
    this.ncvPendingNoData = ncvPendingNoData;
    this.rvListInvestmentInstructionUT = rvListInvestmentInstructionUT;
    this.tvContentPending = tvContentPending;
    this.tvFrequency = tvFrequency;
    this.tvInvestmentUTLabel = tvInvestmentUTLabel;
    this.tvNameColumnUT = tvNameColumnUT;
    this.tvRspAmountColumnUT = tvRspAmountColumnUT;
    this.tvSubtitlePending = tvSubtitlePending;
    this.tvTitlePending = tvTitlePending;
    this.viewInvestmentLabel = viewInvestmentLabel;
    this.viewInvestmentUT = viewInvestmentUT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeSbpPendingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_*
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeSbpPendingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build matching layout
    // params for the root. attachToRoot stays false and attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_trade_sbp_pending_tab, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeSbpPendingTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnAmend;
      // The type is inferred from the local variable. A view found with this id but of another
      // class fails with ClassCastException, not the missing-view error.
      AppCompatTextView btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnDownloadGiroForm;
      TextView btnDownloadGiroForm = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGiroForm == null) {
        break missingId;
      }

      id = R.id.containerAmend;
      ConstraintLayout containerAmend = ViewBindings.findChildViewById(rootView, id);
      if (containerAmend == null) {
        break missingId;
      }

      id = R.id.containerContentInvestment;
      ConstraintLayout containerContentInvestment = ViewBindings.findChildViewById(rootView, id);
      if (containerContentInvestment == null) {
        break missingId;
      }

      id = R.id.glInvestmentUT;
      Guideline glInvestmentUT = ViewBindings.findChildViewById(rootView, id);
      if (glInvestmentUT == null) {
        break missingId;
      }

      id = R.id.iclPendingStatusSbp;
      // An include is looked up as a plain View by the id set on the include tag. It is wrapped
      // only after this null check passes.
      View iclPendingStatusSbp = ViewBindings.findChildViewById(rootView, id);
      if (iclPendingStatusSbp == null) {
        break missingId;
      }
      // Binding the include here means failures inside the included layout surface during this
      // call, before the outer binding exists.
      LayoutStatusSbpTradeBinding binding_iclPendingStatusSbp = LayoutStatusSbpTradeBinding.bind(iclPendingStatusSbp);

      id = R.id.ivSbpTrade;
      AppCompatImageView ivSbpTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpTrade == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      // The resource id is in snake case, while the field uses camel case.
      id = R.id.ncv_pending;
      NestedScrollView ncvPending = ViewBindings.findChildViewById(rootView, id);
      if (ncvPending == null) {
        break missingId;
      }

      // This id is resolved from another package's R class rather than com.fenlaza.pmobile3.R, so
      // renaming or moving it there breaks this lookup.
      id = au.com.poems.b2b.R.id.ncv_pending_no_data;
      NestedScrollView ncvPendingNoData = ViewBindings.findChildViewById(rootView, id);
      if (ncvPendingNoData == null) {
        break missingId;
      }

      id = R.id.rvListInvestmentInstructionUT;
      RecyclerView rvListInvestmentInstructionUT = ViewBindings.findChildViewById(rootView, id);
      if (rvListInvestmentInstructionUT == null) {
        break missingId;
      }

      id = R.id.tvContentPending;
      TextView tvContentPending = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPending == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvInvestmentUTLabel;
      TextView tvInvestmentUTLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentUTLabel == null) {
        break missingId;
      }

      id = R.id.tvNameColumnUT;
      TextView tvNameColumnUT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColumnUT == null) {
        break missingId;
      }

      id = R.id.tvRspAmountColumnUT;
      TextView tvRspAmountColumnUT = ViewBindings.findChildViewById(rootView, id);
      if (tvRspAmountColumnUT == null) {
        break missingId;
      }

      id = R.id.tvSubtitlePending;
      TextView tvSubtitlePending = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePending == null) {
        break missingId;
      }

      id = R.id.tvTitlePending;
      TextView tvTitlePending = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePending == null) {
        break missingId;
      }

      id = R.id.viewInvestmentLabel;
      View viewInvestmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestmentLabel == null) {
        break missingId;
      }

      id = R.id.viewInvestmentUT;
      View viewInvestmentUT = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestmentUT == null) {
        break missingId;
      }

      // The root is cast unchecked. If the layout's root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentTradeSbpPendingTabBinding((ConstraintLayout) rootView, btnAmend,
          btnDownloadGiroForm, containerAmend, containerContentInvestment, glInvestmentUT,
          binding_iclPendingStatusSbp, ivSbpTrade, layoutMain, layoutShimmer, ncvPending,
          ncvPendingNoData, rvListInvestmentInstructionUT, tvContentPending, tvFrequency,
          tvInvestmentUTLabel, tvNameColumnUT, tvRspAmountColumnUT, tvSubtitlePending,
          tvTitlePending, viewInvestmentLabel, viewInvestmentUT);
    }
    // getResourceName returns "package:type/entry". For example, if tvFrequency is absent, id
    // still holds R.id.tvFrequency, and the message ends with the package name followed by
    // ":id/tvFrequency".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
