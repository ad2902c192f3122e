/*
 * Shows two child fragments side by side, with the left and right fragments supplied by
 * subclasses, and lets an options-menu icon switch the right pane between 70% and full width by
 * hiding or showing the left pane. initVariables fills both panes through addFragment, which swaps
 * a pane's content under a tag built from the fragment's class. Two pieces of state track the
 * expanded mode: the fullScreen flag, which picks the icon text, and the left pane's visibility,
 * which isExpanded reads. The icon click and collapse update both of them. On resume the fragment
 * registers itself as the toolbar listener of MainTabletAcivity, and most toolbar callbacks go
 * straight to the superclass.
 */
package common.features.commonviews;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.help.tablet.HelpNestedFragment;
import common.features.news.tablet.NewsNestedFragment;
import common.features.news.tablet.SubNewsNestedFragment;
import common.features.portfolio.accountsummary.AccountSummaryFragment;
import common.features.portfolio.holdings.PortfolioHoldingsFragment;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.features.settings.tablet.SettingsNestedFragment;

import tablet.IToolBarClickListener;
import tablet.MainTabletAcivity;

/**
 * The layout nested_fragment_layout must contain first_layout and second_layout, and second_layout
 * must carry PercentRelativeLayout params, because the width changes below cast to that type.
 */
public abstract class NestedCommonFragment extends CommonFragment {

    @BindView(R.id.first_layout)
    FrameLayout firstLayout;

    @BindView(R.id.second_layout)
    FrameLayout secondLayout;
    /**
     * Set only in onPrepareOptionsMenu, so updateText and collapse need the options menu to have
     * been prepared before they run.
     */
    TextView searchIcon;

    /**
     * True while the right pane fills the whole width; updateText uses it to choose between the
     * close and open icon text.
     */
    private boolean fullScreen = false;

