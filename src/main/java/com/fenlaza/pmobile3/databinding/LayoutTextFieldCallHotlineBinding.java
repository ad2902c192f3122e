/*
 * Wraps the layout_text_field_call_hotline view tree, a LinearLayout root, and gives callers typed
 * references to its edit field, its TextInputLayout and the root. Both inflate overloads build the
 * tree and then call bind, which can also be used on a tree inflated elsewhere. bind finds each
 * required child and packs them into a holder whose fields never change. If a child is missing,
 * nothing is built and a NullPointerException names that view's resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutTextFieldCallHotlineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The same object is also exposed as
   * layoutTypeMess.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtCallHotlineField;

  /**
   * This view is not looked up by id. bind assigns the root itself here, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout layoutTypeMess;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextFieldCallHotlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtCallHotlineField, @NonNull LinearLayout layoutTypeMess,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtCallHotlineField = edtCallHotlineField;
    this.layoutTypeMess = layoutTypeMess;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldCallHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldCallHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are made from it. Attaching happens
    // separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_text_field_call_hotline, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldCallHotlineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // holding the first child not found, and later children are never searched.
    missingId: {
      id = R.id.edtCallHotlineField;
      // Searches the views below the root, not the root itself, and returns null when no
      // descendant has this id.
      TextInputEditText edtCallHotlineField = ViewBindings.findChildViewById(rootView, id);
      if (edtCallHotlineField == null) {
        break missingId;
      }

      LinearLayout layoutTypeMess = (LinearLayout) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutTextFieldCallHotlineBinding((LinearLayout) rootView, edtCallHotlineField,
          layoutTypeMess, textInputLayout);
    }
    // Reached only through a break. For example, if the edit field is absent, id still holds
    // R.id.edtCallHotlineField, and the message ends with its full resource name in
    // package:id/edtCallHotlineField form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
