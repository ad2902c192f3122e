/*
 * Binds the layout_textview_call_broker tree: a CardView root containing one TextView,
 * tvCounterCallBroker. Inflation passes the new tree to bind, which may also be called directly.
 * bind returns the holder once that TextView is found below the root, and otherwise throws a
 * NullPointerException with its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTextviewCallBrokerBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView rather than a plain layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCounterCallBroker;

  private LayoutTextviewCallBrokerBinding(@NonNull CardView rootView,
      @NonNull TextView tvCounterCallBroker) {
    this.rootView = rootView;
    this.tvCounterCallBroker = tvCounterCallBroker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewCallBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewCallBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_textview_call_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewCallBrokerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvCounterCallBroker;
      // Searches descendants of the card, not the card itself, and returns null if nothing
      // matches.
      TextView tvCounterCallBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterCallBroker == null) {
        break missingId;
      }

      // Casting requires the bound root to be a CardView.
      return new LayoutTextviewCallBrokerBinding((CardView) rootView, tvCounterCallBroker);
    }
    // With a single lookup, a failure always reports tvCounterCallBroker's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
