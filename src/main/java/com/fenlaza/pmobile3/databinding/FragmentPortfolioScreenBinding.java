/*
 * Binds the fragment_portfolio_screen layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate creates the view tree and passes it to bind. bind returns the binding, or
 * throws if the RecyclerView id is not found.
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

public final class FragmentPortfolioScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContainerPortfolio;

  private FragmentPortfolioScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContainerPortfolio) {
    this.rootView = rootView;
    this.rvContainerPortfolio = rvContainerPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portfolio_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means rvContainerPortfolio is missing, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.rvContainerPortfolio;
      RecyclerView rvContainerPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerPortfolio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new FragmentPortfolioScreenBinding((ConstraintLayout) rootView, rvContainerPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
