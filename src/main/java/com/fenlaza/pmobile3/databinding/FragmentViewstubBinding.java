/*
 * Turns the view-stub layout, a FrameLayout holding a ViewStub and a ProgressBar, into a typed
 * binding. inflate builds the tree from R.layout.fragment_viewstub and calls bind. bind finds both
 * children by id before building the binding, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentViewstubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps pointing at the stub object; once the stub is inflated it removes itself from
   * the tree, and this reference no longer sits in the hierarchy.
   */
  @NonNull
  public final ViewStub fragmentViewStub;

  @NonNull
  public final ProgressBar inflateProgressbar;

  private FragmentViewstubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub fragmentViewStub, @NonNull ProgressBar inflateProgressbar) {
    this.rootView = rootView;
    this.fragmentViewStub = fragmentViewStub;
    this.inflateProgressbar = inflateProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentViewStub;
      // bind must run before the stub is inflated, because an inflated stub has left the tree and
      // this lookup would return null and throw.
      ViewStub fragmentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewStub == null) {
        break missingId;
      }

      id = R.id.inflateProgressbar;
      ProgressBar inflateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (inflateProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentViewstubBinding((FrameLayout) rootView, fragmentViewStub,
          inflateProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
