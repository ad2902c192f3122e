/*
 * Binds every toolbar view once in initVariables and wires each click, spinner selection, touch
 * and text change to the single iToolBarClickListener field. Every handler reads that field at the
 * moment of the event, so a screen can swap in its own listener at any time, and events with none
 * set are dropped. Screens then shape the toolbar through the public setters and can place their
 * own fragments in the tab_toolbar_center and tab_toolbar_header slots. The menu is an inline list
 * toggled by the menu icon and filled once the async menu response arrives. updateAlertCount shows
 * the total of the alert counts as a badge.
 */
package tablet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.settings.MenuData;
import b2b.android.lib.pojo.settings.MenuItem;

import com.brivibex.poems.alertcount.AlertCountRequest;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.menu.MenuGetter;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.IMSFExpandablePopulationListener;
import utils.PoemsUtils;

/**
 * Host of the legacy tablet screens after login. Screens are shown in content_middle (the
 * fragment stack of CommonActivity) and share one toolbar: each screen picks the toolbar parts it
 * shows (IToolbarComponent) and receives the toolbar's clicks, selections and text changes as the
 * IToolBarClickListener set here. The toolbar's menu icon opens the user menu (from the settings
 * menu service); the back icon replaces it while a screen is pushed over the root one.
 */
public class MainTabletAcivity extends CommonActivity {

    private Toolbar toolbar;
    private TextView menuIcon;
    private TextView backIcon;
    private TextView title;
    private EditText editableTitle;
    private TextView iconTextLeft;
    private TextView iconTextTitle;
    private TextView iconTextRight;
    private TextView switchLeft;
    private TextView switchRight;
    private Spinner spinnerFirst;
    private Spinner spinnerSecond;
    private Spinner spinnerThird;
    private Spinner spinnerFourth;
    private EditText searchRight;
    private RelativeLayout orderFilterContainer;
    private EditText orderFilterText;
    private TextView heatMap;
    private TextView alertCount;
    private ExpandableListView menuList;
    /**
     * Kept so removeToolbarCenterFragment can remove the same instance; null when no fragment has
     * been set here.
     */
    private Fragment toolbarCenterFragment;
    /**
     * Same role for the header slot, used by removeHeaderFragment.
     */
    private Fragment headerFragment;
    private MenuGetter menuGetter;
    private IToolBarClickListener iToolBarClickListener;

