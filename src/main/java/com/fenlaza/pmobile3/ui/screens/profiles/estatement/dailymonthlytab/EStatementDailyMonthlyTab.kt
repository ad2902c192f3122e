/*
 * Shows a linked account's e-statements as a Daily or Monthly list over a chosen date range and
 * opens a picked statement in the PDF viewer. The view is set up in a fixed order: check the
 * default tab, attach listeners, observe the view model, fill the date range, then attach the list
 * adapter. Switching tabs or picking a date rewrites the From and To labels and calls
 * getStatementInfoByGroupType. That method reads the dates back from the labels, so the label text
 * is the only stored state for the range. View model results drive the list, a shimmer while
 * loading, an empty or offline message, and a save-result dialog.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement.dailymonthlytab

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.StatementDateItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentDailyMonthlyTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCalendarEstatement
import com.fenlaza.pmobile3.ui.common.showSaveStorageDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.profiles.estatement.EStatementLinkedAccountScreen
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This fragment shows Daily, Monthly statements for a linked account.
 * Here EStatementDailyMonthlyTab has the structure as below
 * * [FragmentDailyMonthlyTabBinding.layoutHeader] is header of fragment
 * * [FragmentDailyMonthlyTabBinding.layoutChoseDateStatement] allows user to select date range
 * * [FragmentDailyMonthlyTabBinding.rvDailyMontLyStatement] shows list of date/month
 */
