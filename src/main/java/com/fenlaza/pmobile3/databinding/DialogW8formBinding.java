/*
 * Binds the dialog_w8form layout, a CardView root holding a button, a checkbox and a description,
 * to typed fields. inflate creates the view tree and bind searches it for the three children by
 * id. bind builds the binding through the private constructor, or throws when a child is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogW8formBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatCheckBox cbRememberAccount;

  @NonNull
  public final TextView tvDescription;

  private DialogW8formBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull AppCompatCheckBox cbRememberAccount, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbRememberAccount = cbRememberAccount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogW8formBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogW8formBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; if attachToParent is true, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_w8form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogW8formBinding bind(@NonNull View rootView) {
    // Holds the id of the current search, so after a break it names the absent view. If btnOk is
    // absent, the error names it and the other two ids are never searched.
    int id;
    missingId: {
      // btnOk resolves from au.com.poems.b2b.R while the other two ids use com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbRememberAccount;
      // The result is cast to AppCompatCheckBox at this assignment, so a plain CheckBox with this
      // id throws ClassCastException.
      AppCompatCheckBox cbRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberAccount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root of the layout must be a CardView, or this cast throws.
      return new DialogW8formBinding((CardView) rootView, btnOk, cbRememberAccount, tvDescription);
    }
    // Only reached by a break; the message carries the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
