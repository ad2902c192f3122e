/*
 * Holds typed references into the item_header_common layout: a back button, left and right images,
 * a tab strip and a title, all under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind checks each required child in declaration order and fails on the first
 * one absent. Callers should keep the returned binding rather than look views up again, since the
 * fields never change after construction.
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

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class ItemHeaderCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imgLeftCommon;

  @NonNull
  public final AppCompatImageView imgRightCommon;

  @NonNull
  public final TabLayout tabLayoutStockUSHeader;

  @NonNull
  public final TextView tvTitleCommon;

  private ItemHeaderCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imgLeftCommon,
      @NonNull AppCompatImageView imgRightCommon, @NonNull TabLayout tabLayoutStockUSHeader,
      @NonNull TextView tvTitleCommon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgLeftCommon = imgLeftCommon;
    this.imgRightCommon = imgRightCommon;
    this.tabLayoutStockUSHeader = tabLayoutStockUSHeader;
    this.tvTitleCommon = tvTitleCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout
    // root itself. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_header_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives all five lookups one failure exit. If btnBack is missing, the loop
    // stops at once, the message names btnBack, and the other four ids are never checked.
    missingId: {
      // This id comes from a separate R class. The lookup only compares the integer value, so the
      // layout's btnBack must carry that same value.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgLeftCommon;
      AppCompatImageView imgLeftCommon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCommon == null) {
        break missingId;
      }

      id = R.id.imgRightCommon;
      AppCompatImageView imgRightCommon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCommon == null) {
        break missingId;
      }

      id = R.id.tabLayoutStockUSHeader;
      // findChildViewById returns a generic type. If a view with this id exists but is not a
      // TabLayout, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      TabLayout tabLayoutStockUSHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStockUSHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleCommon;
      TextView tvTitleCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommon == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root cast requires a ConstraintLayout.
      return new ItemHeaderCommonBinding((ConstraintLayout) rootView, btnBack, imgLeftCommon,
          imgRightCommon, tabLayoutStockUSHeader, tvTitleCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
