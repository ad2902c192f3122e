/*
 * Binds the views of the CFD trade ticket layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new tree to bind, or calls bind on a tree it already has. bind looks up every
 * required id under the root in a fixed order and wraps each included sub-layout in its own
 * binding. It constructs the instance only after all lookups succeed, and every field is final and
 * set once in the constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MaxHeightRecycleView;

public final class FragmentTabTradeTicketCFDScreenBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the view it receives to
   * NestedScrollView, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * iclCashBalance and iclGross share the LayoutInvestmentAmountBinding type, but each wraps a
   * separate include of that sub-layout, so filling one does not touch the other.
   */
  @NonNull
  public final LayoutInvestmentAmountBinding iclCashBalance;

  @NonNull
  public final LayoutTextviewTradeTicketBinding iclCondition;

  @NonNull
  public final LayoutDatePickerTradeTicketBinding iclDatePicker;

  @NonNull
  public final LayoutInvestmentAmountBinding iclGross;

  /**
   * iclLimitPriceCFD, iclPriceCFD and iclQuantityCFD all use LayoutEdittextTradeTicketBinding.
   * They differ only in which included view bind found under their ids.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPriceCFD;

  @NonNull
  public final LayoutConfirmPasswordBinding iclPasswordConfirm;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclPriceCFD;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantityCFD;

  @NonNull
  public final LayoutSearchCounterCfdBinding iclSearch;

  /**
   * iclStopPriceTriggerCFD and iclValidity are two separate LayoutFundSourceBinding includes.
   */
  @NonNull
  public final LayoutFundSourceBinding iclStopPriceTriggerCFD;

  @NonNull
  public final LayoutFundSourceBinding iclValidity;

  /**
   * Held as a plain ConstraintLayout rather than a binding, because bind takes the found view as
   * it is without wrapping it.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  /**
   * bind's assignment casts the found view to MaxHeightRecycleView, so any other class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecycleView rvSearch;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Arguments are stored in the order they are declared.
   */
  private FragmentTabTradeTicketCFDScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutInvestmentAmountBinding iclCashBalance,
      @NonNull LayoutTextviewTradeTicketBinding iclCondition,
      @NonNull LayoutDatePickerTradeTicketBinding iclDatePicker,
      @NonNull LayoutInvestmentAmountBinding iclGross,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPriceCFD,
      @NonNull LayoutConfirmPasswordBinding iclPasswordConfirm,
      @NonNull LayoutEdittextTradeTicketBinding iclPriceCFD,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantityCFD,
      @NonNull LayoutSearchCounterCfdBinding iclSearch,
      @NonNull LayoutFundSourceBinding iclStopPriceTriggerCFD,
      @NonNull LayoutFundSourceBinding iclValidity, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerListBinding layoutShimmer, @NonNull MaxHeightRecycleView rvSearch,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iclCashBalance = iclCashBalance;
    this.iclCondition = iclCondition;
    this.iclDatePicker = iclDatePicker;
    this.iclGross = iclGross;
    this.iclLimitPriceCFD = iclLimitPriceCFD;
    this.iclPasswordConfirm = iclPasswordConfirm;
    this.iclPriceCFD = iclPriceCFD;
    this.iclQuantityCFD = iclQuantityCFD;
    this.iclSearch = iclSearch;
    this.iclStopPriceTriggerCFD = iclStopPriceTriggerCFD;
    this.iclValidity = iclValidity;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rvSearch = rvSearch;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTabTradeTicketCFDScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so that layout params can be built for the root, always with
   * attachToRoot false, and then adds the root manually when attachToParent is true. A true flag
   * with a null parent reaches parent.addView and throws NullPointerException, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentTabTradeTicketCFDScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_trade_ticket_c_f_d_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen required views under rootView in a fixed order, from iclCashBalance to
   * viewLine, and wraps each include in its binding as soon as it is found. The first lookup that
   * returns null leaves the labeled block with id still holding that view's id. For example, if
   * iclGross is absent, the three earlier lookups succeed, id equals R.id.iclGross, and the
   * exception names that resource.
   */
  @NonNull
  public static FragmentTabTradeTicketCFDScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The label and the String declared after the block share the name missingId. Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.iclCashBalance;
      View iclCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (iclCashBalance != null) {
        LayoutInvestmentAmountBinding binding_iclCashBalance = LayoutInvestmentAmountBinding.bind(iclCashBalance);
        id = R.id.iclCondition;
        View iclCondition = ViewBindings.findChildViewById(rootView, id);
        if (iclCondition != null) {
          LayoutTextviewTradeTicketBinding binding_iclCondition = LayoutTextviewTradeTicketBinding.bind(iclCondition);
          id = R.id.iclDatePicker;
          View iclDatePicker = ViewBindings.findChildViewById(rootView, id);
          if (iclDatePicker != null) {
            LayoutDatePickerTradeTicketBinding binding_iclDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclDatePicker);
            id = R.id.iclGross;
            View iclGross = ViewBindings.findChildViewById(rootView, id);
            if (iclGross != null) {
              LayoutInvestmentAmountBinding binding_iclGross = LayoutInvestmentAmountBinding.bind(iclGross);
              id = R.id.iclLimitPriceCFD;
              View iclLimitPriceCFD = ViewBindings.findChildViewById(rootView, id);
              if (iclLimitPriceCFD != null) {
                LayoutEdittextTradeTicketBinding binding_iclLimitPriceCFD = LayoutEdittextTradeTicketBinding.bind(iclLimitPriceCFD);
                id = R.id.iclPasswordConfirm;
                View iclPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
                if (iclPasswordConfirm != null) {
                  LayoutConfirmPasswordBinding binding_iclPasswordConfirm = LayoutConfirmPasswordBinding.bind(iclPasswordConfirm);
                  id = R.id.iclPriceCFD;
                  View iclPriceCFD = ViewBindings.findChildViewById(rootView, id);
                  if (iclPriceCFD != null) {
                    LayoutEdittextTradeTicketBinding binding_iclPriceCFD = LayoutEdittextTradeTicketBinding.bind(iclPriceCFD);
                    id = R.id.iclQuantityCFD;
                    View iclQuantityCFD = ViewBindings.findChildViewById(rootView, id);
                    if (iclQuantityCFD != null) {
                      LayoutEdittextTradeTicketBinding binding_iclQuantityCFD = LayoutEdittextTradeTicketBinding.bind(iclQuantityCFD);
                      id = R.id.iclSearch;
                      View iclSearch = ViewBindings.findChildViewById(rootView, id);
                      if (iclSearch != null) {
                        LayoutSearchCounterCfdBinding binding_iclSearch = LayoutSearchCounterCfdBinding.bind(iclSearch);
                        id = R.id.iclStopPriceTriggerCFD;
                        View iclStopPriceTriggerCFD = ViewBindings.findChildViewById(rootView, id);
                        if (iclStopPriceTriggerCFD != null) {
                          LayoutFundSourceBinding binding_iclStopPriceTriggerCFD = LayoutFundSourceBinding.bind(iclStopPriceTriggerCFD);
                          id = R.id.iclValidity;
                          View iclValidity = ViewBindings.findChildViewById(rootView, id);
                          if (iclValidity != null) {
                            LayoutFundSourceBinding binding_iclValidity = LayoutFundSourceBinding.bind(iclValidity);
                            id = R.id.layoutData;
                            // findChildViewById is generic, so the assignment casts the result to
                            // ConstraintLayout. A view of another class under this id throws
                            // ClassCastException instead of being treated as missing.
                            ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
                            if (layoutData != null) {
                              id = R.id.layoutShimmer;
                              View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
                              if (layoutShimmer != null) {
                                LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);
                                id = R.id.rvSearch;
                                MaxHeightRecycleView rvSearch = ViewBindings.findChildViewById(rootView, id);
                                if (rvSearch != null) {
                                  id = R.id.view;
                                  View view = ViewBindings.findChildViewById(rootView, id);
                                  if (view != null) {
                                    id = R.id.viewLine;
                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                    if (viewLine != null) {
                                      // Reached only when all sixteen lookups have succeeded. The
                                      // cast of rootView is the last check and fails if the root
                                      // is not a NestedScrollView.
                                      return new FragmentTabTradeTicketCFDScreenBinding((NestedScrollView) rootView, binding_iclCashBalance, binding_iclCondition, binding_iclDatePicker, binding_iclGross, binding_iclLimitPriceCFD, binding_iclPasswordConfirm, binding_iclPriceCFD, binding_iclQuantityCFD, binding_iclSearch, binding_iclStopPriceTriggerCFD, binding_iclValidity, layoutData, binding_layoutShimmer, rvSearch, view, viewLine);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Each failed null check falls through to this break, so any missing view skips the return
      // and goes on to the exception.
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that catches layout mismatches
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
