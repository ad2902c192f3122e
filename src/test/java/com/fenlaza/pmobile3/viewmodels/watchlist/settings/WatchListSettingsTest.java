package com.fenlaza.pmobile3.viewmodels.watchlist.settings;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel;
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData;
import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.UpdateWatchListSettingRequest;
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watchlist settings: a display switch turned off stays off; world indices reordered and one hidden show in that order without it. */
@RunWith(RobolectricTestRunner.class)
public class WatchListSettingsTest {

    /** A counter added to a group and to one with no id (nothing is sent for it): the adding is done and finished. */
    @Test
    public void addingToGroupsOneWithoutIdFinishes() throws Exception {
        Context ctx = StandInServers.logIn();
        WatchListViewModel groups = new WatchListViewModel();
        groups.getWatchListDataList("global", loading -> Unit.INSTANCE, false, () -> Unit.INSTANCE);
        WatchlistData group = awaitValue(() -> {
            Resource<? extends List<WatchlistData>> r = groups.getMWatchlistDataListLiveData().getValue();
            return r != null && r.isSuccess() ? r.data().get(0) : null;
        });
        DetailSettingViewModel vm = new DetailSettingViewModel();
        boolean[] finished = {false};
        vm.addCounterToWatchLists(ctx, Arrays.asList(group, new WatchlistData()),
                new Gson().fromJson("{\"counterID\":\"SG_KPL\"}", CounterDetail.class), () -> { finished[0] = true; return Unit.INSTANCE; });
        await(() -> finished[0]);
        assertEquals(Boolean.TRUE, vm.getMIsDoneApiModifiedWatchLists().getValue());
    }

    @Test
    public void displaySwitchAndIndicesOrderAreSavedAndReadBack() throws Exception {
        StandInServers.logIn();
        DisplaySettingViewModel display = new DisplaySettingViewModel();
        display.getWatchListSetting(loading -> Unit.INSTANCE);
        awaitValue(() -> settings(display));
        display.updateWatchListSetting(new UpdateWatchListSettingRequest("showChart", false), loading -> Unit.INSTANCE);
        // the update reloads the settings into the same live data
        DisplayWatchListSettingModel chart = awaitValue(() -> {
            List<DisplayWatchListSettingModel> s = settings(display);
            return s == null ? null : s.stream().filter(x -> "showChart".equals(x.getKey()) && Boolean.FALSE.equals(x.getValue())).findFirst().orElse(null);
        });
        assertEquals(Boolean.FALSE, chart.getValue());

        WatchListViewModel watchlist = new WatchListViewModel();
        watchlist.getWorldIndices(loading -> Unit.INSTANCE);
        List<CounterDataModel> shown = awaitValue(() -> shownIndices(watchlist));
        List<CounterDataModel> edited = new ArrayList<>(shown);
        edited.add(0, edited.remove(edited.size() - 1)); // drag the last index to the top
        edited.get(1).setEnabled(0);                      // and switch the old first one off
        boolean[] saved = {false};
        watchlist.updateWorldIndices(edited, org.robolectric.RuntimeEnvironment.getApplication(),
                true, () -> { saved[0] = true; return Unit.INSTANCE; }, loading -> Unit.INSTANCE);
        await(() -> saved[0]);

        WatchListViewModel reopened = new WatchListViewModel();
        reopened.getWorldIndices(loading -> Unit.INSTANCE);
        awaitValue(() -> shownIndices(reopened));
        assertEquals(Arrays.asList(shown.get(shown.size() - 1).getCounterID(), shown.get(1).getCounterID()),
                reopened.getSortedListIndices().stream().map(CounterDataModel::getCounterID).collect(Collectors.toList()));
    }

    private static List<DisplayWatchListSettingModel> settings(DisplaySettingViewModel vm) {
        Resource<? extends List<DisplayWatchListSettingModel>> r = vm.getDisplaySettingsLiveData().getValue();
        return r != null && r.isSuccess() ? r.data() : null;
    }

    private static List<CounterDataModel> shownIndices(WatchListViewModel vm) {
        Resource<? extends WorldIndicesResponse> r = vm.getMWorldIndicesLiveData().getValue();
        return r != null && r.isSuccess() && r.data().getCounterData() != null ? vm.getSortedListIndices() : null;
    }
}
