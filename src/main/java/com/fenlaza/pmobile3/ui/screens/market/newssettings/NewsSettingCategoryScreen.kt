/*
 * Lists news categories in a vertical list whose rows can be reordered. loadData asks the view
 * model for the categories, and initObserver pushes each emitted list into the adapter. For
 * dragging, an ItemTouchHelper built on ItemMoveCallback with the adapter is attached to the list.
 * The adapter is also given a StartDragListener so it can ask that same helper to begin a drag.
 */
package com.fenlaza.pmobile3.ui.screens.market.newssettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.adapter.NewsSettingCategoryAdapter
import com.fenlaza.pmobile3.databinding.FragmentNewsSettingCategoryBinding
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsSettingCategoryViewModel

class NewsSettingCategoryScreen : BaseFragment() {

    private lateinit var mBinding: FragmentNewsSettingCategoryBinding
    /**
     * Created lazily on first use in setupRcv and kept by this fragment instance, so the touch
     * callback, the drag listener and the observer all share one adapter.
     */
    private val mAdapter by lazy { NewsSettingCategoryAdapter() }
    /**
     * Scoped to this fragment through viewModels(), so the same instance serves both loadData and
     * the observer.
     */
    private val mViewModel: NewsSettingCategoryViewModel by viewModels()

    companion object {
        fun getInstance(): NewsSettingCategoryScreen {
            return NewsSettingCategoryScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNewsSettingCategoryBinding.inflate(inflater)
        return mBinding.root
    }

    override fun loadData() {
        mViewModel.getCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRcv()
        initObserver()
    }

    private fun setupRcv() {
        mBinding.rcvCategory.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // The callback is given the adapter it acts on during drag gestures. The same helper is
        // captured below so the adapter can start drags by hand.
        val itemTouchHelper = ItemTouchHelper(ItemMoveCallback(mAdapter))
        itemTouchHelper.attachToRecyclerView(mBinding.rcvCategory)

        // Lets the adapter begin a drag on any of its view holders by forwarding to the helper
        // attached above.
        mAdapter.startDragListener = object : StartDragListener {
            override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }

        }

    }


    private fun initObserver() {
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed. Each
        // emission replaces the adapter's whole items list.
        mViewModel.mCategories.observe(viewLifecycleOwner) {
            mAdapter.items = it
        }
    }

}
