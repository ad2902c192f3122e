/*
 * Holds typed references to the views of the dialog_completed_misions layout: a close icon, top
 * and end content texts, a reward text, a coin value text and an OK text. inflate builds the
 * layout and passes its root to bind. bind finds each required child by id and returns the
 * binding, or throws an exception naming the first one not found. Every id here comes from
 * com.fenlaza.pmobile3.R.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCompletedMisionsBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind can only succeed on a root of that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContentEnd;

  @NonNull
  public final AppCompatTextView tvContentTop;

  @NonNull
  public final AppCompatTextView tvOkButton;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvValueCoin;

  private DialogCompletedMisionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvContentEnd,
      @NonNull AppCompatTextView tvContentTop, @NonNull AppCompatTextView tvOkButton,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvValueCoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentEnd = tvContentEnd;
    this.tvContentTop = tvContentTop;
    this.tvOkButton = tvOkButton;
    this.tvReward = tvReward;
    this.tvValueCoin = tvValueCoin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletedMisionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is then responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletedMisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root is then added by
    // parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_completed_misions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletedMisionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Order matters for error reporting. With tvReward and tvValueCoin both missing, the block
      // breaks at tvReward, and the exception names only that id.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContentEnd;
      AppCompatTextView tvContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = R.id.tvContentTop;
      AppCompatTextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tvOkButton;
      AppCompatTextView tvOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOkButton == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvValueCoin;
      AppCompatTextView tvValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCoin == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws a ClassCastException for a root
      // that is not a LinearLayoutCompat.
      return new DialogCompletedMisionsBinding((LinearLayoutCompat) rootView, ivClose, tvContentEnd,
          tvContentTop, tvOkButton, tvReward, tvValueCoin);
    }
    // Converts the remembered int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
