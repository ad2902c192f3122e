/*
 * Binds the account-trade check layout to two typed fields under a ConstraintLayout root: a
 * fragment container and a ShimmerFrameLayout from the shimmer library. Both inflate overloads end
 * in bind. Bind looks up the container and then the shimmer layout, and it throws a
 * NullPointerException with the resource name of the first one absent. An instance therefore
 * always holds both views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCheckAccountTradeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding exposes only the container view; any fragment placed in it is managed through a
   * FragmentManager, not through this class.
   */
  @NonNull
  public final FragmentContainerView frgAccountTrade;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentCheckAccountTradeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frgAccountTrade,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.frgAccountTrade = frgAccountTrade;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAccountTradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAccountTradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout root for bind; attaching,
    // when asked, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_account_trade_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAccountTradeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return below, so id still holds the lookup that failed when the error path
    // reads it.
    missingId: {
      id = R.id.frgAccountTrade;
      FragmentContainerView frgAccountTrade = ViewBindings.findChildViewById(rootView, id);
      if (frgAccountTrade == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCheckAccountTradeScreenBinding((ConstraintLayout) rootView,
          frgAccountTrade, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
