/*
 * Shows one inbox tab as a list, in either announcement or latest-updates mode. newInstance picks
 * the mode from the tab id and stores it with the id in the arguments, and the lazy fields read
 * both back. loadData requests announcements filtered by a product key, or latest updates stamped
 * with the current time. initObserver consumes three LiveData streams, turns their results into
 * MeInboxModel rows for the adapter and toggles the empty-page view. Tapping a row that has an id
 * opens the announcement detail screen.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MeInboxAdapter
import com.fenlaza.pmobile3.constant.TabInboxType
import com.fenlaza.pmobile3.databinding.FragmentInboxStockScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.InboxMessageModel
import com.fenlaza.pmobile3.model.MeInboxModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import java.text.SimpleDateFormat

class InboxStockScreen : BaseFragment() {
    private lateinit var binding: FragmentInboxStockScreenBinding
    private val mInboxViewModel: InboxViewModel by viewModels()
    /**
     * Null only when there are no arguments; a bundle without the key yields 0 from getInt.
     */
    private val mValueTab: Int? by lazy { arguments?.getInt(TAB_NAME) }

    @Suppress("DEPRECATION")
    private val mTypeTab: TabInboxType by lazy {
        // Falls back to ANNOUNCEMENT when the argument is missing; a string that names no constant
        // makes valueOf throw IllegalArgumentException.
        TabInboxType.valueOf(arguments?.getString(ARG_TAB_TYPE) ?: TabInboxType.ANNOUNCEMENT.name)
    }

    private val mInboxMessageAdapter: MeInboxAdapter by lazy {
        // The adapter is built once with the tab type, so the arguments must already be set when
        // it is first touched.
        MeInboxAdapter(mTypeTab)
    }

    companion object {
        /* info: Tab Layout Id of Announcement */
        const val TAB_GENERAL = -2
        /**
         * Ids not in ARR_TAB_ANNOUNCEMENT are treated by newInstance as latest-updates tabs.
         */
        const val TAB_STOCKS = -1
        const val TAB_FUTURE = -4
        const val TAB_CFD = -3
        const val TAB_UT = -5

        /* info: Key trả về của type product*/
        private const val PRODUCT_KEY_GENERAL = "All"
        private const val PRODUCT_KEY_FX = "FX"
        private const val PRODUCT_KEY_CFD = "CFD"
        private const val PRODUCT_KEY_UT = "UT"
        private const val PRODUCT_KEY_ST = "ST"

        /* info: Key bundle Tab */
        const val ARG_TAB_NAME = "TAB_NAME"
        /**
         * ARG_TAB_NAME has the same value, so both address one bundle entry; setNavGraph reuses
         * this key for a String label rather than the Int id.
         */
        const val TAB_NAME = "TAB_NAME"
        private const val ARG_TAB_TYPE = "ARG_TAB_TYPE"

        /* info: Arr Id Tab Layout Announcement*/
        private val ARR_TAB_ANNOUNCEMENT = listOf(
            TAB_GENERAL, TAB_STOCKS, TAB_UT, TAB_CFD, TAB_FUTURE
        )

        @StringRes
        fun getTitleAnnouncementByValue(valueTab: Int): Int {
            // Any id outside the five announcement tabs maps to R.string.unknown.
            return when (valueTab) {
                TAB_UT -> R.string.utLabel
                TAB_FUTURE -> R.string.FUTFX
                TAB_CFD -> R.string.cfdLabel
                TAB_GENERAL -> R.string.generalLabel
                TAB_STOCKS -> R.string.stocksLabel
                else -> R.string.unknown
            }
        }

        fun newInstance(tab: Int): InboxStockScreen {
            val fragment = InboxStockScreen()
            val bundle = Bundle()
            // For example, newInstance(-3) gives ANNOUNCEMENT mode with id -3, while
            // newInstance(7) gives LATESTUPDATES mode with mValueTab 7.
            val typeTab =
                (if (ARR_TAB_ANNOUNCEMENT.contains(tab)) TabInboxType.ANNOUNCEMENT else TabInboxType.LATESTUPDATES).name
            bundle.putString(ARG_TAB_TYPE, typeTab)
            bundle.putInt(TAB_NAME, tab)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadData() {
        activity?.let { activityNotNull ->
            when (mTypeTab) {
                TabInboxType.ANNOUNCEMENT -> {
                    // TAB_FUTURE sends "FX", and an unknown id falls back to "All".
                    val productKey = when (mValueTab) {
                        TAB_GENERAL -> PRODUCT_KEY_GENERAL
                        TAB_STOCKS -> PRODUCT_KEY_ST
                        TAB_UT -> PRODUCT_KEY_UT
                        TAB_FUTURE -> PRODUCT_KEY_FX
                        TAB_CFD -> PRODUCT_KEY_CFD
                        else -> PRODUCT_KEY_GENERAL
                    }
                    // Both callbacks are empty lambdas, so the screen reacts only through the
                    // observers.
                    mInboxViewModel.getAnnouncement(activityNotNull, productKey,
                        false, {

                        }, {

                        })

                }
                TabInboxType.LATESTUPDATES -> {
                    // The request is skipped when mValueTab is null, which happens only without
                    // arguments.
                    mValueTab?.let {
                        mInboxViewModel.getLatestUpdates(activityNotNull,
                            getTimeStamp(), it, {

                            }, {

                            })
                    }
                }
            }
        }
        // Runs even when the activity is gone; binding is lateinit, so calling this before
        // onCreateView throws UninitializedPropertyAccessException.
        showPageEmpty(false)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTimeStamp(): String {
        // Uses a 24-hour clock in the default time zone, so 14:05:09 ends in "140509".
        val simpleFormat = SimpleDateFormat("yyyyMMddHHmmss")
        return simpleFormat.format(System.currentTimeMillis())
    }


    private fun showShimmer(isLoading: Boolean) {
        binding.shimmerLayoutInbox.setShowShimmer(isLoading)
        // The list is hidden while loading so the shimmer placeholder takes its place.
        binding.rvInbox.visibility = if (isLoading) View.GONE else View.VISIBLE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxStockScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against viewLifecycleOwner, so they stop with the view and are
        // added again each time the view is recreated.
        initObserver()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        binding.rvInbox.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mInboxMessageAdapter

        }

        // Rows with a null id ignore taps; the label sent is the type's string, not the per-tab
        // title.
        mInboxMessageAdapter.onItemClickListener = { id, product ->
            if (id != null) {
                setNavGraph(
                    id,
                    getString(mTypeTab.stringSrc),
                    product
                )
            }
        }
    }

    private fun setNavGraph(id: String, tabName: String, product: String) {
        // Passes the row id, the type label under TAB_NAME and the row's product to the detail
        // destination.
        findNavController().navigateWithAnim(
            R.id.toDetailAnnouncement, bundleOf(
                "ANNOUNCEMENT_ID" to id,
                TAB_NAME to tabName,
                "ARG_PRODUCT_TYPE" to product
            )
        )
    }

    internal fun showPageEmpty(isShow: Boolean = false) {
        binding.viewPageEmpty.setData(
            icon = R.drawable.ic_empty_message,
            content = getString(R.string.emptyAnnouncementsLabel),
            isShow
        )
        // Visibility is set here as well as passing isShow to setData, so the view is shown or
        // hidden either way.
        binding.viewPageEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun initObserver() {
        mInboxViewModel.mAnnouncementLiveData.observe(viewLifecycleOwner) {
            val data = it
            // A null or empty list shows the empty page, and the rows become an empty list so
            // earlier rows are cleared.
            val isEmpty = data.announcements.isNullOrEmpty()
            showPageEmpty(isEmpty)
            val listItemModel = (data.announcements?.map { announcementModel ->
                MeInboxModel(
                    announcementID = announcementModel.announcementID,
                    product = announcementModel.product,
                    title = announcementModel.title,
                    important = announcementModel.important,
                    time = announcementModel.time,
                    highlight = announcementModel.highlight
                )
            }?.toMutableList()) ?: mutableListOf()
            mInboxMessageAdapter.items = listItemModel
            // The timestamp is saved only when the response has one; otherwise the stored value
            // stays as it was.
            data.timeStamp?.let { it1 ->
                PrefUtil.getInstance(requireContext())
                    .putValue("KEY_ANNOUNCEMENT_TIME_STAMP", it1)
            }

        }
        mInboxViewModel.mCountInboxLiveData.observe(viewLifecycleOwner) { resultCountInbox ->
            handleSuccessResult(resultCountInbox) { model: InboxMessageModel? ->
                val messages = model?.messages
                val isEmpty = messages.isNullOrEmpty()
                showPageEmpty(isEmpty)
                mInboxMessageAdapter.items = messages?.map {
                    MeInboxModel(announcementID = it.messageID,
                        title = it.title,
                        time = it.time,
                        highlight = it.highlight,
                        product = null,
                        important = false)
                }?.toMutableList() ?: mutableListOf()
            }
        }

        mInboxViewModel.mArrInboxLiveData.observe(viewLifecycleOwner) {
            // Replaces the rows directly without touching the empty page, so its state stays as
            // the last result left it.
            mInboxMessageAdapter.items = it
        }
    }
}
