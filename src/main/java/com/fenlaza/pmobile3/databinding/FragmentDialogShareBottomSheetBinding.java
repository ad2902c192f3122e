/*
 * Binds a bottom-sheet layout rooted in a LinearLayout to eight typed children: two recycler
 * lists, two image views, two text views and two plain divider views. The inflate overloads create
 * the tree, attach it only on request, and delegate to bind. bind resolves the eight ids in a
 * fixed order and returns the binding only once all are found; the first missing id aborts with an
 * exception carrying its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPencil;

  @NonNull
  public final RecyclerView rcvShareSocial;

  @NonNull
  public final RecyclerView rcvUserShare;

  @NonNull
  public final AppCompatTextView tvShareView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup with no narrower
   * type check.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private FragmentDialogShareBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivPencil, @NonNull RecyclerView rcvShareSocial,
      @NonNull RecyclerView rcvUserShare, @NonNull AppCompatTextView tvShareView,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.ivMessage = ivMessage;
    this.ivPencil = ivPencil;
    this.rcvShareSocial = rcvShareSocial;
    this.rcvUserShare = rcvUserShare;
    this.tvShareView = tvShareView;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent is used only for layout params
    // until addView runs below.
    View root = inflater.inflate(R.layout.fragment_dialog_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's child subtrees, not the root view itself,
    // so each id here must belong to a descendant. The eight checks run in declaration order.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      AppCompatImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.rcvShareSocial;
      RecyclerView rcvShareSocial = ViewBindings.findChildViewById(rootView, id);
      if (rcvShareSocial == null) {
        break missingId;
      }

      id = R.id.rcvUserShare;
      RecyclerView rcvUserShare = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserShare == null) {
        break missingId;
      }

      id = R.id.tvShareView;
      AppCompatTextView tvShareView = ViewBindings.findChildViewById(rootView, id);
      if (tvShareView == null) {
        break missingId;
      }

      id = R.id.vLine;
      // With View as the target type, the generic lookup applies no subclass cast; any matching
      // child is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fixes the type getRoot returns; a layout with a different
      // root class fails here with ClassCastException.
      return new FragmentDialogShareBottomSheetBinding((LinearLayout) rootView,
          appCompatTextView, ivMessage, ivPencil, rcvShareSocial, rcvUserShare, tvShareView,
          vLine, vLine2);
    }
    // The failing id is turned into its full resource name so the exception pinpoints which of the
    // eight views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
