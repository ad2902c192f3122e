/*
 * Binds the item_tab_pager layout, a FrameLayout root with a tab label and a badge-count text
 * view, to typed fields. inflate creates the tree and delegates to bind. bind resolves
 * tvBadgeCount and then tvTab, and throws at the first one that is absent. The private constructor
 * only stores the views bind found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTabPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBadgeCount;

  @NonNull
  public final AppCompatTextView tvTab;

  private ItemTabPagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBadgeCount, @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.tvBadgeCount = tvBadgeCount;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the item root. addView afterwards
    // attaches it only when requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvBadgeCount is checked before tvTab, so if both are absent the message names
      // tvBadgeCount.
      id = R.id.tvBadgeCount;
      AppCompatTextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvTab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemTabPagerBinding((FrameLayout) rootView, tvBadgeCount, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
