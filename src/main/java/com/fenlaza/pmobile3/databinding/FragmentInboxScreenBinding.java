/*
 * Binds the inbox screen layout: a ConstraintLayout root holding an included header, a disclaimer
 * text view and a ViewPager2. Inflate produces the view tree, and bind resolves the three
 * children, wrapping the header in its own LayoutInboxHeaderBinding before calling the private
 * constructor. A missing child stops bind with a NullPointerException naming that view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentInboxScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header, built from the header's root view during bind.
   */
  @NonNull
  public final LayoutInboxHeaderBinding containerNavbar;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final ViewPager2 viewPagerInbox;

  private FragmentInboxScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInboxHeaderBinding containerNavbar,
      @NonNull AppCompatTextView tvDisclaimer, @NonNull ViewPager2 viewPagerInbox) {
    this.rootView = rootView;
    this.containerNavbar = containerNavbar;
    this.tvDisclaimer = tvDisclaimer;
    this.viewPagerInbox = viewPagerInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; if attaching is asked
    // for, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerNavbar;
      // Looked up as a plain View because the header's own views are reached through its binding
      // class.
      View containerNavbar = ViewBindings.findChildViewById(rootView, id);
      if (containerNavbar == null) {
        break missingId;
      }
      // The header's binding is created as soon as its view is found, before the remaining lookups
      // run.
      LayoutInboxHeaderBinding binding_containerNavbar = LayoutInboxHeaderBinding.bind(containerNavbar);

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.viewPagerInbox;
      ViewPager2 viewPagerInbox = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInbox == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentInboxScreenBinding((ConstraintLayout) rootView, binding_containerNavbar,
          tvDisclaimer, viewPagerInbox);
    }
    // id still holds the id of the failed lookup, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
