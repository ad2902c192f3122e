/*
 * Holds the three views of the circular percent progress layout. inflate inflates
 * R.layout.layout_progress_circle_percent and passes the root to bind, which looks up each id.
 * bind throws a NullPointerException naming the first missing id, or else builds this final,
 * unchanging object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CircularProgressBar;

public final class LayoutProgressCirclePercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's CircularProgressBar. The layout must use that class for this id, or the generic
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressHolder;

  @NonNull
  public final TextView tvPercentHolder;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLineCircleProgress;

  private LayoutProgressCirclePercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar progressHolder, @NonNull TextView tvPercentHolder,
      @NonNull View viewLineCircleProgress) {
    this.rootView = rootView;
    this.progressHolder = progressHolder;
    this.tvPercentHolder = tvPercentHolder;
    this.viewLineCircleProgress = viewLineCircleProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressCirclePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressCirclePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is the layout's
    // own root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_circle_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressCirclePercentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, a missing tvPercentHolder reports
    // R.id.tvPercentHolder.
    missingId: {
      id = R.id.progressHolder;
      CircularProgressBar progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.tvPercentHolder;
      TextView tvPercentHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentHolder == null) {
        break missingId;
      }

      id = R.id.viewLineCircleProgress;
      View viewLineCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCircleProgress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutProgressCirclePercentBinding((ConstraintLayout) rootView, progressHolder,
          tvPercentHolder, viewLineCircleProgress);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
