/*
 * Holds typed references to the views of the author fragment layout: an EditText, a
 * BottomNavigationView and two TextViews under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view by id in order and, rather
 * than return a partial binding, throws naming the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlaza.pmobile3.R;

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtHomeFragment;

  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  @NonNull
  public final TextView tvNextTo2ndFragment;

  @NonNull
  public final TextView tvTitleHome;

  private FragmentAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtHomeFragment, @NonNull BottomNavigationView homeBottomNavigation,
      @NonNull TextView tvNextTo2ndFragment, @NonNull TextView tvTitleHome) {
    this.rootView = rootView;
    this.edtHomeFragment = edtHomeFragment;
    this.homeBottomNavigation = homeBottomNavigation;
    this.tvNextTo2ndFragment = tvNextTo2ndFragment;
    this.tvTitleHome = tvTitleHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the view comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root; attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup's value, which the code after the block reports.
    missingId: {
      id = R.id.edtHomeFragment;
      EditText edtHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeFragment == null) {
        break missingId;
      }

      id = R.id.homeBottomNavigation;
      BottomNavigationView homeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.tvNextTo2ndFragment;
      TextView tvNextTo2ndFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTo2ndFragment == null) {
        break missingId;
      }

      id = R.id.tvTitleHome;
      TextView tvTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentAuthorBinding((ConstraintLayout) rootView, edtHomeFragment,
          homeBottomNavigation, tvNextTo2ndFragment, tvTitleHome);
    }
    // If both tvNextTo2ndFragment and tvTitleHome are absent, only tvNextTo2ndFragment is named,
    // since the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
