package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * A view Binding object is generated for every XML layout file. The Binding object contains all the
 * references to the views that have an ID in the layout, so you don't need to call findViewById
 * anymore to find some views.
 * <p>
 * We can get an instance of this object by calling one of the static methods on the Binding class,
 * such as inflate and bind.
 */
public final class FragmentMiniChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvMiniChart;

  private FragmentMiniChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvMiniChart) {
    this.rootView = rootView;
    this.wvMiniChart = wvMiniChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below; with attachToParent true a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mini_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniChartBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the missing view's ID for the error below.
    missingId: {
      id = R.id.wvMiniChart;
      WebView wvMiniChart = ViewBindings.findChildViewById(rootView, id);
      if (wvMiniChart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentMiniChartBinding((ConstraintLayout) rootView, wvMiniChart);
    }
    // Reached only when the WebView is absent; the exception names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
