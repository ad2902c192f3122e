/*
 * Gson model of one selectable news-setting option: a title, a checked flag and a value, each read
 * from its lowercase JSON key.
 */
package requests.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsBaseDataAdapter {

    @SerializedName("title")
    @Expose
    String Title;

    /**
     * This boxed Boolean stays null when the key is absent, so unboxing getChecked() in a
     * condition would throw.
     */
    @SerializedName("checked")
    @Expose
    Boolean Checked;

    @SerializedName("value")
    @Expose
    String Value;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Boolean getChecked() {
        return Checked;
    }

    public void setChecked(Boolean checked) {
        Checked = checked;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
