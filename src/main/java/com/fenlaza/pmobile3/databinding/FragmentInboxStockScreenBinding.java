/*
 * Holds typed references to the views of the fragment_inbox_stock_screen layout: a RecyclerView, a
 * ShimmerFrameLayout and an EmptyView under a ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and builds the
 * instance only when all three are found; otherwise it throws, naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentInboxStockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutInbox;

  @NonNull
  public final EmptyView viewPageEmpty;

  private FragmentInboxStockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInbox, @NonNull ShimmerFrameLayout shimmerLayoutInbox,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.rvInbox = rvInbox;
    this.shimmerLayoutInbox = shimmerLayoutInbox;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxStockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxStockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters and attaching is done separately below. attachToParent true with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_inbox_stock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxStockScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, a missing shimmerLayoutInbox is reported even though rvInbox was found.
    missingId: {
      id = R.id.rvInbox;
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutInbox;
      ShimmerFrameLayout shimmerLayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutInbox == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      return new FragmentInboxStockScreenBinding((ConstraintLayout) rootView, rvInbox,
          shimmerLayoutInbox, viewPageEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
