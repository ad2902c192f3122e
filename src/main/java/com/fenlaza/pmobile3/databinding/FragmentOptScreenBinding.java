/*
 * Holds the views of fragment_opt_screen: a ConstraintLayout root, a FragmentContainerView and two
 * TextViews. inflate builds the tree and hands it to bind. bind finds the three children in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries that id's resource name. All fields are final, so a binding stays tied to the single
 * tree it was bound to.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOptScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentWebViewOpt;

  @NonNull
  public final TextView tvLaunchPortal;

  @NonNull
  public final TextView tvMessageOpt;

  private FragmentOptScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentWebViewOpt, @NonNull TextView tvLaunchPortal,
      @NonNull TextView tvMessageOpt) {
    this.rootView = rootView;
    this.fragmentWebViewOpt = fragmentWebViewOpt;
    this.tvLaunchPortal = tvLaunchPortal;
    this.tvMessageOpt = tvMessageOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Attaching is done by
    // hand just below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_opt_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptScreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one is
      // reported: fragmentWebViewOpt, then tvLaunchPortal, then tvMessageOpt.
      id = R.id.fragmentWebViewOpt;
      FragmentContainerView fragmentWebViewOpt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewOpt == null) {
        break missingId;
      }

      id = R.id.tvLaunchPortal;
      TextView tvLaunchPortal = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchPortal == null) {
        break missingId;
      }

      id = R.id.tvMessageOpt;
      TextView tvMessageOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOpt == null) {
        break missingId;
      }

      // Every lookup above succeeded by the time this line runs, so the private constructor only
      // ever receives non-null views. The root is cast to ConstraintLayout without a check.
      return new FragmentOptScreenBinding((ConstraintLayout) rootView, fragmentWebViewOpt,
          tvLaunchPortal, tvMessageOpt);
    }
    // id was last set by the failed lookup, so the message names exactly that view, for example
    // the tvMessageOpt resource if only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
