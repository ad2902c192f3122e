/*
 * Wraps an inflated outstanding-header row so callers get typed references to its due-date
 * container, subtotal row and amount and due-date text views without their own findViewById calls.
 * Both inflate overloads create the view tree and pass it to bind. bind confirms that every
 * required child exists and then builds the holder, whose fields never change afterwards. A
 * missing child aborts with an exception naming that resource, and getRoot returns the top layout
 * for the caller to place or reuse.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderOutstandingBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts whatever view it receives to this type, so the layout's
   * outermost element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctDueDate;

  @NonNull
  public final LinearLayoutCompat llSubtotal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDueDate;

  private ItemHeaderOutstandingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctDueDate, @NonNull LinearLayoutCompat llSubtotal,
      @NonNull TextView tvAmount, @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.ctDueDate = ctDueDate;
    this.llSubtotal = llSubtotal;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root's layout
    // params for that parent, but the returned view stays the layout root rather than parent
    // itself.
    View root = inflater.inflate(R.layout.item_header_outstanding, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderOutstandingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ctDueDate;
      ConstraintLayout ctDueDate = ViewBindings.findChildViewById(rootView, id);
      if (ctDueDate == null) {
        break missingId;
      }

      id = R.id.llSubtotal;
      LinearLayoutCompat llSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubtotal == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
      // when bind is given a child view instead of the layout root.
      return new ItemHeaderOutstandingBinding((LinearLayoutCompat) rootView, ctDueDate, llSubtotal,
          tvAmount, tvDueDate);
    }
    // id still holds the last id assigned before the failed lookup; for example, if llSubtotal is
    // absent, the message carries the full resource name of R.id.llSubtotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
