/*
 * Holds typed references to the views of the layout_multi_recycleview_sync layout: left, centre
 * and right RecyclerViews, a header row for each, a centre container and two HzScrollViewCustom
 * wrappers. inflate builds the view tree and hands its root to bind, which resolves each child by
 * id in order and constructs the binding only if all nine lookups succeed. The root LinearLayout
 * is stored twice, as the private root returned by getRoot and as the public llContainer field. A
 * missing child ends the lookup and raises a NullPointerException that carries that child's
 * resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HzScrollViewCustom;

public final class LayoutMultiRecycleviewSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HzScrollViewCustom hzLeft;

  @NonNull
  public final HzScrollViewCustom hzRight;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Same object as the root view. bind takes it straight from the root rather than searching for
   * it by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeaderCenter;

  @NonNull
  public final LinearLayout llHeaderLeft;

  @NonNull
  public final LinearLayout llHeaderRight;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private LayoutMultiRecycleviewSyncBinding(@NonNull LinearLayout rootView,
      @NonNull HzScrollViewCustom hzLeft, @NonNull HzScrollViewCustom hzRight,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeaderCenter, @NonNull LinearLayout llHeaderLeft,
      @NonNull LinearLayout llHeaderRight, @NonNull RecyclerView rvCenter,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.hzLeft = hzLeft;
    this.hzRight = hzRight;
    this.llCenter = llCenter;
    this.llContainer = llContainer;
    this.llHeaderCenter = llHeaderCenter;
    this.llHeaderLeft = llHeaderLeft;
    this.llHeaderRight = llHeaderRight;
    this.rvCenter = rvCenter;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiRecycleviewSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiRecycleviewSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // Attaching happens only through the explicit addView when the caller requests it.
    View root = inflater.inflate(R.layout.layout_multi_recycleview_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiRecycleviewSyncBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor. id holds
    // the id that was last tried, for the error message below.
    missingId: {
      id = R.id.hz_left;
      HzScrollViewCustom hzLeft = ViewBindings.findChildViewById(rootView, id);
      if (hzLeft == null) {
        break missingId;
      }

      id = R.id.hz_right;
      HzScrollViewCustom hzRight = ViewBindings.findChildViewById(rootView, id);
      if (hzRight == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // There is no lookup and no null check here because this step cannot fail. id is left
      // unchanged; the next lookup overwrites it anyway.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_header_center;
      LinearLayout llHeaderCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCenter == null) {
        break missingId;
      }

      id = R.id.ll_header_left;
      LinearLayout llHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLeft == null) {
        break missingId;
      }

      id = R.id.ll_header_right;
      LinearLayout llHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRight == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // The root and llContainer arguments refer to the same view. The cast requires the layout's
      // root element to be a LinearLayout.
      return new LayoutMultiRecycleviewSyncBinding((LinearLayout) rootView, hzLeft, hzRight,
          llCenter, llContainer, llHeaderCenter, llHeaderLeft, llHeaderRight, rvCenter, rvLeft,
          rvRight);
    }
    // Reached only through a break. For example, if hz_left is found but hz_right is not, id was
    // last set to R.id.hz_right and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
