/*
 * Holds typed references to the views of the setup_process_screen layout, so callers can reach
 * them without their own lookups. Both inflate overloads lead into bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up seven child views by id and builds
 * the object only when every one is found. Otherwise it throws with the resource name of the first
 * id that is absent. The root is cast to ConstraintLayout, so a layout whose root has another type
 * fails with a ClassCastException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class SetupProcessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btLogOut;

  @NonNull
  public final CardView btnSetUpNowProcess;

  @NonNull
  public final ImageView imagePoemDigitalToken;

  @NonNull
  public final TextView tvClickHerePoems;

  @NonNull
  public final TextView tvDigitalToken;

  @NonNull
  public final TextView tvPlatforms;

  @NonNull
  public final TextView tvTagAll;

  private SetupProcessScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btLogOut,
      @NonNull CardView btnSetUpNowProcess, @NonNull ImageView imagePoemDigitalToken,
      @NonNull TextView tvClickHerePoems, @NonNull TextView tvDigitalToken,
      @NonNull TextView tvPlatforms, @NonNull TextView tvTagAll) {
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.btnSetUpNowProcess = btnSetUpNowProcess;
    this.imagePoemDigitalToken = imagePoemDigitalToken;
    this.tvClickHerePoems = tvClickHerePoems;
    this.tvDigitalToken = tvDigitalToken;
    this.tvPlatforms = tvPlatforms;
    this.tvTagAll = tvTagAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupProcessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new view is attached to nothing, and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupProcessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater returns
    // the layout root rather than the parent, and bind gets the right view; the attach step below
    // is done by hand.
    View root = inflater.inflate(R.layout.setup_process_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupProcessScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in field order. For example, if btLogOut is present but btnSetUpNowProcess
    // is not, id still holds R.id.btnSetUpNowProcess when the block is left, and that name goes
    // into the exception.
    missingId: {
      id = R.id.btLogOut;
      CardView btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.btnSetUpNowProcess;
      CardView btnSetUpNowProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpNowProcess == null) {
        break missingId;
      }

      id = R.id.imagePoemDigitalToken;
      ImageView imagePoemDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (imagePoemDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvClickHerePoems;
      TextView tvClickHerePoems = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHerePoems == null) {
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

      id = R.id.tvTagAll;
      TextView tvTagAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new SetupProcessScreenBinding((ConstraintLayout) rootView, btLogOut, btnSetUpNowProcess,
          imagePoemDigitalToken, tvClickHerePoems, tvDigitalToken, tvPlatforms, tvTagAll);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
