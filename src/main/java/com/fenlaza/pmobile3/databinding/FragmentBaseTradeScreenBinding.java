/*
 * Binds the trade screen layout: ivHideOrShowBuyingPower, a TabLayout, the tvTradeLiveAccount text
 * and a ViewPager2, under a ConstraintLayout root. inflate hands the layout root to bind. bind
 * looks up the four views in order and either returns a complete binding or throws naming the
 * first missing id. This class only holds the references; it does not connect the TabLayout to the
 * ViewPager2.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentBaseTradeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as AppCompatImageView, so the view at this id must be that class or a
   * subclass, or the typed lookup result fails its cast.
   */
  @NonNull
  public final AppCompatImageView ivHideOrShowBuyingPower;

  @NonNull
  public final TabLayout tabLayoutTradeScreen;

  @NonNull
  public final TextView tvTradeLiveAccount;

  @NonNull
  public final ViewPager2 viewPaperTrade;

  private FragmentBaseTradeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHideOrShowBuyingPower, @NonNull TabLayout tabLayoutTradeScreen,
      @NonNull TextView tvTradeLiveAccount, @NonNull ViewPager2 viewPaperTrade) {
    this.rootView = rootView;
    this.ivHideOrShowBuyingPower = ivHideOrShowBuyingPower;
    this.tabLayoutTradeScreen = tabLayoutTradeScreen;
    this.tvTradeLiveAccount = tvTradeLiveAccount;
    this.viewPaperTrade = viewPaperTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the manual addView afterward
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_trade_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTradeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id still set to that view's id; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.ivHideOrShowBuyingPower;
      AppCompatImageView ivHideOrShowBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (ivHideOrShowBuyingPower == null) {
        break missingId;
      }

      id = R.id.tabLayoutTradeScreen;
      TabLayout tabLayoutTradeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTradeScreen == null) {
        break missingId;
      }

      id = R.id.tvTradeLiveAccount;
      TextView tvTradeLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLiveAccount == null) {
        break missingId;
      }

      id = R.id.viewPaperTrade;
      ViewPager2 viewPaperTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBaseTradeScreenBinding((ConstraintLayout) rootView,
          ivHideOrShowBuyingPower, tabLayoutTradeScreen, tvTradeLiveAccount, viewPaperTrade);
    }
    // Example: if tabLayoutTradeScreen is absent, the check after its lookup breaks, and the
    // message names that id even if viewPaperTrade is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
