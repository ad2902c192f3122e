/*
 * Binds the item_table_header layout, a LinearLayout root with a bottom-line view and a text view,
 * to typed fields. Both inflate overloads lead to bind. bind finds bottomLine and tvContent by id,
 * reports the first one that is absent, and reuses the root itself as the header layout field.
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

public final class ItemTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Holds the root view, which bind casts into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvContent;

  private ItemTableHeaderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout layoutHeader, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutHeader = layoutHeader;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the shared exit after this block knows which view was
    // missing: bottomLine first, then tvContent.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // A plain cast of the root with no null check; it either succeeds or throws
      // ClassCastException.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      // tvContent's id comes from another package's resource class
      id = au.com.poems.b2b.R.id.tvContent;
      // The id used is au.com.poems.b2b.R.id.tvContent, not com.fenlaza.pmobile3.R.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTableHeaderBinding((LinearLayout) rootView, bottomLine, layoutHeader,
          tvContent);
    }
    // getResourceName resolves whichever package the failing id belongs to, so the message shows
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
