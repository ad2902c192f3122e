/*
 * Shows one daily morning note passed in as a parcelable argument. Its title and reformatted date
 * fill text views, and its post meta list feeds a vertical RecyclerView whose item taps open a web
 * view screen for the tapped content URL. On view creation the code fills the views, wires the
 * back button and sets up the list, then submits a view event to a view model shared with the host
 * activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ItemDailyMorningAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentMarketPulseBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.PostMarketCall
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class MarketPulseScreen: BaseFragment() {

    private var mBinding: FragmentMarketPulseBinding? = null

    private val mAdapterDailyMorning by lazy {
        ItemDailyMorningAdapter()
    }

    /**
     * Resolved lazily on first use, so the argument must be present before initView runs; without
     * it the title, date and list stay empty.
     */
    private val modelPostMarket: PostMarketCall? by lazy {
        arguments?.getParcelable("SEND_MODEL_POST_MARKET")
    }

    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMarketPulseBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        rvRule()
        // Runs on every onViewCreated, so recreating the view, for example on return from the back
        // stack, submits the view event again.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                VerbType.VIEW_DAILY_MORNING_NOTE.verb,
            )
        )
    }

    private fun initListener() {
        mBinding?.let {
            // Passing the fragment itself routes back taps to onClick below.
            it.imageBack.setOnClickListener(this)
        }
    }

    private fun initView() {
        mBinding?.let { binding ->
            binding.tvBackDailyMorningNote.text = getString(R.string.dailyMorningNoteLabel)
            binding.tvDescriptionMarketPulse.text = modelPostMarket?.postTitle
            // Converts from the stored year-month-day time pattern to a short month, day and year
            // label; a null postDate leaves the text null.
            binding.tvTimePostMarket.text =
                modelPostMarket?.postDate?.convertToDateStr("yyyy-MM-dd HH:mm:ss", "MMM d, yyyy")
        }
    }

    private fun rvRule() {
        mBinding?.let { binding ->
            binding.rvListPostmeta.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvListPostmeta.adapter = mAdapterDailyMorning
            // Each tap navigates with the fixed event label as title and the tapped item's URL as
            // content.
            mAdapterDailyMorning.setInitListener { contentUrl ->
                val bundle = Bundle().apply {
                    putString("ALERT_WEB_VIEW_ITEM_TITLE_KEY", getString(R.string.eventLabel))
                    putString("ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY", contentUrl)
                }
                findNavController().navigateWithAnim(R.id.toAlertWebViewScreen, bundle)
            }
            // With null postMeta the adapter is never given a list.
            modelPostMarket?.postMeta?.let {
                mAdapterDailyMorning.setListDailyMorning(it)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            // Only imageBack is handled here; any other view only reaches super.onClick.
            when (v) {
               it.imageBack -> {
                   activity?.onBackPressed()
               }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MarketPulseScreen()
    }
}
