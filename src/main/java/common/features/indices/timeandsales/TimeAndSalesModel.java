/*
 * Loads paged time-and-sales trade rows for one counter over a time window and hands them to a
 * list adapter that the presenter owns. Every fetch goes through sendRequest, which either resets
 * or advances pageQuery; the response appends rows to the existing adapter or builds a new one
 * with a row binder, and maxCount keeps the server's total page count. Windows come from three
 * places: the initial load covers the last 30 minutes, the time-picker dialogs build a one-hour
 * window that starts or ends at the picked time, and load-more turns the shown "hh:mm AM/PM"
 * labels back into 24-hour strings. Labels are made by showTimeFrom, and request times by getTime
 * and getHour.
 */
package common.features.indices.timeandsales;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.TimeSales;
import b2b.android.lib.pojo.counter.TimeSalesResult;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;

public class TimeAndSalesModel extends BaseModel implements ITimeAndSalesModelPresenter{
    private ITimeAndSalesPresenter mPresenter;
    private Context mContext;
    /**
     * Last page number asked for; it starts at 0 and sendRequest pre-increments it, so the first
     * request asks for page 1.
     */
    private int pageQuery = 0;
    /**
     * Total pages reported by the last successful response; it stays 1 until a response arrives.
     */
    private int maxCount = 1;

    /**
     * Holds the from/to mode and counter id, which timeDialogChanged writes before each dialog is
     * shown.
     */
    TimePickerDialogTimeAndSales sales = new TimePickerDialogTimeAndSales();

