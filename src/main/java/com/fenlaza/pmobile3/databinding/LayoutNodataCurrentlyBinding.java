/*
 * Binds the layout_nodata_currently layout, whose NestedScrollView root holds a single typed
 * child, the text view tvNodata. inflate builds the tree and passes its root to bind. bind looks
 * up tvNodata and throws a NullPointerException naming it if it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNodataCurrentlyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvNodata;

  private LayoutNodataCurrentlyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataCurrentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataCurrentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the scroll view itself. Attaching is left to the
    // addView call below when it is requested.
    View root = inflater.inflate(R.layout.layout_nodata_currently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataCurrentlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other type fails
      // here with ClassCastException.
      return new LayoutNodataCurrentlyBinding((NestedScrollView) rootView, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
