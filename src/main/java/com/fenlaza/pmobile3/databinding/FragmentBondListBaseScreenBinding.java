/*
 * Wraps the fragment_bond_list_base_screen layout so callers reach its views through typed fields
 * instead of repeated lookups. A caller either inflates the layout through inflate, which then
 * passes the new root to bind, or hands an existing root straight to bind. bind finds every
 * required id under the root and wraps the three included sub-layouts in their own binding
 * objects. It builds an instance only after all of them are found; the first absent id stops it
 * with an exception naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentBondListBaseScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTypeColumnBondBinding iclHeaderListBond;

  @NonNull
  public final FragmentWatchListTabBinding iclListBond;

  @NonNull
  public final ImageView imgRotateListBond;

  @NonNull
  public final LayoutListShimmerBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutTopBarListBond;

  @NonNull
  public final LinearLayout llContactNewBonds;

  @NonNull
  public final TextView tvBackListBond;

  @NonNull
  public final TextView tvContactNewBonds;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final View viewLine;

  private FragmentBondListBaseScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTypeColumnBondBinding iclHeaderListBond,
      @NonNull FragmentWatchListTabBinding iclListBond, @NonNull ImageView imgRotateListBond,
      @NonNull LayoutListShimmerBinding layoutShimmer,
      @NonNull ConstraintLayout layoutTopBarListBond, @NonNull LinearLayout llContactNewBonds,
      @NonNull TextView tvBackListBond, @NonNull TextView tvContactNewBonds,
      @NonNull AppCompatTextView tvPageNotData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iclHeaderListBond = iclHeaderListBond;
    this.iclListBond = iclListBond;
    this.imgRotateListBond = imgRotateListBond;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBarListBond = layoutTopBarListBond;
    this.llContactNewBonds = llContactNewBonds;
    this.tvBackListBond = tvBackListBond;
    this.tvContactNewBonds = tvContactNewBonds;
    this.tvPageNotData = tvPageNotData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondListBaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondListBaseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a given parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_bond_list_base_screen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondListBaseScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after an early break id still holds the one
    // that was not found. For example, if tvBackListBond is absent, id equals R.id.tvBackListBond
    // and the later lookups are skipped.
    missingId: {
      id = R.id.iclHeaderListBond;
      View iclHeaderListBond = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderListBond == null) {
        break missingId;
      }
      // The include root is found as a plain View and then wrapped; the null check has to come
      // first because the wrapping call is given the found view.
      ItemTypeColumnBondBinding binding_iclHeaderListBond = ItemTypeColumnBondBinding.bind(iclHeaderListBond);

      id = R.id.iclListBond;
      View iclListBond = ViewBindings.findChildViewById(rootView, id);
      if (iclListBond == null) {
        break missingId;
      }
      FragmentWatchListTabBinding binding_iclListBond = FragmentWatchListTabBinding.bind(iclListBond);

      id = R.id.imgRotateListBond;
      ImageView imgRotateListBond = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateListBond == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutListShimmerBinding binding_layoutShimmer = LayoutListShimmerBinding.bind(layoutShimmer);

      id = R.id.layoutTopBarListBond;
      ConstraintLayout layoutTopBarListBond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarListBond == null) {
        break missingId;
      }

      id = R.id.llContactNewBonds;
      LinearLayout llContactNewBonds = ViewBindings.findChildViewById(rootView, id);
      if (llContactNewBonds == null) {
        break missingId;
      }

      id = R.id.tvBackListBond;
      TextView tvBackListBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBackListBond == null) {
        break missingId;
      }

      id = R.id.tvContactNewBonds;
      TextView tvContactNewBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNewBonds == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root itself is cast, not looked up.
      return new FragmentBondListBaseScreenBinding((ConstraintLayout) rootView,
          binding_iclHeaderListBond, binding_iclListBond, imgRotateListBond, binding_layoutShimmer,
          layoutTopBarListBond, llContactNewBonds, tvBackListBond, tvContactNewBonds,
          tvPageNotData, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
