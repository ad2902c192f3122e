/*
 * Sets up the toolbar, drawer and menu list once in initVariables, then leaves the rest to the
 * screens. They change the title, toolbar, hamburger and shortcut bar through the public methods
 * and may register one DrawerListener. The ActionBarDrawerToggle is both the drawer's listener and
 * the relay to that DrawerListener. The menu arrives asynchronously from the settings service, so
 * menuGetter and the list's adapter are only set once its response comes in. On a fresh start the
 * watch list screen opens without waiting for the menu.
 */
package mobile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.settings.MenuData;
import b2b.android.lib.pojo.settings.MenuItem;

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

import ui.IMSFExpandablePopulationListener;

/**
 * Host of the legacy phone screens after login. Screens are shown in fl_contentLayout (the
 * fragment stack of CommonActivity) under one toolbar; the hamburger opens the drawer with the
 * user menu (from the settings menu service). The screen set with setmDrawerListener hears the
 * drawer's moves; a bottom shortcut bar can be turned on and off.
 */
public class MainMobileActivity extends CommonActivity {

    /** Drawer events handed to the current screen. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView toolbarProductIcon;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle drawerToggle;
    private View shortCutBar;
    private ExpandableListView menuList;
    private MenuGetter menuGetter;
    /**
     * Title of the screen last chosen from the menu; it starts empty, so setTheFragmentTitle
     * before any menu tap clears the title.
     */
    private String fragmentTitle = "";
    private DrawerListener mDrawerListener;

    @Override
    protected int setContentViewLayout() {
        setOrientation(false);
        return R.layout.main_mobile_activity;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarProductIcon = findViewById(R.id.toolbarProductIcon);
        drawer = findViewById(R.id.drawer_layout);
        shortCutBar = findViewById(R.id.shortcut_bar);
        menuList = findViewById(R.id.menu_list);

        // Titles are shown in toolbarTitle, which setToolBarTitle writes; the toolbar's own title
        // is kept empty.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.menu_drawer_open, R.string.menu_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Each override calls super first so the toggle updates its indicator, then
                // forwards the event; with no listener set the event stops here.
                super.onDrawerSlide(drawerView, slideOffset);
                if (mDrawerListener != null) mDrawerListener.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (mDrawerListener != null) mDrawerListener.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (mDrawerListener != null) mDrawerListener.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                if (mDrawerListener != null) mDrawerListener.onDrawerStateChanged(newState);
            }
        };
        drawer.addDrawerListener(drawerToggle);
        // syncState matches the indicator to whether the drawer is open right now.
        drawerToggle.syncState();
        // With the hamburger hidden the toolbar's navigation icon goes back.
        drawerToggle.setToolbarNavigationClickListener(v -> onBackPressed());

        loadMenu();
        // Only on a fresh start: a recreated activity gets its fragments back from the saved
        // state, and adding the watch list again would stack a second copy.
        if (savedInstanceState == null) {
            moveToWatchlistMenuScreen(null, R.id.fl_contentLayout, false, true);
        }
    }

    /** The user menu: one row per visible item; a tap closes the drawer and opens its screen. */
    private void loadMenu() {
        new SettingsCall().sendGetMenuRequest(PoemsMobileUtils.getLanguage(this), "mobile", new ResponseCallback<MenuData>() {
            @Override
            protected void onResponse(MenuData response) {
                List<MenuItem> items = new ArrayList<>();
                // Groups are keyed by their index among visible items, because the key is
                // items.size() taken before the add; each group gets one child, the item itself. A
                // null response or menu leaves both empty.
                HashMap<Integer, List<MenuItem>> children = new HashMap<>();
                if (response != null && response.getMenu() != null) {
                    for (MenuItem item : response.getMenu()) {
                        if (item.isVisible()) {
                            children.put(items.size(), Collections.singletonList(item));
                            items.add(item);
                        }
                    }
                }
                MSFExpandableListAdapter<Integer, MenuItem> adapter = new MSFExpandableListAdapter<>(MainMobileActivity.this, items, children);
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
                menuGetter = new MenuGetter(MainMobileActivity.this, adapter);
                menuList.setAdapter(adapter);
                // Returning true consumes the click, so groups never expand and the child rows are
                // never shown.
                menuList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                    // The drawer closes first. A logout row keeps the current title; any other row
                    // becomes the title and is remembered for setTheFragmentTitle.
                    drawer.closeDrawers();
                    if (!menuGetter.isLogOut(groupPosition, 0)) {
                        fragmentTitle = adapter.getGroup(groupPosition).getTitle();
                        setToolBarTitle(fragmentTitle);
                    }
                    // The child index is always 0 because each group has exactly one child.
                    menuGetter.moveToSelectedMenu(groupPosition, 0, R.id.fl_contentLayout);
                    return true;
                });
            }

            @Override
            protected void onError(int code, Throwable t) {
                // On error no adapter is set, so the drawer list stays empty and menuGetter stays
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
        return true;
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean isBackStackTrack, boolean isAnimate) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // Arguments are only attached when a bundle is given, so a null bundle keeps any arguments
        // set on the fragment earlier. addFragment receives !isAnimate, the negation of this
        // method's flag.
        addFragment(R.id.fl_contentLayout, fragment, isBackStackTrack, !isAnimate, -1);
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public DrawerLayout getDrawer() {
        return drawer;
    }

    /**
     * Holds one listener; a new call replaces the last, and null stops forwarding.
     */
    public void setmDrawerListener(DrawerListener mDrawerListener) {
        this.mDrawerListener = mDrawerListener;
    }

    @Override
    public void setToolBarTitle(String toolBartitle) {
        toolbarTitle.setText(toolBartitle);
    }

    /** Puts back the title of the screen last opened from the menu. */
    public void setTheFragmentTitle() {
        setToolBarTitle(fragmentTitle);
    }

    public void showToolBarTitle() {
        toolbarTitle.setVisibility(View.VISIBLE);
    }

    public void hideToolBarTitle() {
        toolbarTitle.setVisibility(View.GONE);
    }

    public void hideToolbarProductIcon() {
        toolbarProductIcon.setVisibility(View.GONE);
    }

    public void showToolBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    public void showHamburgerMenu() {
        drawerToggle.setDrawerIndicatorEnabled(true);
        // Unlocked, the drawer opens by swipe as well as by the hamburger.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void hideHambergurMenu() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        // Locked closed, a swipe cannot open the drawer while the hamburger is hidden.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void enableShortCutBar() {
        shortCutBar.setVisibility(View.VISIBLE);
    }

    public void disableshortcutBar() {
        shortCutBar.setVisibility(View.GONE);
    }
}
