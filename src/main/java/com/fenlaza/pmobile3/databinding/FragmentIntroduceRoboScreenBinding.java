/*
 * Binds the fragment_introduce_robo_screen layout, whose ConstraintLayout root holds one required
 * RecyclerView. Both inflate methods end in bind, which finds that RecyclerView by id and throws
 * NullPointerException naming the id when it is absent, so a returned instance always has a
 * non-null rcvMain.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentIntroduceRoboScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvMain;

  private FragmentIntroduceRoboScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvMain) {
    this.rootView = rootView;
    this.rcvMain = rcvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceRoboScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceRoboScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout parameters from it; the
    // view is added by hand afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_introduce_robo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceRoboScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvMain;
      RecyclerView rcvMain = ViewBindings.findChildViewById(rootView, id);
      if (rcvMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when rcvMain was found.
      return new FragmentIntroduceRoboScreenBinding((ConstraintLayout) rootView, rcvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
