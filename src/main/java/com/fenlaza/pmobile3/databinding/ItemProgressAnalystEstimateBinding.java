/*
 * Binds the item_progress_analyst_estimate layout, a LinearLayout root containing a progress bar
 * and a name label, into a holder with two final fields. inflate creates the view and passes it to
 * bind. bind looks up both children by id and either returns the holder or throws, naming the
 * first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemProgressAnalystEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressLineEstimate;

  @NonNull
  public final TextView tvProgressEstimateName;

  private ItemProgressAnalystEstimateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLineEstimate, @NonNull TextView tvProgressEstimateName) {
    this.rootView = rootView;
    this.progressLineEstimate = progressLineEstimate;
    this.tvProgressEstimateName = tvProgressEstimateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressAnalystEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressAnalystEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the com.fenlaza.pmobile3 R class.
    View root = inflater.inflate(R.layout.item_progress_analyst_estimate, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view was not attached during inflation so that root stays the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressAnalystEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Both lookups must succeed; the labeled block lets one throw site serve every missing child,
    // with id telling which one failed.
    missingId: {
      id = au.com.poems.b2b.R.id.progressLineEstimate;
      ProgressBar progressLineEstimate = ViewBindings.findChildViewById(rootView, id);
      if (progressLineEstimate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvProgressEstimateName;
      TextView tvProgressEstimateName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEstimateName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only the root of this layout or another
      // view of that type.
      return new ItemProgressAnalystEstimateBinding((LinearLayout) rootView, progressLineEstimate,
          tvProgressEstimateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
