/*
 * Gives typed access to the views of the fragment_twofa_init_setup layout, a ConstraintLayout root
 * holding two CardView buttons, an image and four text views. Both inflate overloads inflate that
 * layout and hand the root to bind, which can also be called on a root inflated elsewhere. bind
 * looks up every required child by id and builds the instance only when all of them are found, so
 * its public fields are never null. getRoot returns the same root that bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTwofaInitSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnSetUpLater;

  @NonNull
  public final CardView btnSetUpNow;

  @NonNull
  public final AppCompatImageView ivPinger;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvInitInfo;

  @NonNull
  public final TextView tvSetUpLater;

  @NonNull
  public final TextView tvSetUpNow;

  private FragmentTwofaInitSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnSetUpLater, @NonNull CardView btnSetUpNow,
      @NonNull AppCompatImageView ivPinger, @NonNull TextView tvDigitalToken,
      @NonNull TextView tvInitInfo, @NonNull TextView tvSetUpLater, @NonNull TextView tvSetUpNow) {
    this.rootView = rootView;
    this.btnSetUpLater = btnSetUpLater;
    this.btnSetUpNow = btnSetUpNow;
    this.ivPinger = ivPinger;
    this.tvDigitalToken = tvDigitalToken;
    this.tvInitInfo = tvInitInfo;
    this.tvSetUpLater = tvSetUpLater;
    this.tvSetUpNow = tvSetUpNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofaInitSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofaInitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the new root instead of the
    // parent; the root is then added by hand, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_twofa_init_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofaInitSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, and on a failure id still holds the id just tried; if
    // btnSetUpLater is found but btnSetUpNow is not, the exception names btnSetUpNow.
    missingId: {
      id = R.id.btnSetUpLater;
      CardView btnSetUpLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpLater == null) {
        break missingId;
      }

      id = R.id.btnSetUpNow;
      CardView btnSetUpNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpNow == null) {
        break missingId;
      }

      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
        break missingId;
      }

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvInitInfo;
      TextView tvInitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInitInfo == null) {
        break missingId;
      }

      id = R.id.tvSetUpLater;
      TextView tvSetUpLater = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpLater == null) {
        break missingId;
      }

      id = R.id.tvSetUpNow;
      TextView tvSetUpNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpNow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new FragmentTwofaInitSetupBinding((ConstraintLayout) rootView, btnSetUpLater,
          btnSetUpNow, ivPinger, tvDigitalToken, tvInitInfo, tvSetUpLater, tvSetUpNow);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
