/*
 * Binds the SRS form download screen: two text buttons, an image, a nested scroll container, a
 * RecyclerView and three text views under a ConstraintLayout root. The inflate overloads create
 * the tree and pass its root to bind. bind resolves each view in a fixed order and stops at the
 * first one that is missing. On success it hands all the views to the private constructor, and the
 * binding then keeps them in final fields, so one instance always refers to the same view tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSrsFormDownloadScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only the RecyclerView itself is bound here; its adapter and items are set up elsewhere.
   */
  @NonNull
  public final RecyclerView recycleGuide;

  @NonNull
  public final TextView tvCompleteInstructionTransfer;

  @NonNull
  public final TextView tvMayFoundUsingSRS;

  @NonNull
  public final TextView tvPhillipLabel;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentSrsFormDownloadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull TextView btnDownload, @NonNull ImageView ivRocket,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycleGuide,
      @NonNull TextView tvCompleteInstructionTransfer, @NonNull TextView tvMayFoundUsingSRS,
      @NonNull TextView tvPhillipLabel) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDownload = btnDownload;
    this.ivRocket = ivRocket;
    this.nestedScroll = nestedScroll;
    this.recycleGuide = recycleGuide;
    this.tvCompleteInstructionTransfer = tvCompleteInstructionTransfer;
    this.tvMayFoundUsingSRS = tvMayFoundUsingSRS;
    this.tvPhillipLabel = tvPhillipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrsFormDownloadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrsFormDownloadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the returned root as the
    // inflated layout. With a parent, the root also gets that parent's layout params. If
    // attachToParent is true and the parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_srs_form_download_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrsFormDownloadScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // All exits from this block are failures: the eight checks share one error path, and the only
    // success route is the return at the end of the block.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivRocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycleGuide;
      RecyclerView recycleGuide = ViewBindings.findChildViewById(rootView, id);
      if (recycleGuide == null) {
        break missingId;
      }

      id = R.id.tvCompleteInstructionTransfer;
      TextView tvCompleteInstructionTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInstructionTransfer == null) {
        break missingId;
      }

      id = R.id.tvMayFoundUsingSRS;
      TextView tvMayFoundUsingSRS = ViewBindings.findChildViewById(rootView, id);
      if (tvMayFoundUsingSRS == null) {
        break missingId;
      }

      id = R.id.tvPhillipLabel;
      TextView tvPhillipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhillipLabel == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; with any other root type the cast
      // throws ClassCastException after all eight lookups have already succeeded.
      return new FragmentSrsFormDownloadScreenBinding((ConstraintLayout) rootView, btnDone,
          btnDownload, ivRocket, nestedScroll, recycleGuide, tvCompleteInstructionTransfer,
          tvMayFoundUsingSRS, tvPhillipLabel);
    }
    // The exception names only the first missing view; for example, if ivRocket and tvPhillipLabel
    // are both absent, the message names ivRocket, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
