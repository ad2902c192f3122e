/*
 * Builds styled text settings from campaign JSON and carries them across Android Parcels. Text,
 * size, color, alignment and the three style flags are required, and the action is optional.
 * writeToParcel and the Parcel constructor share one field order, with the flags packed into a
 * three-element boolean array.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppText implements Parcelable
{
    public final String text;
    /**
     * Left non-final even though the other fields are final.
     */
    public int size;
    public final String color;
    public final String alignment;
    public final String action;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;

    /**
     * Any missing required key throws JSONException. When "action" is present, it must contain an
     * "android" string or construction fails.
     */
    public InAppText(JSONObject src) throws JSONException
    {
        this.text = src.getString("text");
        this.size = src.getInt("size");
        this.color = src.getString("color");
        this.alignment = src.getString("alignment");
        this.bold = src.getBoolean("bold");
        this.italic = src.getBoolean("italic");
        this.underline = src.getBoolean("underline");

        if (src.has("action"))
        {
            JSONObject actionObj = src.getJSONObject("action");
            this.action = actionObj.getString("android");
        }
        else
        {
            this.action = null;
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
        // The size goes first, followed by the strings and then the flags. The Parcel constructor
        // reads them in this same order.
        dest.writeInt(this.size);
        dest.writeString(this.text);
        dest.writeString(this.action);
        dest.writeString(this.color);
        dest.writeString(this.alignment);
        // The order is bold, italic, underline, and the reader unpacks them by these indexes.
        dest.writeBooleanArray(new boolean[]{this.bold, this.italic, this.underline});
    }

    public static final Parcelable.Creator<InAppText> CREATOR = new Parcelable.Creator()
    {
        public InAppText createFromParcel(Parcel in)
        {
            return new InAppText(in);
        }

        public InAppText[] newArray(int size)
        {
            return new InAppText[size];
        }
    };

    public InAppText(Parcel src)
    {
        // The array length must match the three flags written, because readBooleanArray rejects an
        // array of a different size.
        boolean[] boolArr = new boolean[]{false, false, false};

        this.size = src.readInt();
        this.text = src.readString();
        this.action = src.readString();
        this.color = src.readString();
        this.alignment = src.readString();

        src.readBooleanArray(boolArr);

        this.bold = boolArr[0];
        this.italic = boolArr[1];
        this.underline = boolArr[2];
    }
}
