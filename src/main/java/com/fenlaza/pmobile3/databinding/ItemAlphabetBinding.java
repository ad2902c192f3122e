/*
 * Wraps the item_alphabet layout, whose root is itself a TextView, so the binding exposes that
 * single view both as the root and as tvAlphabet. bind does no child lookup; it only rejects null
 * and casts.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemAlphabetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAlphabet;

  private ItemAlphabetBinding(@NonNull TextView rootView, @NonNull TextView tvAlphabet) {
    this.rootView = rootView;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check is what turns a null root
    // into an exception carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the cast is the only check left; a root that is not a TextView
    // throws ClassCastException.
    TextView tvAlphabet = (TextView) rootView;

    return new ItemAlphabetBinding((TextView) rootView, tvAlphabet);
  }
}
