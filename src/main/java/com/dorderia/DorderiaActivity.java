package com.dorderia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import app.storage.DorderiaCore;
import app.storage.PushOpenTask;
import app.storage.ThreadRouter;
import app.tasks.DeviceNameDialogListener;

import com.dorderia.errors.MktoException;

import util.DensityUtils;
import util.MunchkinApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by a tap on one of the SDK's push notifications: reports the push as opened and goes on
 * to its action URL ("mkto.primary"), or to the app when it has none. Opened with a link (intent
 * data) instead, it registers this device as a test device under a name the user enters.
 */
public class DorderiaActivity extends Activity {
    /**
     * Device name dialog.
     */
    public AlertDialog deviceNameDialog;

    /**
     * Device name field of the dialog.
     */
    public EditText deviceNameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getData() != null) {
            showDeviceNameDialog();
            return;
        }

        long campaignId = intent.getLongExtra("mkto.campaignId", 0L);
        ThreadRouter.runOnReporterThread(new PushOpenTask(DorderiaCore.getInstance(getApplicationContext()), campaignId));

        String action = intent.getStringExtra("mkto.primary");
        Intent next;
        if (!TextUtils.isEmpty(action)) {
            next = new Intent(Intent.ACTION_VIEW, Uri.parse(action.contains("://") ? action : "http://" + action));
        } else {
            next = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        if (next != null) {
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(next);
            } catch (ActivityNotFoundException e) {
                Log.e("MKTO", "Tapped, But no suitable Activity found");
            }
        }
        finish();
    }

    /**
     * The positive button is wired by DeviceNameDialogListener, so an empty name keeps the
     * dialog open.
     */
    private void showDeviceNameDialog() {
        String deviceName = String.valueOf(DensityUtils.getDeviceName());
        this.deviceNameField = new EditText(this);
        this.deviceNameField.setSingleLine(true);
        this.deviceNameField.setText(deviceName);
        this.deviceNameDialog = new AlertDialog.Builder(this)
                .setTitle("Add test device")
                .setMessage("Name of this device")
                .setView(this.deviceNameField)
                .setPositiveButton("Add", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .create();
        this.deviceNameDialog.setOnShowListener(new DeviceNameDialogListener(this, deviceName));
        this.deviceNameDialog.show();
    }

    /**
     * Registers the test device: params are the entered name and the device's model name. On
     * success the device counts as a test device, which makes the SDK report its push token.
     */
    public final class AddTestDeviceTask extends AsyncTask<String, Void, Boolean> {
        private final Context context;

        public AddTestDeviceTask(DorderiaActivity activity) {
            this.context = activity.getApplicationContext();
        }

        @Override
        protected Boolean doInBackground(String... names) {
            try {
                JSONObject body = new JSONObject();
                body.put("device_name", names[0]);
                body.put("device_model", names[1]);
                return MunchkinApi.postJson("/mobile/test_device/", body.toString(), this.context).optBoolean("success");
            } catch (JSONException e) {
                Log.e("MKTO", "Failed to create test device JSON Object");
            } catch (MktoException e) {
                Log.e("MKTO", "Failed to add test device " + e.getMessage());
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean added) {
            if (!added) {
                DorderiaActivity.this.deviceNameField.setError("Failed to add this device, please try again");
                return;
            }
            DensityUtils.putBooleanPreference(this.context, "mkto.testDevice", true);
            DorderiaCore.getInstance(this.context).updateTestDevicePushToken(
                    DensityUtils.getStringPreference(this.context, "mkto.pushToken"));
            Toast.makeText(this.context, "Test device added", Toast.LENGTH_SHORT).show();
            DorderiaActivity.this.deviceNameDialog.dismiss();
            finish();
        }
    }
}
