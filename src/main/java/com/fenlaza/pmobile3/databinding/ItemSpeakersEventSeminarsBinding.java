/*
 * Binds a layout whose ConstraintLayout root holds one AppCompatImageView and three
 * AppCompatTextViews. inflate creates the tree from the layout resource and calls bind. bind
 * resolves ivSpeakers, tvContentSpeaker, tvPositionSpeakers and tvSpeaker in that order and throws
 * a NullPointerException that names the first missing id. The instance cannot change after
 * construction.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSpeakersEventSeminarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeakers;

  @NonNull
  public final AppCompatTextView tvContentSpeaker;

  @NonNull
  public final AppCompatTextView tvPositionSpeakers;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  private ItemSpeakersEventSeminarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpeakers, @NonNull AppCompatTextView tvContentSpeaker,
      @NonNull AppCompatTextView tvPositionSpeakers, @NonNull AppCompatTextView tvSpeaker) {
    this.rootView = rootView;
    this.ivSpeakers = ivSpeakers;
    this.tvContentSpeaker = tvContentSpeaker;
    this.tvPositionSpeakers = tvPositionSpeakers;
    this.tvSpeaker = tvSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakersEventSeminarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakersEventSeminarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params that suit the parent
    // without adding the view; the addView below does that only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_speakers_event_seminars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakersEventSeminarsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Every step first stores its id and then searches, and a null result breaks out to the error
    // path with that id still set. With ivSpeakers present but tvContentSpeaker absent, the
    // message names tvContentSpeaker.
    missingId: {
      id = R.id.ivSpeakers;
      AppCompatImageView ivSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakers == null) {
        break missingId;
      }

      id = R.id.tvContentSpeaker;
      AppCompatTextView tvContentSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSpeaker == null) {
        break missingId;
      }

      id = R.id.tvPositionSpeakers;
      AppCompatTextView tvPositionSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSpeakers == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      AppCompatTextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new ItemSpeakersEventSeminarsBinding((ConstraintLayout) rootView, ivSpeakers,
          tvContentSpeaker, tvPositionSpeakers, tvSpeaker);
    }
    // After a break, id names the child that was not found, and its resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
