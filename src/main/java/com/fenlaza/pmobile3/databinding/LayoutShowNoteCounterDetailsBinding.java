/*
 * Wraps the layout_show_note_counter_details layout, whose root is itself the one
 * AppCompatTextView. Because of that, bind does no child lookup, and getRoot and tvShowMarketNote
 * return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutShowNoteCounterDetailsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvShowMarketNote;

  private LayoutShowNoteCounterDetailsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvShowMarketNote) {
    this.rootView = rootView;
    this.tvShowMarketNote = tvShowMarketNote;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowNoteCounterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowNoteCounterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated text view itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_show_note_counter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowNoteCounterDetailsBinding bind(@NonNull View rootView) {
    // An explicit check, since no lookup runs first that would fail on null; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field, so a layout whose root is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tvShowMarketNote = (AppCompatTextView) rootView;

    return new LayoutShowNoteCounterDetailsBinding((AppCompatTextView) rootView, tvShowMarketNote);
  }
}
