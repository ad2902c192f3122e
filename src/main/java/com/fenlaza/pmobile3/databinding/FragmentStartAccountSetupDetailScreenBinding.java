/*
 * Wraps the inflated fragment_start_account_setup_detail_screen layout and exposes its progress
 * bar, back text and WebView as typed final fields. A caller either uses inflate, which builds the
 * view tree and hands its root to bind, or calls bind on a tree inflated elsewhere. Either way,
 * bind looks up each required child by id and builds an instance only when all three are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentStartAccountSetupDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final WebView webView;

  private FragmentStartAccountSetupDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarWebview, @NonNull TextView tvBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarWebview = progressBarWebview;
    this.tvBack = tvBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartAccountSetupDetailScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartAccountSetupDetailScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match the container type, and
    // attaching is done by hand in the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_start_account_setup_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartAccountSetupDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so a break out of this block leaves id
    // naming the first view, in lookup order, that was not found.
    missingId: {
      id = R.id.progressBarWebview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentStartAccountSetupDetailScreenBinding((ConstraintLayout) rootView,
          progressBarWebview, tvBack, webView);
    }
    // The numeric id becomes its resource name for the message, so the failure names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
