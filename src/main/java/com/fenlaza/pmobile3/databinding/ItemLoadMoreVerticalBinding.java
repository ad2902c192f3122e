/*
 * Binds a FrameLayout holding one ProgressBar, using the same field names and lookup steps as
 * ItemLoadMoreBinding and differing only in the inflated layout, R.layout.item_load_more_vertical.
 * bind returns the binding, or throws with the resource name of prgMore when that view is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemLoadMoreVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prgMore;

  private ItemLoadMoreVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar prgMore) {
    this.rootView = rootView;
    this.prgMore = prgMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the view is attached by addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_load_more_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prgMore;
      ProgressBar prgMore = ViewBindings.findChildViewById(rootView, id);
      if (prgMore == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the bar has been
      // found.
      return new ItemLoadMoreVerticalBinding((FrameLayout) rootView, prgMore);
    }
    // The only id tried is R.id.prgMore, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
