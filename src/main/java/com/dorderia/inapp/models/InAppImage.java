/*
 * Builds image settings from campaign JSON and carries them across Android Parcels. The JSON
 * constructor requires uri, margin, radius, border color and border width. Scale type and action
 * are optional and become null when absent. The scale type travels through the Parcel as its enum
 * name. writeToParcel writes four strings and then three ints in the same order the Parcel
 * constructor reads them.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppImage implements Parcelable
{
    public final String uri;
    public final String borderColor;
    public final String action;
    public final ScaleType scaleType;
    public final int radius;
    public final int margin;
    public final int borderWidth;

    public InAppImage(JSONObject src) throws JSONException
    {
        // image uri parsing stage
        if (!src.isNull("uri"))
        {
            // isNull is also true for a missing key, so an image without "uri" throws rather than
            // storing null.
            this.uri = src.getString("uri");
        }
        else
        {
            throw new JSONException("'uri' is null for the image view");
        }

        // image scale type parsing stage
        if (src.has("scale_type"))
        {
            // parseScaleType throws on an unknown value, so a present but bad "scale_type" fails
            // the whole image.
            this.scaleType = this.parseScaleType(src.getString("scale_type"));
        }
        else
        {
            this.scaleType = null;
        }

        // image margin parsing stage
        this.margin = src.getInt("margin");

        // image radius parsing stage
        this.radius = src.getInt("radius");

        // image border color and width stage
        this.borderColor = src.getString("border_color");
        // These four numeric and color keys have no fallback. A missing one throws JSONException
        // from its getter.
        this.borderWidth = src.getInt("border_width");

        // image action parsing stage
        if (src.has("action"))
        {
            // When "action" is present, its nested "android" string is required.
            JSONObject actionObj = src.getJSONObject("action");
            this.action = actionObj.getString("android");
        }
        else
        {
            this.action = null;
        }
    }

    /**
     * The match ignores case, so "Width" gives WIDTH. Any other text, including an empty string,
     * throws.
     */
    public final ScaleType parseScaleType(final String type) throws JSONException
    {
        if (type.equalsIgnoreCase("both"))
        {
            return ScaleType.BOTH;
        }
        else if (type.equalsIgnoreCase("height"))
        {
            return ScaleType.HEIGHT;
        }
        else if (type.equalsIgnoreCase("width"))
        {
            return ScaleType.WIDTH;
        }
        else
        {
            throw new JSONException("'scale_type' having invalid values");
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
        dest.writeString(this.uri);
        // A null scale type is written as a null string so the reader can restore null instead of
        // calling valueOf.
        if (this.scaleType != null)
        {
            dest.writeString(this.scaleType.name());
        }
        else
        {
            dest.writeString(null);
        }
        dest.writeString(this.borderColor);
        dest.writeString(this.action);

        dest.writeInt(this.radius);
        dest.writeInt(this.margin);
        dest.writeInt(this.borderWidth);
    }

    public enum ScaleType
    {
        BOTH, WIDTH, HEIGHT
    }

    public static final Parcelable.Creator<InAppImage> CREATOR = new Parcelable.Creator()
    {
        public InAppImage createFromParcel(Parcel in)
        {
            return new InAppImage(in);
        }

        public InAppImage[] newArray(int size)
        {
            return new InAppImage[size];
        }
    };

    public InAppImage(Parcel src)
    {
        this.uri = src.readString();
        String scaleTypeName = src.readString();
        // valueOf needs the exact enum name, which writeToParcel supplies through name().
        this.scaleType = scaleTypeName != null ? ScaleType.valueOf(scaleTypeName) : null;
        this.borderColor = src.readString();
        this.action = src.readString();

        // The ints are read as radius, margin and border width, the order in which they were
        // written.
        this.radius = src.readInt();
        this.margin = src.readInt();
        this.borderWidth = src.readInt();
    }
}
