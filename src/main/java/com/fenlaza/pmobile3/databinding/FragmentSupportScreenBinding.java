/*
 * Exposes the support screen's inflated views as typed fields: a progress container, a web view
 * and an included toolbar. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the children by id in a fixed order and wraps the toolbar include in its own binding.
 * It returns a populated instance only when every lookup succeeds; otherwise it throws, naming the
 * first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSupportScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout containerSupportScreen;

  @NonNull
  public final LinearLayoutCompat progressLoad;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final WebView webViewBase;

  private FragmentSupportScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSupportScreen,
      @NonNull LinearLayoutCompat progressLoad, @NonNull ToolbarCommonBinding toolbar,
      @NonNull WebView webViewBase) {
    this.rootView = rootView;
    this.containerSupportScreen = containerSupportScreen;
    this.progressLoad = progressLoad;
    this.toolbar = toolbar;
    this.webViewBase = webViewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the layout's own root, not parent, and
   * bind runs on that root. When attachToParent is true, parent must be non-null because addView
   * is then called on it.
   */
  @NonNull
  public static FragmentSupportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
      // before any child is checked.
      ConstraintLayout containerSupportScreen = (ConstraintLayout) rootView;

      id = R.id.progressLoad;
      LinearLayoutCompat progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in a binding that gives
      // access to its children.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.webViewBase;
      WebView webViewBase = ViewBindings.findChildViewById(rootView, id);
      if (webViewBase == null) {
        break missingId;
      }

      return new FragmentSupportScreenBinding((ConstraintLayout) rootView,
          containerSupportScreen, progressLoad, binding_toolbar, webViewBase);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
