/*
 * Binds the item_switch_transfer_account layout, a ConstraintLayout root with a single text view,
 * to typed fields. The inflate overloads inflate the layout and call bind. bind requires
 * tvAccountNo to be present; otherwise it throws a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSwitchTransferAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccountNo;

  private ItemSwitchTransferAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAccountNo) {
    this.rootView = rootView;
    this.tvAccountNo = tvAccountNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null. When parent is
    // null, the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_switch_transfer_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchTransferAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the labeled block has only one exit, and id can only be
      // tvAccountNo when it is used below.
      id = R.id.tvAccountNo;
      AppCompatTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      return new ItemSwitchTransferAccountBinding((ConstraintLayout) rootView, tvAccountNo);
    }
    // The resource name replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
