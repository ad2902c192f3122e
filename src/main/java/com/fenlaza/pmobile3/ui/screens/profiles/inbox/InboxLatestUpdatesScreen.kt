/*
 * Shows inbox latest updates with one pager page per message type returned by InboxViewModel.
 * loadData requests the message types and toggles the shimmer through the loading callback. Each
 * emission builds one InboxStockScreen per type, keyed by its messageTypeID. It also relabels the
 * radio buttons with the type names and hides any buttons left over. Swiping is disabled, so
 * checking a button is what moves the pager, to that button's child index. The binding is cleared
 * in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentInboxMessageScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MessageTypeItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel

class InboxLatestUpdatesScreen : BaseFragment() {

    private var mBinding: FragmentInboxMessageScreenBinding? = null
    private val mInboxViewModel: InboxViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInboxMessageScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // The request needs the activity, and the false flag is passed through unchanged. The
        // callback shows or hides the shimmer.
        activity?.let { mInboxViewModel.getMessageType(it, false) { loading -> showShimmer(loading) } }
    }

    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutInbox.setShowShimmer(isShow)
            viewpagerInbox.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun initListener() {
        setClickAccountListener()
    }

    private fun setClickAccountListener() {
        mBinding?.apply {
            // The target page is the checked child's index, or 0 when the group is null.
            rgGroupProduct.setOnCheckedChangeListener { group, checkedId ->
                setCurrentPage(group?.children?.indexOfFirst { it.id == checkedId } ?: 0)
            }
        }
    }

    private fun setCurrentPage(currentPage: Int) {
        mBinding?.apply { viewpagerInbox.setCurrentItem(currentPage) }
    }

    private fun initObserver() {
        mInboxViewModel.mMessageTypeLiveData.observe(viewLifecycleOwner) {
            // A null value or null messagesTypes yields an empty list, so the pager gets no pages.
            initViewPager(ArrayList(it?.messagesTypes ?: emptyList()))
            initTabAccountProduct()
        }
    }

    private fun initViewPager(listMessageType: ArrayList<MessageTypeItemModel>) {
        mBinding?.apply {
            // Pages follow the message-type order, so page i lines up with radio child i.
            viewpagerInbox.setFixedAdapter(ViewPagerAdapter(this@InboxLatestUpdatesScreen).apply {
                setListFragment(
                    // this block transform list of message type model into list base fragment object
                    ArrayList(listMessageType.map { messageTypeModel ->
                        InboxStockScreen.newInstance(tab = messageTypeModel.messageTypeID)
                    })
                )
            })
            viewpagerInbox.setUserInputEnabled(false)
        }
    }

    private fun initTabAccountProduct() {
        mBinding?.apply {
            // When no message types are available, the apply block returns and the buttons are
            // left unchanged.
            val listMessageTypeId =
                mInboxViewModel.mMessageTypeLiveData.value?.messagesTypes ?: return@apply
            // Checking the general tab fires the listener, which moves the pager back to that
            // tab's index.
            rgGroupProduct.check(generalTab.id)
            // With 3 types and 5 children, children 0 to 2 become visible and take the type names,
            // while children 3 and 4 are hidden. A child that is not a CustomMaterialToggleButton
            // is shown but keeps its text.
            rgGroupProduct.children.forEachIndexed { index, view ->
                if (index in listMessageTypeId.indices) {
                    view.visibility = View.VISIBLE
                    (view as? CustomMaterialToggleButton)?.text =
                        listMessageTypeId[index].messageTypeName
                } else
                    view.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so any later mBinding?.apply calls do nothing.
        mBinding = null
    }
}