    @Override
    protected void initVariables(View parent) {
        ButterKnife.bind(parent);
        // Without this call the two menu callbacks below are never invoked, and the expand icon
        // and its click handler never appear.
        setHasOptionsMenu(true);
        addFragment(R.id.first_layout, getLeftFragment(getArguments()));

        // Calls getRightFragment(null) first to check for a null result. If a subclass returns
        // null without arguments, the right pane stays empty; otherwise the right fragment is
        // built again with the real arguments.
        if (getRightFragment(null) != null) {
            addFragment(R.id.second_layout, getRightFragment(getArguments()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflator) {
        // menu_expand supplies the action_expand item, whose action view holds the menuIcon
        // TextView looked up in onPrepareOptionsMenu.
        inflator.inflate(R.menu.menu_expand, menu);
        super.onCreateOptionsMenu(menu, inflator);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_expand);
        // The view is looked up again and a fresh click listener is attached each time the menu is
        // prepared.
        searchIcon = (TextView) MenuItemCompat.getActionView(item).findViewById(R.id.menuIcon);

        // Sets the text from fullScreen, so a menu prepared again still shows the current mode.
        updateText();
        setTextViewTypeFaceForExpandIcon(searchIcon);

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left pane's visibility decides the direction. If it is GONE, the pane is
                // restored and the right pane narrows back to 70%; otherwise the left pane is
                // hidden and the right pane widens to 100%.
                if (firstLayout.getVisibility() == View.GONE) {
                    firstLayout.setVisibility(View.VISIBLE);
                    PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) secondLayout.getLayoutParams();
                    PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
                    // The percent info is changed in place on the existing params, so
                    // requestLayout is needed for the new width to take effect; 0.7 means 70% of
                    // the parent's width.
                    info.widthPercent = .7f;
                    secondLayout.requestLayout();

                    setBackVisibility(false);
                    setMenuVisibilityTab(true);
                    searchIcon.setText(getResources().getString(R.string.open_icon_portfolio));
                    fullScreen = false;

                } else {
                    firstLayout.setVisibility(View.GONE);
                    setBackVisibility(true);
                    PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) secondLayout.getLayoutParams();
                    PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
                    info.widthPercent = 1f;
                    secondLayout.requestLayout();

                    setMenuVisibilityTab(false);
                    // Runs after the width change so that a holdings table in the right pane
                    // rebuilds its header for the wider pane.
                    handleViewForPortfolio();
                    searchIcon.setText(getResources().getString(R.string.close_icon_portfolio));
                    fullScreen = true;
                }
            }
        });

        // Hide the expand icon for settings, help and news nested fragments
        if (this instanceof SettingsNestedFragment || this instanceof HelpNestedFragment
                || this instanceof NewsNestedFragment || this instanceof SubNewsNestedFragment
                || this instanceof PreLoginNewsNestedFragment) {
            // The icon is hidden for these concrete subclasses and shown for every other subclass.
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }

        super.onPrepareOptionsMenu(menu);
    }

    private void handleViewForPortfolio() {
        if (this instanceof PortfolioNestedFragment) {
            // Returns whichever fragment currently occupies the right pane; the header refresh
            // only happens when that fragment is holdings.
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_layout);
            if (fragment instanceof PortfolioHoldingsFragment) {
                ((PortfolioHoldingsFragment) fragment).refreshTableHeader();
            }
        }
    }

    /**
     * Casts the host activity, so this fragment only works inside MainTabletAcivity; it makes this
     * fragment the receiver of that activity's toolbar events.
     */
    @Override
    public void onFragmentResume() {
        ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
    }

    @Override
    public void onFragmentPause() {
    }

    /**
     * Replaces the content of the pane res_id with fragment, which must not be null because its
     * class is read to build the tag.
     */
    public void addFragment(int res_id, Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Class.toString yields "class " followed by the fully qualified name, so every instance
        // of the same class gets the same tag and back-stack name.
        String stack = fragment.getClass().toString();
        fragmentTransaction.replace(res_id, fragment, stack);
        // Pops any back-stack entry with that name, including the entry itself, before the
        // replacement is committed.
        fragmentManager.popBackStack(stack, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentTransaction.commit();
    }

    @Override
    public void collapse() {
        // Always restores the 70% split. The back arrow, the tab menu and the icon text are reset
        // only for the portfolio screen.
        firstLayout.setVisibility(View.VISIBLE);

        PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) secondLayout.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
        info.widthPercent = .7f;
        secondLayout.requestLayout();
        fullScreen = false;

        if (this instanceof PortfolioNestedFragment) {
            setBackVisibility(false);
            setMenuVisibilityTab(true);
            // The left pane was made VISIBLE just above, so isExpanded returns false at this point
            // and the open icon text is the one set.
            if (isExpanded())
                searchIcon.setText(getResources().getString(R.string.close_icon_portfolio));
            else
                searchIcon.setText(getResources().getString(R.string.open_icon_portfolio));
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.nested_fragment_layout;
    }

    /**
     * If two column layout is expanded
     *
     * @return : boolean which is true if expanded
     */
    @Override
    public boolean isExpanded() {
        // Derived from the left pane's visibility, not from fullScreen; this is true exactly while
        // the left pane is GONE.
        return firstLayout.getVisibility() == View.GONE;
    }

    @Override
    public void backClicked(View view) {
        // Builds a fresh left fragment only to check its type. Collapse is skipped when the left
        // pane is an account summary, but the superclass back handling runs in every case.
        if (!(getLeftFragment(null) instanceof AccountSummaryFragment)) {
            collapse();
        }
        super.backClicked(view);
    }

    @Override
    public void titleClicked(View view) {
        super.titleClicked(view);
    }

    @Override
    public void toolbarIconLeftClicked(View view) {
        super.toolbarIconLeftClicked(view);
    }

    @Override
    public void toolbarIconTxtClicked(View view) {
        super.toolbarIconTxtClicked(view);
    }

    @Override
    public void toolbarIconRightClicked(View view) {
        super.toolbarIconRightClicked(view);
    }

    @Override
    public void toolbarSwitchLeftClicked(View view) {
        // Refreshes the icon text from fullScreen before the superclass handles the switch.
        updateText();
        super.toolbarSwitchLeftClicked(view);
    }

    @Override
    public void toolbarSwitchRightClicked(View view) {
        // Same icon refresh as for the left switch.
        updateText();
        super.toolbarSwitchRightClicked(view);
    }

    @Override
    public void toolbarSpinnerFirstSelected(AdapterView<?> parent, View view, int position, long id) {
        super.toolbarSpinnerFirstSelected(parent, view, position, id);
    }

    @Override
    public void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position, long id) {
        super.toolbarSpinnerSecondSelected(parent, view, position, id);
    }

    @Override
    public void toolbarSpinnerThirdSelected(AdapterView<?> parent, View view, int position, long id) {
        super.toolbarSpinnerThirdSelected(parent, view, position, id);
    }

    @Override
    public void toolbarSearchRightOnTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.toolbarSearchRightOnTextChanged(charSequence, start, before, count);
    }

    @Override
    public void toolbarSearchRightBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        super.toolbarSearchRightBeforeTextChanged(charSequence, start, count, after);
    }

    @Override
    public void toolbarSearchRightafterTextChanged(Editable editable) {
        super.toolbarSearchRightafterTextChanged(editable);
    }

    @Override
    public void toolbareditableTitleBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        super.toolbareditableTitleBeforeTextChanged(charSequence, start, count, after);
    }

    @Override
    public void toolbareditableTitleOnTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.toolbareditableTitleOnTextChanged(charSequence, start, before, count);
    }

    @Override
    public void toolbareditableTitleafterTextChanged(Editable editable) {
        super.toolbareditableTitleafterTextChanged(editable);
    }

    /**
     * * Returns the left fragment for two column
     *
     * @param arguments:- arguments if left fragment comes from intent
     * @return:- returns the left fragment
     */
    protected abstract CommonFragment getLeftFragment(Bundle arguments);

    /**
     * * Returns the right fragment for two column
     *
     * @param arguments:- arguments if right fragment comes from intent
     * @return:- returns the right fragment
     */
    protected abstract CommonFragment getRightFragment(Bundle arguments);

    /**
     * Rebuilds the right pane's fragment with no arguments.
     */
    public void loadRightFragment() {
        addFragment(R.id.second_layout, getRightFragment(null));
    }

    /**
     * Rebuilds the right pane from getRightFragment with the given arguments; a subclass that
     * returns null would fail in addFragment.
     */
    public void loadRightFragment(Bundle arguments) {
        addFragment(R.id.second_layout, getRightFragment(arguments));
    }

    /**
     * Rebuilds the left pane from getLeftFragment with the given arguments.
     */
    public void loadLeftFragment(Bundle arguments) {
        addFragment(R.id.first_layout, getLeftFragment(arguments));
    }

    /**
     * Puts a ready-made fragment into the right pane, bypassing getRightFragment.
     */
    public void loadRightFragment(CommonFragment commonFragment) {
        addFragment(R.id.second_layout, commonFragment);
    }

    /**
     * Puts a ready-made fragment into the left pane, bypassing getLeftFragment.
     */
    public void loadLeftFragment(CommonFragment commonFragment) {
        addFragment(R.id.first_layout, commonFragment);
    }

    /**
     * Exposes this fragment as the toolbar listener, the same object that onFragmentResume
     * registers with the activity.
     */
    public IToolBarClickListener getToolbarInstance() {
        return this;
    }

    /**
     * Chooses close_icon_portfolio when fullScreen is true and open_icon_portfolio otherwise;
     * searchIcon must already be set.
     */
    private void updateText(){
        if (fullScreen)
            searchIcon.setText(getResources().getString(R.string.close_icon_portfolio));
        else
                searchIcon.setText(getResources().getString(R.string.open_icon_portfolio));

    }

}
