/*
 * Checks the paging of the topic search list through the ConcatAdapter returned by attachLoading,
 * which puts a loading row after the topics. The test fakes reaching the end by scrolling to the
 * last row, measuring and laying out by hand, then calling the adapter's scroll listener directly.
 * Each call to onLoadMore is recorded with its page number. This shows that a request is made only
 * when topics exist and no load is pending, that an empty page stops paging, and that a reset
 * starts the numbering again.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.HashTagModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging of the topic search list (NewLoadingAdapter): one page asked at a time, a loading row meanwhile, an empty page ends the list. */
@RunWith(RobolectricTestRunner.class)
public class TopicsAdapterTest {

    @Test
    public void scrollingToTheEndAsksForTheNextPageOnceUntilAnEmptyPage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        // The adapter gets the same layout manager that the list uses, so both see the same
        // positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(screen, RecyclerView.VERTICAL, false);
        List<Integer> asked = new ArrayList<>();
        // as TabTopicSearch sets it up
        TopicsAdapter adapter = new TopicsAdapter(layoutManager);
        adapter.setOnLoadMore(page -> { asked.add(page); return kotlin.Unit.INSTANCE; });
        list.setLayoutManager(layoutManager);
        list.addOnScrollListener(adapter.getScrollListener());
        ConcatAdapter shown = adapter.attachLoading();
        list.setAdapter(shown);
        // A fixed 2000-pixel height gives the list a real size to lay rows out in.
        screen.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));

        // Pending list updates are applied first, then a manual measure and layout at 1080 by 2000
        // place the last row on screen. A downward onScrolled call then stands for the user's
        // scroll.
        Runnable scrollToEnd = () -> {
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(shown.getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            adapter.getScrollListener().onScrolled(list, 0, 10);
        };
        scrollToEnd.run();
        // With no topics loaded, reaching the end asks for nothing.
        assertEquals("nothing loaded yet: no next page", Collections.emptyList(), asked);

        adapter.addMoreItems(Arrays.asList(new HashTagModel(1, "#sti", null, 3), new HashTagModel(2, "#dbs", null, 1)));
        scrollToEnd.run();
        // Page numbers follow the pages received: one page loaded asks for page 1, and the count
        // of 3 is two topics plus the loading row.
        assertEquals(Collections.singletonList(1), asked);
        assertEquals("the loading row follows the topics", 3, shown.getItemCount());
        scrollToEnd.run();
        // While the loading row is up, a second scroll to the end sends no new request.
        assertEquals("no second request while one loads", Collections.singletonList(1), asked);

        adapter.addMoreItems(Collections.singletonList(new HashTagModel(3, "#uob", null, 2)));
        // The new topic takes the loading row's place: three topics and no loading row still make
        // 3.
        assertEquals(3, shown.getItemCount());
        scrollToEnd.run();
        assertEquals(Arrays.asList(1, 2), asked);

        adapter.addMoreItems(Collections.emptyList());
        // An empty page shows no loading row, and later scrolls ask for no page.
        assertEquals("an empty page ends the list", 3, shown.getItemCount());
        scrollToEnd.run();
        assertEquals(Arrays.asList(1, 2), asked);

        // pull to refresh: page 1 again, then paging resumes
        adapter.resetAndAddMoreItems(Collections.singletonList(new HashTagModel(1, "#sti", null, 3)));
        // A refresh leaves one topic and makes the next request page 1 again, as if only one page
        // had arrived.
        assertEquals(1, shown.getItemCount());
        scrollToEnd.run();
        assertEquals(Arrays.asList(1, 2, 1), asked);
    }
}
