/*
 * Binds the fragment_edit_screener layout, whose root is a LinearLayoutCompat, to typed fields.
 * These cover back and delete images, a RecyclerView list, an empty-state LinearLayout and several
 * text views. inflate builds the tree and passes the root to bind. bind looks up nine children by
 * id in a fixed order and throws with the name of the first missing id. layoutTop and getRoot()
 * return the same object, so anything set on one shows on the other.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentEditScreenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView imvDelete;

  /**
   * Never looked up by id: it is assigned the root view itself, so it is non-null whenever bind
   * succeeds.
   */
  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final LinearLayout llEditScreenerNonData;

  @NonNull
  public final RecyclerView rvEditScreenerInfoList;

  @NonNull
  public final TextView tvEditScreenerCreate;

  @NonNull
  public final TextView tvEditScreenerCreateBottom;

  @NonNull
  public final TextView tvEditScreenerDesc;

  @NonNull
  public final TextView tvEditScreenerTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentEditScreenerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btBack, @NonNull ImageView imvDelete,
      @NonNull LinearLayoutCompat layoutTop, @NonNull LinearLayout llEditScreenerNonData,
      @NonNull RecyclerView rvEditScreenerInfoList, @NonNull TextView tvEditScreenerCreate,
      @NonNull TextView tvEditScreenerCreateBottom, @NonNull TextView tvEditScreenerDesc,
      @NonNull TextView tvEditScreenerTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.imvDelete = imvDelete;
    this.layoutTop = layoutTop;
    this.llEditScreenerNonData = llEditScreenerNonData;
    this.rvEditScreenerInfoList = rvEditScreenerInfoList;
    this.tvEditScreenerCreate = tvEditScreenerCreate;
    this.tvEditScreenerCreateBottom = tvEditScreenerCreateBottom;
    this.tvEditScreenerDesc = tvEditScreenerDesc;
    this.tvEditScreenerTitle = tvEditScreenerTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditScreenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one decides the reported id.
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      // layoutTop is the root view itself
      LinearLayoutCompat layoutTop = (LinearLayoutCompat) rootView;

      // The layoutTop step does not change id, and id is reassigned here before any later break,
      // so the message still names the view that actually failed.
      id = R.id.llEditScreenerNonData;
      LinearLayout llEditScreenerNonData = ViewBindings.findChildViewById(rootView, id);
      if (llEditScreenerNonData == null) {
        break missingId;
      }

      id = R.id.rvEditScreenerInfoList;
      // bind only finds the list; it sets no adapter or layout manager on it.
      RecyclerView rvEditScreenerInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvEditScreenerInfoList == null) {
        break missingId;
      }

      id = R.id.tvEditScreenerCreate;
      TextView tvEditScreenerCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditScreenerCreate == null) {
        break missingId;
      }

      id = R.id.tvEditScreenerCreateBottom;
      TextView tvEditScreenerCreateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvEditScreenerCreateBottom == null) {
        break missingId;
      }

      id = R.id.tvEditScreenerDesc;
      TextView tvEditScreenerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditScreenerDesc == null) {
        break missingId;
      }

      id = R.id.tvEditScreenerTitle;
      TextView tvEditScreenerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditScreenerTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and layoutTop end up holding the same
      // LinearLayoutCompat; a root of another type would already have failed at the earlier
      // layoutTop cast.
      return new FragmentEditScreenerBinding((LinearLayoutCompat) rootView, btBack, imvDelete,
          layoutTop, llEditScreenerNonData, rvEditScreenerInfoList, tvEditScreenerCreate,
          tvEditScreenerCreateBottom, tvEditScreenerDesc, tvEditScreenerTitle, tvTitle);
    }
    // Reached only through a break; id holds the last assigned id, the one whose lookup returned
    // null, and its resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
