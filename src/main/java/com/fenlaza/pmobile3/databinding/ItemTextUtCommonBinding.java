/*
 * Holds typed references to the views of the item_text_ut_common layout: a ConstraintLayout root,
 * two TextViews and a plain View. Callers either use an inflate overload, each of which ends in
 * bind, or pass an already inflated root straight to bind. bind resolves each child by id in a
 * fixed order and stops at the first one it cannot find, so every instance it returns has all
 * fields non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTextUtCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBasicLeft;

  @NonNull
  public final TextView tvBasicRight;

  @NonNull
  public final View viewLineItemText;

  private ItemTextUtCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBasicLeft, @NonNull TextView tvBasicRight,
      @NonNull View viewLineItemText) {
    this.rootView = rootView;
    this.tvBasicLeft = tvBasicLeft;
    this.tvBasicRight = tvBasicRight;
    this.viewLineItemText = viewLineItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextUtCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextUtCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning this layout's own root, which is then attached by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_ut_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextUtCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.tvBasicLeft;
      TextView tvBasicLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLeft == null) {
        break missingId;
      }

      id = R.id.tvBasicRight;
      TextView tvBasicRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRight == null) {
        break missingId;
      }

      id = R.id.viewLineItemText;
      View viewLineItemText = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemTextUtCommonBinding((ConstraintLayout) rootView, tvBasicLeft, tvBasicRight,
          viewLineItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
