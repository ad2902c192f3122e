/*
 * Binds the common edit-text layout so callers get typed fields for its children. The
 * ConstraintLayout root holds an AutoFormatEditText, a left TextView and a line view. inflate
 * builds the tree from R.layout.layout_common_edit_text, and bind resolves the three children,
 * throwing a NullPointerException that names the first absent id.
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
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class LayoutCommonEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctContentEditText;

  @NonNull
  public final AutoFormatEditText etRightLabel;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final View viewLineTrigger;

  private LayoutCommonEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentEditText, @NonNull AutoFormatEditText etRightLabel,
      @NonNull TextView tvLabelLeft, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.ctContentEditText = ctContentEditText;
    this.etRightLabel = etRightLabel;
    this.tvLabelLeft = tvLabelLeft;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. With attachToParent true it must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_common_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id check.
      ConstraintLayout ctContentEditText = (ConstraintLayout) rootView;

      // Lookups run as etRightLabel, tvLabelLeft, then viewLineTrigger. If both the first and the
      // third are missing, the message names only etRightLabel.
      id = R.id.etRightLabel;
      AutoFormatEditText etRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (etRightLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelLeft;
      TextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      return new LayoutCommonEditTextBinding((ConstraintLayout) rootView, ctContentEditText,
          etRightLabel, tvLabelLeft, viewLineTrigger);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
