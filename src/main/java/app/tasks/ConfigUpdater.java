/*
 * Fetches the remote configuration when a sync is due, applies it to the client and then caches
 * in-app assets. The client's updating flag is raised on entry and lowered on every exit path,
 * including the early returns and failures. The sync time is saved before the request, so a failed
 * fetch still counts as a sync.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import org.json.JSONObject;

import util.MunchkinApi;
import util.DensityUtils;

/**
 * A runnable that checks for updated configuration parameters from service.
 */
public final class ConfigUpdater implements Runnable {
    public final Dorderia client;

    public ConfigUpdater(Dorderia client) {
        super();
        this.client = client;
    }

    @Override
    public void run() {
        Dorderia.setUpdatingConfig(this.client, true);
        if (!this.client.isConfigSyncDue()) {
            Dorderia.setUpdatingConfig(this.client, false);
            return;
        }
        if (!Dorderia.isSDKInitalized()) {
            Dorderia.setUpdatingConfig(this.client, false);
            return;
        }
        // Remember when the configuration was last synced
        synchronized (this.client) {
            final Context context = this.client.appContext;
            if (context != null) {
                // Stores a System.nanoTime reading as the last-sync mark.
                DensityUtils.putLongPreference(context, "mkto.lastSync", System.nanoTime());
            }
        }
        try {
            // The config path is built from the stored secret key preference.
            final JSONObject config = MunchkinApi.getJson(this.client.getConfigPath(DensityUtils.getStringPreference(this.client.appContext, "mkto.secretkey")), this.client.appContext);
            this.client.applyConfig(this.client.appContext, config);
            this.client.cacheInAppAssets(this.client.appContext);
        } catch (final MktoException e) {
            Log.e("MKTO", "Failed to update configuration " + e.getMessage());
        } finally {
            Dorderia.setUpdatingConfig(this.client, false);
        }
    }
}
