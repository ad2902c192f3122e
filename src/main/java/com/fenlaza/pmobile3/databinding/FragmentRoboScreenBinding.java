/*
 * Binds the views of the robo screen layout, whose root is a ConstraintLayout, to final fields
 * that a fragment can use directly. inflate builds the tree from R.layout.fragment_robo_screen and
 * passes it to bind. bind searches for the seven required children by ID in a fixed order. It
 * builds the binding only if all of them are found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentRoboScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvRobo;

  @NonNull
  public final LinearLayoutCompat llHeaderTitle;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteBottom;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Only bind calls this, after checking each view for null, so every public field is non-null.
   */
  private FragmentRoboScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull ImageView imvRobo,
      @NonNull LinearLayoutCompat llHeaderTitle, @NonNull RecyclerView rcvContent,
      @NonNull TextView tvHeader, @NonNull TextView tvNoteBottom,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvRobo = imvRobo;
    this.llHeaderTitle = llHeaderTitle;
    this.rcvContent = rcvContent;
    this.tvHeader = tvHeader;
    this.tvNoteBottom = tvNoteBottom;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoboScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when asked, so parent must not be null if
   * attachToParent is true.
   */
  @NonNull
  public static FragmentRoboScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_robo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast in the return statement throws
   * ClassCastException, after every lookup has already passed.
   */
  @NonNull
  public static FragmentRoboScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched for, so after a break it names the view that was
    // missing; the views after it are not checked.
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvRobo;
      ImageView imvRobo = ViewBindings.findChildViewById(rootView, id);
      if (imvRobo == null) {
        break missingId;
      }

      id = R.id.llHeaderTitle;
      LinearLayoutCompat llHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rcvContent;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoteBottom;
      TextView tvNoteBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBottom == null) {
        break missingId;
      }

      id = R.id.tvStart;
      // tvStart is typed AppCompatTextView while the other texts are plain TextView; a view of
      // another type under this ID fails at this assignment with ClassCastException.
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentRoboScreenBinding((ConstraintLayout) rootView, imvBack, imvRobo,
          llHeaderTitle, rcvContent, tvHeader, tvNoteBottom, tvStart);
    }
    // The numeric ID becomes a name such as com.fenlaza.pmobile3:id/tvStart, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
