/*
 * Wraps the view tree of the layout_mt5_cfd layout, holding typed references to its back button,
 * top row, tab strip and pager so callers skip repeated lookups. Callers either inflate the
 * layout, which passes the new root to bind, or call bind on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds an instance only when all four are
 * present. A missing child stops the lookup at that point and is reported as a
 * NullPointerException that names its resource id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutMt5CfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackMt5Cfd;

  @NonNull
  public final LinearLayout llTopMd5Cfd;

  @NonNull
  public final TabLayout tabLayoutMt5Cfd;

  @NonNull
  public final ViewPager2 vpMt5Cfd;

  private LayoutMt5CfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackMt5Cfd, @NonNull LinearLayout llTopMd5Cfd,
      @NonNull TabLayout tabLayoutMt5Cfd, @NonNull ViewPager2 vpMt5Cfd) {
    this.rootView = rootView;
    this.btnBackMt5Cfd = btnBackMt5Cfd;
    this.llTopMd5Cfd = llTopMd5Cfd;
    this.tabLayoutMt5Cfd = tabLayoutMt5Cfd;
    this.vpMt5Cfd = vpMt5Cfd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMt5CfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMt5CfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // false here, so the returned view is the layout's own root, not the parent, and bind searches
    // the right tree. The addView call below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_mt5_cfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMt5CfdBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id keeps the last
    // id tried, so the message names the exact view that was not found.
    missingId: {
      id = R.id.btnBackMt5Cfd;
      AppCompatImageView btnBackMt5Cfd = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMt5Cfd == null) {
        break missingId;
      }

      id = R.id.llTopMd5Cfd;
      LinearLayout llTopMd5Cfd = ViewBindings.findChildViewById(rootView, id);
      if (llTopMd5Cfd == null) {
        break missingId;
      }

      id = R.id.tabLayoutMt5Cfd;
      TabLayout tabLayoutMt5Cfd = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMt5Cfd == null) {
        break missingId;
      }

      id = R.id.vpMt5Cfd;
      ViewPager2 vpMt5Cfd = ViewBindings.findChildViewById(rootView, id);
      if (vpMt5Cfd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutMt5CfdBinding((ConstraintLayout) rootView, btnBackMt5Cfd, llTopMd5Cfd,
          tabLayoutMt5Cfd, vpMt5Cfd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
