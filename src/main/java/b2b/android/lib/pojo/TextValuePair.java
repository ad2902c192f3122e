/*
 * Mutable holder for a text and value pair plus two more strings and four boolean flags, each with
 * a plain getter and setter that neither checks nor converts its input. Unset strings stay null
 * and unset flags stay false, so readers must treat null as absent.
 */
package b2b.android.lib.pojo;

public class TextValuePair
{
    private String text;
    private String value;
    /**
     * Primitive boolean, so it reads false until set; there is no way to tell an unset flag from
     * one set to false.
     */
    private boolean switch_isChecked;
    private String item_txt ;
    private String list_header;
    private boolean list_divider;
    private boolean switch_item;
    private boolean no_item;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isSwitch_isChecked()
    {
        return switch_isChecked;
    }

    public void setSwitch_isChecked(boolean switch_isChecked)
    {
        this.switch_isChecked = switch_isChecked;
    }

    public String getItem_txt()
    {
        return item_txt;
    }

    public void setItem_txt(String item_txt)
    {
        this.item_txt = item_txt;
    }

    public String getList_header()
    {
        return list_header;
    }

    public void setList_header(String list_header)
    {
        this.list_header = list_header;
    }

    public boolean isList_divider()
    {
        return list_divider;
    }

    public void setList_divider(boolean list_divider)
    {
        this.list_divider = list_divider;
    }

    public boolean isSwitch_item()
    {
        return switch_item;
    }

    public void setSwitch_item(boolean switch_item)
    {
        this.switch_item = switch_item;
    }

    public boolean isNo_item()
    {
        return no_item;
    }

    public void setNo_item(boolean no_item)
    {
        this.no_item = no_item;
    }

    /**
     * Only text and value appear in the result; the other six fields are left out, and a null
     * field prints as the word null.
     */
    @Override
    public String toString()
    {
        return "TextValuePair{" +
                "text='" + text + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
