/*
 * Binds the item_button_add_counter layout, exposing a TextView used as a button and a FrameLayout
 * container under a LinearLayout root. inflate creates the tree unattached, adds it to a parent
 * only when asked, and passes it to bind. bind looks up the two children by id, stops at the first
 * one missing and throws with its resource name. The root is cast only once both are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemButtonAddCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView even though its name suggests a button; the lookup accepts any TextView
   * subclass under this id.
   */
  @NonNull
  public final TextView btnAddCounter;

  @NonNull
  public final FrameLayout containerAddCounter;

  private ItemButtonAddCounterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddCounter, @NonNull FrameLayout containerAddCounter) {
    this.rootView = rootView;
    this.btnAddCounter = btnAddCounter;
    this.containerAddCounter = containerAddCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonAddCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonAddCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout root rather than the parent. An attaching
    // caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_button_add_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonAddCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddCounter;
      TextView btnAddCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounter == null) {
        break missingId;
      }

      // Reached only if btnAddCounter was found; otherwise id still holds R.id.btnAddCounter when
      // the exception is thrown.
      id = R.id.containerAddCounter;
      FrameLayout containerAddCounter = ViewBindings.findChildViewById(rootView, id);
      if (containerAddCounter == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after
      // both children are found.
      return new ItemButtonAddCounterBinding((LinearLayout) rootView, btnAddCounter,
          containerAddCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
