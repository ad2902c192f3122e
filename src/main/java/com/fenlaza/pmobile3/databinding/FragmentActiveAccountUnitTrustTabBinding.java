/*
 * Holds typed references to the views of the fragment_active_account_unit_trust_tab layout, so
 * callers can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both routes end in
 * bind, which looks up each of the eighteen child views by id in field order and passes them to
 * the private constructor. If any one is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a binding object only exists once every field is filled.
 * The iclPendingUT field holds a nested binding built from the included view, not the view itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentActiveAccountUnitTrustTabBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable only through getRoot. Because bind casts the view it
   * receives to ConstraintLayout, the root of the layout must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAmend;

  @NonNull
  public final AppCompatTextView btnBegin;

  @NonNull
  public final ConstraintLayout containerAmend;

  @NonNull
  public final ConstraintLayout containerContentInvestment;

  @NonNull
  public final ConstraintLayout containerInvestInstruEmpty;

  @NonNull
  public final Guideline glInvestmentUT;

  /**
   * Typed as a nested binding rather than a View. bind finds the included view and wraps it with
   * LayoutStatusSbpTradeBinding.bind, so callers reach the included layout's children through this
   * object.
   */
  @NonNull
  public final LayoutStatusSbpTradeBinding iclPendingUT;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final NestedScrollView ntcRoot;

  @NonNull
  public final RecyclerView rvListInvestmentInstructionUT;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvInvestmentUTLabel;

  @NonNull
  public final TextView tvListInvestInsEmpty;

  @NonNull
  public final TextView tvNameColumnUT;

  @NonNull
  public final TextView tvRspAmountColumnUT;

  @NonNull
  public final View viewInvestmentLabel;

  @NonNull
  public final View viewInvestmentUT;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentActiveAccountUnitTrustTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAmend, @NonNull AppCompatTextView btnBegin,
      @NonNull ConstraintLayout containerAmend, @NonNull ConstraintLayout containerContentInvestment,
      @NonNull ConstraintLayout containerInvestInstruEmpty, @NonNull Guideline glInvestmentUT,
      @NonNull LayoutStatusSbpTradeBinding iclPendingUT, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutShimmer, @NonNull NestedScrollView ntcRoot,
      @NonNull RecyclerView rvListInvestmentInstructionUT, @NonNull TextView textView4,
      @NonNull TextView tvInvestmentUTLabel, @NonNull TextView tvListInvestInsEmpty,
      @NonNull TextView tvNameColumnUT, @NonNull TextView tvRspAmountColumnUT,
      @NonNull View viewInvestmentLabel, @NonNull View viewInvestmentUT) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.btnBegin = btnBegin;
    this.containerAmend = containerAmend;
    this.containerContentInvestment = containerContentInvestment;
    this.containerInvestInstruEmpty = containerInvestInstruEmpty;
    this.glInvestmentUT = glInvestmentUT;
    this.iclPendingUT = iclPendingUT;
    this.layoutMain = layoutMain;
    this.layoutShimmer = layoutShimmer;
    this.ntcRoot = ntcRoot;
    this.rvListInvestmentInstructionUT = rvListInvestmentInstructionUT;
    this.textView4 = textView4;
    this.tvInvestmentUTLabel = tvInvestmentUTLabel;
    this.tvListInvestInsEmpty = tvListInvestInsEmpty;
    this.tvNameColumnUT = tvNameColumnUT;
    this.tvRspAmountColumnUT = tvRspAmountColumnUT;
    this.viewInvestmentLabel = viewInvestmentLabel;
    this.viewInvestmentUT = viewInvestmentUT;
  }

  /**
   * Returns the exact view that bind received; through the inflate methods this is the freshly
   * inflated top-level view of the layout, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater does not turn the
   * root's layout_ attributes into LayoutParams, so the container the caller later adds it to
   * decides its size.
   */
  @NonNull
  public static FragmentActiveAccountUnitTrustTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveAccountUnitTrustTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build LayoutParams from it, but attachment is
    // always false here. The view is added by hand below, so the root handed to bind is the
    // inflated view and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_active_account_unit_trust_tab, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout and either returns a fully populated
   * binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentActiveAccountUnitTrustTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code after it,
    // with id still holding the id that failed. Reaching the return inside the block means all
    // lookups succeeded.
    missingId: {
      // Setting id before every lookup is what lets the error path name the view. For example, if
      // btnAmend is found but btnBegin is not, id is R.id.btnBegin at the break, and the later
      // lookups are never tried.
      id = R.id.btnAmend;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view carries the id.
      AppCompatTextView btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnBegin;
      AppCompatTextView btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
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

      id = R.id.containerInvestInstruEmpty;
      ConstraintLayout containerInvestInstruEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerInvestInstruEmpty == null) {
        break missingId;
      }

      id = R.id.glInvestmentUT;
      Guideline glInvestmentUT = ViewBindings.findChildViewById(rootView, id);
      if (glInvestmentUT == null) {
        break missingId;
      }

      id = R.id.iclPendingUT;
      View iclPendingUT = ViewBindings.findChildViewById(rootView, id);
      if (iclPendingUT == null) {
        break missingId;
      }
      // The included view is wrapped at once, so the constructor receives the nested binding in
      // the iclPendingUT slot.
      LayoutStatusSbpTradeBinding binditclPendingUT = LayoutStatusSbpTradeBinding.bind(iclPendingUT);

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

      id = R.id.ntcRoot;
      NestedScrollView ntcRoot = ViewBindings.findChildViewById(rootView, id);
      if (ntcRoot == null) {
        break missingId;
      }

      id = R.id.rvListInvestmentInstructionUT;
      RecyclerView rvListInvestmentInstructionUT = ViewBindings.findChildViewById(rootView, id);
      if (rvListInvestmentInstructionUT == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvInvestmentUTLabel;
      TextView tvInvestmentUTLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentUTLabel == null) {
        break missingId;
      }

      id = R.id.tvListInvestInsEmpty;
      TextView tvListInvestInsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListInvestInsEmpty == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentActiveAccountUnitTrustTabBinding((ConstraintLayout) rootView, btnAmend,
          btnBegin, containerAmend, containerContentInvestment, containerInvestInstruEmpty,
          glInvestmentUT, binditclPendingUT, layoutMain, layoutShimmer, ntcRoot,
          rvListInvestmentInstructionUT, textView4, tvInvestmentUTLabel, tvListInvestInsEmpty,
          tvNameColumnUT, tvRspAmountColumnUT, viewInvestmentLabel, viewInvestmentUT);
    }
    // getResourceName turns the int id into a "package:id/name" string ending in, for example,
    // "id/btnBegin", so the message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
