package com.fenlaza.pmobile3.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlaza.pmobile3.R;

import org.junit.Test;

/** A product code from the API names its product, badge colour and trade tab. */
public class ProductFlagTest {

    @Test
    public void productCodesMapToTheirProduct() {
        assertEquals(ProductFlag.FUNDS, ProductFlag.Companion.getProductKey("UT"));
        assertEquals(ProductFlag.STOCK, ProductFlag.Companion.getProductKey("XYZ"));
        // By product code or by badge code; stocks' colour otherwise.
        assertEquals(R.color.green09581A, ProductFlag.Companion.getColorOf("DMA"));
        assertEquals(R.color.blue01417B, ProductFlag.Companion.getColorOf(null));
        // The trade tab of a notification's product key, any case; none for an unknown key.
        assertEquals("REG_FX", ProductFlag.Companion.getTradeWithProductKey("fx"));
        assertEquals("RSP_SBP_UNIT_TRUST", ProductFlag.Companion.getTradeWithProductKey("RSP"));
        assertNull(ProductFlag.Companion.getTradeWithProductKey("XYZ"));
    }
}
