/*
 * Binds the dialog_event_code layout, whose ConstraintLayout root holds a Barrier, three image
 * views and seven AppCompatTextView children. Callers inflate the layout through inflate, which
 * always ends in bind, or call bind on a root they inflated themselves. bind fills a local for
 * each of the eleven ids in turn and, once all are non-null, passes them to the private
 * constructor. If any lookup comes back null, control jumps past the constructor call and a
 * NullPointerException reports the resource name of that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogEventCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a helper view of ConstraintLayout, but it is found and required like any other
   * child; without it bind throws.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView imvIconEvent;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvLinkBottom;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the root and eleven child views; each parameter maps to the field of the same name.
   */
  private DialogEventCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView imvIconEvent,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCodeTitle,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGuide,
      @NonNull AppCompatTextView tvLinkBottom, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.imvIconEvent = imvIconEvent;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvContent = tvContent;
    this.tvGuide = tvGuide;
    this.tvLinkBottom = tvLinkBottom;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the returned view the layout's own
    // root. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_event_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, starting with barrierBottom and ending with tvTitle, and the
    // first null ends them. Example: with imvIconEvent and tvGuide both absent, the fourth check
    // breaks out, and only imvIconEvent appears in the message.
    missingId: {
      id = R.id.barrierBottom;
      // The generic lookup casts its result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Most ids here come from au.com.poems.b2b.R while barrierBottom, imvIconEvent and
      // tvCodeTitle come from com.fenlaza.pmobile3.R; each must match the id used in the layout.
      id = au.com.poems.b2b.R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnCopy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.imvIconEvent;
      AppCompatImageView imvIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvIconEvent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      AppCompatTextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvGuide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvLinkBottom;
      AppCompatTextView tvLinkBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkBottom == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogEventCodeBinding((ConstraintLayout) rootView, barrierBottom, btnClose,
          btnCopy, imvIconEvent, tvCode, tvCodeTitle, tvContent, tvGuide, tvLinkBottom, tvMessage,
          tvTitle);
    }
    // id still carries the value set just before the failed lookup, because every path into this
    // line comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
