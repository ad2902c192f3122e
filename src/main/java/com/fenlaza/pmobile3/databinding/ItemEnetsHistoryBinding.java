/*
 * Binds the item_enets_history layout, whose root is a LinearLayout, to typed fields for its six
 * child views. inflate creates the tree from the layout and passes it to bind. bind looks up each
 * child by id in a fixed order. On the first miss it breaks out of the labelled block and throws;
 * otherwise it builds the instance. All fields are final, so a binding keeps referring to the
 * views it found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEnetsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the row that is found by id. It is separate from the root, which is held
   * privately and exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout llEnetHistoryAccountNoLedger;

  @NonNull
  public final TextView tvEnetHistoryAccountNo;

  @NonNull
  public final TextView tvEnetHistoryAmount;

  @NonNull
  public final TextView tvEnetHistoryDate;

  @NonNull
  public final TextView tvEnetHistoryLedger;

  @NonNull
  public final TextView tvEnetHistoryStatus;

  private ItemEnetsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnetHistoryAccountNoLedger, @NonNull TextView tvEnetHistoryAccountNo,
      @NonNull TextView tvEnetHistoryAmount, @NonNull TextView tvEnetHistoryDate,
      @NonNull TextView tvEnetHistoryLedger, @NonNull TextView tvEnetHistoryStatus) {
    this.rootView = rootView;
    this.llEnetHistoryAccountNoLedger = llEnetHistoryAccountNoLedger;
    this.tvEnetHistoryAccountNo = tvEnetHistoryAccountNo;
    this.tvEnetHistoryAmount = tvEnetHistoryAmount;
    this.tvEnetHistoryDate = tvEnetHistoryDate;
    this.tvEnetHistoryLedger = tvEnetHistoryLedger;
    this.tvEnetHistoryStatus = tvEnetHistoryStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the row has no parent layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enets_history, parent, false);
    // The adding is done here rather than by the inflater; a null parent with attachToParent true
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnetsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing only the first one found
      // missing is named in the exception.
      id = R.id.llEnetHistoryAccountNoLedger;
      LinearLayout llEnetHistoryAccountNoLedger = ViewBindings.findChildViewById(rootView, id);
      if (llEnetHistoryAccountNoLedger == null) {
        break missingId;
      }

      id = R.id.tvEnetHistoryAccountNo;
      TextView tvEnetHistoryAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetHistoryAccountNo == null) {
        break missingId;
      }

      id = R.id.tvEnetHistoryAmount;
      TextView tvEnetHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetHistoryAmount == null) {
        break missingId;
      }

      id = R.id.tvEnetHistoryDate;
      TextView tvEnetHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvEnetHistoryLedger;
      TextView tvEnetHistoryLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetHistoryLedger == null) {
        break missingId;
      }

      id = R.id.tvEnetHistoryStatus;
      TextView tvEnetHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetHistoryStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a root of
      // another type raises ClassCastException at this point.
      return new ItemEnetsHistoryBinding((LinearLayout) rootView, llEnetHistoryAccountNoLedger,
          tvEnetHistoryAccountNo, tvEnetHistoryAmount, tvEnetHistoryDate, tvEnetHistoryLedger,
          tvEnetHistoryStatus);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
