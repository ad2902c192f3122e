/*
 * Checks, with no server call, how FilterScreenerViewModel turns filter choices into the filter
 * groups of its preview LiveData. It also checks how a saved FilterCategoryScreenerDataModel
 * rebuilds those groups. Small helpers build a category, find the one group with a given id after
 * draining the main looper, and read back either a range's bounds or a choice group's values. The
 * tests cover replacing a range, single versus multiple choice, default filters added back to
 * back, and a saved single-choice category that holds two values.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlaza.pmobile3.model.FlowLayoutItemModel;
import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel;
import com.fenlaza.pmobile3.model.screener.FilterGroup;
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel;
import com.fenlaza.pmobile3.model.screener.FilterValueInfo;
import com.fenlaza.pmobile3.model.screener.FilterValueReq;
import com.fenlaza.pmobile3.model.screener.FilterValueReqRatio;
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How screener filters chosen on the filter screen become the preview request's filter groups. */
@RunWith(RobolectricTestRunner.class)
public class ScreenerFilterRulesTest {

    /**
     * Builds a category with the given display type and chosen min and max. Below, type 1 is used
     * for ranges, 2 for single choice and 3 for multiple choice. The name comes from the group id,
     * so "pe" gives "name-pe".
     */
    private static FilterValueCategoryModel filter(int displayType, String groupId, String min, String max,
                                                   FilterValueInfo... infos) {
        return new FilterValueCategoryModel(displayType, groupId, null, Arrays.asList(infos), "name-" + groupId,
                null, false, min, max, new Float[0]);
    }

    /**
     * Drains the main looper first, because the view model posts its updates. The count check
     * fails both a missing group and a duplicated one.
     */
    private static FilterGroup group(FilterScreenerViewModel vm, String id) {
        shadowOf(Looper.getMainLooper()).idle();
        FilterGroup found = null;
        int count = 0;
        for (FilterGroup g : vm.getScreenerPreviewLiveData().getValue().getFilterGroups()) {
            if (id.equals(g.getFilterGroupId())) { found = g; count++; }
        }
        assertEquals("group " + id + " appears once", 1, count);
        return found;
    }

    /**
     * Casts the i-th request to FilterValueReqRatio, so this helper only suits range groups.
     * toPlainString avoids exponent notation, and the expected strings show values arriving
     * without trailing zeros: a bound given as 100.00 reads back as 100.
     */
    private static String bound(FilterGroup g, int i) {
        FilterValueReqRatio r = (FilterValueReqRatio) g.getFilterValueReqs().get(i);
        return r.getFilterCodeMobile() + "=" + r.getFilterValueMobiles().toPlainString();
    }

    /**
     * Reads only the first request, because each choice group in these tests holds a single
     * request.
     */
    private static List<Object> values(FilterGroup g) {
        return ((FilterValueReq) g.getFilterValueReqs().get(0)).getFilterValueMobiles();
    }

    @Test
    public void rangeFilterSendsMaxThenMinAndIsReplacedWhenChangedAgain() {
        FilterScreenerViewModel vm = new FilterScreenerViewModel();
        // An empty preview has to be in place before any filter is added, since the helpers read
        // the groups from it.
        vm.getScreenerPreviewLiveData().setValue(new ScreenerPreviewDataModel(new ArrayList<>(), null));
        FilterValueInfo max = new FilterValueInfo("pe_max", "100.00", "<=");
        FilterValueInfo min = new FilterValueInfo("pe_min", "0.50", ">=");

        // Here min 12.50 is chosen and max is left empty. The max falls back to the category's
        // 100.00 and comes first at index 0; the min follows as 12.5.
        vm.addRangeFilter(filter(1, "pe", "12.50", "", max, min), false);
        FilterGroup g = group(vm, "pe");
        assertEquals("unset max falls back to the filter's own bound", "pe_max=100", bound(g, 0));
        assertEquals("pe_min=12.5", bound(g, 1));

        // With true, the same group is replaced rather than added, so group() still finds one "pe"
        // group. The max is now 40, and the empty min falls back to the category's 0.50.
        vm.addRangeFilter(filter(1, "pe", "", "40", max, min), true);
        g = group(vm, "pe");
        assertEquals("pe_max=40", bound(g, 0));
        assertEquals("pe_min=0.5", bound(g, 1));
    }

