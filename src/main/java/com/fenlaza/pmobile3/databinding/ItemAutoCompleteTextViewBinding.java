/*
 * Binds a small LinearLayout row holding a single TextView, looked up by ID, for an auto-complete
 * account number entry. Inflation and direct binding both end in bind, which throws a
 * NullPointerException naming the ID when that TextView is absent.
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

public final class ItemAutoCompleteTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoCompleteAccountNo;

  private ItemAutoCompleteTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAutoCompleteAccountNo) {
    this.rootView = rootView;
    this.tvAutoCompleteAccountNo = tvAutoCompleteAccountNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes root the row itself. A true attachToParent then adds it
    // to parent manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_auto_complete_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteTextViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id at R.id.tvAutoCompleteAccountNo, so that is
    // the only name this error can report.
    missingId: {
      id = R.id.tvAutoCompleteAccountNo;
      TextView tvAutoCompleteAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteAccountNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAutoCompleteTextViewBinding((LinearLayout) rootView, tvAutoCompleteAccountNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
