package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Close button model parsed from campaign JSON and passed as a Parcelable: its drawing style,
 * tint colour, side ("start" or "end") and action, which is "close" (dismiss only) unless the
 * campaign gives one.
 */
public final class InAppCloseButton implements Parcelable
{
    public final Style style;
    public final String color;
    public final String action;
    public final String alignment;

    public enum Style
    {
        STYLE1, STYLE2, STYLE3, STYLE4, STYLE5
    }

    public InAppCloseButton(JSONObject src) throws JSONException
    {
        this.style = this.parseStyle(src.getString("style"));
        this.color = src.getString("color");
        this.alignment = src.isNull("alignment") ? "end" : src.getString("alignment");

        if (src.has("action"))
        {
            JSONObject actionObj = src.getJSONObject("action");
            this.action = actionObj.getString("android");
        }
        else
        {
            this.action = "close";
        }
    }

    /**
     * Case-insensitive. "style1" to "style5" map to the enum constants, and anything else throws.
     */
    public final Style parseStyle(final String style) throws JSONException
    {
        for (Style value : Style.values())
        {
            if (value.name().equalsIgnoreCase(style))
            {
                return value;
            }
        }
        throw new JSONException("'style' having invalid values");
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.style.name());
        dest.writeString(this.color);
        dest.writeString(this.action);
        dest.writeString(this.alignment);
    }

    public static final Parcelable.Creator<InAppCloseButton> CREATOR = new Parcelable.Creator()
    {
        public InAppCloseButton createFromParcel(Parcel in)
        {
            return new InAppCloseButton(in);
        }

        public InAppCloseButton[] newArray(int size)
        {
            return new InAppCloseButton[size];
        }
    };

    public InAppCloseButton(Parcel src)
    {
        this.style = Style.valueOf(src.readString());
        this.color = src.readString();
        this.action = src.readString();
        this.alignment = src.readString();
    }
}