    @Test
    public void singleChoiceKeepsOneValueMultiChoiceAddsAndRemoves() {
        FilterScreenerViewModel vm = new FilterScreenerViewModel();
        // Display type 2 makes the exchange a single choice, and type 3 makes the sector a
        // multiple choice.
        FilterValueCategoryModel exchange = filter(2, "ex", "", "", new FilterValueInfo("exch", "SGX", null));
        FilterValueCategoryModel sector = filter(3, "sec", "", "", new FilterValueInfo("sector", "Tech", null));

        vm.addSelectFilter(exchange, new FlowLayoutItemModel("SGX", "SGX", true), false);
        assertEquals(Arrays.asList("SGX"), values(group(vm, "ex")));
        // A second single-choice selection replaces SGX instead of joining it.
        vm.addSelectFilter(exchange, new FlowLayoutItemModel("HKEX", "HKEX", true), false);
        assertEquals("single choice replaces", Arrays.asList("HKEX"), values(group(vm, "ex")));

        vm.addSelectFilter(sector, new FlowLayoutItemModel("Tech", "Tech", true), false);
        vm.addSelectFilter(sector, new FlowLayoutItemModel("Bank", "Bank", true), false);
        assertEquals(Arrays.asList("Tech", "Bank"), values(group(vm, "sec")));
        // The same item with its selected flag set to false removes Tech and leaves Bank.
        vm.addSelectFilter(sector, new FlowLayoutItemModel("Tech", "Tech", false), false);
        assertEquals("deselected value is dropped", Arrays.asList("Bank"), values(group(vm, "sec")));
        // Changes to the sector group must leave the exchange group as it was.
        assertEquals(Arrays.asList("HKEX"), values(group(vm, "ex")));
    }

    @Test
    public void defaultFiltersAddedOneAfterAnotherAreAllKept() {
        FilterScreenerViewModel vm = new FilterScreenerViewModel();
        FilterValueCategoryModel exchange = filter(2, "ex", "", "", new FilterValueInfo("exch", "SGX", null));
        FilterValueCategoryModel pe = filter(1, "pe", "", "",
                new FilterValueInfo("pe_max", "100.00", "<="), new FilterValueInfo("pe_min", "0.50", ">="));

        // as the default filters are added when the filter list loads, with no looper turn between them
        vm.addSelectFilter(exchange, new FlowLayoutItemModel("SGX", "SGX", true), false);
        // group() idles only after both calls. The update posted second must therefore keep the
        // group posted first, or the exchange check fails.
        vm.addRangeFilter(pe, false);
        assertEquals(Arrays.asList("SGX"), values(group(vm, "ex")));
        assertEquals("pe_max=100", bound(group(vm, "pe"), 0));
    }

    @Test
    public void savedSingleChoiceWithTwoValuesOpensWithBoth() {
        // Display type 2 marks this as single choice, yet the category carries two infos. Each
        // value is a Gson LinkedTreeMap, the form Gson gives untyped JSON objects.
        FilterValueCategoryModel flags = filter(2, "flag", "", "",
                new FilterValueInfo("dividend", yes(), null), new FilterValueInfo("reit", yes(), null));
        FilterCategoryScreenerDataModel saved = new FilterCategoryScreenerDataModel(null, Collections.singletonList(flags),
                null, new FilterGroup("", "", -1, new ArrayList<>(), false), null, null, null, null);

        // The one rebuilt group must keep both values despite the single-choice type. Index 1
        // holds the second info's value.
        FilterGroup g = saved.convertFilterValueToPreviewData().getFilterGroups().get(0);
        assertEquals(2, g.getFilterValueReqs().size());
        assertEquals(Arrays.asList("yes"), ((FilterValueReq) g.getFilterValueReqs().get(1)).getFilterValueMobiles());
    }

    /**
     * Builds the value the way a Gson-parsed saved filter holds it: a one-entry list of a map
     * whose filterValueMobile is "yes".
     */
    private static List<LinkedTreeMap<String, String>> yes() {
        LinkedTreeMap<String, String> value = new LinkedTreeMap<>();
        value.put("filterValueMobile", "yes");
        return Collections.singletonList(value);
    }
}
