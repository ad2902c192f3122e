/*
 * Holds SpinnerItem entries in insertion order; getSpinnerItems returns the backing list itself,
 * so changes made through it affect this object.
 */
package pmobile.android.lib.widget.toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpinnerItemList implements Serializable {
    private List<SpinnerItem> spinnerItems;

    public SpinnerItemList() {
        spinnerItems = new ArrayList<>();
    }

    public void addSpinnerItem(SpinnerItem spinnerItem) {
        spinnerItems.add(spinnerItem);
    }

    public List<SpinnerItem> getSpinnerItems() {
        return spinnerItems;
    }
}
