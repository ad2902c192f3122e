/*
 * Lets the user request a report by choosing a category in a spinner and a FROM/TO date range,
 * then sends the request through CallHotlineViewModel. loadData asks the view model for report
 * info, and the observer on mListReportLiveData fills the spinner and the default dates when that
 * result succeeds. Both date pickers write their choice as "dd-MMM-yyyy" text into the statement
 * views. That text is what gets compared to enable the submit button, and it is converted to
 * "yyyy-MM-dd" on submit. The TO picker's lower bound is selectedFromDateMillis, which only the
 * FROM picker and initData set.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.help

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.CategoryAdapter
import com.fenlaza.pmobile3.databinding.FragmentReportScreenBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.model.ReportCategories
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.compareDates
import com.fenlaza.pmobile3.utils.convertLongToDDMMMYYYY
import com.fenlaza.pmobile3.utils.currentDate
import com.fenlaza.pmobile3.utils.currentDateTime
import com.fenlaza.pmobile3.utils.currentMonth
import com.fenlaza.pmobile3.utils.currentYear
import com.fenlaza.pmobile3.utils.formatDate
import com.fenlaza.pmobile3.utils.formatDateYYYYMMDD
import com.fenlaza.pmobile3.viewmodels.help.CallHotlineViewModel
import java.util.Calendar

class ReportScreen : BaseFragment() {

    private val mCallHotlineViewModel: CallHotlineViewModel by viewModels()

    /**
     * Nulled in onDestroyView so the fragment holds no views past the view lifecycle. Every access
     * therefore goes through mBinding? and does nothing while no view exists.
     */
    private var mBinding: FragmentReportScreenBinding? = null

    /**
     * Lower bound for the TO picker. It starts at the fixed minimum from initData and is replaced
     * by each FROM selection.
     */
    private var selectedFromDateMillis: Long = 0L

    private var fromDatePickerDialog: DatePickerDialog? = null
    private var toDatePickerDialog: DatePickerDialog? = null
    /**
     * The last picked FROM and TO parts are fed back as the initial date when each dialog reopens.
     * The FROM parts start at 0, and the TO parts start at today.
     */
    var fromYear = 0
    var fromMonth = 0
    var fromDay = 0
    var toYear = currentYear
    var toMonth = currentMonth
    var toDay = currentDate
    /**
     * Holds the same fixed earliest date that the FROM picker uses as its minDate.
     */
    private val minToCalendar = Calendar.getInstance()

    override fun loadData() {
        super.loadData()
        activity?.let {
            // Needs a host activity. If the fragment is detached, no request is made and the
            // observer never fires.
            mCallHotlineViewModel.getReportInfo(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReportScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before any click, so selectedFromDateMillis has its floor before the
        // TO picker can read it.
        initData()
        initViews()
        initObserver()
        initListener()
    }

    private fun initData() {
        minToCalendar.set(2023, 8, 1)
        selectedFromDateMillis = minToCalendar.timeInMillis
    }

    private fun initListener() {
        mBinding?.apply {
            tvCallHotlineSubmit.setOnClickListener(this@ReportScreen)
            tvFromDateStatement.setOnClickListener(this@ReportScreen)
            tvFromStatement.setOnClickListener(this@ReportScreen)
            tvToDateStatement.setOnClickListener(this@ReportScreen)
            tvToStatement.setOnClickListener(this@ReportScreen)
            root.setHideKeyboardOnTouchOutside()
        }
    }

    /**
     * Enabled only when compareDates returns -1 or 0 for the FROM and TO texts. Any other result,
     * including one from unparseable text, disables the button.
     */
    private fun setEnableSubmitButton() {
        mBinding?.let { binding ->
            if(checkFromToDate() == -1 || checkFromToDate() == 0) {
                binding.tvCallHotlineSubmit.setEnableButton(true)
            }else {
                binding.tvCallHotlineSubmit.setEnableButton(false)
            }
        }
    }

    /**
     * The views register this fragment as their click listener in initListener, so every tap on
     * them lands here and is dispatched by identity.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                tvCallHotlineSubmit -> submitReportRequest()

                tvFromDateStatement, tvFromStatement -> {

                    val myCalendar = Calendar.getInstance()
                    // The FROM picker's fixed floor. It matches minToCalendar, so FROM can never
                    // be set below the TO picker's starting bound.
                    val minCalendar = Calendar.getInstance().apply {
                        set(2023, 8, 1)
                    }

                    // Only year, month and day are replaced, so the time of day stays at now and
                    // today remains selectable as the max.
                    val maxCalendar = Calendar.getInstance().apply {
                        set(currentYear, currentMonth, currentDate)
                    }

                    // Set listener for FROM date picker
                    fromDatePickerDialog = context?.let {
                        DatePickerDialog(
                            it, { _, year, month, dayOfMonth ->
                                myCalendar.set(year, month, dayOfMonth)
                                fromYear = year
                                fromMonth = month
                                fromDay = dayOfMonth
                                // Update the selected FROM date timestamp
                                selectedFromDateMillis = myCalendar.timeInMillis
                                tvFromStatement.text = myCalendar.timeInMillis.convertLongToDDMMMYYYY()
                                // Re-evaluated after each pick because the new FROM text may now
                                // be after the TO text.
                                setEnableSubmitButton()

                            }, fromYear, fromMonth, fromDay
                        ).apply {
                            // Set minimum date of From date picker
                            datePicker.minDate = minCalendar.timeInMillis
                            datePicker.maxDate = maxCalendar.timeInMillis
                            show()
                        }
                    }
                }

                // Unlike FROM, this dialog is built first and then configured through the nullable
                // reference, so with no context nothing is shown.
                tvToDateStatement, tvToStatement -> {
                    // Display TO date picker
                    val myCalendar = Calendar.getInstance()
                    val maxCalendar = Calendar.getInstance().apply {
                        set(currentYear, currentMonth, currentDate)
                    }
                    toDatePickerDialog = context?.let {
                        DatePickerDialog(
                            it, { _, year, month, dayOfMonth ->
                                // Handle TO date selection
                                myCalendar.set(year, month, dayOfMonth)
                                toYear = year
                                toMonth = month
                                toDay = dayOfMonth
                                tvToStatement.text = myCalendar.timeInMillis.convertLongToDDMMMYYYY()
                                setEnableSubmitButton()
                            }, toYear, toMonth, toDay
                        )
                    }
                    // For example, with FROM picked as 10 March, days before 10 March are greyed
                    // out here. A TO chosen earlier is not cleared, which is why the submit button
                    // is rechecked.
                    toDatePickerDialog?.datePicker?.minDate = selectedFromDateMillis
                    toDatePickerDialog?.datePicker?.maxDate = maxCalendar.timeInMillis
                    toDatePickerDialog?.show()
                }
            }
        }
    }

    /**
     * Works on the displayed text, not on the stored millis or day fields, so it relies on both
     * views holding the same date format.
     */
    private fun checkFromToDate(): Int {
        val dateFromString = mBinding?.tvFromStatement?.text.toString()
        val dateToString = mBinding?.tvToStatement?.text
        return compareDates(dateFromString, dateToString.toString())
    }

    private fun submitReportRequest() {
        // The spinner position is sent as the category, not the category text. It indexes the list
        // built in initAdapterSpinner.
        mBinding?.let { binding ->
            activity?.let { activity ->
                mCallHotlineViewModel.requestReport(activity,
                    binding.iclCallHotlineCategory.spinnerCategory.selectedItemPosition,
                    binding.tvFromStatement.text.toString().formatDateYYYYMMDD(
                        "dd-MMM-yyyy",
                        "yyyy-MM-dd"
                    ),
                    binding.tvToStatement.text.toString().formatDateYYYYMMDD(
                        "dd-MMM-yyyy",
                        "yyyy-MM-dd"
                    )) {
                    // This trailing block is the view model's callback. It resets the category to
                    // the first item and confirms with a toast, and it leaves the dates as they
                    // are.
                    binding.iclCallHotlineCategory.spinnerCategory.setSelection(
                        SELECTION_FIRST_ITEM
                    )
                    val message = getString(R.string.yourMessageIsSubmittedSuccessfully)
                    showCustomToast(activity, message)
                }
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            iclCallHotlineCategory.tvCallHotlineTitleField.text = getString(R.string.reportLabel)
        }
    }

    private fun initAdapterSpinner(categories: List<ReportCategories>) {
        // Only the text of each category reaches the adapter, so its order must match the server
        // list for selectedItemPosition to map back correctly.
        val categoryDataSpinner = categories.map { category -> category.text }
        mBinding?.apply {
            activity?.let {
                val adapter = CategoryAdapter(it, categoryDataSpinner)
                iclCallHotlineCategory.apply {
                    spinnerCategory.let { spinner ->
                        spinner.adapter = adapter
                        spinner.dropDownVerticalOffset = OFFSET_DRP
                        spinner.setSelection(SELECTION_FIRST_ITEM)
                        spinner.onItemSelected {
                            // Keeps the adapter's highlighted row in step with the spinner's
                            // current choice.
                            adapter.setSelectedItem(it)
                        }
                    }
                }
            }
        }
    }

    private fun initObserver() {
        mCallHotlineViewModel.apply {
            mListReportLiveData.observe(viewLifecycleOwner, Observer {
                // A null or failed result leaves the spinner empty and the dates unset, and only
                // rechecks the button against the current texts.
                if (it?.isSuccess() == true) {
                    it.reportCategories?.let { categories -> initAdapterSpinner(categories) }
                    initCalendar(it.startDate)
                } else {
                    setEnableSubmitButton()
                }
            })
        }
    }

    /**
     * Converts the server start date from "yyyy-MM-dd" into the "dd-MMM-yyyy" display form. TO
     * defaults to currentDateTime in the same way. selectedFromDateMillis is not touched here.
     */
    private fun initCalendar(defaultStartDate: String?) {
        mBinding?.apply {
            val initDate = Calendar.getInstance()
            initDate.add(Calendar.MONTH, - 1)
            tvFromStatement.text =
                defaultStartDate?.formatDate("yyyy-MM-dd", "dd-MMM-yyyy")
            tvToStatement.text = currentDateTime.formatDate("yyyy-MM-dd", "dd-MMM-yyyy")
            // Enabled without calling compareDates, trusting the server default and today to form
            // a valid range.
            tvCallHotlineSubmit.setEnableButton(true)
        }
    }

    companion object {
        private const val SELECTION_FIRST_ITEM = 0
        private const val OFFSET_DRP = 100
        private const val DIALOG_DAILY = "DIALOG_DAILY"

        private const val IS_PRE_LOGIN_KEY = "IS_PRE_LOGIN_KEY"

        /**
         * Stores isPreLogin in the fragment arguments under IS_PRE_LOGIN_KEY so it survives the
         * fragment being recreated.
         */
        @JvmStatic
        fun newInstance(isPreLogin: Boolean = false) = ReportScreen().apply {
            arguments = Bundle().apply {
                putBoolean(IS_PRE_LOGIN_KEY, isPreLogin)
            }
        }
    }
}
