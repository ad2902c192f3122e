/*
 * Binds the fragment_help_screen layout, rooted in a ConstraintLayout, to an image view, a
 * ViewPager2, a TabLayout and a TextView. inflate builds the view tree, and bind resolves the four
 * children by id in that order. bind throws a NullPointerException that names the first absent
 * child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

/**
 * All four child fields are public and final; callers reach the root through getRoot.
 */
public final class FragmentHelpScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ViewPager2 pagerHelp;

  @NonNull
  public final TabLayout tabLayoutHelp;

  @NonNull
  public final TextView tvHelp;

  private FragmentHelpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ViewPager2 pagerHelp,
      @NonNull TabLayout tabLayoutHelp, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.pagerHelp = pagerHelp;
    this.tabLayoutHelp = tabLayoutHelp;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens unattached, and the view is added to parent only when attachToParent
   * is true, in which case parent must not be null.
   */
  @NonNull
  public static FragmentHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The pager and the tab layout are looked up separately, and nothing in this class links
      // them, so any pairing of the two is left to the caller.
      id = R.id.pagerHelp;
      ViewPager2 pagerHelp = ViewBindings.findChildViewById(rootView, id);
      if (pagerHelp == null) {
        break missingId;
      }

      id = R.id.tabLayoutHelp;
      TabLayout tabLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHelp == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new FragmentHelpScreenBinding((ConstraintLayout) rootView, imageBack, pagerHelp,
          tabLayoutHelp, tvHelp);
    }
    // The name comes from the root view's Resources, so the message shows the id's full
    // package:type/entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
