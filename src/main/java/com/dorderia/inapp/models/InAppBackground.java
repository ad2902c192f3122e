package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background model parsed from campaign JSON and passed as a Parcelable. A background has a
 * colour, an image "uri", or both (the image replaces the colour once it is downloaded); the
 * border and radius keys are required.
 */
public final class InAppBackground implements Parcelable
{
    public final String color;
    public final String uri;
    public final String action;
    public final String borderColor;
    public final int radius;
    public final int borderWidth;

    public InAppBackground(JSONObject src) throws JSONException
    {
        // A missing or null key gives "", which the view builder treats as absent.
        this.color = src.isNull("color") ? "" : src.getString("color");
        this.uri = src.isNull("uri") ? "" : src.getString("uri");

        this.borderColor = src.getString("border_color");
        this.borderWidth = src.getInt("border_width");
        this.radius = src.getInt("radius");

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
        // Same order as the reads in the Parcel constructor.
        dest.writeString(this.color);
        dest.writeString(this.uri);
        dest.writeString(this.action);
        dest.writeString(this.borderColor);
        dest.writeInt(this.radius);
        dest.writeInt(this.borderWidth);
    }

    public static final Parcelable.Creator<InAppBackground> CREATOR = new Parcelable.Creator()
    {
        public InAppBackground createFromParcel(Parcel in)
        {
            return new InAppBackground(in);
        }

        public InAppBackground[] newArray(int size)
        {
            return new InAppBackground[size];
        }
    };

    public InAppBackground(Parcel src)
    {
        this.color = src.readString();
        this.uri = src.readString();
        this.action = src.readString();
        this.borderColor = src.readString();
        this.radius = src.readInt();
        this.borderWidth = src.readInt();
    }
}
