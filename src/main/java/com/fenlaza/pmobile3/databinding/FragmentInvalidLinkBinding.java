/*
 * Binds the fragment_invalid_link layout: an ImageView back button and an included layout that is
 * wrapped in its own LayoutNodataCurrentlyBinding. inflate creates the view tree and hands it to
 * bind, which checks btBack first and then the include, so the error message names whichever is
 * missing first.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentInvalidLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * The included layout is exposed as its binding object, so its root view is reached through that
   * binding's getRoot rather than through a field here.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  private FragmentInvalidLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.iclLayoutNodata = iclLayoutNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invalid_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // The include is found by id as a plain View and only then bound; any exception from the
      // nested bind propagates out of this method, since nothing here catches it.
      LayoutNodataCurrentlyBinding binditclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      return new FragmentInvalidLinkBinding((ConstraintLayout) rootView, btBack,
          binditclLayoutNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
