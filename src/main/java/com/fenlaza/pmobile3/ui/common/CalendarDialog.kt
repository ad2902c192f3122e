/*
 * Shows a date picker dialog bounded by a list of date strings and reports the chosen date as
 * epoch milliseconds through callBack. newInstance packs the list and an initial timestamp into
 * the arguments. onViewCreated then runs initViews, which sets the CalendarView's min, max and
 * current date and the header text, followed by initListener, which wires the buttons and date
 * changes. The date-change listener records the picked time and refreshes the header, and confirm
 * forwards that time to callBack before dismissing.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogCalendarBinding
import com.fenlaza.pmobile3.utils.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * callBack is not stored in the arguments, so it must be set on each instance; one made by
 * newInstance starts with it null.
 */
class CalendarDialog(var callBack: ((Long) -> Unit)? = null) : DialogFragment() {

    private var mCalendarDialogBinding: DialogCalendarBinding? = null

    /**
     * Lazy, so the arguments are read on first use, after newInstance has attached them.
     */
    private val mListDate: ArrayList<String>? by lazy {
        arguments?.getStringArrayList(LIST_DATE_ARG)
    }

    /**
     * Stays null until the date-change listener fires, so confirming without picking a date
     * dismisses without calling callBack.
     */
    private var mCurrentTimeST: Long? = null

    companion object {
        private const val LIST_DATE_ARG = "LIST_DATE_ARG"
        private const val CURRENT_DATE_ARG = "CURRENT_DATE_ARG"

        @JvmStatic
        fun newInstance(listDate: ArrayList<String>, currentDateArg: Long?): CalendarDialog {
            return CalendarDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(LIST_DATE_ARG, listDate)
                    // A null timestamp is stored as 0L because putLong takes a primitive.
                    putLong(CURRENT_DATE_ARG, currentDateArg ?: 0L)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_add_to_group)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Changes the process-wide default locale, not just this dialog's.
        Locale.setDefault(Locale.US)
        mCalendarDialogBinding = DialogCalendarBinding.inflate(layoutInflater)
        return mCalendarDialogBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    private fun initViews() {
        mCalendarDialogBinding?.apply {
            mListDate?.let { list ->
                cvCalenderView.minDate = TimeUtils.getSimpleDateTimeFormat(list.first()).time
                cvCalenderView.maxDate = TimeUtils.getSimpleDateTimeFormat(list.last()).time
                arguments?.run {
                    // getLong returns 0L when the key is absent, the same value newInstance stores
                    // for a null timestamp.
                    cvCalenderView.date = this.getLong(CURRENT_DATE_ARG)
                }
                /**
                 * Format sample: Mon, 21 Dec 2020
                 */
                tvDisplayDate.text =
                    SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)
                        .format(cvCalenderView.date)
            }
        }
    }

    private fun initListener() {
        mCalendarDialogBinding?.apply {
            // Cancel dismisses without calling callBack.
            tvCancelCalendar.setOnClickListener {
                dialog?.dismiss()
            }
            tvConfirmCalendar.setOnClickListener {
                mCurrentTimeST?.let { timeST ->
                    callBack?.invoke(timeST)
                }
                dismiss()
            }
            cvCalenderView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                val cal: Calendar = Calendar.getInstance(Locale.ENGLISH).apply {
                    set(year, month, dayOfMonth)
                }
                // set(year, month, dayOfMonth) leaves the time of day from getInstance untouched,
                // so the timestamp carries the current clock time; month is zero-based, as
                // CalendarView supplies it.
                mCurrentTimeST = cal.timeInMillis
                tvDisplayDate.text =
                    SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(cal.time)
            }
        }
    }
}
