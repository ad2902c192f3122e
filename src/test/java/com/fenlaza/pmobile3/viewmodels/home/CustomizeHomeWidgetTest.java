/*
 * Saves a reordered widget list with one widget hidden through CustomizeHomeWidgetViewModel, reads
 * it back through a new view model, then resets and checks that the default order and status
 * return. load sorts by each widget's order field, so order values are compared, not raw list
 * positions. ids reduces a list to widget ids.
 */
package com.fenlaza.pmobile3.viewmodels.home;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.databasemodel.CustomizeHomeWidgetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customise home widgets: a widget moved up and one hidden are saved and read back; reset restores the defaults. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeHomeWidgetTest {

    @Test
    public void movedAndHiddenWidgetsAreSavedThenResetRestoresTheDefaults() throws Exception {
        AppApplication app = StandInServers.logIn();
        CustomizeHomeWidgetViewModel vm = new CustomizeHomeWidgetViewModel();
        List<CustomizeHomeWidgetModel> defaults = load(app, vm);

        // The copy shares the widget objects with defaults, so setStatus and setOrder change them
        // too. The defaults list keeps its own order, and ids(defaults) compares only that order.
        List<CustomizeHomeWidgetModel> changed = new ArrayList<>(defaults);
        // remove takes the last widget and add puts it at index 1, so [A,B,C,D] becomes [A,D,B,C].
        changed.add(1, changed.remove(changed.size() - 1)); // drag the last widget up to second place
        CustomizeHomeWidgetModel orders = changed.stream().filter(w -> w.getTitle().equals("Orders")).findFirst().get();
        // Status 0 hides the widget. After the reset the same widget is expected back at 1.
        orders.setStatus(0);
        // Orders start at 1 and follow list position, so sorting in load gives back this list.
        for (int i = 0; i < changed.size(); i++) changed.get(i).setOrder(i + 1); // as the screen renumbers on leaving
        boolean[] saved = {false};
        vm.updateWidgetsSettings(app, changed, () -> { saved[0] = true; return Unit.INSTANCE; });
        await(() -> saved[0]);

        // A new view model means an older LiveData value cannot answer the wait.
        List<CustomizeHomeWidgetModel> read = load(app, new CustomizeHomeWidgetViewModel());
        assertEquals(ids(changed), ids(read));
        assertEquals(0, read.stream().filter(w -> w.getTitle().equals("Orders")).findFirst().get().getStatus());

        boolean[] reset = {false};
        vm.getResetWidget(app, () -> { reset[0] = true; return Unit.INSTANCE; });
        await(() -> reset[0]);
        List<CustomizeHomeWidgetModel> restored = load(app, new CustomizeHomeWidgetViewModel());
        // After the reset, the order and the Orders status must both match the defaults read
        // first.
        assertEquals(ids(defaults), ids(restored));
        assertEquals(1, restored.stream().filter(w -> w.getTitle().equals("Orders")).findFirst().get().getStatus());
    }

    /** The widgets as the screen lists them (sorted by order). */
    private static List<CustomizeHomeWidgetModel> load(AppApplication app, CustomizeHomeWidgetViewModel vm) throws Exception {
        vm.getWidget(app);
        List<CustomizeHomeWidgetModel> list = awaitValue(() -> vm.getWidgets().getValue());
        // Sorts ascending by the order field.
        return list.stream().sorted((a, b) -> a.getOrder() - b.getOrder()).collect(Collectors.toList());
    }

    private static List<String> ids(List<CustomizeHomeWidgetModel> list) {
        return list.stream().map(CustomizeHomeWidgetModel::getWidgetId).collect(Collectors.toList());
    }
}
