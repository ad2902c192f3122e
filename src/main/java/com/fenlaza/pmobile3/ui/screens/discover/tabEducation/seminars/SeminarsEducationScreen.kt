/*
 * A fragment that shows an upcoming-events strip, a row of filter tags and a paged list of seminar
 * posts, all filled from SeminarsEducationViewModel LiveData. loadData requests the upcoming
 * events and the filter list. When the filter list arrives, initProductTags rebuilds the tag
 * chips, and tag clicks empty the posts adapter and ask for a newly filtered list. Each request
 * reports loading through a callback that toggles shimmer placeholders on the main thread and
 * clears the server-down flags when a load starts. Taps on either list open
 * EventSeminarsEducationScreen with the item's link and send Appsflyer events.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.adapter.PostsSeminarsAdapter
import com.fenlaza.pmobile3.adapter.UpcomingEventSeminarsAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.DorderiaActionName
import com.fenlaza.pmobile3.databinding.FragmentSeminarsEducationScreenBinding
import com.fenlaza.pmobile3.databinding.ItemListTagArticleBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.euducation.TagsCustomModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.discover.SeminarsEducationViewModel
import com.fenlaza.pmobile3.viewmodels.trade.DorderiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeminarsEducationScreen :
    BaseCacheFragment<FragmentSeminarsEducationScreenBinding>() {

    var mCallBack: ((Boolean) -> Unit)? = null

    internal var mPostsSeminarsAdapter: PostsSeminarsAdapter? = null
    internal val mUpcomingEventsAdapter by lazy { UpcomingEventSeminarsAdapter() }

    private val mSeminarsEducationVM: SeminarsEducationViewModel by viewModels()

    private val mDorderiaViewModel by viewModels<DorderiaViewModel>()

    /**
     * Set to true when the all tag is chosen and to false when a specific tag is toggled.
     */
    private var isSelectAll: Boolean? = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action is reported again when the user returns from an
        // opened seminar.
        mDorderiaViewModel.onHandleSendActionDorderia(DorderiaActionName.COMMUNITY_SEMINARS)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentSeminarsEducationScreenBinding {
        return FragmentSeminarsEducationScreenBinding.inflate(layoutInflater)
    }


    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Adapters and the layout manager are built only the first time the view is created, so a
        // reused view keeps its loaded items. Listeners and observers are bound to
        // viewLifecycleOwner, so they are registered again on every call.
        if (!isViewCreated) {
            setupRecyclerView()
        }
        initListener()
        initObserver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts at attach and is stopped each time mListEducationSeminar emits, so it
        // spans attach to the first posts response.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]community_education_screen")
    }

    /**
     * Requests one page of PAGE_SIZE posts with the view model's current filter. Only page 1 shows
     * the shimmer; for example, a load-more that asks for page 2 leaves the list already on screen
     * visible.
     */
    private fun loadSeminar(page: Int) {
        mSeminarsEducationVM.getEducationSeminar(
            PAGE_SIZE,
            page,
            mSeminarsEducationVM.getCurrentFilter(),
            BaseMapRequest(),
            { isShow ->
                if (page == 1) {
                    showShimmerPostSeminar(isShow)
                }
            }
        )
    }

    private fun showShimmerUpcomingEvent(isShow: Boolean) {
        // Launching on Dispatchers.Main lets the loading callback be invoked from any thread. If
        // the view is already gone, mBinding?.apply skips the work.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutUpcomingEvent.setShowShimmer(isShow)
                layoutUpcomingSeminar.visibility = if (isShow) View.GONE else View.VISIBLE
                onTurnOffServerDownIfNeed(isShow)
            }
        }
    }

    /**
     * Only the start of a load clears the flags in both the shared and the local view model.
     * Hiding the shimmer leaves any error set by exceptionLiveData in place.
     */
    private fun onTurnOffServerDownIfNeed(isShow: Boolean) {
        if (isShow) {
            serverDownViewModel.setServerDown(false)
            mSeminarsEducationVM.setServerDown(false)
        }
    }

    private fun showShimmerCategory(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutCategory.setShowShimmer(isShow)
                containerTag.visibility = if (isShow) View.GONE else View.VISIBLE
                onTurnOffServerDownIfNeed(isShow)
            }
        }
    }

    internal fun showShimmerPostSeminar(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutViewPostSeminar.setShowShimmer(isShow)
                rvPostSeminars.visibility = if (isShow) View.GONE else View.VISIBLE
                onTurnOffServerDownIfNeed(isShow)
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.let {
            // The adapter and rvPostSeminars share this one manager instance, and the adapter also
            // gets the nested scroll view.
            val manager: RecyclerView.LayoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            mPostsSeminarsAdapter = PostsSeminarsAdapter(manager, it.nestedScroll).apply {
                // The adapter passes the page it last loaded, so page + 1 is the next one
                // requested.
                setOnLoadMore { page ->
                    loadSeminar(page + 1)
                }
            }
            it.rvUpcomingEvent.adapter = mUpcomingEventsAdapter

            mBinding?.rvPostSeminars?.apply {
                layoutManager = manager
                mPostsSeminarsAdapter?.let { postsAdapter ->
                    addOnScrollListener(postsAdapter.scrollListener)
                }
                // The RecyclerView gets whatever attachLoading returns rather than the adapter
                // itself.
                adapter = mPostsSeminarsAdapter?.attachLoading()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The context check keeps both requests from starting while the fragment is detached. The
        // filter-list request drives both the category and the posts shimmer.
        context?.let {
            mSeminarsEducationVM.getEducationSeminarUpcoming(request = BaseMapRequest()) { isShow ->
                showShimmerUpcomingEvent(isShow)
            }
            mSeminarsEducationVM.getListFilterSeminar(BaseMapRequest(), { isShow ->
                showShimmerCategory(isShow)
                showShimmerPostSeminar(isShow)
            })
        }
    }

    //    Function to handle tagging of products
    private fun initProductTags(list: List<TagsCustomModel>) {
        mBinding?.apply {
            // Holds the index of the first tag with isTagAll, used below to clear the all tag. For
            // tags [A, All, B] it becomes 1. If there is no such tag, it stays 0.
            var indexOfTagAll = 0
            list.forEachIndexed { index, customModel: TagsCustomModel ->
                val productTag = ItemListTagArticleBinding.inflate(
                    LayoutInflater.from(flowLayoutTag.context),
                    flowLayoutTag,
                    false
                )
                productTag.tvTagArticle.text = customModel.tagName
                productTag.tvTagArticle.isChecked = customModel.isSelected

                if (customModel.isTagAll && indexOfTagAll == 0) {
                    indexOfTagAll = index
                }

                productTag.tvTagArticle.setOnClickListener {
                    // Tapping the all tag while it is already selected does nothing.
                    if (customModel.isTagAll && customModel.isSelected) return@setOnClickListener

                    if (customModel.isTagAll) {
                        isSelectAll = true
                        // Every checked chip is unchecked on screen, then the models are reset so
                        // that only the all tag counts as selected.
                        list.forEachIndexed { index, model ->
                            val isSelectedAll = index == indexOfTagAll
                            if (model.isSelected) {
                                (flowLayoutTag.getChildAt(index) as? CustomMaterialToggleButton)?.isChecked =
                                    false
                            }
                            model.isSelected = isSelectedAll
                        }
                        // Empties the posts list so that results for the new filter are not
                        // appended to the old ones.
                        mPostsSeminarsAdapter?.resetAndAddMoreItems(emptyList())
                    } else {
                        val countSelectedOtherItem = list.filter { it.isSelected }
                        // Keeps at least one tag selected. If "Finance" is the only selected tag,
                        // tapping it again is ignored.
                        if (countSelectedOtherItem.count() == 1 && customModel.isSelected) {
                            return@setOnClickListener
                        }
                        customModel.isSelected = !customModel.isSelected
                        (it as? CustomMaterialToggleButton)?.isChecked = customModel.isSelected

                        // Choosing a specific tag deselects the all tag, both on screen and in its
                        // model.
                        if (indexOfTagAll in 0 until list.size) {
                            if (list[indexOfTagAll].isSelected) {
                                (flowLayoutTag.getChildAt(indexOfTagAll) as? CustomMaterialToggleButton)?.isChecked =
                                    false
                                list[indexOfTagAll].isSelected = false
                            }
                        }

                        mPostsSeminarsAdapter?.resetAndAddMoreItems(emptyList())
                        isSelectAll = false
                    }
                    // Runs after any accepted change of selection and refetches the posts for the
                    // new filter.
                    mSeminarsEducationVM.getListSeminarFilter { isShow ->
                        showShimmerPostSeminar(isShow)
                    }
                }

                flowLayoutTag.addView(productTag.root)
                // Runs once per tag and lifts the row limit, so the flow layout shows every tag.
                setUpButtonShowItem()
            }
        }
    }

    private fun initObserver() {
        // Forwards the view model's error flag to the shared server-down state.
        mSeminarsEducationVM.exceptionLiveData.observe(viewLifecycleOwner) {
            serverDownViewModel.setServerDown(it)

        }

        mSeminarsEducationVM.mListEducationSeminarUpcoming.observe(viewLifecycleOwner, {
            handleResult(it,
                false,
                onSuccess = {
                    val listUpComing = it?.sortedBy { item ->
                        item.startTime?.parseDate(
                            "yyyy-MM-dd HH:mm:ss"
                        )?.time
                    }
                    mUpcomingEventsAdapter.setData(
                        listUpComing?.take(5) ?: emptyList()
                    )
                }
            )
        })

        mSeminarsEducationVM.mListEducationSeminar.observe(viewLifecycleOwner, {
            FirebasePerformanceManager.stopTracePerformance("[screen_loading]community_education_screen")
            // The posts adapter is told how to clear its items and how to append a page. A null
            // page appends nothing.
            handleResultLoadMore(it,
                false,
                onResetData = {
                    mPostsSeminarsAdapter?.resetItems()
                },
                onAddMoreData = {
                    mPostsSeminarsAdapter?.addMoreItems(it ?: emptyList())
                }
            )
        })

        mSeminarsEducationVM.mListProductsFilter.observe(viewLifecycleOwner, {
            // Clearing the old chips first keeps a repeated emission from adding duplicate tags.
            mBinding?.flowLayoutTag?.removeAllViews()
            initProductTags(it)
        })
    }

    private fun setUpButtonShowItem() {
        mBinding?.flowLayoutTag?.maxRows = Int.MAX_VALUE
    }

    private fun initListener() {
        // Listens on the activity's fragment manager, so a result posted under this key by another
        // screen refreshes the filtered posts.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_LIST_ARTICLES",
            viewLifecycleOwner
        ) { _, _ ->
            mSeminarsEducationVM.getListSeminarFilter { showShimmerPostSeminar(it) }
        }

        // The tapped position is looked up in the current upcoming-events LiveData value. If there
        // is no item at that position, or it has no link, nothing opens.
        mUpcomingEventsAdapter.setCallback { index, type ->
            mSeminarsEducationVM.mListEducationSeminarUpcoming.value?.data()?.let {
                it.getOrNull(index)?.link?.let {
                    EventSeminarsEducationScreen.openFragment(this, it)
                    sendAppsflyerEvent(type)
                }
            }
        }

        // Posts open with the tapped item's link, and its analytics event is sent right after.
        mPostsSeminarsAdapter?.setCallback { _, data ->
            EventSeminarsEducationScreen.openFragment(this, data.link)
            sendAppsflyerEvent(data)
        }
    }

    private fun sendAppsflyerEvent(event: Event) {
        // The same values go out under two event names. A null title becomes an empty string, and
        // categories are joined with the default ", " separator.
        val eventValues = HashMap<String, Any>()
        eventValues["seminar_name"] = event.title ?: ""
        eventValues["category"] = event.eventCategory?.joinToString() ?: ""
        AppsflyerManager.sendEvent(
            AppApplication.instance,
            "community_education_seminar",
            eventValues
        )
        AppsflyerManager.sendEvent(
            AppApplication.instance,
            "freemium_community_education_seminar",
            eventValues
        )
    }

    companion object {
        /**
         * The number of posts asked for in each page request.
         */
        const val PAGE_SIZE = 100
    }
}
