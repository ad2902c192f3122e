/*
 * Binds the three required views of the fragment_set_up_pass_word_screen layout to final fields
 * under a ConstraintLayout root. Callers either inflate through the inflate overloads, which end
 * in bind, or call bind on a root they already have. bind checks each view in order before the
 * private constructor stores them.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSetUpPassWordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSingUpSetPassWord;

  @NonNull
  public final EditText edtConfirmPassWord;

  @NonNull
  public final EditText edtSetPassWord;

  /**
   * Private, so bind is the only way in. It stores the three views as given, after bind has
   * already confirmed that none is missing.
   */
  private FragmentSetUpPassWordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSingUpSetPassWord, @NonNull EditText edtConfirmPassWord,
      @NonNull EditText edtSetPassWord) {
    this.rootView = rootView;
    this.btnSingUpSetPassWord = btnSingUpSetPassWord;
    this.edtConfirmPassWord = edtConfirmPassWord;
    this.edtSetPassWord = edtSetPassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpPassWordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpPassWordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_set_up_pass_word_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpPassWordScreenBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // A successful run returns from inside the labelled block. Breaking out of it is the only way
    // to reach the throw below, with id holding the ID that failed.
    missingId: {
      id = R.id.btnSingUpSetPassWord;
      AppCompatTextView btnSingUpSetPassWord = ViewBindings.findChildViewById(rootView, id);
      if (btnSingUpSetPassWord == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassWord;
      EditText edtConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.edtSetPassWord;
      EditText edtSetPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtSetPassWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, so only this
      // layout's root view is a valid argument.
      return new FragmentSetUpPassWordScreenBinding((ConstraintLayout) rootView,
          btnSingUpSetPassWord, edtConfirmPassWord, edtSetPassWord);
    }
    // The message carries the full resource name of the missing ID, for example in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
