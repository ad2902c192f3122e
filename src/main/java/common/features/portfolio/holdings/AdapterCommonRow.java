/*
 * Adds a tradable flag to the horizontal cell data; it starts false until setTradable is called.
 */
package common.features.portfolio.holdings;

import common.features.portfolio.common.MSFHorizontalCellData;

public class AdapterCommonRow extends MSFHorizontalCellData {

    private boolean isTradable;

    public boolean isTradable() {
        return isTradable;
    }

    public void setTradable(boolean tradable) {
        isTradable = tradable;
    }
}
