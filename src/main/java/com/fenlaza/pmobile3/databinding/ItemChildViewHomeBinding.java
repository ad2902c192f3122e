/*
 * Declares the data-binding holder for the item_child_view_home layout. It has public final fields
 * for fifteen views, one of them a nested tooltip binding, and static factories that return a
 * concrete instance. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id. The protected constructor is
 * filled by ItemChildViewHomeBindingImpl, which resolves each view and passes it in.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.adapter.home.CustomRecyclerView;
import com.fenlaza.pmobile3.ui.customview.CustomMyPortfolio;
import com.fenlaza.pmobile3.ui.customview.CustomViewWatchListHome;
import com.fenlaza.pmobile3.ui.customview.CustomviewOrderInformation;
import com.fenlaza.pmobile3.ui.customview.CustomviewRegisterUser;

public abstract class ItemChildViewHomeBinding extends ViewDataBinding {

  @NonNull
  public final CustomViewWatchListHome cvWatchListTab;

  /**
   * Holds a binding object for an included layout rather than a plain view, so the included views
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTooltipTradeTicketBinding iclLayoutTooltip;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivMoveDetail;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final LinearLayout llEmptyCounter;

  @NonNull
  public final CustomMyPortfolio myPortfolio;

  @NonNull
  public final CustomviewOrderInformation orderInformation;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final CustomRecyclerView recyclerData;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTitleChildHome;

  @NonNull
  public final View viewClickable;

  @NonNull
  public final CustomviewRegisterUser viewRegisterUser;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Each view argument is stored as given, with no lookup or check.
   */
  protected ItemChildViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewWatchListHome cvWatchListTab, LayoutTooltipTradeTicketBinding iclLayoutTooltip,
      ImageView imgEmpty, ImageView ivMoveDetail, ImageView ivToolTip, LinearLayout llEmptyCounter,
      CustomMyPortfolio myPortfolio, CustomviewOrderInformation orderInformation,
      FrameLayout progressLoading, CustomRecyclerView recyclerData, TextView tvButton,
      TextView tvEmptyTitle, TextView tvTitleChildHome, View viewClickable,
      CustomviewRegisterUser viewRegisterUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWatchListTab = cvWatchListTab;
    this.iclLayoutTooltip = iclLayoutTooltip;
    this.imgEmpty = imgEmpty;
    this.ivMoveDetail = ivMoveDetail;
    this.ivToolTip = ivToolTip;
    this.llEmptyCounter = llEmptyCounter;
    this.myPortfolio = myPortfolio;
    this.orderInformation = orderInformation;
    this.progressLoading = progressLoading;
    this.recyclerData = recyclerData;
    this.tvButton = tvButton;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitleChildHome = tvTitleChildHome;
    this.viewClickable = viewClickable;
    this.viewRegisterUser = viewRegisterUser;
  }

  @NonNull
  public static ItemChildViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers without a component
    // of their own need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ItemChildViewHomeBinding>inflateInternal(inflater, R.layout.item_child_view_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no container layout params, and the
    // caller must attach it.
    return ViewDataBinding.<ItemChildViewHomeBinding>inflateInternal(inflater, R.layout.item_child_view_home, null, false, component);
  }

  public static ItemChildViewHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this abstract type.
    return (ItemChildViewHomeBinding)bind(component, view, R.layout.item_child_view_home);
  }
}
