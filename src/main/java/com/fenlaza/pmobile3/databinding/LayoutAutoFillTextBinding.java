/*
 * Binds the layout_auto_fill_text layout, rooted at a FrameLayout, to an edit text
 * edtAutoFillCode, a LinearLayout layoutContainerAutoFill and a text view tvLastIemVerifyCode.
 * inflate creates the tree and hands its root to bind. bind resolves the three ids in that order
 * and returns a binding holding all three, or throws NullPointerException naming the first id
 * absent from the tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAutoFillTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtAutoFillCode;

  @NonNull
  public final LinearLayout layoutContainerAutoFill;

  @NonNull
  public final TextView tvLastIemVerifyCode;

  private LayoutAutoFillTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtAutoFillCode,
      @NonNull LinearLayout layoutContainerAutoFill, @NonNull TextView tvLastIemVerifyCode) {
    this.rootView = rootView;
    this.edtAutoFillCode = edtAutoFillCode;
    this.layoutContainerAutoFill = layoutContainerAutoFill;
    this.tvLastIemVerifyCode = tvLastIemVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoFillTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoFillTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's FrameLayout rather than
    // parent; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_auto_fill_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoFillTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // error message.
      id = R.id.edtAutoFillCode;
      AppCompatEditText edtAutoFillCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoFillCode == null) {
        break missingId;
      }

      id = R.id.layoutContainerAutoFill;
      LinearLayout layoutContainerAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerAutoFill == null) {
        break missingId;
      }

      id = R.id.tvLastIemVerifyCode;
      TextView tvLastIemVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIemVerifyCode == null) {
        break missingId;
      }

      // All arguments are non-null here because every lookup above breaks out on null; the root
      // must be a FrameLayout for the cast to succeed.
      return new LayoutAutoFillTextBinding((FrameLayout) rootView, edtAutoFillCode,
          layoutContainerAutoFill, tvLastIemVerifyCode);
    }
    // getResourceName can itself throw Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