class EStatementDailyMonthlyTab : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    /**
     * Built on first use directly by this fragment, so its LiveData and state belong to this
     * fragment instance.
     */
    private val mEStatementViewModel by lazy { StatementViewModel() }
    /**
     * Created in onCreate, which runs before onViewCreated, so it exists when initListener
     * registers the item click and when the observers call setList.
     */
    private lateinit var mStatementItemAdapter: StatementDateItemAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?.apply, so calls
     * that arrive while there is no view do nothing.
     */
    private var mStatementDailyMonthlyBinding: FragmentDailyMonthlyTabBinding? = null
    /**
     * Falls back to an empty string when the argument is missing, and that empty value is still
     * sent with requests and navigation.
     */
    private val mLinkedAccountNo by lazy {
        arguments?.getString(ACCOUNT_NO_ARG)
            .orEmpty()
    }
    /**
     * An empty list when the argument is missing; it is passed through as the account types of
     * each request.
     */
    private val mListAccountType by lazy {
        arguments?.getStringArrayList(ACCOUNT_TYPE_ARG)
            ?: arrayListOf()
    }

    /**
     * Default tab = 1 (Daily) in EStatementDailyMonthlyTab
     */
    private var mCurrentTab = DAILY_CURRENT
    /**
     * Holds the latest save-result dialog so dismissDialogFromAppsFlyers can close it; each new
     * save result replaces the reference.
     */
    private var dialogGlobal: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStatementItemAdapter = StatementDateItemAdapter()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without attaching to the container.
        mStatementDailyMonthlyBinding =
            FragmentDailyMonthlyTabBinding.inflate(layoutInflater)
        return mStatementDailyMonthlyBinding!!.root
    }

    /**
     * initViews must run before initUIWithDate, because initUIWithDate picks the date formats from
     * whether tvDailyStatement is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserver()
        initUIWithDate()
        setupRecyclerView()
    }

    /**
     * Get Date current Of Device
     *
     * case Daily tab : from Current Date - 3 Months to Current Date
     * case Monthly tab :  from Month Year Now - 11 to Month Year Now - 1
     */
    private fun initUIWithDate() {
        mStatementDailyMonthlyBinding?.apply {
            val isDaily = tvDailyStatement.isChecked
            // apply returns its receiver, so mCurrentCalendar and mCurrentCalendarMax are the same
            // Calendar, and every add below moves that one instance.
            val mCurrentCalendarMax = Calendar.getInstance()
            val mCurrentCalendar = mCurrentCalendarMax.apply {
                if (isDaily) {
                    // The To label is written before any subtraction, so in Daily mode it shows
                    // today.
                    layoutChoseDateStatement.tvToStatement.text =
                        SimpleDateFormat(
                            "dd-MMM-yyyy",
                            Locale.ENGLISH
                        ).format(time)
                    // Calendar clamps the day when the target month is shorter, so a day that does
                    // not exist three months back becomes that month's last day.
                    add(Calendar.MONTH, -3)
                    layoutChoseDateStatement.tvFromStatement.text =
                        SimpleDateFormat(
                            "dd-MMM-yyyy",
                            Locale.ENGLISH
                        ).format(time)
                } else {
                    // Worked example for Monthly: if the current month is June, -11 gives July of
                    // the previous year for From, and the +10 below gives May for To, so the range
                    // is the eleven months ending last month.
                    add(Calendar.MONTH, -11)
                    layoutChoseDateStatement.tvFromStatement.text =
                        SimpleDateFormat(
                            "MMM yyyy",
                            Locale.ENGLISH
                        ).format(time)
                    add(Calendar.MONTH, 10)
                    layoutChoseDateStatement.tvToStatement.text =
                        SimpleDateFormat(
                            "MMM yyyy",
                            Locale.ENGLISH
                        ).format(time)
                }
            }
        }
    }

    private fun initViews() {
        mStatementDailyMonthlyBinding?.apply {
            // mCurrentTab starts as DAILY_CURRENT, so a new view opens on the Daily tab;
            // onCheckedChanged updates it when the user switches.
            if (mCurrentTab == DAILY_CURRENT) {
                tvDailyStatement.isChecked = true
            } else {
                tvMontLyStatement.isChecked = true

            }
        }
    }

    /**
     * This function will set up Adapter and Layout Manager
     * for the list of date/month
     */
    private fun setupRecyclerView() {
        val statement = mStatementDailyMonthlyBinding
        statement?.rvDailyMontLyStatement?.apply {
            adapter = mStatementItemAdapter
            // A vertical linear list built with the hosting activity as context.
            layoutManager = LinearLayoutManager(activity)
        }

    }

    /**
     * This function will observe data changed from ViewModel
     */
    private fun initObserver() {
        // Copies statementList into a new ArrayList before giving it to the adapter, then shows
        // the empty view if that list is null or empty.
        mEStatementViewModel.mEStatementInfoGroupTypeLiveData.observe(viewLifecycleOwner) {
            mStatementItemAdapter.setList(ArrayList(it.statementList))
            updateEmptyView(it.statementList)
        }

        // Picks a success or error message from the flag and shows it only while an activity is
        // attached; otherwise dialogGlobal becomes null.
        mEStatementViewModel.mIsSaveFileEnabled.observe(viewLifecycleOwner) { isSuccess ->
            dialogGlobal = activity?.let {
                val message =
                    if (isSuccess) R.string.saveFileSuccessFullyLabel else R.string.saveFileErrorLabel
                it.showSaveStorageDialog(getString(message), isSuccess)
            }

        }
        // A request error passes no list, which counts as empty, so the empty or offline message
        // is shown.
        mEStatementViewModel.mEStatementInfoErrorData.observe(viewLifecycleOwner) {
            updateEmptyView()
        }
    }


    private fun initListener() {
        mStatementDailyMonthlyBinding?.apply {
            layoutHeader.setOnCheckedChangeListener(this@EStatementDailyMonthlyTab)
            layoutChoseDateStatement.apply {
                // Opens the picker for the end of the range; the current From text goes in as
                // fromDate, presumably so the picker can bound the choice. Either callback
                // rewrites the tapped label and then refetches with the new range.
                tvToStatement.setOnClickListener { textViewDate ->
                    DialogCalendarEstatement(
                        currentDate = tvToStatement.text.toString(),
                        isMonthlyTab = tvMontLyStatement.isChecked,
                        fromDate = tvFromStatement.text.toString(),
                        isFromDate = false,
                        callBack = { dateSelected ->
                            (textViewDate as TextView).text =
                                SimpleDateFormat(
                                    "dd-MMM-yyyy",
                                    Locale.ENGLISH
                                ).format(
                                    dateSelected
                                )
                            getStatementInfoByGroupType()
                        },
                        callBackMonthly = {
                            // Monthly mode callback
                            (textViewDate as TextView).text = it
                            getStatementInfoByGroupType()
                        }
                    ).show(childFragmentManager, DIALOG_DAILY)
                }
                // Same picker for the start of the range, with isFromDate true and the To text as
                // the other bound.
                tvFromStatement.setOnClickListener { textViewDate ->
                    DialogCalendarEstatement(
                        currentDate = tvFromStatement.text.toString(),
                        isMonthlyTab = tvMontLyStatement.isChecked,
                        fromDate = tvToStatement.text.toString(),
                        isFromDate = true,
                        callBack = { dateSelected ->
                            (textViewDate as TextView).text =
                                SimpleDateFormat(
                                    "dd-MMM-yyyy",
                                    Locale.ENGLISH
                                ).format(
                                    dateSelected
                                )
                            getStatementInfoByGroupType()
                        },
                        callBackMonthly = {
                            // Monthly mode callback
                            (textViewDate as TextView).text = it
                            getStatementInfoByGroupType()
                        }
                    ).show(childFragmentManager, DIALOG_DAILY)
                }
            }

        }
        // Opening a statement passes the linked account number along with the tapped item to the
        // PDF viewer.
        mStatementItemAdapter.onItemClickStatementDate { statementInfoItem ->
            PdfViewerScreen.navigateFrom(
                fragment = this@EStatementDailyMonthlyTab,
                accountNo = mLinkedAccountNo,
                statement = statementInfoItem
            )
        }
    }


    /**
     * Only the two tab views are handled here; any other view is ignored.
     */
    override fun onClick(v: View?) {
        mStatementDailyMonthlyBinding?.apply {
            when (v) {
                tvDailyStatement -> {
                    setDailyMonthlyMode(v)
                }
                tvMontLyStatement -> {
                    setDailyMonthlyMode(v)
                }
            }
        }
    }

    /**
     * Fetches with whatever range the From and To labels show at that moment.
     */
    override fun loadData() {
        super.loadData()
        getStatementInfoByGroupType()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }


    /**
     * This function will handle Case : when Daily or Monthly is clicked -> Call Api again
     */
    private fun setDailyMonthlyMode(v: View?) {
        mStatementDailyMonthlyBinding?.apply {
            // isDaily is true only for the Daily toggle, and the two font calls mark exactly the
            // passed view as selected.
            val isDaily = v == tvDailyStatement
            setFontFamilySelectedText(tvDailyStatement.binding.tvText, isDaily)
            setFontFamilySelectedText(tvMontLyStatement.binding.tvText, v == tvMontLyStatement)

            // The default range is reset before the fetch, so the request uses the new tab's range
            // and format rather than the old labels.
            initUIWithDate()
            getStatementInfoByGroupType()
        }

    }

    /**
     * This function will get Statements information by Type from Date till Date
     * @see initViews for getting Default Type.
     */
    internal fun getStatementInfoByGroupType() {
        mStatementDailyMonthlyBinding?.apply {
            // The mode is read from the toggle's checked state, not from mCurrentTab.
            val methodIsDaily = tvDailyStatement.isChecked
//            dateFormat is the format sent to the API
            val dateFormat = SimpleDateFormat(
                if (methodIsDaily) "yyyyMMdd" else "yyyyMM", Locale.ENGLISH
            )
//            dateFormatCalender use to Get Date from Calendar
            val dateFormatCalender = if (methodIsDaily)
                "dd-MMM-yyyy"
            else
                "MMM yyyy"

            // With no attached activity, no request is made.
            activity?.let {
                // Each label is parsed with its display format and re-formatted for the API, so
                // Daily text dd-MMM-yyyy becomes yyyyMMdd and Monthly text MMM yyyy becomes
                // yyyyMM. Text that fails to parse falls back to the current date. The group type
                // is 2 for Daily and 1 for Monthly, which is the reverse of the tab constants.
                mEStatementViewModel.getStatementInfoByGroupType(context = it,
                    // fromDate
                    startDate = dateFormat.format(
                        layoutChoseDateStatement.tvFromStatement.text.toString()
                            .parseDate(dateFormatCalender)
                            ?: Date()
                    ),
                    // toDate
                    endDate = dateFormat.format(
                        layoutChoseDateStatement.tvToStatement.text.toString()
                            .parseDate(dateFormatCalender)
                            ?: Date()
                    ),
                    groupType = if (methodIsDaily) DAILY_GROUP_TYPE else MONTHLY_GROUP_TYPE,
                    linkedAccountNo = mLinkedAccountNo,
                    accountTypes = mListAccountType,
                    isShowProgress = false,
                    onLoading = {
                        showShimmer(it)
                    }
                )
            }
        }
    }

    private fun showShimmer(isShow: Boolean) {
        mStatementDailyMonthlyBinding?.apply {
            // The shimmer and the list are shown in turn: the list is hidden while loading and
            // visible otherwise.
            shimmerLayoutDailyMonthly.setShowShimmer(isShow)
            rvDailyMontLyStatement.visibility = if (!isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * This function will show Empty View and set text based on Request Success/Error
     *
     */
    fun updateEmptyView(list: List<Any?>? = null) {
        mStatementDailyMonthlyBinding?.apply {
            // With no context this counts as offline, which selects the network-error text and
            // icon.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            val messageError =
                if (isNetworkAvailable) getString(R.string.emptyStatementLabel) else getString(R.string.stockAnalystNotNetWorkLabel)
            // The last argument is true only for a null or empty list, so a non-empty result does
            // not trigger the message.
            tvPageNotData.showPageNotData(
                messageError,
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isNullOrEmpty()
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val parent = parentFragment
        // The dashboard move happens only when the parent is an EStatementLinkedAccountScreen;
        // with any other parent nothing more is done.
        val parentScreen = parent as? EStatementLinkedAccountScreen
        parentScreen?.moveToDashboardScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; later callbacks see null and
        // skip their work.
        mStatementDailyMonthlyBinding = null
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mStatementDailyMonthlyBinding?.apply {
            // Stores the chosen tab in mCurrentTab and then runs the same mode switch as onClick;
            // unknown ids are ignored.
            when (checkedId) {
                tvDailyStatement.id -> {
                    mCurrentTab = DAILY_CURRENT
                    setDailyMonthlyMode(tvDailyStatement)
                }
                tvMontLyStatement.id -> {
                    mCurrentTab = MONTH_CURRENT
                    setDailyMonthlyMode(tvMontLyStatement)
                }
            }
        }
    }


    companion object {
        private const val ACCOUNT_NO_ARG = "ACCOUNT_NO_ARG"
        private const val ACCOUNT_TYPE_ARG = "ACCOUNT_TYPE_ARG"
        private const val COUNTER_LOAD_DEFAULT = 0
        private const val COUNTER_START_LOAD = 2
        private const val DAILY_CURRENT = 1
        private const val MONTH_CURRENT = 2
        /**
         * Group type codes sent to the API, which are separate from the tab constants
         * DAILY_CURRENT and MONTH_CURRENT.
         */
        private const val DAILY_GROUP_TYPE = 2
        private const val MONTHLY_GROUP_TYPE = 1
        private const val OFFSET_DATE = 80
        private const val DIALOG_DAILY = "DIALOG_DAILY"

        /**
         * Use this factory method to create a new instance
         */
        @JvmStatic
        fun newInstance(
            accountNo: String, listAccountType: ArrayList<String>
        ) = EStatementDailyMonthlyTab().apply {
            // The keys must match those read by the lazy mLinkedAccountNo and mListAccountType.
            arguments = Bundle().apply {
                putString(ACCOUNT_NO_ARG, accountNo)
                putStringArrayList(ACCOUNT_TYPE_ARG, listAccountType)
            }
        }

    }
}
