package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewFuturesAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailNewsTabFutBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

/**
 * Fragment that loads a news list through its own NewsViewModel and shows it in a RecyclerView. It
 * switches between shimmer, list and empty-state views as the data arrives, and every time it
 * resumes it submits a view event to the activity-scoped MamboViewModel.
 */
class CounterTabNewFutures : BaseFragment() {

    companion object {
        /**
         * Feature type sent with every news request made in loadData.
         */
        const val NEWS_FEATURE_TYPE = 2
        const val KEY_COUNTER_ID = "key_counter_id"
        const val KEY_PRODUCT_NAME = "key_product_name"
        const val FUT_TAB = "News"

        @JvmStatic
        fun newInstance(counterId: String?, productName: String?): CounterTabNewFutures {
            return CounterTabNewFutures().apply {
                arguments = Bundle().apply {
                    putString(KEY_COUNTER_ID, counterId)
                    putString(KEY_PRODUCT_NAME, productName)
                }
            }
        }
    }

    /**
     * Set only between onCreateView and onDestroyView; every use goes through a null check, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentCounterDetailNewsTabFutBinding? = null

    internal val mNewsItemAdapter = NewFuturesAdapter()
    /**
     * Constructed directly, so it is owned by this fragment instance rather than by a ViewModel
     * store.
     */
    private val mNewsViewModel: NewsViewModel = NewsViewModel()
    private val mamboViewModels: MamboViewModel by activityViewModels()

    override fun loadData() {
        super.loadData()
        // The callback reports the loading state as true or false, and showShimmerLoading applies
        // it to the views.
        mNewsViewModel.getNewsFuturesFX(
            NEWS_FEATURE_TYPE
        ) { isShowLoading ->
            showShimmerLoading(isShowLoading)
        }
    }

    private val counterId by lazy {
        arguments?.getString(KEY_COUNTER_ID) ?: ""
    }

    private val productName by lazy {
        arguments?.getString(KEY_PRODUCT_NAME) ?: ""
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.let {
            // Posted to the root view's queue, so the visibility changes run on the UI thread
            // after the current work there finishes.
            it.root.post {
                // The full-page shimmer is always hidden; only the list shimmer is used here.
                it.shimmerAll.root.visibility = View.GONE
                it.shimmerList.root.visibility = View.VISIBLE
                it.shimmerLayout.setShowShimmer(isShow)
                it.layoutNews.visibility = if (isShow) View.GONE else View.VISIBLE
                // The empty view is only hidden when loading starts; once data arrives,
                // updateEmptyView decides whether to show it.
                if (isShow) {
                    it.iclPageNotData.root.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCounterDetailNewsTabFutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back to this tab submits another event, with empty
        // strings if the arguments were missing.
        mamboViewModels.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_COUNTER_DETAIL.verb,
                counterCode = counterId,
                productType = productName,
                primaryTab = FUT_TAB
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setList only touches the adapter, so the observer can be registered before the adapter
        // is attached to the RecyclerView.
        initView()
        initObserver()
        initRcvNews()
        initListener()
    }

    private fun initView() {
        val binding = binding ?: return
        context?.let {
            binding.layoutNews.setBackgroundColor(ContextCompat.getColor(it, R.color.black0B0F1B))
        }
        // The safe calls skip this step when no LayoutTransition is set on the layout.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        binding.layoutNews.layoutTransition?.setAnimateParentHierarchy(false)
    }

    private fun initListener() {
        // The tapped item's content URI is passed to the article destination under
        // QUERY_CONTENT_URI.
        mNewsItemAdapter.setOnItemClickListener { contentUri ->
            navigateWithAnim(findNavController(), R.id.toMarketNewsArticle, bundleOf("QUERY_CONTENT_URI" to contentUri))
        }
    }

    private fun initRcvNews() {
        binding?.rvNewsSection?.run {
            visibility = View.VISIBLE
            adapter = mNewsItemAdapter
        }
    }

    private fun initObserver() {
        // Bound to the view lifecycle, so updates stop reaching the fragment after onDestroyView.
        mNewsViewModel.mNewFuturesModel.observe(viewLifecycleOwner) { result ->
            handleResult(result, onSuccess = { it ->
                mNewsItemAdapter.setList(ArrayList(it?.data ?: listOf()))
                updateEmptyView(it?.data)
            })
        }
    }

    private fun updateEmptyView(list: List<Any>?) {
        val binding = binding ?: return

        val isNetworkAvailable = context?.isNetworkAvailable() ?: false
        // The test list?.isEmpty() != false is true for both null and empty lists: null gives null
        // != false, which is true; an empty list gives true; a one-item list gives false.
        binding.iclPageNotData.root.visibility = if (list?.isEmpty() != false) View.VISIBLE else View.GONE
        // The text and icon depend on connectivity when the result arrives, so an offline device
        // sees the network-error label and icon instead of the empty-news ones.
        binding.iclPageNotData.tvPageNotData
            .showPageNotData(
                getString(if (isNetworkAvailable) R.string.emptyNewLabel else R.string.stockAnalystNotNetWorkLabel),
                if (isNetworkAvailable) R.drawable.ic_empty_stock_ana else R.drawable.ic_network_error,
                list?.isEmpty() != false
            )
        binding.viewAboveNew.visibility =
            if (list?.isEmpty() != false) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is no longer referenced.
        binding = null
    }
}
