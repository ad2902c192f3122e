/*
 * Binds the item_transaction_history_rsp layout, a LinearLayoutCompat root with a title, a linear
 * container and a no-data text view. inflate builds the tree and passes the root to bind. bind
 * finds the three children in order and returns a filled instance or throws for the first missing
 * one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTransactionHistoryRspBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTransRSP;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvTitleTransRSP;

  private ItemTransactionHistoryRspBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTransRSP, @NonNull AppCompatTextView tvPageNotData,
      @NonNull AppCompatTextView tvTitleTransRSP) {
    this.rootView = rootView;
    this.llTransRSP = llTransRSP;
    this.tvPageNotData = tvPageNotData;
    this.tvTitleTransRSP = tvTitleTransRSP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryRspBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Attachment is explicit afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_history_rsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryRspBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the absent view's id, which skips construction
    // and leads to the throw below.
    missingId: {
      id = R.id.llTransRSP;
      LinearLayoutCompat llTransRSP = ViewBindings.findChildViewById(rootView, id);
      if (llTransRSP == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvTitleTransRSP;
      AppCompatTextView tvTitleTransRSP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransRSP == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type raises
      // ClassCastException.
      return new ItemTransactionHistoryRspBinding((LinearLayoutCompat) rootView, llTransRSP,
          tvPageNotData, tvTitleTransRSP);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
