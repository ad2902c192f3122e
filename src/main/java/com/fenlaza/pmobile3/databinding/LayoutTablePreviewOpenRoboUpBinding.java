/*
 * Holds references to the views of layout_table_preview_open_robo_up: a LinearLayout root, a view
 * with ID guidelineCenter and a TextView tvTable1. Both inflate overloads end in bind, which
 * resolves the two children in order. It throws a NullPointerException naming the first missing
 * ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTablePreviewOpenRoboUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View guidelineCenter;

  @NonNull
  public final TextView tvTable1;

  private LayoutTablePreviewOpenRoboUpBinding(@NonNull LinearLayout rootView,
      @NonNull View guidelineCenter, @NonNull TextView tvTable1) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.tvTable1 = tvTable1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablePreviewOpenRoboUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; false leaves attaching to the caller.
   */
  @NonNull
  public static LayoutTablePreviewOpenRoboUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_table_preview_open_robo_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablePreviewOpenRoboUpBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // guidelineCenter is checked first, so if both views are absent the message names it rather
    // than tvTable1.
    missingId: {
      id = R.id.guidelineCenter;
      View guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.tvTable1;
      TextView tvTable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable1 == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTablePreviewOpenRoboUpBinding((LinearLayout) rootView, guidelineCenter,
          tvTable1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
