/*
 * Builds a button description from campaign JSON and carries it across Android Parcels. The JSON
 * constructor takes one of two branches. A button with a non-null "uri" skips the style keys and
 * keeps style 0, a null color and no gradient or border. Any other button must supply style,
 * color, gradient and border. Text settings are always required and the action is optional.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, or every
 * later read gets the wrong value.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.inapp.enums.ButtonStyleMapper;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppButton implements Parcelable
{
    /**
     * Left non-final even though the other fields are final.
     */
    public String color;
    public final String uri;
    public final String text;
    public final int textSize;
    public final String textColor;
    public final String action;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean gradient;
    public final boolean border;
    /**
     * 0 marks a uri (image) button. Styled buttons hold 1 to 3, from parseStyle.
     */
    public final int style;

    /**
     * A missing required key makes the getters throw JSONException, so construction fails as a
     * whole instead of leaving a half-filled button.
     */
    public InAppButton(JSONObject src) throws JSONException
    {
        // button uri parsing stage
        if (src.has("uri") && !src.isNull("uri"))
        {
            // A key that is present but JSON null takes the styled branch, the same as an absent
            // key.
            uri = src.getString("uri");

            this.style = 0;
            this.color = null;
            this.gradient = false;
            this.border = false;
        }
        else
        {
            uri = null;

            // parseStyle throws for anything other than style1 to style3, so a styled button
            // without a valid style fails the whole parse.
            this.style = this.parseStyle(src.getString("style"));

            this.color = src.getString("color");
            this.gradient = src.getBoolean("gradient");
            this.border = src.getBoolean("border");
        }

        // text stage
        text = src.getString("text");
        // These text keys are read in both branches, so even a uri button must supply them.
        textSize = src.getInt("text_size");
        textColor = src.getString("text_color");
        bold = src.getBoolean("bold");
        italic = src.getBoolean("italic");
        underline = src.getBoolean("underline");

        // Action stage
        if (src.has("action"))
        {
            // Once "action" is present, its nested "android" string is required and getString
            // throws without it.
            JSONObject actionObj = src.getJSONObject("action");
            this.action = actionObj.getString("android");
        }
        else
        {
            this.action = null;
        }
    }

    /**
     * The match ignores case, so "STYLE2" gives 2. It never returns 0, which keeps 0 free to mean
     * a uri button.
     */
    public final int parseStyle(final String style) throws JSONException
    {
        if (style.equalsIgnoreCase("style1"))
        {
            return 1;
        }
        else if (style.equalsIgnoreCase("style2"))
        {
            return 2;
        }
        else if (style.equalsIgnoreCase("style3"))
        {
            return 3;
        }
        else
        {
            throw new JSONException("'style' having invalid values");
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.textSize);
        dest.writeString(this.text);
        dest.writeString(this.color);
        dest.writeString(this.uri);
        dest.writeString(this.textColor);
        dest.writeString(this.action);
        // Style 0 is written as null, so the reader restores 0 without passing it through the
        // mapper. Styles 1 to 3 travel by name.
        dest.writeString(this.style != 0 ? ButtonStyleMapper.styleNameOf(this.style) : null);
        // The five flags go out as one array in this order. The Parcel constructor unpacks them by
        // index.
        dest.writeBooleanArray(new boolean[]{this.bold, this.italic, this.underline, this.gradient, this.border});
    }

    public static final Parcelable.Creator<InAppButton> CREATOR = new Parcelable.Creator()
    {
        public InAppButton createFromParcel(Parcel in)
        {
            return new InAppButton(in);
        }

        public InAppButton[] newArray(int size)
        {
            return new InAppButton[size];
        }
    };

    public InAppButton(Parcel src)
    {
        // The array must have five slots, matching the five flags writeToParcel packs, because
        // readBooleanArray rejects an array of a different length.
        boolean[] boolArr = new boolean[]{false, false, false, false, false};

        this.textSize = src.readInt();
        this.text = src.readString();
        this.color = src.readString();
        this.uri = src.readString();
        this.textColor = src.readString();
        this.action = src.readString();

        String str = src.readString();
        // A null name means the button was written with style 0.
        this.style = str != null ? ButtonStyleMapper.styleIdOf(str) : 0;

        src.readBooleanArray(boolArr);

        this.bold = boolArr[0];
        this.italic = boolArr[1];
        this.underline = boolArr[2];
        this.gradient = boolArr[3];
        this.border = boolArr[4];
    }
}
