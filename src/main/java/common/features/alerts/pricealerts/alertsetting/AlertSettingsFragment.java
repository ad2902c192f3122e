/*
 * Shows a screen of alert toggles and keeps them in step with the alert settings held by the model
 * presenter created in initVariables. The model is asked for the current settings and calls back
 * updateUi with a map from alert id to on/off. updateUi sets every switch while its change
 * listener is detached, and only then attaches the listeners, so restoring state sends no
 * requests. After that, each user toggle sends its own alert id and new state through
 * updateAlertId, and the master switch shows or hides the whole block and sends an "AllAlerts"
 * request. A reply message stored by updateAlertUpdateResponse is shown as a toast when the user
 * leaves with the back key after touching a switch.
 */
package common.features.alerts.pricealerts.alertsetting;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.ui.MSFToast;
import common.utils.ThemeChanger;

import java.util.HashMap;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;

public class AlertSettingsFragment extends CommonFragment implements IAlertSettingsViewPresenter {
    /**
     * Set to true by the shared touch listener on any switch and never reset here, so once set it
     * stays set for the life of the fragment. Together with a non-empty alertUpdateMsg it decides
     * whether the back key shows a toast.
     */
    private boolean allAlertTouched = false;
    /**
     * Holds the last reply text passed to updateAlertUpdateResponse, and is cleared by
     * updateAllAlertState. An empty string means there is nothing to show on back.
     */
    private String alertUpdateMsg = "";

