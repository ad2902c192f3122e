/*
 * Binds the views of the fragment_stock_us_screen layout, rooted in a ConstraintLayout, to typed
 * fields: a ViewPager2, a TabLayout, a sort label and four included layouts. inflate builds the
 * tree and passes it to bind, which checks all seven ids in order, wraps three of the includes in
 * their own binding classes, and creates the object only when every one is present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentStockUsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutButtonSelectBinding iclButtonSelectUSScreen;

  @NonNull
  public final ItemHeaderCommonBinding iclTitleHeaderUS;

  /**
   * Unlike the other icl fields, this one is kept as a plain LinearLayout, so its children have no
   * nested binding here.
   */
  @NonNull
  public final LinearLayout iclTitleUSScreen;

  @NonNull
  public final ItemTitleColumnBinding iclTitleUSScreenTitle;

  /**
   * Only references are stored; this class does not connect the pager and the tab bar.
   */
  @NonNull
  public final ViewPager2 pagerStockUS;

  @NonNull
  public final TabLayout tabLayoutStockUS;

  @NonNull
  public final TextView tvSortByUS;

  private FragmentStockUsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonSelectBinding iclButtonSelectUSScreen,
      @NonNull ItemHeaderCommonBinding iclTitleHeaderUS, @NonNull LinearLayout iclTitleUSScreen,
      @NonNull ItemTitleColumnBinding iclTitleUSScreenTitle, @NonNull ViewPager2 pagerStockUS,
      @NonNull TabLayout tabLayoutStockUS, @NonNull TextView tvSortByUS) {
    this.rootView = rootView;
    this.iclButtonSelectUSScreen = iclButtonSelectUSScreen;
    this.iclTitleHeaderUS = iclTitleHeaderUS;
    this.iclTitleUSScreen = iclTitleUSScreen;
    this.iclTitleUSScreenTitle = iclTitleUSScreenTitle;
    this.pagerStockUS = pagerStockUS;
    this.tabLayoutStockUS = tabLayoutStockUS;
    this.tvSortByUS = tvSortByUS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockUsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's own root, then adds it to parent only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentStockUsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_us_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockUsScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out here with id set and skips the return; nested bindings for
    // includes found earlier have already been built by then.
    missingId: {
      id = R.id.iclButtonSelectUSScreen;
      View iclButtonSelectUSScreen = ViewBindings.findChildViewById(rootView, id);
      if (iclButtonSelectUSScreen == null) {
        break missingId;
      }
      // Built as soon as its root is found, before any later id is checked.
      LayoutButtonSelectBinding binding_iclButtonSelectUSScreen = LayoutButtonSelectBinding.bind(iclButtonSelectUSScreen);

      id = R.id.iclTitleHeaderUS;
      View iclTitleHeaderUS = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHeaderUS == null) {
        break missingId;
      }
      ItemHeaderCommonBinding binding_iclTitleHeaderUS = ItemHeaderCommonBinding.bind(iclTitleHeaderUS);

      id = R.id.iclTitleUSScreen;
      LinearLayout iclTitleUSScreen = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleUSScreen == null) {
        break missingId;
      }

      id = R.id.iclTitleUSScreenTitle;
      View iclTitleUSScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleUSScreenTitle == null) {
        break missingId;
      }
      ItemTitleColumnBinding binding_iclTitleUSScreenTitle = ItemTitleColumnBinding.bind(iclTitleUSScreenTitle);

      id = R.id.pagerStockUS;
      ViewPager2 pagerStockUS = ViewBindings.findChildViewById(rootView, id);
      if (pagerStockUS == null) {
        break missingId;
      }

      id = R.id.tabLayoutStockUS;
      TabLayout tabLayoutStockUS = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStockUS == null) {
        break missingId;
      }

      id = R.id.tvSortByUS;
      TextView tvSortByUS = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByUS == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentStockUsScreenBinding((ConstraintLayout) rootView,
          binding_iclButtonSelectUSScreen, binding_iclTitleHeaderUS, iclTitleUSScreen,
          binding_iclTitleUSScreenTitle, pagerStockUS, tabLayoutStockUS, tvSortByUS);
    }
    // Example: a layout without pagerStockUS fails here with that name in the message, after all
    // three nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
