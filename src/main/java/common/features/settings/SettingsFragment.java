/*
 * Shows the settings menu as a single-choice list whose entries come from one of two string
 * arrays, chosen by the "SHOW_PHILLIPCHART" preference each time the fragment resumes. Tapping a
 * row opens the matching settings screen. On tablets that screen goes to the right pane of the
 * parent SettingsNestedFragment; on phones it is added as a new fragment and the toolbar title
 * changes. The preference object created on resume is read again on each click, so
 * onFragmentResume must run before any click. A "FONT_SIZE_KEY" message rebuilds the list so rows
 * pick up the new size.
 */
package common.features.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.settings.tablet.SettingsNestedFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.Constants;
import utils.MSFSharedPreference;

public class SettingsFragment extends CommonFragment {

    //Butter-Knife
    @BindView(R.id.setting_listView)
    ListView setting_listView;

    //Global
    MSFSharedPreference sharedPreference;

    @Override
    protected void initVariables(View view) {
        // Logs the analytics event named by getFlurryEventName once the view is set up.
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.setting_list_fragement;
    }

    @Override
    public void onFragmentResume() {

        setToolBarTitle(getResources().getString(com.brivibex.core.R.string.MENU_ITEM_SETTINGS));

        // Single choice mode lets a tablet keep one row highlighted for the pane that is open.
        setting_listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
         // A new instance is made on every resume, and onItemClick reads this same field, so a
         // click before the first resume would find it null.
         sharedPreference = new MSFSharedPreference(getActivity());

        String[] sArray;
        // onItemClick reads the same flag, so the array picked here lines up by position with the
        // fragment that onItemClick opens.
        if (sharedPreference.getBoolean("SHOW_PHILLIPCHART"))
            sArray = getActivity().getResources().getStringArray(R.array.setting_phillipchart_fragment_list_array);
        else
            sArray = getActivity().getResources().getStringArray(R.array.setting_chart_fragment_list_array);
        // Arrays.asList returns a fixed-size list that is not a java.util.ArrayList, so this copy
        // is what lets the cast on the next line succeed.
        List<String> mList = new ArrayList<String>(Arrays.asList(sArray));

        MyAdapter mAdapter = new MyAdapter(getActivity(), R.layout.item_group_settings, (ArrayList<String>) mList);
        setting_listView.setAdapter(mAdapter);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            // On tablets only, the first row starts out checked.
            setting_listView.setItemChecked(0, true);
        }
    }

    @Override
    public void onFragmentPause() {

    }

    @OnItemClick(R.id.setting_listView)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // On a tablet this fragment must be nested in a SettingsNestedFragment, or the cast fails.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((SettingsNestedFragment) getParentFragment()).loadRightFragment(sharedPreference.getBoolean("SHOW_PHILLIPCHART") ?
                    PoemsMobileUtils.getSettingsPhllipChartFragment(position) :
                    PoemsMobileUtils.getSettingsChartFragment(position));
        } else {
            // On a phone the title comes from the same position as the fragment being added.
            setToolBarTitle(PoemsMobileUtils.getSettingsTitle(getContext(), position));
            if (sharedPreference.getBoolean("SHOW_PHILLIPCHART"))
                addFragment(PoemsMobileUtils.getSettingsPhllipChartFragment(position), true, false);
            else
                addFragment(PoemsMobileUtils.getSettingsChartFragment(position), true, false);
        }

    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS);
    }

    @Override
    public void onDataReceived(String id, Object obj) {
        super.onDataReceived(id, obj);
        // Font size changes only reach views as they are inflated. Detaching and attaching
        // inflates the list again with the new size. The transaction runs on the fragment manager
        // that holds this fragment, whether that is the activity's or a parent fragment's.
        if (id.equals("FONT_SIZE_KEY")) {
            // Re-attach the fragment so the new font size is applied
            SettingsFragment currentFrag = this;
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.detach(currentFrag);
            ft.attach(currentFrag);
            ft.commit();
        }

    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public String getToolBarComponent() {
        return Constants.TAB_TOOLBAR_TITLE.toString();
    }


    /**
     * Builds each row for the settings list from menuList.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        ArrayList<String> menuList = new ArrayList<String>();

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<String> objects) {
            super(context, resource, objects);

            // menuList is the same list handed to super, so the count from super and
            // menuList.get(position) always refer to the same entries.
            this.menuList = objects;
        }

        public int getCount() {
            return super.getCount();
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on every call and convertView is ignored, so each row gets
            // the visibility, background and padding below from scratch.
            convertView = vi.inflate(R.layout.item_group_settings, null);
            TextView grouptxt = (TextView) convertView.findViewById(R.id.group_txt);
            RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.parent_group);
            View div = convertView.findViewById(R.id.div);
            div.setVisibility(View.GONE);
            if (PoemsMobileUtils.isTablet(getActivity())) {
                // Theme 0 gives the light row selector, and any other value gives the dark one.
                if (ThemeChanger.getsTheme(getActivity()) == 0)
                    relativeLayout.setBackgroundResource(R.drawable.tablet_portfolio_selector_light);
                else
                    relativeLayout.setBackgroundResource(R.drawable.tablet_portfolio_selector_dark);
            }
            // setPadding takes raw pixels, so this is 8 px on each side at any screen density.
            relativeLayout.setPadding(8, 8, 8, 8);
            grouptxt.setText(menuList.get(position));

            return convertView;
        }
    }

}
