/*
 * Gives typed access to the views of the fragment_poems_digital_screen layout: a ConstraintLayout
 * root holding an image and two text views. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPoemsDigitalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePoemDigitalToken;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPoems;

  private FragmentPoemsDigitalScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePoemDigitalToken, @NonNull TextView tvBack,
      @NonNull TextView tvPoems) {
    this.rootView = rootView;
    this.imagePoemDigitalToken = imagePoemDigitalToken;
    this.tvBack = tvBack;
    this.tvPoems = tvPoems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemsDigitalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemsDigitalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching. The parent then only
    // supplies layout params, and the returned view is the layout root rather than the parent,
    // which is what bind needs. Passing true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_poems_digital_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemsDigitalScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the failing id; for example, a missing tvBack leaves id at R.id.tvBack.
    missingId: {
      id = R.id.imagePoemDigitalToken;
      AppCompatImageView imagePoemDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (imagePoemDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPoems;
      TextView tvPoems = ViewBindings.findChildViewById(rootView, id);
      if (tvPoems == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPoemsDigitalScreenBinding((ConstraintLayout) rootView,
          imagePoemDigitalToken, tvBack, tvPoems);
    }
    // Converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
