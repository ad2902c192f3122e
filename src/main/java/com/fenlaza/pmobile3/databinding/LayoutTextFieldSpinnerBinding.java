/*
 * Binds the layout_text_field_spinner tree: a LinearLayout root with a Spinner and a label
 * TextView. The inflate overloads create the tree and hand it to bind, which can also be used
 * alone. bind resolves spField, then tvLabel, then returns a holder with these two and the root.
 * The first missing child aborts binding with a NullPointerException naming its resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTextFieldSpinnerBinding implements ViewBinding {
  /**
   * The top view of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spField;

  @NonNull
  public final TextView tvLabel;

  private LayoutTextFieldSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spField,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.spField = spField;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching is controlled only by attachToParent; a true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_text_field_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below, with
    // id still set to the id that failed.
    missingId: {
      id = R.id.spField;
      // Null means no view below the root has this id; the root itself is not checked.
      Spinner spField = ViewBindings.findChildViewById(rootView, id);
      if (spField == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new LayoutTextFieldSpinnerBinding((LinearLayout) rootView, spField, tvLabel);
    }
    // For example, a missing spField leaves id at R.id.spField, so the message names
    // package:id/spField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
