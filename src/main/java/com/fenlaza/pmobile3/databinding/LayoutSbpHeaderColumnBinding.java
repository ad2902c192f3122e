/*
 * Gives typed access to the image and text children of layout_sbp_header_column under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind finds the
 * ImageView first, then the TextView, and throws a NullPointerException naming the first one that
 * is absent. Otherwise it returns a holder whose fields never change after construction.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSbpHeaderColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreferredSbp;

  @NonNull
  public final TextView tvPreferredSbp;

  private LayoutSbpHeaderColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreferredSbp, @NonNull TextView tvPreferredSbp) {
    this.rootView = rootView;
    this.ivPreferredSbp = ivPreferredSbp;
    this.tvPreferredSbp = tvPreferredSbp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSbpHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSbpHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens in the next step, which
    // calls addView on parent.
    View root = inflater.inflate(R.layout.layout_sbp_header_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSbpHeaderColumnBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.ivPreferredSbp;
      ImageView ivPreferredSbp = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferredSbp == null) {
        break missingId;
      }

      id = R.id.tvPreferredSbp;
      TextView tvPreferredSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredSbp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSbpHeaderColumnBinding((LinearLayout) rootView, ivPreferredSbp,
          tvPreferredSbp);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