    @Override
    public String getFlurryEventName() {
        // The resource string is used as the event name that initVariables passes to
        // logFlurryEvent.
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS_ALERT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key gets extra handling here. Every key, back included, still goes on to
        // the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A toast is shown only when the user has touched a switch and a reply message has
            // been stored. Leaving without touching anything, or after the message was cleared,
            // shows nothing.
            if (allAlertTouched && !alertUpdateMsg.isEmpty()) {
                MSFToast.showToast(getActivity(), alertUpdateMsg);
            }
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(R.string.FROMALERTCHILDTOPARENT),
                    "", AlertsBasefragment.class);
        }
        // The parent stack fragment has been notified before the superclass handles the back key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateAllAlertState() {
        // Clearing the message means a later back press shows no toast until a new reply arrives
        // through updateAlertUpdateResponse.
        alertUpdateMsg = "";
    }

    @BindView(R.id.sw_alert_allalert)
    Switch allAlertSwitch;

    @BindView(R.id.sw_alert_pricealert)
    Switch priceAlertSwitch;

    @BindView(R.id.sw_alert_orderalert)
    Switch orderAlertSwitch;

    @BindView(R.id.sw_alert_stock)
    Switch stockAccountAlertSwitch;

    @BindView(R.id.sw_alert_cfd)
    Switch cfdAccountAlertSwitch;

    @BindView(R.id.sw_alert_ut)
    Switch utAccountAlertSwitch;

    @BindView(R.id.sw_alert_announcementalert)
    Switch announcementAlertSwitch;

    /**
     * Wraps every individual alert row. It is visible only while the master switch is on.
     */
    @BindView(R.id.container_allalerts)
    PercentRelativeLayout allAlertsContainer;

    //order settings
    @BindView(R.id.sw_alert_receivedalert)
    Switch receivedAlertSwitch;

    @BindView(R.id.sw_alert_donealert)
    Switch doneAlertSwitch;


    @BindView(R.id.sw_alert_partialdonealert)
    Switch partialDoneAlertSwitch;

    @BindView(R.id.sw_alert_rejectedalert)
    Switch rejectedAlertSwitch;

    @BindView(R.id.sw_alert_partialrejectedalert)
    Switch partiallyRejectedAlertSwitch;

    @BindView(R.id.sw_alert_triggeredalert)
    Switch triggeredAlertSwitch;

    @BindView(R.id.sw_alert_amendalert)
    Switch amendAlertSwitch;

    @BindView(R.id.sw_alert_withdrawalert)
    Switch withdrawAlertSwitch;

    @BindView(R.id.sw_alert_withdrawpartialalert)
    Switch withdrawnPatiallyAlertSwitch;

    @BindView(R.id.sw_alert_other)
    Switch otherAlertSwitch;

    @BindView(R.id.tv_alert_individualalert)
    TextView individualalert;
    @BindView(R.id.tv_alert_allalert)
    TextView allalert;
    @BindView(R.id.tv_alert_pricealert)
    TextView priceAlert;
    @BindView(R.id.tv_alert_orderalert)
    TextView orderAlert;

    /**
     * Created in initVariables. Every listener below calls it, so none of them may fire before
     * initVariables has run.
     */
    private IAlertSettingsModelPresenter iAlertSettingsModelPresenter = null;

    @Override
    protected void initVariables(View rootView) {
        iAlertSettingsModelPresenter = new AlertSettingsModel(this, getActivity());
        // Asks the model for the stored settings. The answer comes back through updateUi.
        iAlertSettingsModelPresenter.sendalertSetting(false);
        // Only the master switch listens this early. The individual switches get their change
        // listeners in setUpListener, which only updateUi calls, so they send nothing until the
        // first settings map has been applied.
        allAlertSwitch.setOnCheckedChangeListener(allAlertsListener);
        applyTextColor(individualalert);
        applyTextColor(allalert);
        applyTextColor(priceAlert);
        applyTextColor(orderAlert);
        logFlurryEvent(getFlurryEventName());

    }

    /**
     * Attaches the change listeners of the top-level switches and then the order sub-switches. It
     * runs at the end of updateUi, after every switch has been set, so that setting them
     * programmatically cannot send update requests.
     */
    private void setUpListener() {
        initializeTouchListener();
        priceAlertSwitch.setOnCheckedChangeListener(priceAlertListner);
        orderAlertSwitch.setOnCheckedChangeListener(orderAlertListener);
        utAccountAlertSwitch.setOnCheckedChangeListener(utAlertListner);
        stockAccountAlertSwitch.setOnCheckedChangeListener(stockAlertListner);
        cfdAccountAlertSwitch.setOnCheckedChangeListener(cfdAlertListner);
        announcementAlertSwitch.setOnCheckedChangeListener(announcementAlertListner);

        setUpOrderListener();
    }

    /**
     * Every switch shares one touch listener, whose only job is to record that the user touched
     * something. It does not change what a tap does to the switch.
     */
    public void initializeTouchListener(){
        allAlertSwitch.setOnTouchListener(onTouchListener);
        priceAlertSwitch.setOnTouchListener(onTouchListener);
        orderAlertSwitch.setOnTouchListener(onTouchListener);
        receivedAlertSwitch.setOnTouchListener(onTouchListener);
        doneAlertSwitch.setOnTouchListener(onTouchListener);
        partialDoneAlertSwitch.setOnTouchListener(onTouchListener);
        rejectedAlertSwitch.setOnTouchListener(onTouchListener);
        partiallyRejectedAlertSwitch.setOnTouchListener(onTouchListener);
        triggeredAlertSwitch.setOnTouchListener(onTouchListener);
        amendAlertSwitch.setOnTouchListener(onTouchListener);
        withdrawAlertSwitch.setOnTouchListener(onTouchListener);
        withdrawnPatiallyAlertSwitch.setOnTouchListener(onTouchListener);
        otherAlertSwitch.setOnTouchListener(onTouchListener);
        triggeredAlertSwitch.setOnTouchListener(onTouchListener);
        amendAlertSwitch.setOnTouchListener(onTouchListener);
        withdrawAlertSwitch.setOnTouchListener(onTouchListener);
        withdrawnPatiallyAlertSwitch.setOnTouchListener(onTouchListener);
        otherAlertSwitch.setOnTouchListener(onTouchListener);
        utAccountAlertSwitch.setOnTouchListener(onTouchListener);
        stockAccountAlertSwitch.setOnTouchListener(onTouchListener);
        cfdAccountAlertSwitch.setOnTouchListener(onTouchListener);
        announcementAlertSwitch.setOnTouchListener(onTouchListener);

    }

    /**
     * Detaching the listeners before hiding means no individual switch sends a request while the
     * block is off. They stay detached until updateUi calls setUpListener again; switching the
     * master back on only shows the container.
     */
    private void hideAllalerts() {
        disableOrderSubSettingAlert();
        disableListener();
        allAlertsContainer.setVisibility(View.GONE);

    }

    CompoundButton.OnCheckedChangeListener allAlertsListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isSwitchOn) {
            // Turning on sends the request at once and shows the rows. Turning off hides the rows
            // first and sends its request later.
            if (isSwitchOn) {
                iAlertSettingsModelPresenter.sendAlertsUpdaterequest(isSwitchOn, "AllAlerts", true);
                allAlertsContainer.setVisibility(View.VISIBLE);

            } else {
                // Hiding first detaches every individual listener, so nothing inside the hidden
                // block can send its own request alongside the "AllAlerts" off request.
                hideAllalerts();
                try {
                    Thread timer = new Thread(new Runnable() {
                        public void run() {
                        }
                    });
                    timer.start();
                    // The no-argument Handler binds to the looper of the thread running this
                    // callback, which is the UI thread for a checked-change event, so the delayed
                    // request also runs there.
                    Handler handler = new Handler();
                    // send the "all alerts off" request after a short delay
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // isSwitchOn is captured as false here, so the delayed request always
                            // sends the off state, with false as the last argument where the on
                            // branch passes true.
                            iAlertSettingsModelPresenter.sendAlertsUpdaterequest(isSwitchOn, "AllAlerts", false);
                        }
                    };
                    // The request is posted 500 ms after the switch change. Any failure while
                    // scheduling it is only logged, and the hidden rows stay hidden.
                    handler.postDelayed(runnable, 500);
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
            }
        }
    };

    CompoundButton.OnCheckedChangeListener priceAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            // Sends the price alert id with the new state. The same pattern, one fixed id per
            // switch, holds for every single-switch listener below.
            iAlertSettingsModelPresenter.updateAlertId("9001", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener orderAlertListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            // Detaching the sub-switch listeners first stops the ten setChecked calls below from
            // each sending their own id and re-checking the order switch through
            // disableOrderAlert.
            disableOrderSubSettingAlert();
            // Makes all ten sub-switches match the order switch, both checked and enabled. Turning
            // the order switch on therefore checks and enables every sub-switch, and turning it
            // off clears and greys them out.
            disableAllSubOrderAlert(isSwitchOn);

            iAlertSettingsModelPresenter.updateAlertId("9100", isSwitchOn, true);
            // The sub-switch listeners are re-attached only after the parent id has been sent, so
            // later taps on a sub-switch send only that sub-switch's id.
            setUpOrderListener();
        }
    };

    CompoundButton.OnCheckedChangeListener receivedAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            // Runs before the request, so switching off the last checked sub-switch first unchecks
            // the order switch. Example: only "received" is on and the user turns it off;
            // disableOrderAlert finds all ten unchecked and sets the order switch to false;
            // orderAlertListener then disables the sub-switches and sends the parent id with
            // false; after that this listener sends "9108" with false.
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9108", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener doneAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9101", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener partialDoneAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9102", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener rejectedAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9103", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener partiallyRejectedAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9104", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener triggeredAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9105", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener amendAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9109", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener withdrawAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9106", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener withdrawpartialAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9107", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener otherAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {
            disableOrderAlert();
            iAlertSettingsModelPresenter.updateAlertId("9110", isSwitchOn, true);
        }
    };

    CompoundButton.OnCheckedChangeListener utAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {

            iAlertSettingsModelPresenter.updateAlertId("9203", isSwitchOn, true);
        }
    };
    CompoundButton.OnCheckedChangeListener stockAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {

            iAlertSettingsModelPresenter.updateAlertId("9201", isSwitchOn, true);
        }
    };
    CompoundButton.OnCheckedChangeListener cfdAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {

            iAlertSettingsModelPresenter.updateAlertId("9202", isSwitchOn, true);
        }
    };
    CompoundButton.OnCheckedChangeListener announcementAlertListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSwitchOn) {

            iAlertSettingsModelPresenter.updateAlertId("9301", isSwitchOn, true);
        }
    };
    /**
     * Returning false leaves the event unconsumed, so the switch still toggles normally after the
     * flag is set.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            allAlertTouched = true;
            return false;
        }
    };

    @Override
    public void onFragmentResume() {
        // A mobile host sets the title on its toolbar's title view, and only when that toolbar
        // exists.
        if (getActivity() instanceof MainMobileActivity && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                TextView toolBarTitle = toolbar.findViewById(R.id.toolbar_title);
                // This assumes the toolbar layout contains a toolbar_title view.
                toolBarTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_OPTIONS));
            }
        } else {
            ((MainTabletAcivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_OPTIONS));

        }
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_alertsettings;
    }

    @Override
    public void updateUi(HashMap<String, Boolean> alertMap) {
        // The labels are recoloured each time in case the theme has changed since the view was
        // built.
        applyTextColor(allalert);
        applyTextColor(individualalert);
        // The master listener and all individual listeners are detached before any setChecked
        // below, because setChecked fires change listeners and would otherwise send an update
        // request for every restored value.
        allAlertSwitch.setOnCheckedChangeListener(null);
        disableOrderSubSettingAlert();
        disableListener();
        // HashMap iteration order is unspecified, so each branch sets only its own switch. The
        // result does not depend on order, except that an "AllAlerts" value also sets the
        // container visibility. Ids not listed are ignored.
        for (String alertId : alertMap.keySet()) {
            if ("AllAlerts".equalsIgnoreCase(alertId)) {
                // Each value is unboxed to a primitive boolean, so a null value in the map throws.
                // The map must hold a non-null value for every key it contains.
                setAlertSwitch(allAlertSwitch, alertMap.get(alertId));
                // Example: a map with "AllAlerts" set to false leaves the master switch off and
                // the container gone, while the individual switches still take their stored
                // values.
                allAlertsContainer.setVisibility(alertMap.get(alertId) ? View.VISIBLE : View.GONE);
            } else if ("9001".equalsIgnoreCase(alertId)) {
                setAlertSwitch(priceAlertSwitch, alertMap.get(alertId));
            } else if ("9100".equalsIgnoreCase(alertId)) {
                // A false order value only greys out the sub-switches, leaving their checked state
                // to their own map entries. A true value leaves their enabled state as it was.
                if (!alertMap.get(alertId)) {
                    disableAllOrderAlert(alertMap.get(alertId));
                }
                setAlertSwitch(orderAlertSwitch, alertMap.get(alertId));
            } else if ("9108".equalsIgnoreCase(alertId)) {
                setAlertSwitch(receivedAlertSwitch, alertMap.get(alertId));
            } else if ("9101".equalsIgnoreCase(alertId)) {
                setAlertSwitch(doneAlertSwitch, alertMap.get(alertId));
            } else if ("9102".equalsIgnoreCase(alertId)) {
                setAlertSwitch(partialDoneAlertSwitch, alertMap.get(alertId));
            } else if ("9103".equalsIgnoreCase(alertId)) {
                setAlertSwitch(rejectedAlertSwitch, alertMap.get(alertId));
            } else if ("9104".equalsIgnoreCase(alertId)) {
                setAlertSwitch(partiallyRejectedAlertSwitch, alertMap.get(alertId));
            } else if ("9105".equalsIgnoreCase(alertId)) {
                setAlertSwitch(triggeredAlertSwitch, alertMap.get(alertId));
            } else if ("9109".equalsIgnoreCase(alertId)) {
                setAlertSwitch(amendAlertSwitch, alertMap.get(alertId));
            } else if ("9106".equalsIgnoreCase(alertId)) {
                setAlertSwitch(withdrawAlertSwitch, alertMap.get(alertId));
            } else if ("9107".equalsIgnoreCase(alertId)) {
                setAlertSwitch(withdrawnPatiallyAlertSwitch, alertMap.get(alertId));
            } else if ("9110".equalsIgnoreCase(alertId)) {
                setAlertSwitch(otherAlertSwitch, alertMap.get(alertId));
            } else if ("9203".equalsIgnoreCase(alertId)) {
                setAlertSwitch(utAccountAlertSwitch, alertMap.get(alertId));
            } else if ("9201".equalsIgnoreCase(alertId)) {
                setAlertSwitch(stockAccountAlertSwitch, alertMap.get(alertId));
            } else if ("9202".equalsIgnoreCase(alertId)) {
                setAlertSwitch(cfdAccountAlertSwitch, alertMap.get(alertId));
            } else if ("9301".equalsIgnoreCase(alertId)) {
                setAlertSwitch(announcementAlertSwitch, alertMap.get(alertId));
            }
        }
        // Re-attaching only after the loop means only later user changes send requests. The master
        // listener goes last, after all the others.
        setUpListener();
        allAlertSwitch.setOnCheckedChangeListener(allAlertsListener);
    }

    @Override
    public void updateAlertUpdateResponse(String msg) {
        alertUpdateMsg = msg;
    }
    /**
     * The Boolean is unboxed when passed to setChecked, so null throws. Whatever listener is
     * attached at the time fires if the state changes.
     */
    private void setAlertSwitch(Switch alertSwitch, Boolean updateSwitch) {
        alertSwitch.setChecked(updateSwitch);
    }

    /**
     * Attaches one listener per order sub-switch, and each one sends its own fixed id. Callers run
     * it only after programmatic changes to those switches are done.
     */
    private void setUpOrderListener() {
        receivedAlertSwitch.setOnCheckedChangeListener(receivedAlertListner);
        doneAlertSwitch.setOnCheckedChangeListener(doneAlertListner);
        partialDoneAlertSwitch.setOnCheckedChangeListener(partialDoneAlertListner);
        rejectedAlertSwitch.setOnCheckedChangeListener(rejectedAlertListner);
        partiallyRejectedAlertSwitch.setOnCheckedChangeListener(partiallyRejectedAlertListner);
        triggeredAlertSwitch.setOnCheckedChangeListener(triggeredAlertListner);
        amendAlertSwitch.setOnCheckedChangeListener(amendAlertListner);
        withdrawAlertSwitch.setOnCheckedChangeListener(withdrawAlertListner);
        withdrawnPatiallyAlertSwitch.setOnCheckedChangeListener(withdrawpartialAlertListner);
        otherAlertSwitch.setOnCheckedChangeListener(otherAlertListner);
    }

    /**
     * Detaches the listeners of all ten order sub-switches, so setChecked on them sends nothing
     * until setUpOrderListener runs.
     */
    private void disableOrderSubSettingAlert() {
        receivedAlertSwitch.setOnCheckedChangeListener(null);
        doneAlertSwitch.setOnCheckedChangeListener(null);
        partialDoneAlertSwitch.setOnCheckedChangeListener(null);
        rejectedAlertSwitch.setOnCheckedChangeListener(null);
        partiallyRejectedAlertSwitch.setOnCheckedChangeListener(null);
        triggeredAlertSwitch.setOnCheckedChangeListener(null);
        amendAlertSwitch.setOnCheckedChangeListener(null);
        withdrawAlertSwitch.setOnCheckedChangeListener(null);
        withdrawnPatiallyAlertSwitch.setOnCheckedChangeListener(null);
        otherAlertSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * Detaches the top-level individual switches, but not the master switch or the order
     * sub-switches, which other methods handle.
     */
    private void disableListener() {
        priceAlertSwitch.setOnCheckedChangeListener(null);
        orderAlertSwitch.setOnCheckedChangeListener(null);
        utAccountAlertSwitch.setOnCheckedChangeListener(null);
        stockAccountAlertSwitch.setOnCheckedChangeListener(null);
        cfdAccountAlertSwitch.setOnCheckedChangeListener(null);
        announcementAlertSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * Despite the name, this copies the value to both the checked and the enabled state of every
     * sub-switch. Callers detach the sub-switch listeners first, because a sub-switch listener
     * firing here would call disableOrderAlert while the switches are half updated.
     */
    private void disableAllSubOrderAlert(boolean isEnabled) {
        receivedAlertSwitch.setChecked(isEnabled);
        doneAlertSwitch.setChecked(isEnabled);
        partialDoneAlertSwitch.setChecked(isEnabled);
        rejectedAlertSwitch.setChecked(isEnabled);
        partiallyRejectedAlertSwitch.setChecked(isEnabled);
        triggeredAlertSwitch.setChecked(isEnabled);
        amendAlertSwitch.setChecked(isEnabled);
        withdrawAlertSwitch.setChecked(isEnabled);
        withdrawnPatiallyAlertSwitch.setChecked(isEnabled);
        otherAlertSwitch.setChecked(isEnabled);

        disableAllOrderAlert(isEnabled);
    }


    /**
     * Changes only whether each sub-switch can be tapped, never its checked state.
     */
    private void disableAllOrderAlert(boolean isEnabled) {
        receivedAlertSwitch.setEnabled(isEnabled);
        doneAlertSwitch.setEnabled(isEnabled);
        partialDoneAlertSwitch.setEnabled(isEnabled);
        rejectedAlertSwitch.setEnabled(isEnabled);
        partiallyRejectedAlertSwitch.setEnabled(isEnabled);
        triggeredAlertSwitch.setEnabled(isEnabled);
        amendAlertSwitch.setEnabled(isEnabled);
        withdrawAlertSwitch.setEnabled(isEnabled);
        withdrawnPatiallyAlertSwitch.setEnabled(isEnabled);
        otherAlertSwitch.setEnabled(isEnabled);
    }

    private void applyTextColor(TextView textView) {
        // Theme value 1 gets the secondary white text colour, and every other value gets black.
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        }
    }

    /**
     * Unchecks the order switch only when none of the ten sub-switches is checked. If at least one
     * is on, nothing changes. Unchecking it fires orderAlertListener when that listener is
     * attached.
     */
    private void disableOrderAlert() {
        if (!receivedAlertSwitch.isChecked() && !doneAlertSwitch.isChecked() && !partialDoneAlertSwitch.isChecked() && !rejectedAlertSwitch.isChecked()
                && !partiallyRejectedAlertSwitch.isChecked() && !triggeredAlertSwitch.isChecked() && !amendAlertSwitch.isChecked() && !withdrawAlertSwitch.isChecked()
                && !withdrawnPatiallyAlertSwitch.isChecked() && !otherAlertSwitch.isChecked()) {
            orderAlertSwitch.setChecked(false);

        }
    }

    @Override
    public void updateAlertOffState() {
        // The master listener is detached so this programmatic switch-off sends no "AllAlerts"
        // request. It is re-attached once the rows are hidden.
        allAlertSwitch.setOnCheckedChangeListener(null);
        allAlertSwitch.setChecked(false);
        // Hiding also detaches every individual listener, the same as a user turning the master
        // switch off.
        hideAllalerts();
        allAlertSwitch.setOnCheckedChangeListener(allAlertsListener);
    }

    @Override
    public String getToolBarComponent() {
        // Returns the shared constant for the tab toolbar title, as text.
        return Constants.TAB_TOOLBAR_TITLE.toString();
    }
}
