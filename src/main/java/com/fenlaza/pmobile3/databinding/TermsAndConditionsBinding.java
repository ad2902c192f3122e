/*
 * Inflates or wraps the terms_and_conditions layout, rooted at a LinearLayout, and holds typed
 * references to a close image, two text views and a MyBaseWebView. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child and constructs the binding only when
 * all four are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView tvCommunityTermsAndCondition;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * The lookup takes its type from this field, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyBaseWebView webView;

  private TermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView tvCommunityTermsAndCondition,
      @NonNull TextView tvTermsAndConditions, @NonNull MyBaseWebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCommunityTermsAndCondition = tvCommunityTermsAndCondition;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.terms_and_conditions, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R, so both resource
      // classes must define it for the lookup to resolve.
      id = au.com.poems.b2b.R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCommunityTermsAndCondition;
      TextView tvCommunityTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.webView;
      MyBaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new TermsAndConditionsBinding((LinearLayout) rootView, btnClose,
          tvCommunityTermsAndCondition, tvTermsAndConditions, webView);
    }
    // Reports whichever id was tried last; for example, tvTermsAndConditions is named when it is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
