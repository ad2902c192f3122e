/*
 * Holds a code and a description string side by side that nothing links or validates, and toString
 * prints both.
 */
package b2b.android.lib.pojo.news;

/**
 * One news category: its code and display name.
 */
public class NewsCategory {

    /**
     * Nothing here makes codes unique across a list of categories.
     */
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "NewsCategory{" + "code=" + code + ", " + "description=" + description + "}";
    }
}
