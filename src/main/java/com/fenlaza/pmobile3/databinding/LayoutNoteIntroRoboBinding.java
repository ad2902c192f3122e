/*
 * Binds the intro note layout, a ConstraintLayout root with one text view. With only one lookup,
 * bind needs no labelled block. It throws NullPointerException at once if tvNote is absent, naming
 * it by resource name, and otherwise wraps the root and the text view.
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

public final class LayoutNoteIntroRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNote;

  private LayoutNoteIntroRoboBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_note_intro_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteIntroRoboBinding bind(@NonNull View rootView) {
    int id = R.id.tvNote;
    TextView tvNote = ViewBindings.findChildViewById(rootView, id);
    if (tvNote == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutNoteIntroRoboBinding((ConstraintLayout) rootView, tvNote);
  }
}
