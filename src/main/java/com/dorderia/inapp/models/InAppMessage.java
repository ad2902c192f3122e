/*
 * Turns a campaign JSON object into an in-app message model, keeps its row in the mkto_inapp table
 * in step through EventStore, and manages its cached image files. The JSON constructor reads cid
 * and status first and applies that status to stored data at once. Only an "active" campaign (code
 * 2) goes on to read version, display settings, UTC start and end times as epoch-millisecond
 * strings, and a layout whose numbered type picks which components are parsed. The Parcelable path
 * writes and reads fields in one fixed order, carrying frequency and layout as names mapped
 * through FrequencyMapper and LayoutType, and leaves context and json null. onDismissed,
 * recordDisplay and saveToDatabase do nothing without a context.
 */
package com.dorderia.inapp.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.inapp.enums.FrequencyMapper;

import app.storage.EventStore;

import dorderia.inapp.LayoutType;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import util.ImageCache;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage implements Parcelable
{
    /**
     * Set only for active campaigns; the constructor returns before reading it otherwise.
     */
    public int version;
    public String campaignId;
    public String displayTrigger;
    /**
     * Code 1 to 5 from parseDisplayFrequency; 0 means never parsed, which makes saveToDatabase
     * skip the message.
     */
    public int displayFrequency;
    /**
     * Decimal string of epoch milliseconds, not the ISO text from the JSON; isNotExpired parses it
     * back with Long.parseLong.
     */
    public String endTime;
    public String startTime;
    /**
     * Code 1 to 6 from parseLayoutType; it selects which component fields parseLayout fills.
     */
    public int layoutType;
    /**
     * 2 active, 1 paused, 3 stopped, as mapped by parseStatus; it is not written to a Parcel.
     */
    public int status;
    public String json; // raw campaign JSON, stored in the database and used to cache assets
    /**
     * Null for Parcel-built messages and for a constructor call that returned early.
     */
    public Context context; // used for database and image cache access

    /**
     * Each component is null when its key is absent, JSON null, or not used by the layout type.
     */
    public InAppBackground background;
    public InAppImage image;
    public InAppCloseButton closeButton;
    public InAppButton primaryButton;
    public InAppButton secondaryButton;
    public InAppText primaryText;
    public InAppText secondaryText;

    /**
     * Throws JSONException for missing required keys or unknown status, frequency or layout
     * values, and ParseException for badly formatted times.
     */
    public InAppMessage(JSONObject msg, Context context) throws ParseException, JSONException
    {
        // An early return leaves every field at its default, so displayFrequency stays 0 and
        // saveToDatabase writes nothing.
        if (msg == null || msg.length() == 0 || context == null)
        {
            return;
        }

        this.context = context;

        this.json = msg.toString();
        this.campaignId = msg.getString("cid");

        // status parsing stage
        this.status = this.parseStatus(msg.getString("status"));
        // Runs before the active check so a paused campaign gets mkto_is_paused set to 1 and a
        // stopped one has its row and cached files removed; for active (2) updateStatus does
        // nothing.
        this.updateStatus(this.status);
        // Paused and stopped messages stop here with display settings, times and layout unset.
        if (this.status != 2)
        {
            return;
        }

        this.version = msg.getInt("version");

        // display settings parsing stage
        this.displayTrigger = msg.getString("display_trigger");
        this.displayFrequency = this.parseDisplayFrequency(msg.getString("display_frequency"));

        // dates are parsed as UTC
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The Z is a quoted literal in the pattern, not a zone field, so without this the text
        // would be read in the device's time zone.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Campaign start time in milliseconds since the epoch
        this.startTime = String.valueOf(formatter.parse(msg.getString("start_time")).getTime());

        // Campaign end time in milliseconds since the epoch
        this.endTime = String.valueOf(formatter.parse(msg.getString("end_time")).getTime());

        JSONObject layout = msg.getJSONObject("layout");
        // parseLayoutType throws for unknown types, so parseLayout is only ever reached with 1 to
        // 6.
        this.layoutType = this.parseLayoutType(layout.getString("type"));
        this.parseLayout(this.layoutType, layout);
    }

    /**
     * Case-insensitive: "ACTIVE" and "active" both give 2. Any other text throws instead of
     * yielding a default.
     */
    public final int parseStatus(final String status) throws JSONException
    {
        if (status.equalsIgnoreCase("active"))
        {
            return 2;
        }
        else if (status.equalsIgnoreCase("pause"))
        {
            return 1;
        }
        else if (status.equalsIgnoreCase("stop"))
        {
            return 3;
        }
        else
        {
            throw new JSONException("'status' having invalid values");
        }
    }

    /**
     * Case-insensitive: "Layout3" gives 3. Only layout1 to layout6 are accepted.
     */
    public final int parseLayoutType(final String type) throws JSONException
    {
        if (type.equalsIgnoreCase("layout1"))
        {
            return 1;
        }
        else if (type.equalsIgnoreCase("layout2"))
        {
            return 2;
        }
        else if (type.equalsIgnoreCase("layout3"))
        {
            return 3;
        }
        else if (type.equalsIgnoreCase("layout4"))
        {
            return 4;
        }
        else if (type.equalsIgnoreCase("layout5"))
        {
            return 5;
        }
        else if (type.equalsIgnoreCase("layout6"))
        {
            return 6;
        }
        else
        {
            throw new JSONException("'layout type' having invalid values");
        }
    }

    /**
     * Unlike the status and layout parsers this match is case-sensitive, so "Once" throws while
     * "once" gives 1.
     */
    public final int parseDisplayFrequency(final String frequency) throws JSONException
    {
        if (frequency.equals("once"))
        {
            return 1;
        }
        else if (frequency.equals("everytime"))
        {
            return 2;
        }
        else if (frequency.equals("once_per_session"))
        {
            return 3;
        }
        else if (frequency.equals("everytime_until_cta"))
        {
            return 4;
        }
        else if (frequency.equals("once_per_session_until_cta"))
        {
            return 5;
        }
        else
        {
            throw new JSONException("'displayFrequency' having invalid values");
        }
    }

    /**
     * Each layout reads a different set: 1 and 5 take everything except the secondary button, 2
     * has no texts, 3 has no image, 4 only background, image and close button, and 6 reads all
     * seven. Components a layout does not read stay null even if present in the JSON.
     */
    public final void parseLayout(final int type, JSONObject src) throws JSONException
    {
        switch (type)
        {
            case 1:
            {
                this.background = this.parseBackground(src);
                this.closeButton = this.parseCloseButton(src);
                this.image = this.parseImage(src);
                this.primaryButton = this.parsePrimaryButton(src);

                this.primaryText = this.parsePrimaryText(src);
                this.secondaryText = this.parseSecondaryText(src);
                break;
            }
            case 2:
            {
                this.background = this.parseBackground(src);
                this.image = this.parseImage(src);
                this.closeButton = this.parseCloseButton(src);
                this.primaryButton = this.parsePrimaryButton(src);
                break;
            }
            case 3:
            {
                this.background = this.parseBackground(src);
                this.closeButton = this.parseCloseButton(src);
                this.primaryButton = this.parsePrimaryButton(src);
                // Read inline rather than through a helper; a missing or JSON-null key leaves the
                // field null.
                this.secondaryButton = !src.isNull("secondary_button") ? new InAppButton(src.optJSONObject("secondary_button")) : null;

                this.primaryText = this.parsePrimaryText(src);
                this.secondaryText = this.parseSecondaryText(src);
                break;
            }
            case 4:
            {
                this.background = this.parseBackground(src);
                this.image = this.parseImage(src);
                this.closeButton = this.parseCloseButton(src);
                break;
            }
            case 5:
            {
                this.background = this.parseBackground(src);
                this.image = this.parseImage(src);
                this.closeButton = this.parseCloseButton(src);
                this.primaryButton = this.parsePrimaryButton(src);

                this.primaryText = this.parsePrimaryText(src);
                this.secondaryText = this.parseSecondaryText(src);
                break;
            }
            case 6:
            {
                this.background = this.parseBackground(src);
                this.image = this.parseImage(src);
                this.closeButton = this.parseCloseButton(src);

                this.primaryButton = this.parsePrimaryButton(src);
                this.secondaryButton = !src.isNull("secondary_button") ? new InAppButton(src.optJSONObject("secondary_button")) : null;

                this.primaryText = this.parsePrimaryText(src);
                this.secondaryText = this.parseSecondaryText(src);
                break;
            }
        }
    }

    public final InAppBackground parseBackground(JSONObject src) throws JSONException
    {
        // Uses getJSONObject, so a present value that is not an object throws, while the image,
        // button and text helpers use optJSONObject and pass null to the component constructor
        // instead.
        if (!src.isNull("background"))
        {
            JSONObject backgroundJsonObj = src.getJSONObject("background");
            return new InAppBackground(backgroundJsonObj);
        }
        return null;
    }

    public final InAppImage parseImage(JSONObject src) throws JSONException
    {
        if (!src.isNull("image"))
        {
            JSONObject imageJsonObj = src.optJSONObject("image");
            return new InAppImage(imageJsonObj);
        }
        return null;
    }

    public final InAppButton parsePrimaryButton(JSONObject src) throws JSONException
    {
        if (!src.isNull("primary_button"))
        {
            JSONObject primaryButtonJsonObj = src.optJSONObject("primary_button");
            return new InAppButton(primaryButtonJsonObj);
        }
        return null;
    }

    public final InAppCloseButton parseCloseButton(JSONObject src) throws JSONException
    {
        if (!src.isNull("close_button"))
        {
            JSONObject closeButtonJsonObj = src.getJSONObject("close_button");
            return new InAppCloseButton(closeButtonJsonObj);
        }
        return null;
    }

    public final InAppText parsePrimaryText(JSONObject src) throws JSONException
    {
        if (!src.isNull("primary_text"))
        {
            JSONObject primaryTextJsonObj = src.optJSONObject("primary_text");
            return new InAppText(primaryTextJsonObj);
        }
        return null;
    }

    public final InAppText parseSecondaryText(JSONObject src) throws JSONException
    {
        if (!src.isNull("secondary_text"))
        {
            JSONObject secondaryTextJsonObj = src.optJSONObject("secondary_text");
            return new InAppText(secondaryTextJsonObj);
        }
        return null;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The write order here must match the read order in createFromParcel field for field;
        // changing one side alone shifts every later value.
        dest.writeInt(this.version);
        dest.writeString(this.campaignId);
        dest.writeString(this.displayTrigger);
        // Written as a name and mapped back to a code on read, so codes never travel in the Parcel
        // directly.
        dest.writeString(FrequencyMapper.frequencyNameOf(this.displayFrequency));
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeString(LayoutType.layoutTypeName(this.layoutType));

        dest.writeParcelable(this.background, 1);
        dest.writeParcelable(this.image, 1);
        dest.writeParcelable(this.closeButton, 1);
        dest.writeParcelable(this.primaryButton, 1);
        dest.writeParcelable(this.secondaryButton, 1);
        dest.writeParcelable(this.primaryText, 1);
        dest.writeParcelable(this.secondaryText, 1);
    }

    public static final Parcelable.Creator<InAppMessage> CREATOR = new Parcelable.Creator()
    {
        public InAppMessage createFromParcel(Parcel in)
        {
            // Built with the empty constructor, so context and json stay null and the database and
            // cache methods do nothing or cannot be used on the copy.
            InAppMessage message = new InAppMessage();
            message.version = in.readInt();
            message.campaignId = in.readString();
            message.displayTrigger = in.readString();
            message.displayFrequency = FrequencyMapper.frequencyIdOf(in.readString());
            message.endTime = in.readString();
            message.startTime = in.readString();
            message.layoutType = LayoutType.parseLayoutType(in.readString());

            // Each nested Parcelable is read with its own class's loader; a component written as
            // null reads back as null.
            message.background = in.readParcelable(InAppBackground.class.getClassLoader());
            message.image = in.readParcelable(InAppImage.class.getClassLoader());
            message.closeButton = in.readParcelable(InAppCloseButton.class.getClassLoader());
            message.primaryButton = in.readParcelable(InAppButton.class.getClassLoader());
            message.secondaryButton = in.readParcelable(InAppButton.class.getClassLoader());
            message.primaryText = in.readParcelable(InAppText.class.getClassLoader());
            message.secondaryText = in.readParcelable(InAppText.class.getClassLoader());

            return message;
        }

        public InAppMessage[] newArray(int size)
        {
            return new InAppMessage[size];
        }
    };

    /*
    *   This default constructor is used only in Parcelable pattern
    * */
    public InAppMessage()
    {

    }

    /**
     * Only frequencies 4 and 5 ("everytime_until_cta" and "once_per_session_until_cta") act on
     * dismissal: the campaign is disabled and the in-app list refreshed. Other frequencies are
     * left unchanged.
     */
    public final void onDismissed()
    {
        if (this.context == null)
        {
            return;
        }

        switch (this.displayFrequency)
        {
            case 5:
            case 4:
            {
                EventStore.getInstance(this.context).disableCampaign(this.campaignId);
                Dorderia.updateInAppList(this.context);
                break;
            }
            default:
            {
                break;
            }
        }
    }

    /**
     * Returns true only while the current time is strictly before endTime; a null or empty endTime
     * counts as expired. For example endTime "1000" is one second after the epoch, so this returns
     * false.
     */
    public final boolean isNotExpired()
    {
        if (this.endTime == null) return false;

        if (TextUtils.isEmpty(this.endTime))
        {
            return false;
        }
        else
        {
            // endTime already holds milliseconds since the epoch
            Date endDate = new Date(Long.parseLong(this.endTime));
            return new Date().before(endDate);
        }
    }

    /**
     * Synchronized on the message and then on the shared EventStore, so saves of one message do
     * not interleave and database open and close calls from other holders of the store lock do not
     * overlap this one.
     */
    public final synchronized void saveToDatabase()
    {
        if (this.context == null) return;

        // Every field the row needs must be set, which holds only for active messages parsed by
        // the JSON constructor.
        if (this.displayFrequency != 0 &&
                this.json != null &&
                this.campaignId != null &&
                this.displayTrigger != null &&
                this.startTime != null &&
                this.endTime != null)
        {
            EventStore eventStore = EventStore.getInstance(this.context);
            String frequencyName = FrequencyMapper.frequencyNameOf(this.displayFrequency);
            synchronized (eventStore)
            {
                // sqlEscapeString adds the surrounding quotes, which is why the %s slots have none
                // while the integer slots are quoted by hand. New rows start enabled (1) and not
                // paused (0), and the frequency is stored by name, for example "once" rather than
                // 1.
                String sql = String.format("INSERT OR REPLACE INTO mkto_inapp (inapp_msg, campaignId, mkto_inapp_start_at, mkto_inapp_trigger_event, mkto_is_enable, mkto_inapp_endtime, mkto_is_paused, mkto_inapp_frequency) VALUES (%s,%s,%s,%s,'%d',%s,'%d',%s);",
                        DatabaseUtils.sqlEscapeString(this.json),
                        DatabaseUtils.sqlEscapeString(String.valueOf(this.campaignId)),
                        DatabaseUtils.sqlEscapeString(this.startTime),
                        DatabaseUtils.sqlEscapeString(this.displayTrigger),
                        Integer.valueOf(1),
                        DatabaseUtils.sqlEscapeString(this.endTime),
                        Integer.valueOf(0),
                        DatabaseUtils.sqlEscapeString(String.valueOf(frequencyName)));
                // The database is opened and closed around the single statement while the store
                // lock is held.
                eventStore.openDatabase();
                eventStore.database.execSQL(sql);
                eventStore.closeDatabase();
            }
        }
    }

    /**
     * Frequencies 3 and 5 ("once_per_session" and "once_per_session_until_cta") clear
     * mkto_is_enable directly, frequency 1 ("once") goes through disableCampaign, and 2 and 4
     * change no row. The in-app list is refreshed in every case once a context is present.
     */
    public final void recordDisplay()
    {
        if (this.context == null) return;

        EventStore eventStore = EventStore.getInstance(this.context);

        switch (this.displayFrequency)
        {
            case 5:
            case 3:
            {
                String ownCampaignId = this.campaignId;
                synchronized (eventStore)
                {
                    eventStore.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("mkto_is_enable", Integer.valueOf(0));
                    // The campaignId column is matched by bound argument, so the id needs no
                    // escaping here.
                    eventStore.database.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(ownCampaignId)});
                    eventStore.closeDatabase();
                }
                break;
            }
        }

        if (this.displayFrequency == 1)
        {
            eventStore.disableCampaign(this.campaignId);
        }

        Dorderia.updateInAppList(this.context);
    }

    /**
     * Looks up the file keyed by the passed campaignId together with this message's own
     * campaignId. String.valueOf turns a null field into the text "null", so only an empty or null
     * argument makes the check false without touching the file system.
     */
    public final boolean hasCachedFile(String campaignId)
    {
        ImageCache imageCache = ImageCache.getInstance(this.context.getPackageName());
        String ownCampaignId = this.campaignId;
        boolean exists;
        synchronized (imageCache)
        {
            if (!TextUtils.isEmpty(campaignId) && !TextUtils.isEmpty(String.valueOf(ownCampaignId)))
            {
                exists = imageCache.getFile(campaignId, String.valueOf(ownCampaignId)).exists();
            }
            else
            {
                exists = false;
            }
        }
        return exists;
    }

    /**
     * Works from the raw json rather than the parsed components, so assets are found even for keys
     * the layout type does not read. Only background, image and both buttons are scanned; close
     * button and texts are not. A json without a layout object throws JSONException.
     */
    public final void cacheAssets() throws Exception, MktoException
    {
        JSONObject jsonObject = new JSONObject(this.json);
        JSONObject layout = jsonObject.getJSONObject("layout");

        if (!layout.isNull("background"))
        {
            this.cacheAsset(layout.getJSONObject("background"));
        }

        if (!layout.isNull("image"))
        {
            this.cacheAsset(layout.getJSONObject("image"));
        }

        if (!layout.isNull("primary_button"))
        {
            this.cacheAsset(layout.getJSONObject("primary_button"));
        }

        if (!layout.isNull("secondary_button"))
        {
            this.cacheAsset(layout.getJSONObject("secondary_button"));
        }
    }

    /**
     * Downloads only when the asset has a non-null "uri"; the file is stored under this message's
     * campaignId, which hasCachedFile later uses to find it.
     */
    public final void cacheAsset(JSONObject asset) throws Exception, MktoException
    {
        if (asset == null)
        {
            return;
        }

        String uri = null;

        if (!asset.isNull("uri"))
        {
            uri = asset.getString("uri");
        }

        if (uri != null)
        {
            ImageCache imageCache = ImageCache.getInstance(this.context.getPackageName());
            imageCache.downloadImage(uri, this.campaignId);
        }
    }

    /**
     * Codes 1 and 3 touch storage; 2 and any other value do nothing. Each branch checks context
     * itself because the constructor calls this right after setting it.
     */
    public final void updateStatus(int status)
    {
        switch (status)
        {
            case 1:
            {
                if (this.context == null) break;

                EventStore eventStore = EventStore.getInstance(this.context);
                String ownCampaignId = this.campaignId;
                synchronized (eventStore)
                {
                    eventStore.openDatabase();
                    ContentValues values = new ContentValues();
                    // Only the paused flag changes; the row and its cached files are kept.
                    values.put("mkto_is_paused", Integer.valueOf(1));
                    eventStore.database.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(ownCampaignId)});
                    eventStore.closeDatabase();
                }
                break;
            }
            case 3:
            {
                if (this.context == null) break;

                // delete the campaign data from database
                EventStore eventStore = EventStore.getInstance(this.context);
                String ownCampaignId = this.campaignId;
                synchronized (eventStore)
                {
                    eventStore.openDatabase();
                    // Removes the campaign row before the cached files, under the same store lock
                    // used by the other database writes.
                    eventStore.database.delete("mkto_inapp", "campaignId=?", new String[]{String.valueOf(ownCampaignId)});
                    eventStore.closeDatabase();
                }

                // delete the cached file on file system
                ImageCache imageCache = ImageCache.getInstance(this.context.getPackageName());
                String cachedCampaignId = this.campaignId;
                String directoryPath;
                synchronized (imageCache)
                {
                    // The cache directory path is built from ImageCache.imageDirFormat and the
                    // cache folder while holding the cache lock.
                    directoryPath = String.format(ImageCache.imageDirFormat, imageCache.folder);
                }
                File directory = new File(directoryPath);
                // Nothing is listed when the cache directory has not been created yet.
                if (directory.exists() && directory.isDirectory())
                {
                    for (File cachedFile : directory.listFiles())
                    {
                        // Files are matched by name starting with the campaign id, the same id
                        // cacheAsset passes when downloading.
                        if (cachedFile.getName().startsWith(String.valueOf(cachedCampaignId)))
                        {
                            // delete removes the file right away.
                            cachedFile.delete();
                        }
                    }
                }
                break;
            }
        }
    }
}
