/*
 * Binds the layout_cfd_more_account_detail layout, a LinearLayoutCompat root holding two
 * RecyclerViews. The inflate overloads create the tree and call bind. bind finds rcvCurrency and
 * then rcvTopBoard by ID and returns a binding only when both exist; otherwise it throws, naming
 * the missing one. The binding only holds the references; any adapter or layout manager must be
 * set on the lists by the caller.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCfdMoreAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvCurrency;

  @NonNull
  public final RecyclerView rcvTopBoard;

  /**
   * Private; only bind creates instances, after confirming both lists exist.
   */
  private LayoutCfdMoreAccountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvCurrency, @NonNull RecyclerView rcvTopBoard) {
    this.rootView = rootView;
    this.rcvCurrency = rcvCurrency;
    this.rcvTopBoard = rcvTopBoard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCfdMoreAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCfdMoreAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.layout_cfd_more_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCfdMoreAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcvCurrency is checked first, so when both lists are absent the exception names
      // rcvCurrency.
      id = R.id.rcvCurrency;
      RecyclerView rcvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rcvCurrency == null) {
        break missingId;
      }

      id = R.id.rcvTopBoard;
      RecyclerView rcvTopBoard = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopBoard == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend LinearLayout, so a layout whose root is a plain
      // LinearLayout fails this cast.
      return new LayoutCfdMoreAccountDetailBinding((LinearLayoutCompat) rootView, rcvCurrency,
          rcvTopBoard);
    }
    // Reached only through a break, so id holds the ID that findChildViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
