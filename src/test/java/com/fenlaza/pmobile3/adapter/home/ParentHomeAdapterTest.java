/*
 * The first test feeds three community rows (one with posts, one with groups, one with null data)
 * and checks the view type each one gets. It then binds the groups row and uses its inner grid,
 * which holds the group cells plus a "more" cell. Clicks go to setOnClickGroup and setOnClickMore,
 * and the test records their order. The second test checks that createViewHolder gives a new
 * holder on each call for the groups and calendar types. The third test binds one calendar child
 * row to a flagged event and then to a flagless one, using StandInServers to wait for image
 * loading.
 */
package com.fenlaza.pmobile3.adapter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.home.calendar.ChildCalendarHomeAdapter;
import com.fenlaza.pmobile3.model.HomeModel;
import com.fenlaza.pmobile3.model.ResponseGroup;
import com.fenlaza.pmobile3.model.responseapimodel.EventDate;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home portal: the community widget shows posts in the portal row, groups in their own row with a trailing "more" cell. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeAdapterTest {

    @Test
    public void communityWidgetShowsPostsOrGroupsWithAMoreCell() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        ParentHomeAdapter adapter = new ParentHomeAdapter(new ScrollStateHolder(null), 1080);
        // Each click records its target in order: the group object for a group cell, "more" for
        // the more cell and the title.
        List<Object> opened = new ArrayList<>();
        adapter.setOnClickGroup(group -> { opened.add(group); return kotlin.Unit.INSTANCE; });
        adapter.setOnClickMore(() -> { opened.add("more"); return kotlin.Unit.INSTANCE; });
        Gson gson = new Gson();
        ResponseGroup investors = gson.fromJson("{\"group_id\":\"g1\",\"group_name\":\"SG Investors\",\"total_member\":1200}", ResponseGroup.class);
        ResponseGroup options = gson.fromJson("{\"group_id\":\"g2\",\"group_name\":\"Options Club\",\"total_member\":35}", ResponseGroup.class);
        // The view type comes from the row's data. Posts give the portal type, groups give
        // TYPE_COMMUNITY_GROUP, and null data falls back to the portal type.
        adapter.setItems(new ArrayList<>(Arrays.asList(
                new HomeModel(ItemHomeType.COMMUNITY, false, "Community", new ArrayList<>(Arrays.asList(new PostModel())), true, ""),
                new HomeModel(ItemHomeType.COMMUNITY, false, "Community", new ArrayList<>(Arrays.asList(investors, options)), true, ""),
                new HomeModel(ItemHomeType.COMMUNITY, false, "Community", null, true, ""))));

        assertEquals(ItemHomeType.COMMUNITY.getType(), adapter.getItemViewType(0));
        assertEquals(ParentHomeAdapter.TYPE_COMMUNITY_GROUP, adapter.getItemViewType(1));
        assertEquals("still loading: the portal row", ItemHomeType.COMMUNITY.getType(), adapter.getItemViewType(2));
        assertTrue(adapter.createViewHolder(list, adapter.getItemViewType(0)) instanceof HomePortalViewHolder);

        RecyclerView.ViewHolder groups = adapter.createViewHolder(list, ParentHomeAdapter.TYPE_COMMUNITY_GROUP);
        // bindViewHolder is the public entry point, and it fills the row's inner grid adapter for
        // position 1.
        adapter.bindViewHolder(groups, 1);
        RecyclerView grid = groups.itemView.findViewById(R.id.rclvGroup);
        // The cast is unchecked because the grid's adapter class is not named here; only the
        // generic RecyclerView.Adapter API is used.
        RecyclerView.Adapter<RecyclerView.ViewHolder> cells = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        assertEquals("two groups and the more cell", 3, cells.getItemCount());
        RecyclerView.ViewHolder second = cells.createViewHolder(grid, cells.getItemViewType(1));
        cells.bindViewHolder(second, 1);
        assertEquals("Options Club", ((TextView) second.itemView.findViewById(R.id.tvGroupName)).getText().toString());
        // Clicking the second group cell should pass the options group object to onClickGroup.
        second.itemView.performClick();
        RecyclerView.ViewHolder more = cells.createViewHolder(grid, cells.getItemViewType(2));
        cells.bindViewHolder(more, 2);
        more.itemView.performClick();
        // The more cell and the row's title both call onClickMore, which is why "more" is recorded
        // twice.
        groups.itemView.findViewById(R.id.llTitle).performClick();
        assertEquals(Arrays.<Object>asList(options, "more", "more"), opened);
    }

    /** Each community-groups or calendar row gets a holder of its own, as RecyclerView needs when the home list is made again. */
    @Test
    public void groupsAndCalendarRowsGetAHolderOfTheirOwn() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        ParentHomeAdapter adapter = new ParentHomeAdapter(new ScrollStateHolder(null), 1080);
        // Each pair comes from two calls for the same view type, and the two holders must be
        // different objects.
        assertNotSame(adapter.createViewHolder(list, ParentHomeAdapter.TYPE_COMMUNITY_GROUP), adapter.createViewHolder(list, ParentHomeAdapter.TYPE_COMMUNITY_GROUP));
        assertNotSame(adapter.createViewHolder(list, ItemHomeType.CALENDAR.getType()), adapter.createViewHolder(list, ItemHomeType.CALENDAR.getType()));
    }

    /** A calendar row reused for an event of a country with no flag shows no flag, not the previous event's. */
    @Test
    public void calendarRowOfACountryWithNoFlagShowsNone() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        ChildCalendarHomeAdapter events = new ChildCalendarHomeAdapter();
        Gson gson = new Gson();
        events.setData(Arrays.asList(gson.fromJson("{\"name\":\"Payrolls\",\"internationalCode\":\"US\"}", EventDate.class),
                gson.fromJson("{\"name\":\"Rate decision\",\"internationalCode\":\"NZ\"}", EventDate.class)));
        ChildCalendarHomeAdapter.ChildCalendarHomeViewHolder row = events.createViewHolder(list, 0);
        // The flag view is taken once, before binding, so both binds are checked on the same
        // ImageView.
        ImageView flag = row.itemView.findViewById(R.id.ivFlag);
        events.bindViewHolder(row, 0);
        // This waits until the first event's flag has loaded, so the null check later cannot pass
        // just because that load had not finished.
        StandInServers.await(() -> flag.getDrawable() != null);
        events.bindViewHolder(row, 1);
        // settle lets pending loads finish, so a late load of the first flag would show on the
        // ImageView before the assertion.
        StandInServers.settle();
        assertNull(flag.getDrawable());
    }
}
