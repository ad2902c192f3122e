/*
 * Gives typed, non-null references to the eleven child views of the fragment_financial_screen
 * layout, whose root is a LinearLayoutCompat. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each child by id in a fixed order and builds the binding only
 * after every lookup succeeds. A missing child stops bind with a NullPointerException naming that
 * id. Several children are project custom views and one is a Shimmer container, so the classes
 * declared in the layout must match these field types.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.BaseItemFinancialsInfoCustomView;
import com.fenlaza.pmobile3.ui.customview.BusinessItemFinancialInfoCustomView;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentFinancialScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * Four of the financial sections share this class; only contentBusiness uses a different type.
   */
  @NonNull
  public final BaseItemFinancialsInfoCustomView contentBalanceSheet;

  /**
   * Bound as BusinessItemFinancialInfoCustomView, so the layout must declare this type or a
   * subtype of it for contentBusiness.
   */
  @NonNull
  public final BusinessItemFinancialInfoCustomView contentBusiness;

  @NonNull
  public final BaseItemFinancialsInfoCustomView contentCashFlow;

  @NonNull
  public final BaseItemFinancialsInfoCustomView contentIncomeStatement;

  @NonNull
  public final BaseItemFinancialsInfoCustomView contentRatio;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvFinancialAnalytic;

  @NonNull
  public final TextView tvFinancialSummary;

  /**
   * EmptyView is a project custom view; it is required like every other child, so bind fails if
   * the layout drops it.
   */
  @NonNull
  public final EmptyView viewFinancialEmpty;

  private FragmentFinancialScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGroup,
      @NonNull BaseItemFinancialsInfoCustomView contentBalanceSheet,
      @NonNull BusinessItemFinancialInfoCustomView contentBusiness,
      @NonNull BaseItemFinancialsInfoCustomView contentCashFlow,
      @NonNull BaseItemFinancialsInfoCustomView contentIncomeStatement,
      @NonNull BaseItemFinancialsInfoCustomView contentRatio, @NonNull LinearLayout llContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvFinancialAnalytic,
      @NonNull TextView tvFinancialSummary, @NonNull EmptyView viewFinancialEmpty) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.contentBalanceSheet = contentBalanceSheet;
    this.contentBusiness = contentBusiness;
    this.contentCashFlow = contentCashFlow;
    this.contentIncomeStatement = contentIncomeStatement;
    this.contentRatio = contentRatio;
    this.llContent = llContent;
    this.shimmerLayout = shimmerLayout;
    this.tvFinancialAnalytic = tvFinancialAnalytic;
    this.tvFinancialSummary = tvFinancialSummary;
    this.viewFinancialEmpty = viewFinancialEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // LinearLayoutCompat; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_financial_screen, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflating; this requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips construction and reaches the throw. id then holds the
    // first id whose lookup returned null; for example, it is R.id.shimmerLayout if the first
    // seven children exist and the shimmer container does not.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.contentBalanceSheet;
      // The generic lookup casts to the declared field type, so a view of another class under this
      // id throws ClassCastException rather than hitting the null check.
      BaseItemFinancialsInfoCustomView contentBalanceSheet = ViewBindings.findChildViewById(rootView, id);
      if (contentBalanceSheet == null) {
        break missingId;
      }

      id = R.id.contentBusiness;
      BusinessItemFinancialInfoCustomView contentBusiness = ViewBindings.findChildViewById(rootView, id);
      if (contentBusiness == null) {
        break missingId;
      }

      id = R.id.contentCashFlow;
      BaseItemFinancialsInfoCustomView contentCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (contentCashFlow == null) {
        break missingId;
      }

      id = R.id.contentIncomeStatement;
      BaseItemFinancialsInfoCustomView contentIncomeStatement = ViewBindings.findChildViewById(rootView, id);
      if (contentIncomeStatement == null) {
        break missingId;
      }

      id = R.id.contentRatio;
      BaseItemFinancialsInfoCustomView contentRatio = ViewBindings.findChildViewById(rootView, id);
      if (contentRatio == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvFinancialAnalytic;
      TextView tvFinancialAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialAnalytic == null) {
        break missingId;
      }

      id = R.id.tvFinancialSummary;
      TextView tvFinancialSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialSummary == null) {
        break missingId;
      }

      id = R.id.viewFinancialEmpty;
      EmptyView viewFinancialEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewFinancialEmpty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentFinancialScreenBinding((LinearLayoutCompat) rootView, clGroup,
          contentBalanceSheet, contentBusiness, contentCashFlow, contentIncomeStatement, contentRatio,
          llContent, shimmerLayout, tvFinancialAnalytic, tvFinancialSummary, viewFinancialEmpty);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
