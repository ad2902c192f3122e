package pmobile.android.lib.widget.toolbar;

import java.io.Serializable;

/**
 * One entry of the toolbar spinner: the text shown (toString, as PMobileSpinnerAdapter draws it),
 * the value it stands for and its type.
 */
public class SpinnerItem implements Serializable {

    private final String title;
    private final String value;
    private final String type;

    public SpinnerItem(String title, String value, String type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return title;
    }
}
