/*
 * Holds one settings row: a text/value pair that Gson binds from the JSON keys text and value,
 * plus a header string, an item string and four booleans with no Gson annotation. All state is
 * private and reached through getter and setter pairs whose names keep the fields' underscores.
 */
package requests.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingAppPreferenceListIterms {

    private  String list_header;
    /**
     * SerializedName makes Gson read this from the key text, so a JSON key named child_item would
     * not fill it.
     */
    @Expose
    @SerializedName("text")
    private String child_item;
    private  boolean list_divider;
    /**
     * Bound from the key value; a JSON number here is kept as its text, so 5 becomes "5".
     */
    @Expose
    @SerializedName("value")
    private  String  child_value;
    private  String item_txt;
    private  boolean switch_item;
    private boolean no_item;
    /**
     * The booleans start false, so a row whose source sets none of them has every flag off until a
     * setter runs.
     */
    private boolean switch_isChecked;

    public boolean isSwitch_isChecked() {
        return switch_isChecked;
    }

    public void setSwitch_isChecked(boolean switch_isChecked) {
        this.switch_isChecked = switch_isChecked;
    }

    public String getChild_value() {
        return child_value;
    }

    public void setChild_value(String child_value) {
        this.child_value = child_value;
    }

    public String getChild_item() {
        return child_item;
    }

    public void setChild_item(String child_item) {
        this.child_item = child_item;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }

    public String getList_header() {
        return list_header;
    }

    public void setList_header(String list_header) {
        this.list_header = list_header;
    }

    public boolean isList_divider() {
        return list_divider;
    }

    public void setList_divider(boolean list_divider) {
        this.list_divider = list_divider;
    }

    public boolean isSwitch_item() {
        return switch_item;
    }

    public void setSwitch_item(boolean switch_item) {
        this.switch_item = switch_item;
    }

    public boolean isNo_item() {
        return no_item;
    }

    public void setNo_item(boolean no_item) {
        this.no_item = no_item;
    }
}
