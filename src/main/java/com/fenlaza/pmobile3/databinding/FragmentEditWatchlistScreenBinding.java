/*
 * Holds typed references to the views of the fragment_edit_watchlist_screen layout. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind on a
 * tree that is already inflated. bind looks up each required child by id and throws as soon as one
 * is absent, so every field of a returned instance is set. Two fields wrap nested views in their
 * own binding objects, and one field is the root view itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentEditWatchlistScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContentTitle;

  @NonNull
  public final TextView edtSearchDetail;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivEditWatchList;

  /**
   * Wraps the view found under layoutAddTo in its own binding, so that view's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutButtonOutlineBinding layoutAddTo;

  @NonNull
  public final LinearLayout layoutButtonGroupSetting;

  @NonNull
  public final LayoutButtonOutlineBinding layoutDelete;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayoutDetailGroup;

  @NonNull
  public final RecyclerView rvContainerEdit;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageView tvDeleteGroupWatchList;

  @NonNull
  public final TextView tvTitleEditWatchList;

  private FragmentEditWatchlistScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentTitle, @NonNull TextView edtSearchDetail,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView ivEditWatchList,
      @NonNull LayoutButtonOutlineBinding layoutAddTo,
      @NonNull LinearLayout layoutButtonGroupSetting, @NonNull LayoutButtonOutlineBinding layoutDelete,
      @NonNull ConstraintLayout rootLayoutDetailGroup, @NonNull RecyclerView rvContainerEdit,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatImageView tvDeleteGroupWatchList,
      @NonNull TextView tvTitleEditWatchList) {
    this.rootView = rootView;
    this.ctContentTitle = ctContentTitle;
    this.edtSearchDetail = edtSearchDetail;
    this.imageBack = imageBack;
    this.ivEditWatchList = ivEditWatchList;
    this.layoutAddTo = layoutAddTo;
    this.layoutButtonGroupSetting = layoutButtonGroupSetting;
    this.layoutDelete = layoutDelete;
    this.rootLayoutDetailGroup = rootLayoutDetailGroup;
    this.rvContainerEdit = rvContainerEdit;
    this.shimmerLayout = shimmerLayout;
    this.tvDeleteGroupWatchList = tvDeleteGroupWatchList;
    this.tvTitleEditWatchList = tvTitleEditWatchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container until a caller adds it to one.
   */
  @NonNull
  public static FragmentEditWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so the parent still
   * supplies layout params while this method controls attachment; attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentEditWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_watchlist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a view is missing, break missingId skips the
   * return and the exception names that id; lookups run in field order, so only the first absent
   * view is reported.
   */
  @NonNull
  public static FragmentEditWatchlistScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctContentTitle;
      ConstraintLayout ctContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctContentTitle == null) {
        break missingId;
      }

      id = R.id.edtSearchDetail;
      TextView edtSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDetail == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivEditWatchList;
      AppCompatImageView ivEditWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWatchList == null) {
        break missingId;
      }

      id = R.id.layoutAddTo;
      View layoutAddTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTo == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so LayoutButtonOutlineBinding.bind
      // never receives null here.
      LayoutButtonOutlineBinding binding_layoutAddTo = LayoutButtonOutlineBinding.bind(layoutAddTo);

      id = R.id.layoutButtonGroupSetting;
      LinearLayout layoutButtonGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonGroupSetting == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      LayoutButtonOutlineBinding binding_layoutDelete = LayoutButtonOutlineBinding.bind(layoutDelete);

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout rootLayoutDetailGroup = (ConstraintLayout) rootView;

      id = R.id.rvContainerEdit;
      RecyclerView rvContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerEdit == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvDeleteGroupWatchList;
      AppCompatImageView tvDeleteGroupWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGroupWatchList == null) {
        break missingId;
      }

      id = R.id.tvTitleEditWatchList;
      TextView tvTitleEditWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditWatchList == null) {
        break missingId;
      }

      return new FragmentEditWatchlistScreenBinding((ConstraintLayout) rootView, ctContentTitle,
          edtSearchDetail, imageBack, ivEditWatchList, binding_layoutAddTo,
          layoutButtonGroupSetting, binding_layoutDelete, rootLayoutDetailGroup, rvContainerEdit,
          shimmerLayout, tvDeleteGroupWatchList, tvTitleEditWatchList);
    }
    // Turns the remembered id into its full resource name; for example, a missing rvContainerEdit
    // gives a message ending in id/rvContainerEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
