/*
 * Binds the fragment_screener layout, whose root is a LinearLayoutCompat with one looked-up child,
 * the FrameLayout flScreenerContainer. inflate creates the root, optionally attaches it, then
 * calls bind, which throws NullPointerException naming that id when the child is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentScreenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final FrameLayout flScreenerContainer;

  /**
   * Same object as rootLayout: bind passes the cast root twice, so this public field and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  private FragmentScreenerBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull FrameLayout flScreenerContainer, @NonNull LinearLayoutCompat rootView) {
    this.rootLayout = rootLayout;
    this.flScreenerContainer = flScreenerContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent only shapes layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flScreenerContainer;
      FrameLayout flScreenerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScreenerContainer == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so it can never trigger the missing-id error, but
      // the cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      return new FragmentScreenerBinding((LinearLayoutCompat) rootView, flScreenerContainer,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
