/*
 * Exposes the switch-account screen's views as typed fields: a back label, a pull-to-refresh
 * container, a list and an included load-state layout. The inflate overloads create the tree and
 * hand its root to bind. bind looks up the four children in the order the fields are declared and
 * builds an instance only when all of them are found. If one is absent, it throws an exception
 * whose message names the first id that failed. The fields are final and are set once, in the
 * private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSwitchAccountScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding for an included layout, not a raw view, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadStateBinding layoutLoadState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSwitchAccount;

  @NonNull
  public final AppCompatTextView tvBack;

  private FragmentSwitchAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadStateBinding layoutLoadState,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvSwitchAccount,
      @NonNull AppCompatTextView tvBack) {
    this.rootView = rootView;
    this.layoutLoadState = layoutLoadState;
    this.refreshLayout = refreshLayout;
    this.rvSwitchAccount = rvSwitchAccount;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * Passing false to inflate makes it return the layout's own root, which is what bind expects.
   */
  @NonNull
  public static FragmentSwitchAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAccountScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order decides the message. If both refreshLayout and tvBack are absent, the
    // exception names refreshLayout, because its check runs first.
    missingId: {
      id = R.id.layoutLoadState;
      View layoutLoadState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadState == null) {
        break missingId;
      }
      // The include is wrapped before the next lookup starts, so the nested binding exists before
      // refreshLayout is searched for.
      LayoutLoadStateBinding binding_layoutLoadState = LayoutLoadStateBinding.bind(layoutLoadState);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSwitchAccount;
      RecyclerView rvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. No earlier step checks the root's type, so a
      // different root fails here with ClassCastException.
      return new FragmentSwitchAccountScreenBinding((ConstraintLayout) rootView,
          binding_layoutLoadState, refreshLayout, rvSwitchAccount, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
