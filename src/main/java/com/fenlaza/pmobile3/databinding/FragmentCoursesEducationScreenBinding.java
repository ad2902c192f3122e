/*
 * Binds the courses-education layout, which needs a ConstraintLayout root with one RecyclerView
 * child, and exposes both; inflate creates the view and delegates to bind.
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

public final class FragmentCoursesEducationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCourses;

  private FragmentCoursesEducationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCourses) {
    this.rootView = rootView;
    this.rcvCourses = rcvCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching the view; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_courses_education_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesEducationScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the labelled block has one exit: either rcvCourses is found and
      // returned, or id still holds R.id.rcvCourses for the error below.
      id = R.id.rcvCourses;
      RecyclerView rcvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is another layout type.
      return new FragmentCoursesEducationScreenBinding((ConstraintLayout) rootView, rcvCourses);
    }
    // Resolves the int ID to its full resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
