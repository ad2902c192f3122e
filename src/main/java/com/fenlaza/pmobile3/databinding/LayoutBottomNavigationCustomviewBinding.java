/*
 * Binds the layout_bottom_navigation_customview layout, a LinearLayout root holding six
 * ItemBottomNavigationCustomView children. inflate builds the tree and passes it to bind, which
 * looks up the six ids and builds the binding only if all are present. A missing id stops the
 * lookups and is named in a NullPointerException. The references are final, so the binding always
 * points at the views found at bind time.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.mainview.ItemBottomNavigationCustomView;

public final class LayoutBottomNavigationCustomviewBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; the six item fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBottomNavigationCustomView itemCommunity;

  @NonNull
  public final ItemBottomNavigationCustomView itemHome;

  @NonNull
  public final ItemBottomNavigationCustomView itemMarket;

  @NonNull
  public final ItemBottomNavigationCustomView itemMe;

  @NonNull
  public final ItemBottomNavigationCustomView itemTrade;

  @NonNull
  public final ItemBottomNavigationCustomView itemWatchList;

  /**
   * Private, so every instance comes from bind with six non-null items.
   */
  private LayoutBottomNavigationCustomviewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomNavigationCustomView itemCommunity,
      @NonNull ItemBottomNavigationCustomView itemHome,
      @NonNull ItemBottomNavigationCustomView itemMarket,
      @NonNull ItemBottomNavigationCustomView itemMe,
      @NonNull ItemBottomNavigationCustomView itemTrade,
      @NonNull ItemBottomNavigationCustomView itemWatchList) {
    this.rootView = rootView;
    this.itemCommunity = itemCommunity;
    this.itemHome = itemHome;
    this.itemMarket = itemMarket;
    this.itemMe = itemMe;
    this.itemTrade = itemTrade;
    this.itemWatchList = itemWatchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static LayoutBottomNavigationCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static LayoutBottomNavigationCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_navigation_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout.
   */
  @NonNull
  public static LayoutBottomNavigationCustomviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup result is assigned to an ItemBottomNavigationCustomView, so a view that has the
    // right id but another class fails with ClassCastException at that assignment rather than with
    // the missing-view exception.
    missingId: {
      id = au.com.poems.b2b.R.id.item_community;
      ItemBottomNavigationCustomView itemCommunity = ViewBindings.findChildViewById(rootView, id);
      if (itemCommunity == null) {
        break missingId;
      }

      id = R.id.item_home;
      ItemBottomNavigationCustomView itemHome = ViewBindings.findChildViewById(rootView, id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.item_market;
      ItemBottomNavigationCustomView itemMarket = ViewBindings.findChildViewById(rootView, id);
      if (itemMarket == null) {
        break missingId;
      }

      id = R.id.item_me;
      ItemBottomNavigationCustomView itemMe = ViewBindings.findChildViewById(rootView, id);
      if (itemMe == null) {
        break missingId;
      }

      id = R.id.item_trade;
      ItemBottomNavigationCustomView itemTrade = ViewBindings.findChildViewById(rootView, id);
      if (itemTrade == null) {
        break missingId;
      }

      id = R.id.item_watch_list;
      ItemBottomNavigationCustomView itemWatchList = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchList == null) {
        break missingId;
      }

      // Reached only when all six items are found; the cast requires a LinearLayout root.
      return new LayoutBottomNavigationCustomviewBinding((LinearLayout) rootView, itemCommunity,
          itemHome, itemMarket, itemMe, itemTrade, itemWatchList);
    }
    // The resource name of the id left by the break names the first absent item in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
