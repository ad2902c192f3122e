/*
 * Binds three text views under a LinearLayout root for the item_contact_call_hot_line layout.
 * inflate produces the tree without attaching it and adds it to the parent when asked. bind
 * resolves the views by id in the order tvCallHotlineNow, tvCallHotlinePhone, tvNameHotLine, and
 * throws on the first one absent.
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

public final class ItemContactCallHotLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallHotlineNow;

  @NonNull
  public final TextView tvCallHotlinePhone;

  @NonNull
  public final TextView tvNameHotLine;

  private ItemContactCallHotLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallHotlineNow, @NonNull TextView tvCallHotlinePhone,
      @NonNull TextView tvNameHotLine) {
    this.rootView = rootView;
    this.tvCallHotlineNow = tvCallHotlineNow;
    this.tvCallHotlinePhone = tvCallHotlinePhone;
    this.tvNameHotLine = tvNameHotLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCallHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCallHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_contact_call_hot_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCallHotLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup exits to the same error code, with id already set to the view that was not
    // found.
    missingId: {
      id = au.com.poems.b2b.R.id.tvCallHotlineNow;
      TextView tvCallHotlineNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlineNow == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCallHotlinePhone;
      TextView tvCallHotlinePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlinePhone == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNameHotLine;
      TextView tvNameHotLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHotLine == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new ItemContactCallHotLineBinding((LinearLayout) rootView, tvCallHotlineNow,
          tvCallHotlinePhone, tvNameHotLine);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry name
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
