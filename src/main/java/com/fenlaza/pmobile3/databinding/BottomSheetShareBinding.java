/*
 * Exposes the two views of the bottom_sheet_share layout, an image and a RecyclerView, on a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind looks up both
 * children and builds the binding, or throws a NullPointerException naming the first one absent.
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

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Called only from bind, with both children found and the root already cast to LinearLayout.
   */
  private BottomSheetShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rectangle, @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.rectangle = rectangle;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the layout itself; addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups succeed.
      return new BottomSheetShareBinding((LinearLayout) rootView, rectangle, rvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