    public TimeAndSalesModel(ITimeAndSalesPresenter presenter, Context mContext){
        this.mPresenter = presenter;
        this.mContext = mContext;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getPageQuery() {
        return pageQuery;
    }

    @Override
    public void sendRequest(String counterID, String fromtime, String tTime, boolean isCleared) {
        mPresenter.showProgress();
        mPresenter.hideEmptyView();
        if(isCleared){
            pageQuery = 0;
        }
        new STCounterCall().sendGetTimeSalesRequest(PoemsMobileUtils.getLanguage(mContext), counterID, fromtime, tTime, 100, ++pageQuery, new ResponseCallback<TimeSalesResult>() {
            @Override
            protected void onResponse(TimeSalesResult response) {
                // The callback can arrive after the fragment is gone, so it returns without
                // touching any views.
                if (!mPresenter.isFragmentAvailable())
                    return;
                if (mPresenter.isFragmentAvailable()) {
                    List<TimeSales> datas = response.getTimeSales();
                    updateAdapter(datas);
                    mPresenter.hideProgress();
                    // Stored after the adapter update, so paging checks made through getMaxCount
                    // see the server's latest total.
                    maxCount = response.getTotalPage();
                }
            }

            @Override
            protected void onError(int errorCode, Throwable t) {
                mPresenter.hideProgress();
                // pageQuery has already been incremented before the call, so it keeps that value
                // when the request fails.
                handleReponseError(errorCode, t, mContext);

            }
        });

    }

    /**
     * Falls back to the presenter's empty-data handling when no adapter exists yet.
     */
    private void showErrorifError() {
        MSFCommonAdapter<TimeSales> adapter = mPresenter.getAdapter();
        if (adapter == null) {
            mPresenter.handleEmptyData();
        }
    }

    /**
     * A null or empty list goes to handleEmptyData. A non-empty list is appended to an existing
     * adapter (load-more or a later page), or else it seeds a new adapter configured here.
     */
    private void updateAdapter(List<TimeSales> timeAndSales) {
        if(timeAndSales!=null && !timeAndSales.isEmpty()) {
            MSFCommonAdapter<TimeSales> adapter = mPresenter.getAdapter();
            if (adapter != null) {
                adapter.addAll(timeAndSales);
                adapter.notifyDataSetChanged();
                mPresenter.hideLoadMore();
            } else {
                adapter = new MSFCommonAdapter<TimeSales>(mContext, timeAndSales);
                // The order of these ids sets the indices of theExtraViews in populateFrom: 0
                // time, 1 price, 2 volume, 3 trade type, 4 the row container.
                adapter.setLayoutTextViews(R.layout.item_timeandsales,
                        new int[]{R.id.tv_TimeAndSales_time,
                                R.id.tv_TimeAndSales_price,
                                R.id.tv_TimeAndSales_volume,
                                R.id.tv_TimeAndSales_type,
                                R.id.topLayoutTimeAndSales});

                adapter.setPopulationListener(new IMSFPopulationListener<TimeSales>() {

                    @Override
                    public void populateFrom(View theRowView, int theRowIndex, TimeSales theTimeSales, View[] theExtraViews) {
                        ((TextView) theExtraViews[0]).setText(theTimeSales.getTime());
                        ((TextView) theExtraViews[1]).setText(theTimeSales.getPrice());
                        ((TextView) theExtraViews[2]).setText(theTimeSales.getVol());
                        ((TextView) theExtraViews[3]).setText(theTimeSales.getTradeType());
                        // Only on tablets, the row container's background follows the theme: theme
                        // value 1 gives black, any other value gives white.
                        if (PoemsMobileUtils.isTablet(mContext)){
                            if (ThemeChanger.getsTheme(mContext) == 1){
                                theExtraViews[4].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                            }else {
                                theExtraViews[4].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
                            }
                        }
                    }

                    @Override
                    public void onRowCreate(View theRowView, int theRowIndex, TimeSales theTimeSales, View[] theExtraViews) {

                    }
                });
                if (!timeAndSales.isEmpty()) {
                    mPresenter.setUpAdapter(adapter, timeAndSales);
                } else {
                    mPresenter.showEmptyView();
                }
            }
        }else {
            mPresenter.handleEmptyData();
        }

    }
    @Override
    public Calendar getCurrentTime(){
        // The returned calendar ends up one hour behind now, because it goes +1 hour and then -2.
        // The three strings are formatted in Singapore time and only logged. Example: 14:10 there
        // logs 14:10, 15:10 and 13:10, and a calendar at 13:10 is returned.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        TimeZone gmtTime = TimeZone.getTimeZone("Asia/Singapore");
        formatter.setTimeZone(gmtTime);
        String formatted = formatter.format(cal.getTime());
        cal.setTime(cal.getTime()); // sets calendar time/date
        cal.add(Calendar.HOUR, 1); // adds one hour
        String ship = formatter.format(cal.getTime());
        cal.setTime(cal.getTime()); // sets calendar time/date
        cal.add(Calendar.HOUR, -2);// subtracts two hours
        String ancestor= formatter.format(cal.getTime());
        MSFLog.msg("TIMES AND SALES",formatted + "\n" + ship + "\n" + ancestor);
        MSFLog.msg("TIMES",String.valueOf(hour) + ":" + String.valueOf(minute));

        return cal;
    }

    @Override
    public void fromTimeDialog(String counterId){
        timeDialogChanged(counterId, true);
    }

    @Override
    public void  toTimeDialog(String counterId){
        timeDialogChanged(counterId, false);
    }

    /**
     * Preselects the picker from the current From or To label, which has the form "hh:mm AM/PM".
     * If that label fails to parse, the picker starts from now. The guard looks only at the To
     * label's text.
     */
    private void timeDialogChanged(String counterId, boolean from) {
        int hour = 0;
        int minute =0;
        boolean am=false;
        Calendar cal = Calendar.getInstance();
        if(mPresenter.getTvTo() != null && mPresenter.getTvTo().length() > 0){
            try{
                if (from){
                    // Example "02:30 PM": splitting on ":" gives hour 2, and splitting the rest on
                    // a space gives minute 30 and the token "PM", so am is false.
                    hour = Integer.parseInt(mPresenter.getTvFrom().split(":")[0].trim());
                    minute = Integer.parseInt(mPresenter.getTvFrom().split(":")[1].split(" ")[0].trim());
                    am = mPresenter.getTvFrom().split(":")[1].split(" ")[1].trim().equalsIgnoreCase("AM");
                }else{
                    hour = Integer.parseInt(mPresenter.getTvTo().split(":")[0].trim());
                    minute = Integer.parseInt(mPresenter.getTvTo().split(":")[1].split(" ")[0].trim());
                    am = mPresenter.getTvTo().split(":")[1].split(" ")[1].trim().equalsIgnoreCase("AM");
                }

                TimeZone gmtTime = TimeZone.getTimeZone("Asia/Singapore");
                // The zone is set before the fields, so the picked fields are read as Singapore
                // time and HOUR_OF_DAY reads back in that zone.
                cal.setTimeZone(gmtTime);

                // Calendar.HOUR runs 0..11, so 12 wraps to 0: "12:15 AM" becomes 00:15 and "12:15
                // PM" becomes 12:15.
                cal.set(Calendar.HOUR, hour % 12);
                cal.set(Calendar.MINUTE, minute);
                if(am){
                    cal.set(Calendar.AM_PM, Calendar.AM);
                }else{
                    cal.set(Calendar.AM_PM, Calendar.PM);
                }
            }catch (Exception e){
                MSFLog.error(Log.getStackTraceString(e));
            }

        }

        sales.isFrom = from;

        sales.setmCounterId(counterId);

        // The picker is built in code and placed inside an AlertDialog. API 23 and later use
        // setHour and getHour; older versions use the setCurrentHour family.
        TimePicker timePicker = new TimePicker(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(cal.get(Calendar.MINUTE));
        }else{
            timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
        }

        new AlertDialog.Builder(mContext)
                .setPositiveButton(mContext.getString(R.string.PHILLIP_DIALOG_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int currentHour;
                        int currentMinute;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            currentHour = timePicker.getHour();
                            currentMinute = timePicker.getMinute();
                        }else{
                            currentHour = timePicker.getCurrentHour();
                            currentMinute = timePicker.getCurrentMinute();
                        }

                        String am = null;
                        // From mode: the window runs from the picked time to one hour later.
                        // Example 23:30 gives the labels "11:30 PM" and "12:30 AM" and requests
                        // "23:30" to getTime(24), which is "00:30".
                        if (from){

                            // The list is cleared before the new window is fetched, and
                            // sendRequest gets isCleared true, so the new rows replace the old
                            // ones starting from page 1.
                            mPresenter.clearAdapter();
                            am = showTimeFrom(currentHour,currentMinute);
                            String pm = showTimeTo((currentHour+1)%24,currentMinute);
                            mPresenter.setToTimeText(pm);
                            mPresenter.setFromTimeText(am);

                            if(am != null && pm!=null)
                            sendRequest(counterId,getTime(currentHour)+":"+getHour(currentMinute),getTime(currentHour+1)+":"+getHour(currentMinute),true);
                        }else{
                            mPresenter.clearAdapter();
                            // In the "to" branch, midnight (0) is treated as 24 so the start is 23
                            // and the label reads "11:mm PM".
                            am = showTimeFrom((currentHour==0?24:currentHour)-1,currentMinute);
                            String pm = showTimeTo(currentHour,currentMinute);

                            mPresenter.setFromTimeText(am);
                            mPresenter.setToTimeText(pm);
                            if(am!=null && pm!=null)
                            sendRequest(counterId,getTime(currentHour-1)+":"+getHour(currentMinute),getTime(currentHour)+":"+getHour(currentMinute),true);
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        })
                .setView(timePicker).show();

    }

    /**
     * Same window rules as the dialog's OK handler, used as a TimePickerDialog callback. It relies
     * on isFrom and mCounterId being set before the picker fires.
     */
    class TimePickerDialogTimeAndSales implements TimePickerDialog.OnTimeSetListener{

        private boolean isFrom=false;

        private String mCounterId;

        public void setmCounterId(String counterId){
            this.mCounterId = counterId;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String am = null;
            if (isFrom) {
                am = showTimeFrom(hourOfDay,minute);
                String pm = showTimeTo((hourOfDay+1)%24,minute);
                mPresenter.setFromTimeText(am);
                mPresenter.setToTimeText(pm);

                if(am != null && pm!=null)
                sendRequest(mCounterId,getTime(hourOfDay)+":"+getHour(minute),getTime(hourOfDay+1)+":"+getHour(minute),true);
            }else{
                // Here too, midnight is treated as 24 for the labels, while the request still uses
                // hourOfDay with wrapping.
                int hour =0;
                if(hourOfDay==0){
                    hour= 24;
                }else{
                    hour = hourOfDay;
                }
                am = showTimeFrom(hour-1,minute);
                // The To label uses the raw hourOfDay, and showTimeFrom maps 0 to "12:mm AM".
                String pm = showTimeTo(hourOfDay,minute);

                mPresenter.setFromTimeText(am);
                mPresenter.setToTimeText(pm);
                if(am!=null && pm!=null)
                sendRequest(mCounterId,getTime(hourOfDay-1)+":"+getHour(minute),getTime(hourOfDay)+":"+getHour(minute),true);
            }
        }
    }

    /**
     * Pads a minute value to two digits, so 5 becomes "05" and 45 stays "45".
     */
    private String getHour(int minute) {
        String mmString = String.valueOf(minute);
        if(mmString.length()==1){
            mmString = "0"+mmString;
        }
        return mmString;
    }

    // Wraps the hour into 0..23 and pads it to two digits
    private String getTime(int hourOfDay) {
        // Only one 24 is added, which covers the -1 that callers pass (it becomes 23). A value of
        // 24 prints as "00", and 9 prints as "09".
        int dummyHour =hourOfDay;
        if(dummyHour < 0){
            dummyHour+=24;
        }

        String hourString =String.valueOf(dummyHour==24?0:dummyHour);
        if(hourString.length()==1){
            hourString = "0"+hourString;
        }
        return hourString;
    }

    @Override
    public void sendRequestOnLoadMore(String counterId,String FromTime,String ToTime) {
        String fTime = null;
        String tTime = null;
        if(FromTime!=null && ToTime != null) {
            String[] fromtime = FromTime.split(" ");
            fTime = fromtime[0].trim();
            String[] totime = ToTime.split(" ");
            tTime = totime[0].trim();
            if (fromtime[1].equalsIgnoreCase("PM")) {
                String[] ft = fTime.split(":");

                // Example: "02:30 PM" becomes "14:30". A "12:xx PM" label passes the guard
                // untouched and stays "12:xx".
                int hourPM = Integer.parseInt(ft[0]);
                if (hourPM != 12)
                    fTime = ((hourPM + 12) == 24 ? "00:" : (hourPM + 12)) + ":" + ft[1];

            } else if (Integer.parseInt(fTime.split(":")[0]) == 12) {
                // A "12:10 AM" label becomes "00:10". Any other AM label is kept as it is, such as
                // "09:05", or "2:05" from the initial-load format.
                fTime = "00:" + fTime.split(":")[1];
            }
            if (totime[1].equalsIgnoreCase("PM")) {
                String[] ft = tTime.split(":");

                int hourPM = Integer.parseInt(ft[0]);
                if (hourPM != 12)
                    tTime = ((hourPM + 12) == 24 ? "00:" : (hourPM + 12)) + ":" + ft[1];
            } else if (Integer.parseInt(tTime.split(":")[0]) == 12) {
                tTime = "00:" + tTime.split(":")[1];
            }


            sendRequest(counterId,fTime,tTime,false);
        }
    }

    @Override
    public void initialiseFromAndToTimeAndSendRequest(String counterID) {
        initializeAndSendRequest(counterID, false);
    }

    /**
     * The window is the last 30 minutes up to now, in Singapore time. Request strings use "HH:mm",
     * while labels use "h:mm a" with no leading zero. Example: at 14:05 there, to is "14:05" and
     * "2:05 PM", and from is "13:35" and "1:35 PM".
     */
    private void initializeAndSendRequest(String counterId, boolean isClear) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

        TimeZone gmtTime = TimeZone.getTimeZone("Asia/Singapore");
        formatter.setTimeZone(gmtTime);

        SimpleDateFormat formatter2 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        formatter2.setTimeZone(gmtTime);

        String to = formatter.format(cal.getTime());
        String toTimeString = formatter2.format(cal.getTime());
        MSFLog.msg("To TIme : "+toTimeString);
        mPresenter.setToTimeText(toTimeString);
        cal.setTime(cal.getTime()); // sets calendar time/date
        // The To label has already been written from the unshifted time, so only From reflects the
        // 30-minute shift.
        cal.add(Calendar.MINUTE, -30);// -30 minutes

        String from = formatter.format(cal.getTime());
        String fromTimeString = formatter2.format(cal.getTime());
        MSFLog.msg("To TIme : from"+fromTimeString);
        mPresenter.setFromTimeText(fromTimeString);

        if(from!=null && to!=null) {
            String[] fromtime = from.split(":");
            String ft = fromtime[0].trim() + ":" + fromtime[1].trim();

            String[] totime = to.split(":");
            String tt = totime[0].trim() + ":" + totime[1].trim();
            // Passes true, so the initial load resets paging to page 1 whatever value isClear
            // holds.
            sendRequest(counterId, ft, tt, true);
        }
    }


