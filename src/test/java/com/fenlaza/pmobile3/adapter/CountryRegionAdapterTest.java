/*
 * Robolectric test of CountryRegionAdapter, with data built the way CountryRegionSelectScreen
 * builds it, from letter groups through transformToCountryCodeModel. It checks the full list of
 * headers and rows, the alphabet list, indexOf positions, row text, and that only rows reach the
 * click callback. It then runs three searches, by code, by part of a name and with no match,
 * checking the item count, the letters, NO_POS and what the search-empty callback receives each
 * time.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.BaseCountryRegionAdapterModel;
import com.fenlaza.pmobile3.model.CountryCodeJsonModel;
import com.fenlaza.pmobile3.model.CountryCodeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Dialling-code picker: a header per letter, search by code or by name, the index letter finds its header. */
@RunWith(RobolectricTestRunner.class)
public class CountryRegionAdapterTest {

    @Test
    public void headersPerLetterSearchByCodeOrNameAndIndexLetters() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // as CountryRegionSelectScreen builds its data
        List<BaseCountryRegionAdapterModel> countries = new ArrayList<>();
        // Each group expands to its header followed by its countries, so the S group gives 3 items
        // and the V group 2, for 5 in all.
        countries.addAll(new CountryCodeJsonModel("S", Arrays.asList(
                new CountryCodeModel("Singapore", "+65", "SG"), new CountryCodeModel("Slovakia", "+421", "SK"))).transformToCountryCodeModel());
        CountryCodeModel vietnam = new CountryCodeModel("Vietnam", "+84", "VN");
        countries.addAll(new CountryCodeJsonModel("V", Arrays.asList(vietnam)).transformToCountryCodeModel());
        CountryRegionAdapter adapter = new CountryRegionAdapter();
        List<Object> picked = new ArrayList<>();
        List<Boolean> empty = new ArrayList<>();
        adapter.setOnItemClick(model -> { picked.add(model); return kotlin.Unit.INSTANCE; });
        adapter.setSearchListEmpty(isEmpty -> { empty.add(isEmpty); return kotlin.Unit.INSTANCE; });

        adapter.setData(countries);
        assertEquals(5, adapter.getItemCount());
        assertEquals(Arrays.asList("S", "V"), adapter.getAlphabetList());
        // Position 3 is the V header, after the S header at 0, Singapore at 1 and Slovakia at 2.
        assertEquals(3, adapter.indexOf("V"));
        CountryRegionAdapter.CountryViewHolder header = bind(adapter, list, 0);
        assertEquals("S", header.getItemBinding().tvCountry.getText().toString());
        CountryRegionAdapter.CountryViewHolder row = bind(adapter, list, 4);
        assertEquals("Vietnam  (+84)", row.getItemBinding().tvCountry.getText().toString());
        // The header click adds nothing, and the row click hands over the same vietnam instance
        // that was put in.
        header.itemView.performClick();
        row.itemView.performClick();
        assertEquals("a header is not a pick", Arrays.<Object>asList(vietnam), picked);

        // "+84" matches a single dialling code, leaving that country's header and row, 2 items.
        adapter.search("+84");
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList("V"), adapter.getAlphabetList());
        assertEquals("a letter filtered out scrolls nowhere", CountryRegionAdapter.NO_POS, adapter.indexOf("S"));
        assertEquals("Vietnam  (+84)", bind(adapter, list, 1).getItemBinding().tvCountry.getText().toString());

        // The lowercase "slo" finds Slovakia, so name matching ignores case.
        adapter.search("slo");
        assertEquals(2, adapter.getItemCount());
        assertEquals("Slovakia  (+421)", bind(adapter, list, 1).getItemBinding().tvCountry.getText().toString());

        adapter.search("Atlantis");
        assertEquals(0, adapter.getItemCount());
        // Each of the three searches reports once, and setData reports nothing; only the search
        // with no match reports an empty list.
        assertEquals(Arrays.asList(false, false, true), empty);
    }

    /**
     * The adapter's own onCreateViewHolder and onBindViewHolder are called directly. Headers and
     * rows both come back as CountryViewHolder, as the casts above require.
     */
    private static CountryRegionAdapter.CountryViewHolder bind(CountryRegionAdapter adapter, RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (CountryRegionAdapter.CountryViewHolder) holder;
    }
}
