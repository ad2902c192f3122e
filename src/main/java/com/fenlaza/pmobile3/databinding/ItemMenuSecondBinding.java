/*
 * Binds the item_menu_second layout: a ConstraintLayout root holding one TextView, exposed as
 * tvMnSecond. Both inflate overloads funnel into bind, which resolves that child by id once so
 * callers can reach it without repeated lookups. If the layout lacks the child, bind throws
 * instead of returning a binding.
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

public final class ItemMenuSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMnSecond;

  private ItemMenuSecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMnSecond) {
    this.rootView = rootView;
    this.tvMnSecond = tvMnSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, because attachToRoot is false.
    // Attaching is done by addView below, and only when it is requested.
    View root = inflater.inflate(R.layout.item_menu_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSecondBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // A failed lookup breaks out of this block to the error path, with id left holding the id that
    // was not found.
    missingId: {
      id = R.id.tvMnSecond;
      TextView tvMnSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMnSecond == null) {
        break missingId;
      }

      return new ItemMenuSecondBinding((ConstraintLayout) rootView, tvMnSecond);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // with something like id/tvMnSecond and names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
