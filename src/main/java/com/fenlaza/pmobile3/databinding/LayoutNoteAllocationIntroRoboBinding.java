/*
 * Binds the allocation intro note layout: a ConstraintLayout root holding two text views and an
 * image view. bind looks these up by ID in declaration order, tvNote, tvNoteContent, then
 * viewBackGround. It stops at the first missing one and throws NullPointerException with its
 * resource name. Both inflate overloads end in bind, so any binding a caller gets has all three
 * fields set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNoteAllocationIntroRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteContent;

  /**
   * Typed as ImageView. bind assigns the found view to this type, so the layout element with this
   * ID must be an ImageView or a ClassCastException follows.
   */
  @NonNull
  public final ImageView viewBackGround;

  private LayoutNoteAllocationIntroRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNote, @NonNull TextView tvNoteContent,
      @NonNull ImageView viewBackGround) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvNoteContent = tvNoteContent;
    this.viewBackGround = viewBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the check below adds it to parent only on request,
    // and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_note_allocation_intro_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteAllocationIntroRoboBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, id still names viewBackGround when
      // the block breaks, and the message reports it.
      id = R.id.viewBackGround;
      ImageView viewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (viewBackGround == null) {
        break missingId;
      }

      return new LayoutNoteAllocationIntroRoboBinding((ConstraintLayout) rootView, tvNote,
          tvNoteContent, viewBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
