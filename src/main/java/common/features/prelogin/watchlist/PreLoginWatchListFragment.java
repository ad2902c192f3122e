/*
 * Shows a pre-login watchlist screen: a fixed-header table of quotes plus a group selector that
 * picks which group the model presenter loads. On setup the fragment hides the action bar, creates
 * the model with itself as the view, and requests the groups. The group adapter comes back through
 * setUpAdapter(MSFCommonAdapter) and the table adapter through updateAdapter. Phones show the
 * groups in a popup anchored to the spinner label, dimming the toolbar while it is open; tablets
 * show them as a grid. Both paths route a choice through onGroupClick, which marks the position
 * and passes it to the model.
 */
package common.features.prelogin.watchlist;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;

import ui.MSFCommonAdapter;
import ui.MSFPopupWindow;

import utils.MSFLog;
import utils.PoemsUtils;

public class PreLoginWatchListFragment extends CommonFragment implements IPreLoginWatchlistViewPresenter {


    private SpinnerAdapter mSpinnerAdapter;
    private IPreLoginWatchlistModelPresenter modelPresenter;
    private String currentSelectedItem;
    @BindView(R.id.watchlist)
    TableFixHeaders watchlist;
    @BindView(R.id.delayText)
    TextView textViewFooterDisclaimer;
    @BindView(R.id.tv_preLogin_spinner)
    TextView watchListGroupSpinner;
    @BindView(R.id.shadowLayout)
    FrameLayout shadowLayout;
    /**
     * Assigned only in the phone branch of showGroupData, so it stays null on tablets and
     * openPopUp then does nothing.
     */
    MSFPopupWindow groupDropDownPopUp = null;
    MSFCommonAdapter groupDropDownAdapter = null;
    @BindView(R.id.tv_downFont)
    TextView downArrow;

    /**
     * Non-null only on tablets, where initVariables builds it; the tablet branch of showGroupData
     * dereferences it.
     */
    private WatchListTabletHolder watchListTabletHolder;


    AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Reverses what openPopUp does: hides the shadow overlay and returns the toolbar to
     * transparent, whether the popup closes by item click or by touching outside.
     */
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            shadowLayout.setVisibility(View.GONE);
            Toolbar mActionBarToolbar = getActivity().findViewById(R.id.toolbar);
            mActionBarToolbar.setBackgroundColor(Color.TRANSPARENT);
        }
    };

    /**
     * Finishing the host activity returns to the activity beneath it in the back stack.
     */
    @OnClick(R.id.btnLogin)
    public void login() {
        getActivity().finish();
    }

    @Override
    protected int setContentViewLayout() {
        int orientation = getResources().getConfiguration().orientation;
        // The layout depends only on device type, so a tablet gets the land layout in either
        // orientation.
        return PoemsMobileUtils.isTablet(getActivity()) ? R.layout.prelogin_watchlist_land : R.layout.prelogin_watchlist;
    }

    @Override
    protected void initVariables(View view) {
        // The cast or getSupportActionBar may fail here; the exception is logged and setup still
        // goes on to create the model.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

            textViewFooterDisclaimer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        // The model gets this fragment as its view, so it must exist before the groups are
        // requested on the next line.
        modelPresenter = new PreLoginWatchlistModel(this, getContext());
        modelPresenter.getGroupWatchlist();

        // Only phones use the arrow beside the group label; tablets bind the group grid instead.
        if (PoemsMobileUtils.isTablet(getContext())) {
            watchListTabletHolder = new WatchListTabletHolder(view);
        } else {
            downArrow.setText("l");
            setTextViewTypeFace(downArrow);
        }
        setPropertyForDelayPriceLabel(textViewFooterDisclaimer);
    }

    @Override
    public void setUpAdapter(SpinnerAdapter spinnerAdapter) {
        this.mSpinnerAdapter = spinnerAdapter;
    }

    @Override
    public void updateAdapter(MSFCommonHorizontalListAdapter<PreLoginWatchlistData> watchlistData) {
        // Each call replaces the whole table adapter, for example after a different group is
        // chosen.
        watchlist.setAdapter(watchlistData);
    }

    @Override
    public void showProgress() {
        ((CommonActivity) getActivity()).showProgressLoader();
    }

    @Override
    public void hideProgress() {
        ((CommonActivity) getActivity()).hideProgressLoader();
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public String getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    @Override
    public void setUpAdapter(MSFCommonAdapter mGroupDropDownAdapter) {
        showGroupData(mGroupDropDownAdapter);
    }

    public void setCurrentSelectedItem(String currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    /**
     * Builds the group selector from the adapter and keeps the adapter in groupDropDownAdapter,
     * because onGroupClick reads items and sets the selection through that field.
     */
    private void showGroupData(final MSFCommonAdapter mGroupDropDownAdapter) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.watchlist_group, null);
        ListView listView = (ListView) popupView.findViewById(R.id.listView_watchlistGroup);
        listView.setAdapter(mGroupDropDownAdapter);
        groupDropDownAdapter = mGroupDropDownAdapter;

        if (!PoemsMobileUtils.isTablet(getContext())) {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(), watchListGroupSpinner, popupView, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
            DisplayMetrics displayMetrics = PoemsUtils.getScreenSize();
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // The popup is half the screen wide and as tall as its list, so a 1080 px wide screen
            // gives a 540 px popup; the MATCH_PARENT params only carry the computed width.
            layoutParams.width = displayMetrics.widthPixels / 2;
            popupView.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, LinearLayout.LayoutParams.WRAP_CONTENT));

            groupDropDownPopUp.setArrowImage(ContextCompat.getDrawable(getActivity(), com.brivibex.core.R.drawable.popup_arrow), PoemsMobileUtils.rotateImage(getActivity(), com.brivibex.core.R.drawable.popup_arrow, 0));

            // Selecting a group also dismisses the popup, which fires popUpDismissListener and
            // removes the dimming.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onGroupClick(position);
                    groupDropDownPopUp.dismiss();
                }
            });

            groupDropDownPopUp.setOnDismissListener(popUpDismissListener);

        } else {
            // One column per group puts all groups in a single row, so four groups give four
            // columns.
            watchListTabletHolder.topMenu.setNumColumns(groupDropDownAdapter.getCount());
            watchListTabletHolder.topMenu.setAdapter(groupDropDownAdapter);
        }
        // The first group is selected automatically so the table loads without a tap; an empty
        // adapter leaves nothing selected.
        if (mGroupDropDownAdapter.getCount() > 0) {
            onGroupClick(0);
        }
    }


    /**
     * Tablets call notifyDataSetChanged so the grid redraws its highlight; phones instead write
     * the chosen group's name into the spinner label, and the item must be a PreLoginDataList.
     */
    private void onGroupClick(int position) {

        if (PoemsMobileUtils.isTablet(getActivity())) {
            modelPresenter.spinnerPosition(position);
            groupDropDownAdapter.setmSelectedPos(position);
            groupDropDownAdapter.notifyDataSetChanged();
        } else {
            PreLoginDataList tOption = (PreLoginDataList) groupDropDownAdapter.getItem(position);
            watchListGroupSpinner.setText(tOption.getGroupName());
            groupDropDownAdapter.setmSelectedPos(position);
            modelPresenter.spinnerPosition(position);
        }
    }

    /**
     * Binds the tablet group grid with ButterKnife and forwards its item clicks to onGroupClick.
     */
    public class WatchListTabletHolder {

        @BindView(R.id.top_menu)
        GridView topMenu;

        WatchListTabletHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @OnItemClick(R.id.top_menu)
        public void onItemClick(int position) {
            onGroupClick(position);
        }
    }

    /**
     * Shows the popup and dims the screen and toolbar until popUpDismissListener restores them;
     * the null check covers tablets and the time before the groups arrive.
     */
    @OnClick(R.id.tv_preLogin_spinner)
    public void openPopUp() {
        if (groupDropDownPopUp != null) {
            groupDropDownPopUp.show();
            shadowLayout.setVisibility(View.VISIBLE);
            Toolbar mActionBarToolbar = getActivity().findViewById(R.id.toolbar);
            mActionBarToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.dim_toolbar));
        }
    }
}
