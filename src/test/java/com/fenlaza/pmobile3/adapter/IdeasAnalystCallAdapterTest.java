/*
 * Checks that one view holder, bound first to a rated row and then reused for an unrated row,
 * gives the rating badge the neutral colour instead of keeping the colour from the earlier bind.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.Company;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Analyst calls of the Ideas tab: the rating badge's colour follows each row's rating. */
@RunWith(RobolectricTestRunner.class)
public class IdeasAnalystCallAdapterTest {

    @Test
    public void unratedRowInARecycledHolderHasTheNeutralBadge() {
        // The activity gives the row layout a themed context, and the app theme is set before any
        // row is inflated.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        Gson gson = new Gson();
        IdeasAnalystCallAdapter adapter = new IdeasAnalystCallAdapter();
        // The second company's JSON has no PSRRating key, so that row is the unrated one.
        adapter.setData(Arrays.asList(gson.fromJson("{\"CompanyName\":\"DBS\",\"PSRRating\":\"BUY\"}", Company.class),
                gson.fromJson("{\"CompanyName\":\"UOB\"}", Company.class)));
        IdeasAnalystCallAdapter.IdeasAnalystCallViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        // The same holder is bound to row 0 and then to row 1, as a RecyclerView does when it
        // recycles a holder, so any badge state left from the rated bind would show up here.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // The badge background is cast to GradientDrawable, and its fill colour is read as the
        // default colour of its ColorStateList.
        GradientDrawable badge = (GradientDrawable) holder.getItemTechnicalAnalysisBinding().containerAnalystCall.tvBuySellStatus.getBackground();
        assertEquals(0xFF9E9E9E, badge.getColor().getDefaultColor());
    }
}
