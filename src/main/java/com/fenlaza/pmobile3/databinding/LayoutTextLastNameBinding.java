/*
 * Binds the layout_text_last_name tree, a LinearLayout root with an EditText and a
 * TextInputLayout. The inflate overloads build the tree and call bind, which callers may also
 * invoke on an existing tree. bind resolves edtLastName, then textInputLayout, and wraps both with
 * the root. A failed lookup throws a NullPointerException carrying that view's resource name.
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

public final class LayoutTextLastNameBinding implements ViewBinding {
  /**
   * The top view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextLastNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLastName,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtLastName = edtLastName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing null as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_text_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextLastNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null one ends the search. If both views are absent, only
    // edtLastName is reported.
    missingId: {
      id = R.id.edtLastName;
      // Searches below the root only and returns null when no descendant matches.
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a tree with another top view type cannot be bound.
      return new LayoutTextLastNameBinding((LinearLayout) rootView, edtLastName, textInputLayout);
    }
    // The failed id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
