/*
 * Typed view access for the item_accountno layout: a ConstraintLayout root holding a LinearLayout
 * and two text views. bind finds each by id in turn and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance has all three fields set. inflate creates the
 * tree detached, optionally adds it to parent, then binds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAccountnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTextView;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoNumber;

  private ItemAccountnoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTextView, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAccountNoNumber) {
    this.rootView = rootView;
    this.layoutTextView = layoutTextView;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoNumber = tvAccountNoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accountno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountnoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so at the break id names the view that failed:
    // with layoutTextView present but tvAccountNo missing, the message names R.id.tvAccountNo.
    int id;
    missingId: {
      // findChildViewById searches below the root, so these views may be nested at any depth
      // inside it.
      id = R.id.layoutTextView;
      LinearLayout layoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextView == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNoNumber;
      TextView tvAccountNoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoNumber == null) {
        break missingId;
      }

      return new ItemAccountnoBinding((ConstraintLayout) rootView, layoutTextView, tvAccountNo,
          tvAccountNoNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
