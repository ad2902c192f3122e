/*
 * Reads the bundled country-code asset through FileUtilsKt under Robolectric, so the real asset is
 * parsed. It then checks that the default country models match rows taken from that asset.
 */
package com.fenlaza.pmobile3.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenlaza.pmobile3.model.CountryCodeJsonModel;
import com.fenlaza.pmobile3.model.CountryCodeModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country/dialling-code picker's data: the bundled asset, read by the app's own reader. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeAssetTest {

    @Test
    public void countryCodeAssetListsCountriesBySection() {
        Context context = RuntimeEnvironment.getApplication();
        List<CountryCodeJsonModel> sections = FileUtilsKt.getCountryCodeList(context);
        // More than twenty sections is a loose check that the asset parsed into many letter
        // groups.
        assertTrue(sections.size() > 20);

        CountryCodeJsonModel s = null;
        for (CountryCodeJsonModel section : sections) {
            // The last section labelled S wins; if none matches, s stays null and the call below
            // throws.
            if (section.getSection().equals("S")) s = section;
        }
        // The screens' defaults (Singapore, United States) are rows of the list, each under its letter.
        List<CountryCodeModel> rows = s.transformToCountryCodeModel();
        CountryCodeModel sg = CommonUtils.INSTANCE.getDefaultCountryModel();
        assertTrue(rows.contains(sg));
        // The list's own row is read back, so the code and section checked are the asset's values,
        // not the default object's.
        CountryCodeModel sgRow = rows.get(rows.indexOf(sg));
        assertEquals("+65", sgRow.getCountryCode());
        assertEquals("S", sgRow.getSection());
        // The list flattened over all sections also contains the first-country model.
        assertTrue(CommonUtils.INSTANCE.getCountryCodeTransformList(context).contains(CommonUtils.INSTANCE.getFirstCountryModel()));
    }
}
