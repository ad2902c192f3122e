/*
 * Binds the fragment_account_detail_screen layout to typed fields: plain views, plus three
 * included sections that are exposed as their own bindings. The inflate overloads inflate without
 * attaching, attach by hand if asked, then hand the root to bind. bind fetches eighteen ids in a
 * fixed order, wrapping each included section in its binding as soon as it is found. Only a
 * complete set reaches the private constructor; the first missing id ends the walk and is thrown
 * as a NullPointerException carrying its resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentAccountDetailScreenBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts the view it is given to that type when
   * it builds the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContent4;

  @NonNull
  public final ConstraintLayout ctTradeCash;

  /**
   * The three binding-typed fields (iclAccountHeader, iclMoreAccountDetail,
   * layoutCfdMoreAccountDetail) hold objects made by each included layout's own bind, not raw
   * views. Their inner views are reached through them.
   */
  @NonNull
  public final LayoutHeaderTradeBinding iclAccountHeader;

  @NonNull
  public final LayoutMoreAccountDetailBinding iclMoreAccountDetail;

  @NonNull
  public final AppCompatImageView imgGraph;

  @NonNull
  public final AppCompatImageView imgPaper;

  @NonNull
  public final AppCompatImageView ivMoreAccountDetail;

  @NonNull
  public final LayoutCfdMoreAccountDetailBinding layoutCfdMoreAccountDetail;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ViewPager2 pagerDetailAccount;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayoutAccountDetail;

  @NonNull
  public final TextView tvAccountBuyingPower;

  /**
   * The declared type matters. findChildViewById is generic and its result is cast on assignment,
   * so a view with this id that is a plain TextView and not an AppCompatTextView throws
   * ClassCastException inside bind, not a null break.
   */
  @NonNull
  public final AppCompatTextView tvAccountBuyingPowerValue;

  @NonNull
  public final TextView tvAccountCashBalance;

  @NonNull
  public final AppCompatTextView tvAccountCashBalanceValue;

  @NonNull
  public final TextView txtPerformance;

  /**
   * Private, so a binding can only be obtained from bind, after every reference has been found
   * non-null.
   */
  private FragmentAccountDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContent4, @NonNull ConstraintLayout ctTradeCash,
      @NonNull LayoutHeaderTradeBinding iclAccountHeader,
      @NonNull LayoutMoreAccountDetailBinding iclMoreAccountDetail,
      @NonNull AppCompatImageView imgGraph, @NonNull AppCompatImageView imgPaper,
      @NonNull AppCompatImageView ivMoreAccountDetail,
      @NonNull LayoutCfdMoreAccountDetailBinding layoutCfdMoreAccountDetail,
      @NonNull LinearLayout layoutData, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull ViewPager2 pagerDetailAccount, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TabLayout tabLayoutAccountDetail, @NonNull TextView tvAccountBuyingPower,
      @NonNull AppCompatTextView tvAccountBuyingPowerValue, @NonNull TextView tvAccountCashBalance,
      @NonNull AppCompatTextView tvAccountCashBalanceValue, @NonNull TextView txtPerformance) {
    this.rootView = rootView;
    this.ctContent4 = ctContent4;
    this.ctTradeCash = ctTradeCash;
    this.iclAccountHeader = iclAccountHeader;
    this.iclMoreAccountDetail = iclMoreAccountDetail;
    this.imgGraph = imgGraph;
    this.imgPaper = imgPaper;
    this.ivMoreAccountDetail = ivMoreAccountDetail;
    this.layoutCfdMoreAccountDetail = layoutCfdMoreAccountDetail;
    this.layoutData = layoutData;
    this.layoutRefresh = layoutRefresh;
    this.pagerDetailAccount = pagerDetailAccount;
    this.shimmerLayout = shimmerLayout;
    this.tabLayoutAccountDetail = tabLayoutAccountDetail;
    this.tvAccountBuyingPower = tvAccountBuyingPower;
    this.tvAccountBuyingPowerValue = tvAccountBuyingPowerValue;
    this.tvAccountCashBalance = tvAccountCashBalance;
    this.tvAccountCashBalanceValue = tvAccountCashBalanceValue;
    this.txtPerformance = txtPerformance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and nothing is attached; the
    // caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because true would make
    // inflate return the parent and bind would search from it. The parent is still used to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_account_detail_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are checked in field order, so the reported id is the earliest absent one. If imgPaper
    // and txtPerformance were both missing, only imgPaper would be named.
    missingId: {
      id = R.id.ctContent4;
      ConstraintLayout ctContent4 = ViewBindings.findChildViewById(rootView, id);
      if (ctContent4 == null) {
        break missingId;
      }

      id = R.id.ctTradeCash;
      ConstraintLayout ctTradeCash = ViewBindings.findChildViewById(rootView, id);
      if (ctTradeCash == null) {
        break missingId;
      }

      id = R.id.iclAccountHeader;
      // An included section is looked up as a plain View so that its absence breaks like any other
      // id; the wrapping bind call comes only afterwards.
      View iclAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountHeader == null) {
        break missingId;
      }
      // The nested binding is built here, before later ids are checked. If a later lookup fails,
      // this object is discarded, and any exception thrown by the nested bind stops the walk
      // before the remaining lookups run.
      LayoutHeaderTradeBinding binding_iclAccountHeader = LayoutHeaderTradeBinding.bind(iclAccountHeader);

      id = R.id.iclMoreAccountDetail;
      View iclMoreAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclMoreAccountDetail == null) {
        break missingId;
      }
      LayoutMoreAccountDetailBinding binding_iclMoreAccountDetail = LayoutMoreAccountDetailBinding.bind(iclMoreAccountDetail);

      id = R.id.imgGraph;
      AppCompatImageView imgGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgGraph == null) {
        break missingId;
      }

      id = R.id.imgPaper;
      AppCompatImageView imgPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper == null) {
        break missingId;
      }

      id = R.id.ivMoreAccountDetail;
      AppCompatImageView ivMoreAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAccountDetail == null) {
        break missingId;
      }

      id = R.id.layoutCfdMoreAccountDetail;
      View layoutCfdMoreAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCfdMoreAccountDetail == null) {
        break missingId;
      }
      // Same pattern as the two included sections above: null check first, then the section's own
      // bind.
      LayoutCfdMoreAccountDetailBinding binding_layoutCfdMoreAccountDetail = LayoutCfdMoreAccountDetailBinding.bind(layoutCfdMoreAccountDetail);

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.pagerDetailAccount;
      ViewPager2 pagerDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (pagerDetailAccount == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Fetched like any other view; this class neither starts nor stops the shimmer.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutAccountDetail;
      TabLayout tabLayoutAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountBuyingPower;
      TextView tvAccountBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBuyingPower == null) {
        break missingId;
      }

      id = R.id.tvAccountBuyingPowerValue;
      AppCompatTextView tvAccountBuyingPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBuyingPowerValue == null) {
        break missingId;
      }

      id = R.id.tvAccountCashBalance;
      TextView tvAccountCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCashBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountCashBalanceValue;
      AppCompatTextView tvAccountCashBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCashBalanceValue == null) {
        break missingId;
      }

      id = R.id.txtPerformance;
      TextView txtPerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformance == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAccountDetailScreenBinding((ConstraintLayout) rootView, ctContent4,
          ctTradeCash, binding_iclAccountHeader, binding_iclMoreAccountDetail, imgGraph, imgPaper,
          ivMoreAccountDetail, binding_layoutCfdMoreAccountDetail, layoutData, layoutRefresh,
          pagerDetailAccount, shimmerLayout, tabLayoutAccountDetail, tvAccountBuyingPower,
          tvAccountBuyingPowerValue, tvAccountCashBalance, tvAccountCashBalanceValue, txtPerformance);
    }
    // id is whatever was last assigned before the break; getResourceName turns it into
    // package:type/entry form and throws Resources.NotFoundException for an id these resources
    // lack.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, whose message ends with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
