/*
 * Gives typed access to the views of the dialog_date_order layout under a FrameLayout root. Either
 * inflate overload builds the layout and hands its root to bind. bind finds each required child by
 * id in a fixed order, then either builds the binding or throws naming the first id it could not
 * find. The fields are final and set once in the private constructor, so a binding always refers
 * to the tree it was bound from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogDateOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to FrameLayout, so a root of another
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RecyclerView rvContainerDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogDateOrderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull View horizontalLine, @NonNull RecyclerView rvContainerDate,
      @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.horizontalLine = horizontalLine;
    this.rvContainerDate = rvContainerDate;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout root itself, which bind needs, rather than the
    // parent. Any attach happens afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Lookups run as btnClose, horizontalLine, rvContainerDate, tvTitle, verticalLine. With the
      // first two found and rvContainerDate absent, the break leaves id at rvContainerDate and the
      // exception names it.
      id = au.com.poems.b2b.R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.rvContainerDate;
      RecyclerView rvContainerDate = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogDateOrderBinding((FrameLayout) rootView, btnClose, horizontalLine,
          rvContainerDate, tvTitle, verticalLine);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
