/*
 * Binds a hidden-post placeholder row holding one undo text view; the inflate overloads create the
 * row and pass it to bind, which finds the view and stores it in a final field, or throws naming
 * the id when it is absent.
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

public final class ItemHidePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUndo;

  /**
   * Private so instances come only from bind, which guarantees both references are non-null.
   */
  private ItemHidePostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHidePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHidePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the row root, because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_hide_post, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHidePostBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHidePostBinding((ConstraintLayout) rootView, tvUndo);
    }
    // Reached only when tvUndo is absent, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
