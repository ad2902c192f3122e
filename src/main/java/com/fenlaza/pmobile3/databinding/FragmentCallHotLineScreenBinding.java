/*
 * Binds the views of the hotline screen layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads end in bind, which is the only way to build an
 * instance. Bind looks up each required child by id in a fixed order, wraps the three included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. A
 * missing child stops the lookup and raises a NullPointerException naming its resource, so a built
 * binding has every field set, and the fields never change afterwards.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCallHotLineScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView callHotlineRecyclerView;

  @NonNull
  public final LinearLayoutCompat containerCategory;

  /**
   * Holds the binding of an included layout rather than a bare view; the views inside the include
   * are reached through it.
   */
  @NonNull
  public final LayoutCategoryCallHotlineBinding iclCallHotlineCategory;

  /**
   * The email, message and name fields share one included layout type, so each is a separate
   * binding over a different included root.
   */
  @NonNull
  public final LayoutTextFieldCallHotlineBinding iclCallHotlineEmail;

  @NonNull
  public final LayoutTextFieldCallHotlineBinding iclCallHotlineMessage;

  @NonNull
  public final LayoutTextFieldCallHotlineBinding iclCallHotlineName;

  @NonNull
  public final TextView tvCallHotline;

  @NonNull
  public final TextView tvCallHotlineSubmit;

  @NonNull
  public final TextView tvSendUsAMessage;

  /**
   * Private so that bind is the only caller, which means every argument has already been found
   * before an instance exists.
   */
  private FragmentCallHotLineScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView callHotlineRecyclerView,
      @NonNull LinearLayoutCompat containerCategory,
      @NonNull LayoutCategoryCallHotlineBinding iclCallHotlineCategory,
      @NonNull LayoutTextFieldCallHotlineBinding iclCallHotlineEmail,
      @NonNull LayoutTextFieldCallHotlineBinding iclCallHotlineMessage,
      @NonNull LayoutTextFieldCallHotlineBinding iclCallHotlineName, @NonNull TextView tvCallHotline,
      @NonNull TextView tvCallHotlineSubmit, @NonNull TextView tvSendUsAMessage) {
    this.rootView = rootView;
    this.callHotlineRecyclerView = callHotlineRecyclerView;
    this.containerCategory = containerCategory;
    this.iclCallHotlineCategory = iclCallHotlineCategory;
    this.iclCallHotlineEmail = iclCallHotlineEmail;
    this.iclCallHotlineMessage = iclCallHotlineMessage;
    this.iclCallHotlineName = iclCallHotlineName;
    this.tvCallHotline = tvCallHotline;
    this.tvCallHotlineSubmit = tvCallHotlineSubmit;
    this.tvSendUsAMessage = tvSendUsAMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHotLineScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHotLineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs; the parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_call_hot_line_screen, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHotLineScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.callHotlineRecyclerView;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches.
      RecyclerView callHotlineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (callHotlineRecyclerView == null) {
        // The first miss ends binding, so if tvCallHotline and tvSendUsAMessage were both absent,
        // the message would name only tvCallHotline.
        break missingId;
      }

      id = R.id.containerCategory;
      LinearLayoutCompat containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.iclCallHotlineCategory;
      View iclCallHotlineCategory = ViewBindings.findChildViewById(rootView, id);
      if (iclCallHotlineCategory == null) {
        break missingId;
      }
      // The included layout's root found above is handed to its own binding class, which binds the
      // views inside it.
      LayoutCategoryCallHotlineBinding binding_iclCallHotlineCategory = LayoutCategoryCallHotlineBinding.bind(iclCallHotlineCategory);

      id = R.id.iclCallHotlineEmail;
      View iclCallHotlineEmail = ViewBindings.findChildViewById(rootView, id);
      if (iclCallHotlineEmail == null) {
        break missingId;
      }
      LayoutTextFieldCallHotlineBinding binding_iclCallHotlineEmail = LayoutTextFieldCallHotlineBinding.bind(iclCallHotlineEmail);

      id = R.id.iclCallHotlineMessage;
      View iclCallHotlineMessage = ViewBindings.findChildViewById(rootView, id);
      if (iclCallHotlineMessage == null) {
        break missingId;
      }
      LayoutTextFieldCallHotlineBinding binding_iclCallHotlineMessage = LayoutTextFieldCallHotlineBinding.bind(iclCallHotlineMessage);

      id = R.id.iclCallHotlineName;
      View iclCallHotlineName = ViewBindings.findChildViewById(rootView, id);
      if (iclCallHotlineName == null) {
        break missingId;
      }
      LayoutTextFieldCallHotlineBinding binding_iclCallHotlineName = LayoutTextFieldCallHotlineBinding.bind(iclCallHotlineName);

      id = R.id.tvCallHotline;
      TextView tvCallHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotline == null) {
        break missingId;
      }

      id = R.id.tvCallHotlineSubmit;
      TextView tvCallHotlineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlineSubmit == null) {
        break missingId;
      }

      id = R.id.tvSendUsAMessage;
      TextView tvSendUsAMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUsAMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after every lookup has passed.
      return new FragmentCallHotLineScreenBinding((ConstraintLayout) rootView,
          callHotlineRecyclerView, containerCategory, binding_iclCallHotlineCategory,
          binding_iclCallHotlineEmail, binding_iclCallHotlineMessage, binding_iclCallHotlineName,
          tvCallHotline, tvCallHotlineSubmit, tvSendUsAMessage);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
