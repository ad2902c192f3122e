/*
 * Wraps the inflated trade-cash tab layout in an object whose final fields point straight at its
 * child views, so callers can skip repeated view lookups. Both inflate overloads build the view
 * tree and then call bind. bind checks each required child id under the root in a fixed order
 * before it calls the private constructor. A holder is only produced when every field is non-null;
 * a missing child stops construction with an exception naming that id. Each inflate or bind call
 * returns a new holder over the views it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

/**
 * Represents the layout resource "com.fenlaza.pmobile3.R.layout.fragment_tab_trade_cash".
 * This class implements {@link ViewBinding}.
 * @see R.layout#fragment_tab_trade_cash
 */
public final class FragmentTabTradeCashBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout only after all child lookups
   * succeed, so a root of another type fails at that last step with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clHistory;

  public final Guideline glTradeCash;

  public final ImageView ivHistory;
  public final RecyclerView rvTradeCash;

  public final ShimmerFrameLayout shimmerLayout;
  public final TextView tvAvailableFund;

  public final TextView tvHistory;
  public final TextView tvTradeCashCurrencyLabel;


  /**
   * Private so holders come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentTabTradeCashBinding(LinearLayout rootView, ConstraintLayout clHistory,
      Guideline glTradeCash, ImageView ivHistory, RecyclerView rvTradeCash,
      ShimmerFrameLayout shimmerLayout, TextView tvAvailableFund, TextView tvHistory,
      TextView tvTradeCashCurrencyLabel) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.glTradeCash = glTradeCash;
    this.ivHistory = ivHistory;
    this.rvTradeCash = rvTradeCash;
    this.shimmerLayout = shimmerLayout;
    this.tvAvailableFund = tvAvailableFund;
    this.tvHistory = tvHistory;
    this.tvTradeCashCurrencyLabel = tvTradeCashCurrencyLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentTabTradeCashBinding} for {@link R.layout#fragment_tab_trade_cash}.
   */
  @NonNull
  public static FragmentTabTradeCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and stays
    // detached; the caller must add getRoot() to a container itself.
    return FragmentTabTradeCashBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentTabTradeCashBinding} for {@link R.layout#fragment_tab_trade_cash} with {@code root} as the parent and optionally attaches it to {@code root}.
   * <p>This inflation routine will <b>always</b> inflate a new instance of the layout.</p>
   */
  @NonNull
  public static FragmentTabTradeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false is always passed here because with true LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view. Passing root still lets the
    // inflater build layout params for the new view from the parent's type.
    View rootView = inflater.inflate(R.layout.fragment_tab_trade_cash, root, false);
    if (attachToRoot) {
      // Attaching by hand after inflation keeps rootView pointing at the layout's own root; root
      // has to be non-null whenever attachToRoot is true.
      root.addView(rootView);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(rootView);
  }

  /**
   * Binds a view hierarchy to a new instance of {@link FragmentTabTradeCashBinding}.
   */
  @NonNull
  public static FragmentTabTradeCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break jumps straight past the return to the error path, with id still holding the id of
    // the lookup that failed. For example, if clHistory and glTradeCash are found but ivHistory is
    // not, the block stops at the third check and the message names ivHistory's resource.
    missingId: {
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.glTradeCash;
      Guideline glTradeCash = ViewBindings.findChildViewById(rootView, id);
      if (glTradeCash == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rvTradeCash;
      RecyclerView rvTradeCash = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeCash == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailableFund;
      TextView tvAvailableFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableFund == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTradeCashCurrencyLabel;
      TextView tvTradeCashCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCashCurrencyLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the new holder is null.
      return new FragmentTabTradeCashBinding((LinearLayout) rootView, clHistory, glTradeCash,
          ivHistory, rvTradeCash, shimmerLayout, tvAvailableFund, tvHistory,
          tvTradeCashCurrencyLabel);
    }
    // Turns the numeric id back into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
