/*
 * Binds the dialog_bottom_sheet_rcv layout, a LinearLayout root with a RecyclerView and an image,
 * to typed fields. inflate inflates the layout and passes the root to bind. bind resolves both
 * children by id and throws naming the first one missing, so both fields are non-null once the
 * binding is constructed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogBottomSheetRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSheet;

  @NonNull
  public final AppCompatImageView rectangle;

  private DialogBottomSheetRcvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvSheet, @NonNull AppCompatImageView rectangle) {
    this.rootView = rootView;
    this.rcvSheet = rcvSheet;
    this.rectangle = rectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The optional parent only supplies layout
    // params until addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRcvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvSheet;
      RecyclerView rcvSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvSheet == null) {
        break missingId;
      }

      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomSheetRcvBinding((LinearLayout) rootView, rcvSheet, rectangle);
    }
    // For example, a layout without rcvSheet breaks at the first check with id still
    // R.id.rcvSheet, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
