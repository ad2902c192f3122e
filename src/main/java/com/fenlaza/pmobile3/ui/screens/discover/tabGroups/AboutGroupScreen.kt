/*
 * Shows a group's about page. loadData asks two view models for the group info, its rules and its
 * members, using the group id from the fragment arguments. The answers arrive through LiveData
 * observed against the view lifecycle. Group info fills the privacy, visibility, description,
 * member count and creation time; rules feed a list adapter; members are drawn as a row of
 * overlapping avatars. The binding is created in onCreateView, reached through safe calls by every
 * handler, and cleared in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.RulesGroupAdapter
import com.fenlaza.pmobile3.constant.PrivacyGroupInfo
import com.fenlaza.pmobile3.databinding.FragmentAboutGroupScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutAvatarOtherBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.toLowerCaseFirst
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.model.GroupInfo
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.distanceToNowLong
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel

class AboutGroupScreen : BaseFragment() {

    private var mAboutBinding: FragmentAboutGroupScreenBinding? = null

    private val mRuleAdapter: RulesGroupAdapter by lazy { RulesGroupAdapter() }

    private val mInfoGroupViewModel : DetailGroupViewModel by viewModels()
    /**
     * Read lazily from the arguments under ARG_GROUP_ID; when it is absent, loadData requests
     * nothing.
     */
    private val mGroupId: String? by lazy { arguments?.getString("ARG_GROUP_ID") }

    private val mUserGroupViewModel: OtherUserViewModel by viewModels()

    /**
     * Fires three requests for the same id and returns nothing; each result lands in its own
     * LiveData and updates only its own part of the screen.
     */
    override fun loadData() {
        super.loadData()
        mGroupId?.let { id ->
            mInfoGroupViewModel.getInfoGroup(id)
            mUserGroupViewModel.getGroupMember("", 1, id, "")
            mInfoGroupViewModel.getRuleGroup(id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root view becomes the fragment's view.
        mAboutBinding = FragmentAboutGroupScreenBinding.inflate(inflater)
        return mAboutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set auto reload data for fragment
        setReloadData(true)
        // These run after the binding exists, since each one touches views through it; observers
        // use viewLifecycleOwner so they stop with the view.
        initListener()
        rvRule()
        initObserve()
        initLayoutMemberPic()
    }

    private fun initObserve() {
        mInfoGroupViewModel.ruleLiveData.observe(viewLifecycleOwner) { listRule ->
            handleSuccessResult(listRule) { response ->
                response?.let {
                    // Rules go straight to the adapter, and the whole rules block follows the
                    // list: zero rules gives GONE, one or more gives VISIBLE.
                    mRuleAdapter.setListRule(response.data)
                    mAboutBinding?.llGroupRule?.visibility =
                        if (response.data.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        mInfoGroupViewModel.mGroupInfoLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { result ->
                initViewsGroupInfo(result)
            }
        }
    }

    private fun initLayoutMemberPic() {
        mUserGroupViewModel.mGroupMemberLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { response ->
                mAboutBinding?.flMemberPic?.removeAllViews()
                // Each member maps to its avatar URL, or to the default drawable id when the URL
                // is empty; a null avatar stays null. The list passes through safeSublist(0, 7),
                // while the full member count decides the more indicator. The container is emptied
                // first, so a new emission replaces the row rather than adding to it.
                setData(response?.map { dataItem ->
                    dataItem?.avatar?.ifEmpty<String, Any> { R.drawable.ic_avatar } ?: dataItem?.avatar
                }?.safeSublist(0, 7) ?: emptyList<Any?>(), response?.size ?: 0)
            }
        }
    }
    /**
     * this function used draw view image into group
     */
    private fun setData(listGroupPic: List<*>, sizeMembers: Int = 0) {
        // The loop bound equals listGroupPic.size, so every entry passed in is drawn.
        val containerWidth = listGroupPic.size
        val itemWidthPx = resources.getDimensionPixelSize(R.dimen.dp24)
        if (listGroupPic.isEmpty()) return
        // Avatars overlap by offsetting each one by two thirds of its width times its index; if
        // dp24 resolves to 48px, three avatars get margins of 0, 32 and 64.
        for (i in 0 until minOf(containerWidth, listGroupPic.size)) {
            // get params with width & height
            val params = FrameLayout.LayoutParams(itemWidthPx, itemWidthPx)
            // give marginStart = 0 in case i = 0, else params.width / 1.5 * i corresponding with view soon
            params.marginStart = (itemWidthPx / 1.5 * i).toInt()
            // inflate view with binding
            val view = LayoutAvatarOtherBinding.inflate(layoutInflater,
                mAboutBinding?.flMemberPic, false)
            view.root.layoutParams = params
            // set alpha whether someone is the last view
            view.ivAvatarCircle.alpha = if (i == listGroupPic.lastIndex) 0.5f else 1f
            // Only the last drawn avatar is dimmed to half alpha, and it also shows the more
            // indicator when the group has over seven members, for example 12.
            view.ivAvatarLastMore.visibility =
                if (i == listGroupPic.lastIndex && sizeMembers > 7) View.VISIBLE
                else View.GONE
            // load image into layout
            when (listGroupPic[i]) {
                // nothing to load for an empty entry
                null -> Unit
                // in case listUserGroup is int by default avatar
                is Int -> {
                    view.ivAvatarCircle.loadCircleImage(listGroupPic[i] as Int)
                }
                // else is String is link Image
                else -> view.ivAvatarCircle.loadCircleImage(listGroupPic[i] as? String)
            }
            // Children are added in loop order, so in the FrameLayout each later avatar is drawn
            // over the earlier one.
            mAboutBinding?.flMemberPic?.addView(view.root)
        }
    }

    fun initViewsGroupInfo(mGroupInfo: GroupInfo?) {
        // The early return guarantees the binding is non-null for the !! below and skips updates
        // when the fragment has no context.
        if (context == null || mAboutBinding == null) return
        // show when GROUP_PUBLIC and GROUP_VISIBLE
        val groupPublic =
            mGroupInfo?.privacy.equals(PrivacyGroupInfo.PUBLIC.type, ignoreCase = true)
        val groupVisible =
            mGroupInfo?.visible.equals(PrivacyGroupInfo.VISIBLE.type, ignoreCase = true)
        // A null info or a null isJoined counts as joined, which keeps the member and about
        // sections visible.
        val isJoinedGroup = mGroupInfo?.isJoined ?: true
        with(mAboutBinding!!) {
            tvNameGroupEdit.text = mGroupInfo?.groupName
            // The title is hidden when there is no description and shown again when one arrives.
            tvTittleGroup.isGone = mGroupInfo?.description.isNullOrEmpty()
            tvTittleGroup.text = mGroupInfo?.description.orEmpty()
            iclPrivacyGroup.ivAboutGroup.setImageResource(
                if (groupPublic) com.fenlaza.pmobile3.R.drawable.ic_earth else
                    com.fenlaza.pmobile3.R.drawable.ic_private
            )
            // The label is the privacy value with its first letter lowered, followed by the group
            // label string.
            iclPrivacyGroup.tvAboutGroup.text = "${mGroupInfo?.privacy.toString().toLowerCaseFirst()} ${
                getString(com.fenlaza.pmobile3.R.string.groupLabel)
            }"
            iclPrivacyGroup.tvAboutGroupMessage.text = if (groupPublic) {
                getString(R.string.anyOneCanSeeLabel)
            } else {
                getString(R.string.onlyMembersCanSeeLabel)
            }


            iclStatusGroup.ivAboutGroup.setImageResource(
                if (groupVisible) com.fenlaza.pmobile3.R.drawable.ic_visible_group else com.fenlaza.pmobile3.R.drawable.ic_hidden_group
            )
            // The visibility label lowers the first letter of the raw visible value, the same way
            // as the privacy label.
            iclStatusGroup.tvAboutGroup.text = mGroupInfo?.visible.toString().toLowerCaseFirst()
            iclStatusGroup.tvAboutGroupMessage.text = if (groupVisible) {
                getString(R.string.anyoneCanFindThisGroupLabel)
            } else {
                getString(R.string.onlyCurrentAndInvitedMemberLabel)
            }

            tvquantityMembers.text =
                getString(com.fenlaza.pmobile3.R.string.quantilyMember, mGroupInfo?.totalMember)
            // With no createDate, the text is set to null and the field is cleared.
            tvLastTimeCreate.text = mGroupInfo?.createDate?.let {
                distanceToNowLong(it, root.context)
            }
            ctMemberAboutGroup.isVisible = isJoinedGroup
            ctAboutGroupInfo.isVisible = isJoinedGroup
        }
    }

    private fun rvRule() {
        mAboutBinding?.rvRules?.adapter = mRuleAdapter
    }

    private fun initListener() {
        mAboutBinding?.ivBack?.setOnSafeclickListener {
            activity?.onBackPressed()
        }
        // Navigation goes through the parent fragment's NavController and passes the id under
        // GROUP_ID, not under the ARG_GROUP_ID key this screen reads.
        mAboutBinding?.ctMemberAboutGroup?.setOnClickListener {
            parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toListMemberInGroup,
                bundleOf("GROUP_ID" to mGroupId)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding keeps the fragment from holding views after they are destroyed;
        // every other use goes through safe calls and then does nothing.
        mAboutBinding = null
    }
}
