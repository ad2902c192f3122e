/*
 * Binds layout_link_custom, which combines two included sub-layouts with a VideoWebView. bind
 * finds the root view of each include by id and hands it to that include's own binding class. The
 * returned object therefore exposes nested bindings rather than raw views for the includes.
 * Lookups run in field order, and a missing view ends them with a NullPointerException naming its
 * id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.VideoWebView;

public final class LayoutLinkCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout; its views are reached through this object, for
   * example iclPreviewLinkInvalid.getRoot() for the include's root.
   */
  @NonNull
  public final ItemInvalidPreviewBinding iclPreviewLinkInvalid;

  @NonNull
  public final OtherLinkPreviewBinding iclPreviewOtherLink;

  @NonNull
  public final VideoWebView vwPlayVideo;

  private LayoutLinkCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInvalidPreviewBinding iclPreviewLinkInvalid,
      @NonNull OtherLinkPreviewBinding iclPreviewOtherLink,
      @NonNull VideoWebView vwPlayVideo) {
    this.rootView = rootView;
    this.iclPreviewLinkInvalid = iclPreviewLinkInvalid;
    this.iclPreviewOtherLink = iclPreviewOtherLink;
    this.vwPlayVideo = vwPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_link_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iclPreviewLinkInvalid;
      View iclPreviewLinkInvalid = ViewBindings.findChildViewById(rootView, id);
      if (iclPreviewLinkInvalid == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found and before the next id is checked, so
      // any failure from ItemInvalidPreviewBinding.bind surfaces at this step.
      ItemInvalidPreviewBinding binding_iclPreviewLinkInvalid = ItemInvalidPreviewBinding.bind(iclPreviewLinkInvalid);

      id = R.id.iclPreviewOtherLink;
      View iclPreviewOtherLink = ViewBindings.findChildViewById(rootView, id);
      if (iclPreviewOtherLink == null) {
        break missingId;
      }
      // The second include is handled the same way, with OtherLinkPreviewBinding.bind called on
      // the view found for iclPreviewOtherLink.
      OtherLinkPreviewBinding binding_iclPreviewOtherLink = OtherLinkPreviewBinding.bind(iclPreviewOtherLink);

      id = R.id.vwPlayVideo;
      // Only this plain view is assigned straight to a field; the two includes reach the
      // constructor as binding objects instead.
      VideoWebView vwPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (vwPlayVideo == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings, not their root views; the root must be a
      // ConstraintLayout or the cast throws.
      return new LayoutLinkCustomBinding((ConstraintLayout) rootView,
          binding_iclPreviewLinkInvalid, binding_iclPreviewOtherLink, vwPlayVideo);
    }
    // Because id is reassigned before each lookup, the name here is always that of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
