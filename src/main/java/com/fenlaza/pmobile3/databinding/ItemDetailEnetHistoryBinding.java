/*
 * Binds the item_detail_enet_history layout: a LinearLayout root holding the tvOrderTitle and
 * tvOrderValue text views. inflate creates the layout through the inflater, attaches it to the
 * parent on request and delegates to bind. bind resolves the two children in order and returns a
 * binding only when both are present.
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

public final class ItemDetailEnetHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderValue;

  private ItemDetailEnetHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderValue) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderValue = tvOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailEnetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailEnetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_enet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailEnetHistoryBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress so the code after the labeled block can name the view
    // that was missing; break missingId skips straight there.
    int id;
    missingId: {
      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, R.id.tvOrderTitle);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, R.id.tvOrderValue);
      if (tvOrderValue == null) {
        break missingId;
      }

      return new ItemDetailEnetHistoryBinding((LinearLayout) rootView, tvOrderTitle, tvOrderValue);
    }
    // For example, if tvOrderTitle is absent, the block breaks with id equal to R.id.tvOrderTitle
    // and tvOrderValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
