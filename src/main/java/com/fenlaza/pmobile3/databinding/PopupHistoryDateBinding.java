/*
 * Wraps the popup_history_date layout, whose root is itself a ListView, so getRoot and
 * popupHistoryDate return the same object. Both inflate overloads call the inflater with
 * attachment off, add the view to the parent only when asked, and then pass the root to bind,
 * which only checks for null and casts it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class PopupHistoryDateBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView popupHistoryDate;

  private PopupHistoryDateBinding(@NonNull ListView rootView,
      @NonNull ListView popupHistoryDate) {
    this.rootView = rootView;
    this.popupHistoryDate = popupHistoryDate;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false still lets the inflater take layout params from parent,
    // while attachment is decided below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoryDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no child lookup is done; a root that is not a ListView
    // throws ClassCastException here.
    ListView popupHistoryDate = (ListView) rootView;

    return new PopupHistoryDateBinding((ListView) rootView, popupHistoryDate);
  }
}
