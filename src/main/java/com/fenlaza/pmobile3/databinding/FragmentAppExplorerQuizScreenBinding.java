/*
 * Binds the app explorer quiz screen layout to typed fields: a RelativeLayout root holding a
 * header include, a ViewPager2, a ConstraintLayout and two button includes. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and wraps the
 * header and button includes in their own bindings. It then returns a fully populated instance, or
 * throws a NullPointerException naming the first view that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentAppExplorerQuizScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonLeft and tryAgain share the LayoutButtonLoginBinding type: the same button layout is
   * included twice under different ids, and each include gets its own binding instance.
   */
  @NonNull
  public final LayoutButtonLoginBinding buttonLeft;

  @NonNull
  public final ConstraintLayout ctButton;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LayoutButtonLoginBinding tryAgain;

  @NonNull
  public final ViewPager2 vpAppExplorerQuiz;

  private FragmentAppExplorerQuizScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonLoginBinding buttonLeft, @NonNull ConstraintLayout ctButton,
      @NonNull LayoutHeaderBinding layoutHeader, @NonNull LayoutButtonLoginBinding tryAgain,
      @NonNull ViewPager2 vpAppExplorerQuiz) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.ctButton = ctButton;
    this.layoutHeader = layoutHeader;
    this.tryAgain = tryAgain;
    this.vpAppExplorerQuiz = vpAppExplorerQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppExplorerQuizScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppExplorerQuizScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own root rather than the parent, which LayoutInflater would return if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_app_explorer_quiz_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppExplorerQuizScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonLeft;
      View buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }
      // The found View is only the include's root; its binding class turns it into typed access to
      // the button's children.
      LayoutButtonLoginBinding binditbuttonLeft = LayoutButtonLoginBinding.bind(buttonLeft);

      id = R.id.ctButton;
      ConstraintLayout ctButton = ViewBindings.findChildViewById(rootView, id);
      if (ctButton == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binditlayoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.tryAgain;
      View tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }
      LayoutButtonLoginBinding binditryAgain = LayoutButtonLoginBinding.bind(tryAgain);

      id = R.id.vpAppExplorerQuiz;
      ViewPager2 vpAppExplorerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (vpAppExplorerQuiz == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes that is the layout's root type; otherwise a
      // ClassCastException is thrown here.
      return new FragmentAppExplorerQuizScreenBinding((RelativeLayout) rootView, binditbuttonLeft,
          ctButton, binditlayoutHeader, binditryAgain, vpAppExplorerQuiz);
    }
    // Reached only through a break, with id holding the first view not found; for example,
    // R.id.ctButton when buttonLeft existed but ctButton did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
