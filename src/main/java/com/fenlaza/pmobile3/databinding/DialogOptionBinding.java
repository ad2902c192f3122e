/*
 * Gives typed access to the views of the dialog_option layout: inflate builds the view tree and
 * passes its root to bind, which finds the list and the image by id and stores them with the root
 * in final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOption;

  @NonNull
  public final AppCompatImageView rectangle;

  private DialogOptionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvOption,
      @NonNull AppCompatImageView rectangle) {
    this.rootView = rootView;
    this.rcvOption = rcvOption;
    this.rectangle = rectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the exception below
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.rcvOption;
      RecyclerView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }

      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogOptionBinding((LinearLayout) rootView, rcvOption, rectangle);
    }
    // For example, if only the image is absent, id is R.id.rectangle and the message ends in
    // id/rectangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
