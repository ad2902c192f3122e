/*
 * Binds the layout_text_field_date tree: a LinearLayout root holding tvLabel and tvDateProcess.
 * Inflating and binding an existing tree both end in bind. bind finds tvDateProcess first and
 * tvLabel second, then wraps them with the root in a final holder.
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

public final class LayoutTextFieldDateBinding implements ViewBinding {
  /**
   * Returned by getRoot. Both public text views are found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateProcess;

  @NonNull
  public final TextView tvLabel;

  private LayoutTextFieldDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateProcess, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvDateProcess = tvDateProcess;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached by hand just after. If
    // the flag is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_text_field_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldDateBinding bind(@NonNull View rootView) {
    int id;
    // If tvDateProcess is absent, the block exits before tvLabel is searched. So when both are
    // missing, the message names only tvDateProcess.
    missingId: {
      id = R.id.tvDateProcess;
      TextView tvDateProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvDateProcess == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTextFieldDateBinding((LinearLayout) rootView, tvDateProcess, tvLabel);
    }
    // id still holds whichever lookup failed. getResourceName turns it into the package:type/entry
    // text that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
