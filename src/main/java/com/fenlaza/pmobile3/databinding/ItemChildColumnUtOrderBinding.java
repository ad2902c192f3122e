/*
 * Binds the item_child_column_ut_order layout, a LinearLayout root with one header text view,
 * tvColumnHeader. inflate creates the layout and delegates to bind. bind returns a holder only
 * when the header is found and throws otherwise.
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

public final class ItemChildColumnUtOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumnHeader;

  private ItemChildColumnUtOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumnHeader) {
    this.rootView = rootView;
    this.tvColumnHeader = tvColumnHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildColumnUtOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildColumnUtOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root comes back unattached, so bind receives the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_child_column_ut_order, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildColumnUtOrderBinding bind(@NonNull View rootView) {
    int id;
    // If the header is missing, the break reaches the throw with id still pointing at
    // tvColumnHeader.
    missingId: {
      id = R.id.tvColumnHeader;
      TextView tvColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnHeader == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemChildColumnUtOrderBinding((LinearLayout) rootView, tvColumnHeader);
    }
    // The exception message carries the resource name of the missing header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
