/*
 * Binds the inflated watch-list title item, a LinearLayoutCompat root holding one text view, to a
 * single final public field. inflate builds the layout and calls bind, which looks up that view by
 * id and throws, naming the id, if it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterFieldPmpWatchListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSecondCounterField;

  private ItemCounterFieldPmpWatchListTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSecondCounterField) {
    this.rootView = rootView;
    this.tvSecondCounterField = tvSecondCounterField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_counter_field_pmp_watch_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always leaves id equal to the tvSecondCounterField id.
    missingId: {
      id = R.id.tvSecondCounterField;
      TextView tvSecondCounterField = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCounterField == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast fails.
      return new ItemCounterFieldPmpWatchListTitleBinding((LinearLayoutCompat) rootView,
          tvSecondCounterField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