    @Override
    protected int setContentViewLayout() {
        setOrientation(true);
        return R.layout.main_tablet_activity;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        menuIcon = findViewById(R.id.tab_menu);
        backIcon = findViewById(R.id.tab_back);
        title = findViewById(R.id.toolbar_title);
        editableTitle = findViewById(R.id.tab_editable_title);
        iconTextLeft = findViewById(R.id.iconTextLeft);
        iconTextTitle = findViewById(R.id.iconTextTitle);
        iconTextRight = findViewById(R.id.iconTextRight);
        switchLeft = findViewById(R.id.tab_switch_left);
        switchRight = findViewById(R.id.tab_switch_right);
        spinnerFirst = findViewById(R.id.tab_spinner_first);
        spinnerSecond = findViewById(R.id.tab_spinner_second);
        spinnerThird = findViewById(R.id.tab_spinner_third);
        spinnerFourth = findViewById(R.id.tab_spinner_fourth);
        searchRight = findViewById(R.id.tab_search_right);
        orderFilterContainer = findViewById(R.id.tab_order_filter_container);
        orderFilterText = findViewById(R.id.tab_order_filter_text);
        heatMap = findViewById(R.id.tab_heat_map);
        alertCount = findViewById(R.id.tab_alert_count);
        menuList = findViewById(R.id.tab_menu_list);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The menu is a list in the layout, not a drawer: each tap on the icon flips it between
        // shown and gone.
        menuIcon.setOnClickListener(v -> menuList.setVisibility(menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The screen hears back before onBackPressed runs, so it still acts while it is the
        // current screen.
        backIcon.setOnClickListener(v -> {
            if (iToolBarClickListener != null) {
                iToolBarClickListener.backClicked(v);
            }
            onBackPressed();
        });
        title.setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.titleClicked(v);
        });
        iconTextLeft.setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarIconLeftClicked(v);
        });
        iconTextRight.setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarIconRightClicked(v);
        });
        iconTextTitle.setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarIconTxtClicked(v);
        });
        // The switches work as a pair: each tap selects the tapped one and clears the other before
        // the listener is told, so the listener already sees the new state.
        switchLeft.setOnClickListener(v -> {
            setLeftSwitchSelected();
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarSwitchLeftClicked(v);
        });
        switchRight.setOnClickListener(v -> {
            switchLeft.setSelected(false);
            switchRight.setSelected(true);
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarSwitchRightClicked(v);
        });
        // The close button only reports the tap; hiding or clearing the filter box is left to the
        // listener or to setUpOrderFilterVisibility and clearToolBarSearch.
        findViewById(R.id.tab_order_filter_close).setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarOrderSearchClicked(v);
        });
        heatMap.setOnClickListener(v -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarSorHeatMapClickListener(v);
        });

        // One SpinnerListener per spinner, tagged 1 to 4 to pick the callback.
        spinnerFirst.setOnItemSelectedListener(new SpinnerListener(1));
        spinnerSecond.setOnItemSelectedListener(new SpinnerListener(2));
        spinnerThird.setOnItemSelectedListener(new SpinnerListener(3));
        spinnerFourth.setOnItemSelectedListener(new SpinnerListener(4));
        // Returning false leaves the touch to the spinner, so it still opens its dropdown after
        // the listener has seen the event.
        spinnerSecond.setOnTouchListener((v, event) -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarSpinnerSecondTouchListener(v, event);
            return false;
        });
        spinnerThird.setOnTouchListener((v, event) -> {
            if (iToolBarClickListener != null) iToolBarClickListener.toolbarSpinnerThirdTouchListener(v, event);
            return false;
        });

        editableTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Forwards all three phases of the editable title's changes with the platform's
                // arguments unchanged.
                if (iToolBarClickListener != null) iToolBarClickListener.toolbareditableTitleBeforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (iToolBarClickListener != null) iToolBarClickListener.toolbareditableTitleOnTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iToolBarClickListener != null) iToolBarClickListener.toolbareditableTitleafterTextChanged(s);
            }
        });
        // The right search box and the order filter box both filter the current screen's list.
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (iToolBarClickListener != null) iToolBarClickListener.toolbarSearchRightBeforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (iToolBarClickListener != null) iToolBarClickListener.toolbarSearchRightOnTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iToolBarClickListener != null) iToolBarClickListener.toolbarSearchRightafterTextChanged(s);
            }
        };
        // One watcher serves both boxes, so the listener gets SearchRight callbacks for either and
        // cannot tell which box changed.
        searchRight.addTextChangedListener(searchWatcher);
        orderFilterText.addTextChangedListener(searchWatcher);

        // Back to the root screen: the menu icon comes back in place of the back icon.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Only the drop to an empty stack is handled here: the back icon hides and the
                // menu icon returns. Pushing a screen changes neither icon here; setBackVisibility
                // and setMenuVisibilityTab are public for that.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setBackVisibility(false);
                    setMenuVisibilityTab(true);
                }
            }
        });

        loadMenu();
        // Only on a fresh start; a recreated activity gets its fragments back from the saved
        // state.
        if (savedInstanceState == null) {
            moveToWatchlistMenuScreen(null, R.id.content_middle, false, true);
        }
    }

    /**
     * Maps a spinner's selection to its callback. Android spinners also report a selection after
     * an adapter is set and when setSelection moves to a different row, so screens hear those as
     * well as user picks.
     */
    private class SpinnerListener implements AdapterView.OnItemSelectedListener {
        private final int spinner;

        SpinnerListener(int spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Without a listener the selection is dropped, not kept for later.
            if (iToolBarClickListener == null) {
                return;
            }
            if (spinner == 1) {
                // The first spinner fires two callbacks in turn: toolBarFirstSpinnerClicked, then
                // toolbarSpinnerFirstSelected.
                iToolBarClickListener.toolBarFirstSpinnerClicked(parent, view, position, id);
                iToolBarClickListener.toolbarSpinnerFirstSelected(parent, view, position, id);
            } else if (spinner == 2) {
                iToolBarClickListener.toolbarSpinnerSecondSelected(parent, view, position, id);
            } else if (spinner == 3) {
                iToolBarClickListener.toolbarSpinnerThirdSelected(parent, view, position, id);
            } else {
                iToolBarClickListener.toolbarSpinnerFourthSelected(parent, view, position, id);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** The user menu: one row per visible item; a tap opens its screen as the new root. */
    private void loadMenu() {
        // The "tablet" argument and the app language are sent with the menu request.
        new SettingsCall().sendGetMenuRequest(PoemsMobileUtils.getLanguage(this), "tablet", new ResponseCallback<MenuData>() {
            @Override
            protected void onResponse(MenuData response) {
                List<MenuItem> items = new ArrayList<>();
                // Groups are keyed by their index among visible items, since the key is
                // items.size() before the add, and each holds one child, the item itself; a null
                // response or menu gives an empty list.
                HashMap<Integer, List<MenuItem>> children = new HashMap<>();
                if (response != null && response.getMenu() != null) {
                    for (MenuItem item : response.getMenu()) {
                        if (item.isVisible()) {
                            children.put(items.size(), Collections.singletonList(item));
                            items.add(item);
                        }
                    }
                }
                MSFExpandableListAdapter<Integer, MenuItem> adapter = new MSFExpandableListAdapter<>(MainTabletAcivity.this, items, children);
                adapter.setLayoutTextViews(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1,
                        new int[]{android.R.id.text1}, new int[]{android.R.id.text1});
                adapter.setPopulationListener(new IMSFExpandablePopulationListener<MenuItem>() {
                    @Override
                    public void onRowCreate(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, MenuItem group, View[] renderedViews) {
                    }

                    @Override
                    public void populateFrom(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, MenuItem group, View[] renderedViews) {
                        ((TextView) renderedViews[0]).setText(group.getTitle());
                    }
                }, null);
                menuGetter = new MenuGetter(MainTabletAcivity.this, adapter);
                menuList.setAdapter(adapter);
                // Returning true consumes the click, so groups never expand. The menu hides before
                // the screen opens, and the child index is 0 because each group has one child.
                menuList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                    menuList.setVisibility(View.GONE);
                    menuGetter.moveToSelectedMenu(groupPosition, 0, R.id.content_middle);
                    return true;
                });
            }

            @Override
            protected void onError(int code, Throwable t) {
                // On error no adapter is set, so the menu list stays empty and menuGetter stays
                // null.
                handleError(code, t);
            }
        });
    }

    @Override
    protected void onActivityResume() {
    }

    @Override
    protected void onActivityStop() {
    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    @Override
    public boolean isFragmentAvailable() {
        // Screens count as available until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public boolean getUserVisibleHint() {
        // The activity always reports itself visible.
        return true;
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean isBackStackTrack, boolean isAnimate) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // Arguments are only attached when a bundle is given; addFragment receives !isAnimate, the
        // negation of this method's flag.
        addFragment(R.id.content_middle, fragment, isBackStackTrack, !isAnimate, -1);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setiToolBarClickListener(IToolBarClickListener iToolBarClickListener) {
        // One listener at a time; a new call replaces the last, and null silences every toolbar
        // event.
        this.iToolBarClickListener = iToolBarClickListener;
    }

    @Override
    public void setToolBarTitle(String toolBartitle) {
        title.setText(toolBartitle);
    }

    public void setSearchTitle(String searchTitle) {
        // Sets the hint of the right search box, not its text.
        searchRight.setHint(searchTitle);
    }

    public TextView getIconTextLeft() {
        return iconTextLeft;
    }

    public TextView getIconTextRight() {
        return iconTextRight;
    }

    public void setIconTextLeftText(String text) {
        iconTextLeft.setText(text);
    }

    public void setIconTextTitle(String text) {
        iconTextTitle.setText(text);
    }

    public void setIconTextRight(String text) {
        iconTextRight.setText(text);
    }

    public void setBackVisibility(boolean visible) {
        // Visibility only; the back stack listener set in initVariables hides this icon again when
        // the stack empties.
        backIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMenuVisibilityTab(boolean visible) {
        // Shown again automatically only when the back stack empties.
        menuIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSwitchLeft(String text) {
        switchLeft.setText(text);
    }

    public void setSwitchRight(String text) {
        switchRight.setText(text);
    }

    public void setLeftSwitchSelected() {
        // Applies the same selection as the left switch's click, without telling the listener.
        switchLeft.setSelected(true);
        switchRight.setSelected(false);
    }

    public void setVisibilityOfToolBarSwitch(boolean visible) {
        // Both switches always share one visibility.
        switchLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
        switchRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Spinner getSpinnerFirst() {
        return spinnerFirst;
    }

    public void setSpinnerFirst(SpinnerAdapter adapter) {
        // Setting an adapter can make the spinner report its first row as selected, which reaches
        // the listener through both first-spinner callbacks.
        spinnerFirst.setAdapter(adapter);
    }

    public void setSpinnerSecond(SpinnerAdapter adapter) {
        spinnerSecond.setAdapter(adapter);
    }

    /** Selects the given row of the second spinner. */
    public void setSpinnerSecond(int position) {
        // Moving to a different row makes the spinner report the selection, so
        // toolbarSpinnerSecondSelected fires; selecting the same row reports nothing.
        spinnerSecond.setSelection(position);
    }

    public void setSpinnerThird(SpinnerAdapter adapter) {
        spinnerThird.setAdapter(adapter);
    }

    public void setSpinnerFourth(SpinnerAdapter adapter) {
        spinnerFourth.setAdapter(adapter);
    }

    public void setUpSpinnerFirstVisibility(boolean visible) {
        spinnerFirst.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpSpinnerSecondVisibility(boolean visible) {
        spinnerSecond.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpSpinnerThirdVisibility(boolean visible) {
        spinnerThird.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpSpinnerFourthVisibility(boolean visible) {
        spinnerFourth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpSearchRightVisibility(boolean visible) {
        searchRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public String getSearchRight() {
        // Returns the box's current text, read fresh on each call.
        return searchRight.getText().toString();
    }

    /** Empties the right search box. */
    public void setSearchRight() {
        // Clearing the text runs the shared search watcher, so the listener receives an empty
        // SearchRight change.
        searchRight.setText("");
    }

    /** Shows or hides the order filter box, with the given hint. */
    public void setUpOrderFilterVisibility(boolean visible, String hint) {
        // The hint is set even when hiding, ready for the next time the box shows.
        orderFilterText.setHint(hint);
        orderFilterContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public RelativeLayout getTabOrderFilterContainer() {
        return orderFilterContainer;
    }

    public void clearToolBarSearch() {
        // Clears only the order filter box, not searchRight; the shared watcher still reports the
        // change as a SearchRight event.
        orderFilterText.setText("");
    }

    public void setUpHeatMapVisibility(boolean visible) {
        heatMap.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarCenterFragment(Fragment fragment) {
        toolbarCenterFragment = fragment;
        // replace drops whatever fragment was in the slot. commitAllowingStateLoss lets this run
        // after the state is saved without throwing, but the change is lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_toolbar_center, fragment).commitAllowingStateLoss();
    }

    public Fragment getToolbarCenterFragment() {
        return toolbarCenterFragment;
    }

    public void removeToolbarCenterFragment() {
        // Only the instance stored by the setter is removed, and the field is cleared, so a second
        // call does nothing.
        if (toolbarCenterFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(toolbarCenterFragment).commitAllowingStateLoss();
            toolbarCenterFragment = null;
        }
    }

    /** The quote header shown in the toolbar, found again by its "HEADER_FG" tag. */
    public void setQuotesHeaderFragment(Fragment fragment) {
        headerFragment = fragment;
        // replace drops any earlier header; the same state-loss rule as the center slot applies.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_toolbar_header, fragment, "HEADER_FG").commitAllowingStateLoss();
    }

    public void removeHeaderFragment() {
        // Only the stored header is removed; then the field is cleared, so repeat calls do
        // nothing.
        if (headerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(headerFragment).commitAllowingStateLoss();
            headerFragment = null;
        }
    }

    /** Closes the menu when it is open; true when there was one to close. */
    public boolean closePopUp() {
        // Only the menu list counts as a popup here.
        if (menuList.getVisibility() == View.VISIBLE) {
            menuList.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /** Opens the alerts screen as the new root, as the menu does. */
    public void moveToAlerts() {
        moveToAlertsFragment(null, R.id.content_middle, true, true);
    }

    /** Asks for the alert counts and shows their sum by the menu icon. */
    public void updateAlertCount() {
        AlertCountRequest request = new AlertCountRequest();
        // The request carries the OS version and the app language as query values.
        request.setOsVersion_Query(PoemsUtils.getOSVersion(this));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(this));
        request.sendRequest(request, new Callback<AlertCountResponse>() {
            @Override
            public void onResponse(Call<AlertCountResponse> call, Response<AlertCountResponse> response) {
                AlertCountResponse counts = response.body();
                // No body, for example on a failed HTTP status, leaves the badge as it was.
                if (counts == null) {
                    return;
                }
                // Null counts add 0 through value: price 2, order null, account 1 and announcement
                // 0 give 3, and the badge shows.
                int total = value(counts.getPrice()) + value(counts.getOrder()) + value(counts.getAccount()) + value(counts.getAnnouncement());
                alertCount.setText(String.valueOf(total));
                // A total of 0 still writes "0" but hides the badge.
                alertCount.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<AlertCountResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Unboxing a null Integer would throw, so null counts become 0.
     */
    private static int value(Integer count) {
        return count == null ? 0 : count;
    }
}
