/*
 * Inflates R.layout.layout_ipo_select_item and binds three required children, a View, a
 * RecyclerView and a TextView, under a ConstraintLayout root. bind throws if any of them is
 * missing, so a returned binding always holds all three.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutIpoSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View at R.id.diver, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View diver;

  /**
   * Only the list view itself is bound; its adapter and layout manager are not set here, so the
   * caller must attach them before any items show.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvLabel;

  private LayoutIpoSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull View diver,
      @NonNull RecyclerView rcvItem, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.diver = diver;
    this.rcvItem = rcvItem;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ipo_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up diver, then rcv_item, then tv_label; the first one not found decides the ID in the
   * error.
   */
  @NonNull
  public static LayoutIpoSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutIpoSelectItemBinding((ConstraintLayout) rootView, diver, rcvItem, tvLabel);
    }
    // Reached only by a break. For example, a missing R.id.tv_label leaves id set to it after
    // diver and rcv_item were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
