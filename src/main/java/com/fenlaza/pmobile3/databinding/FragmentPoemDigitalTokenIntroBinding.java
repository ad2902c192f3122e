/*
 * Binds the fragment_poem_digital_token_intro layout: a ConstraintLayout root with two CardView
 * buttons, an image, several text views and an included status bar layout wrapped in its own
 * binding. Both inflate overloads inflate without attaching and then call bind. bind checks the
 * ten ids in the order the fields are declared, and either returns a binding holding all of them
 * or throws naming the first one absent.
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

public final class FragmentPoemDigitalTokenIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so only View and CardView methods are available on it without a cast.
   */
  @NonNull
  public final CardView btnSetUpLater;

  @NonNull
  public final CardView btnSetUpNow;

  /**
   * This is a binding, not a view; its root is the view found under R.id.containerNavbar.
   */
  @NonNull
  public final LayoutStatusBarNotificationBinding containerNavbar;

  @NonNull
  public final AppCompatImageView ivPinger;

  @NonNull
  public final TextView tvClickMe;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvPlatforms;

  @NonNull
  public final TextView tvSetUpLater;

  @NonNull
  public final TextView tvSetUpNow;

  @NonNull
  public final TextView tvTagAll;

  private FragmentPoemDigitalTokenIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnSetUpLater, @NonNull CardView btnSetUpNow,
      @NonNull LayoutStatusBarNotificationBinding containerNavbar,
      @NonNull AppCompatImageView ivPinger, @NonNull TextView tvClickMe,
      @NonNull TextView tvDigitalToken, @NonNull TextView tvPlatforms, @NonNull TextView tvSetUpLater,
      @NonNull TextView tvSetUpNow, @NonNull TextView tvTagAll) {
    this.rootView = rootView;
    this.btnSetUpLater = btnSetUpLater;
    this.btnSetUpNow = btnSetUpNow;
    this.containerNavbar = containerNavbar;
    this.ivPinger = ivPinger;
    this.tvClickMe = tvClickMe;
    this.tvDigitalToken = tvDigitalToken;
    this.tvPlatforms = tvPlatforms;
    this.tvSetUpLater = tvSetUpLater;
    this.tvSetUpNow = tvSetUpNow;
    this.tvTagAll = tvTagAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemDigitalTokenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemDigitalTokenIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_poem_digital_token_intro, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemDigitalTokenIntroBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.containerNavbar;
      // Found as a plain View and then handed to LayoutStatusBarNotificationBinding.bind. An
      // exception thrown there leaves this method before ivPinger and the text views are checked.
      View containerNavbar = ViewBindings.findChildViewById(rootView, id);
      if (containerNavbar == null) {
        break missingId;
      }
      LayoutStatusBarNotificationBinding binding_containerNavbar = LayoutStatusBarNotificationBinding.bind(containerNavbar);

      id = R.id.ivPinger;
      AppCompatImageView ivPinger = ViewBindings.findChildViewById(rootView, id);
      if (ivPinger == null) {
        break missingId;
      }

      id = R.id.tvClickMe;
      TextView tvClickMe = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMe == null) {
        break missingId;
      }

      id = R.id.tvDigitalToken;
      TextView tvDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvPlatforms;
      TextView tvPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatforms == null) {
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

      id = R.id.tvTagAll;
      TextView tvTagAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentPoemDigitalTokenIntroBinding((ConstraintLayout) rootView, btnSetUpLater,
          btnSetUpNow, binding_containerNavbar, ivPinger, tvClickMe, tvDigitalToken, tvPlatforms,
          tvSetUpLater, tvSetUpNow, tvTagAll);
    }
    // Example: if tvTagAll is the only missing view, every earlier lookup succeeds, id ends as
    // R.id.tvTagAll, and the message ends with id/tvTagAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