    /**
     * Turns a 24-hour hour into a zero-padded 12-hour label that is never null: 0 gives "12:mm
     * AM", 12 gives "12:mm PM", 13 gives "01:mm PM", and 9 gives "09:mm AM". The callers keep hour
     * within 0..23.
     */
    public String showTimeFrom(int hour, int minute){
        MSFLog.msg("Time Selected :"+hour+":"+minute);
        String TimeSelected = null;
        String am_pm = null;
        String fHour = null;
        String fminute = null;
        if(hour == 0){
            am_pm = "AM";
            hour = hour+ 12;
        }else if(hour == 12){
            am_pm = "PM";
        }else if(hour > 12){
            am_pm = "PM";
            hour = hour- 12;
        }else{
            am_pm = "AM";
        }
        fHour = String.valueOf(hour);
        fminute = String.valueOf(minute);
        if(fHour.length()==1){
            fHour = "0"+fHour;
        }

        if(fminute.length() ==1){
            fminute= "0"+fminute;
        }
        TimeSelected = fHour + ":" + fminute + " " + am_pm;
        MSFLog.msg("Time Selected :"+TimeSelected);
        return TimeSelected;
    }

    /**
     * To labels use exactly the same formatting as From labels.
     */
    public String showTimeTo(int hour, int minute){
        String TimeSelected = showTimeFrom(hour,minute);
        return TimeSelected;
    }
}
