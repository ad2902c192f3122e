/*
 * Wraps the item_header_due_date layout, exposing an amount row container, a due date text and a
 * divider view, under a ConstraintLayout root. The inflate overloads produce the tree and call
 * bind. bind resolves the three children in order and constructs the holder only when all exist,
 * otherwise throwing with the missing id's resource name.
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

public final class ItemHeaderDueDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHeaderAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final View viewLineDueDate;

  private ItemHeaderDueDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llHeaderAmount, @NonNull TextView tvDueDate,
      @NonNull View viewLineDueDate) {
    this.rootView = rootView;
    this.llHeaderAmount = llHeaderAmount;
    this.tvDueDate = tvDueDate;
    this.viewLineDueDate = viewLineDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but added manually, so the method
    // returns the layout itself. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDueDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If llHeaderAmount is missing, the break leaves id at that value, and tvDueDate and
    // viewLineDueDate are never searched.
    missingId: {
      id = R.id.llHeaderAmount;
      LinearLayoutCompat llHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAmount == null) {
        break missingId;
      }

      // This id comes from a separate R class and is matched by integer value against this layout.
      id = au.com.poems.b2b.R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.viewLineDueDate;
      // Typed as plain View, so any view class with this id satisfies the check; only its absence
      // fails.
      View viewLineDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDueDate == null) {
        break missingId;
      }

      return new ItemHeaderDueDateBinding((ConstraintLayout) rootView, llHeaderAmount, tvDueDate,
          viewLineDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
