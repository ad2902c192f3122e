/*
 * Binds the chart screen layout to two typed fields, a no-data text view and a web view, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks the two views up in
 * order. If either is absent, bind throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding with both fields set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentChartPhillipScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoDataAvailable;

  @NonNull
  public final WebView webViewCharPhillip;

  private FragmentChartPhillipScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoDataAvailable, @NonNull WebView webViewCharPhillip) {
    this.rootView = rootView;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.webViewCharPhillip = webViewCharPhillip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartPhillipScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartPhillipScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root bind needs, not the
    // parent; the parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_chart_phillip_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartPhillipScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With two lookups, a layout missing both views reports tvNoDataAvailable, because it is
    // checked first.
    missingId: {
      id = R.id.tvNoDataAvailable;
      AppCompatTextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.webViewCharPhillip;
      WebView webViewCharPhillip = ViewBindings.findChildViewById(rootView, id);
      if (webViewCharPhillip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new FragmentChartPhillipScreenBinding((ConstraintLayout) rootView, tvNoDataAvailable,
          webViewCharPhillip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
