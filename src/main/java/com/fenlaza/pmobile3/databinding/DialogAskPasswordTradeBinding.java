/*
 * Binds the dialog_ask_password_trade layout, a LinearLayout root with one TextView and one
 * EditText, to typed fields. inflate inflates the layout and passes the root to bind. bind finds
 * both children by id, in order, and throws naming the first one absent, so a built instance never
 * holds a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogAskPasswordTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTrade;

  @NonNull
  public final EditText edtPassword;

  private DialogAskPasswordTradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonTrade, @NonNull EditText edtPassword) {
    this.rootView = rootView;
    this.buttonTrade = buttonTrade;
    this.edtPassword = edtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPasswordTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPasswordTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. A given parent only lends layout
    // params until the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ask_password_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPasswordTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.buttonTrade;
      TextView buttonTrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrade == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogAskPasswordTradeBinding((LinearLayout) rootView, buttonTrade, edtPassword);
    }
    // id holds the id of the failed lookup. For example, if the EditText is missing, it was last
    // set to R.id.edtPassword's value, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
