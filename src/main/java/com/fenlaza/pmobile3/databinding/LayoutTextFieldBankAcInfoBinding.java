/*
 * Gives typed access to layout_text_field_bank_ac_info: a LinearLayout root with an EditText and a
 * TextInputLayout found by ID, plus layoutRoot, which is the root itself. inflate builds the tree
 * and calls bind. bind resolves edtValue, takes the root as layoutRoot and then resolves tlTitle,
 * throwing a NullPointerException naming the first ID it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutTextFieldBankAcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValue;

  /**
   * Holds the same LinearLayout as rootView, so layoutRoot and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextInputLayout tlTitle;

  private LayoutTextFieldBankAcInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtValue, @NonNull LinearLayout layoutRoot,
      @NonNull TextInputLayout tlTitle) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.layoutRoot = layoutRoot;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldBankAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldBankAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_text_field_bank_ac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldBankAcInfoBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      // No lookup is made here; the root itself serves as layoutRoot. This step cannot fail for a
      // missing view, only with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tlTitle;
      TextInputLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot.
      return new LayoutTextFieldBankAcInfoBinding((LinearLayout) rootView, edtValue, layoutRoot,
          tlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
