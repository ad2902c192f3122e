/*
 * Shows one community group's page for the group id passed in the fragment arguments. loadData
 * starts three view-model requests: group detail, group info and the first page of members.
 * Observers attached in onViewInitialized take the results and pass them to initViewsGroupDetail,
 * GroupInfoObserver and MemberPicListener; the last two are given this screen. From the loaded
 * data the screen draws the header, the privacy and invite panels, the member avatar strip and a
 * pager of post, topic and photo tabs. Fields such as mSumMember, mNameGroupDetail, isJoinGroup,
 * mGroupLink and mIsChange hold state that later clicks and callbacks read. Join, request and
 * decline actions go through GroupListViewModel and are reported to other screens as fragment
 * results on the activity's fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.adapter.phase1.DisplayGroupAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CommentOptions
import com.fenlaza.pmobile3.constant.PostMoreOption
import com.fenlaza.pmobile3.constant.PrivacyGroupInfo
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.databinding.FragmentScreenInGroupBinding
import com.fenlaza.pmobile3.databinding.LayoutAvatarOtherBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onGenerateLink
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setOneTimeClickListener
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTopDrawable
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.setIconPrivacyGroup
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.model.GroupDetail
import com.fenlaza.pmobile3.model.GroupInfo
import com.fenlaza.pmobile3.model.LinkShareDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOption
import com.fenlaza.pmobile3.ui.common.addLeaveGroupDetailOption
import com.fenlaza.pmobile3.ui.common.addShareOption
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup.TabPhoto
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup.TabPost
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup.TabTopic
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.DisplayGroupViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlin.jvm.JvmStatic
import kotlin.math.min

/**
 * Handles its own clicks through View.OnClickListener; innitListener registers most views with
 * this instance, and onClick tells them apart by comparing the clicked view with the binding's
 * views.
 */
class DisplayGroupScreen :
    BaseCacheFragment<FragmentScreenInGroupBinding>(), View.OnClickListener {
    /**
     * Holds the leave-group confirmation dialog so that dismissDialogFromAppsFlyers can close it
     * later.
     */
    private var dialogGlobal: Dialog? = null
    internal val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * A single adapter instance is shared by setupSubTabGroup, the sub-tab callback in
     * innitListener and the post-result listener in onResume, so a selection reset in one place
     * shows in the others.
     */
    private val mDisplayGroupAdapter by lazy { DisplayGroupAdapter() }
    private val mDisplayGroupVM: DisplayGroupViewModel by viewModels()
    private val mDetailGroupViewModel: DetailGroupViewModel by viewModels()
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    internal val mClickGroupViewModel: GroupListViewModel by viewModels()
    /**
     * Read once, on first access, from ARG_GROUP_ID. When it is null, loadData requests nothing,
     * and the join and accept calls send an empty string as the group id.
     */
    internal val mGroupId by lazy { arguments?.getString(ARG_GROUP_ID) }
    private val mUserGroupViewModel: OtherUserViewModel by viewModels()
    /**
     * Member count from the last group detail result. clickJoinGroup displays it plus one after a
     * public join, but never writes the sum back, so a second call still shows the same number.
     */
    private var mSumMember: Int? = null
    /**
     * Set to true when the group info shows the user as joined, or after a public join; nothing in
     * this class sets it back to false. It is passed as IS_JOIN to the member list screen.
     */
    private var isJoinGroup: Boolean = false
    internal var mGroupInfo: GroupInfo? = null
    /**
     * Stays empty until the callback in generateLinkGroup delivers a link; an empty value is what
     * marks a share request as pending.
     */
    private var mGroupLink: String = ""
    /**
     * True when the user picked Share before the link existed; the link callback clears it and
     * then copies the link.
     */
    private var mIsSharePending = false
    internal var mNameGroupDetail: String? = ""
    /**
     * Set only by a public join in clickJoinGroup. Once it is true it stays true, so every later
     * onDestroyView posts KEY_LOAD_DATA_GROUP.
     */
    internal var mIsChange = false
    /**
     * The pager position equals the index in this list, so position 0 (POST_POSITION) is TabPost.
     * The sub-tab callback and ctTabPost's visibility both depend on that index.
     */
    private var mOptionFragments = arrayListOf<BaseFragment>(TabPost(), TabTopic(), TabPhoto())

    /**
     * Called on its own schedule and again from checkAcceptOrRequest after a successful join,
     * which reloads all three requests.
     */
    override fun loadData() {
        super.loadData()
        //Call api get group info
        mGroupId?.let { getDetailGroup(it) }
    }

    /**
     * The three requests are independent, so their results can arrive in any order. The member
     * request asks for page 1 and passes empty strings for the other two text arguments.
     */
    private fun getDetailGroup(grId: String) {
        mDetailGroupViewModel.getDetailGroup(grId)
        mDetailGroupViewModel.getInfoGroup(grId)
        mUserGroupViewModel.getGroupMember("", 1, grId, "")
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentScreenInGroupBinding {
        return FragmentScreenInGroupBinding.inflate(layoutInflater)
    }

    /**
     * The listener is registered on the activity's fragment manager under KEY_POST_FROM_GROUP and
     * is tied to the view lifecycle. Registering again under the same key replaces the earlier
     * listener. When a result arrives, the screen switches to the post tab and shows its header.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.let { binding ->
            activity?.supportFragmentManager?.setFragmentResultListener(
                KEY_POST_FROM_GROUP,
                viewLifecycleOwner
            ) { _, _ ->
                binding.ctTabPost.isVisible = true
                // Keeps the sub-tab list's highlight in step with the pager, which is moved on the
                // next line.
                mDisplayGroupAdapter.resetSelected(0)
                binding.vpSubTabGroup.currentItem = POST_POSITION
            }
        }
        mainActivity?.navigateToCounterDetailBonds(this)
    }

    /**
     * Views, listeners and pager are set up only the first time the view is created; observers,
     * including the member avatar one, are attached every time because they are bound to the new
     * viewLifecycleOwner.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initViewPager()
            innitListener()
            initViews()
            setupSubTabGroup()
        }
        setReloadData(true)
        initObserver()
        initLayoutMemberPic()
    }

    /**
     * The pager gets the fixed list of tab fragments.
     */
    private fun initViewPager() {
        mBinding?.let { binding ->
            val viewPagerAdapter = ViewPagerAdapter(this).apply {
                setListFragment(listFragment = mOptionFragments)
            }
            binding.vpSubTabGroup.setFixedAdapter(viewPagerAdapter)
            // With saving off, ViewPager2 does not restore its own state. With user input off,
            // swiping cannot change the tab; the pager moves only when the sub-tab callback or the
            // post-result listener sets currentItem.
            binding.vpSubTabGroup.isSaveEnabled = false
            binding.vpSubTabGroup.isUserInputEnabled = false
        }
    }

    private fun initObserver() {
        mDetailGroupViewModel.mGroupDetailLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                it?.let { groupDetail ->
                    initViewsGroupDetail(groupDetail)
                }
            }
        }

        mDetailGroupViewModel.mGroupInfoLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                it?.let { groupInfo ->
                    GroupInfoObserver(this)(groupInfo)
                }
            }
        }

        // The join result is handled from clickJoinLeaveGroup's callback as well, so a successful
        // join can reach clickJoinGroup twice. Each join result also records a join event.
        mClickGroupViewModel.joinGroupLiveData.observe(viewLifecycleOwner) {
            // Read before the join result is handled, from the last group info result. It is null
            // if info has not loaded yet.
            val groupInfo = mDetailGroupViewModel.mGroupInfoLiveData.value?.data()
            handleSuccessResult(it) {
                it?.let {
                    clickJoinGroup()
                    JoinGroupObserver(this, groupInfo)(it)
                }
            }
        }
    }

    /**
     * The name is stored for the write-post and search navigations, which send it as
     * ARG_GROUP_NAME.
     */
    internal fun initViewsGroupDetail(groupDetail: GroupDetail?) {
        mSumMember = groupDetail?.sumMember
        // A missing name is kept as null rather than turned into text.
        mNameGroupDetail = groupDetail?.groupName
        mBinding?.tvSumMember?.text =
            getString(R.string.quantilyMember, groupDetail?.sumMember)
    }

    private fun initLayoutMemberPic() {
        mUserGroupViewModel.mGroupMemberLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, MemberPicListener(this))
        }
    }

    /**
     * Draws overlapping circular avatars into flMemberPic, one per entry in images. For example,
     * if dp24 resolves to 72px, each avatar is 72px square and starts 48px (72 / 1.5 × i) after
     * the previous one: 0, 48, 96 and so on. An empty list returns before anything is inflated.
     */
    internal fun setData(images: List<Any?>, sizeMembers: Int = 0) {
        val size = images.size
        val sizeAvatar = resources.getDimensionPixelSize(R.dimen.dp24)
        if (images.isEmpty()) return
        val numImages = min(size, images.size)
        for (i in 0 until numImages) {
            val layoutParams =
                FrameLayout.LayoutParams(
                    sizeAvatar,
                    sizeAvatar
                )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.marginStart = (sizeAvatar / 1.5 * i).toInt()
            val binding =
                LayoutAvatarOtherBinding.inflate(
                    layoutInflater,
                    mBinding?.flMemberPic,
                    false
                )
            binding.root.layoutParams = layoutParams
            // Only the last avatar is drawn at half opacity. When the group has more than 7
            // members, the "more" overlay is shown on top of that last avatar.
            binding.ivAvatarCircle.alpha =
                if (i != images.lastIndex) 1f else 0.5f
            binding.ivAvatarLastMore.isVisible =
                i == images.lastIndex && sizeMembers > 7
            // An Int is loaded as a drawable resource. Any other non-null value is cast to String,
            // and a value that is not a String becomes null. A null entry still adds an avatar
            // view, just with no image loaded.
            when (images[i]) {
                null -> {
                }
                is Int -> binding.ivAvatarCircle.loadCircleImage(images[i] as Int)
                else -> binding.ivAvatarCircle.loadCircleImage(images[i] as? String)
            }
            // Views are added without clearing flMemberPic here; MemberPicListener clears it
            // before each member result.
            mBinding?.flMemberPic?.addView(binding.root)
        }
    }

    /**
     * Builds a bottom sheet with Share and Leave options.
     */
    private fun showDialogOptionGroup() {
        context?.let { it ->
            DialogOption<PostMoreOption>().addShareOption(it).addLeaveGroupDetailOption(it)
                .build(parentFragmentManager).setOnOptionClick { dialog, item ->
                    when (item.type) {
                        PostMoreOption.LEAVE_GROUP -> {
                            // The confirmation dialog is kept in dialogGlobal so that it can be
                            // dismissed from outside. Its positive button runs
                            // LeaveGroupClickAction, which is given the option sheet as well.
                            dialogGlobal = context?.showDialogCommonTwoOption(
                                getString(R.string.leaveGroup),
                                getString(R.string.leaveGroupDialogContent),
                                getString(R.string.cancel),
                                getString(R.string.confirm),
                                callBackPositive = LeaveGroupClickAction(this, dialog)
                            )
                            dialog.dismiss()
                        }
                        PostMoreOption.SHARE -> {
                            dialog.dismiss()
                            // If the link callback has not fired yet, only the pending flag is
                            // set, and generateLinkGroup's callback completes the copy once the
                            // link arrives.
                            if (mGroupLink.isEmpty()) mIsSharePending = true else copyGroupLinkAndNotify()
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Asks for a share link built from the current group info. A blank or null name falls back to
     * the groupNameLabel text. A description of 20 or more characters is cut to its first 20; for
     * example, a 35-character description keeps characters 1 to 20.
     */
    private fun generateLinkGroup() {
        onGenerateLink(
            this,
            LinkShareDataModel(
                AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value,
                groupId = mGroupId,
                imageUrl = mGroupInfo?.coverPhoto,
                title = mGroupInfo?.groupName.ifBlankOrNull { getString(R.string.groupNameLabel) },
                description = if ((mGroupInfo?.description?.length ?: 0) >= 20) mGroupInfo?.description?.take(
                    20
                ) else mGroupInfo?.description
            )
        ) {
            mGroupLink = it
            // The isAdded check keeps the pending copy from running after the fragment is
            // detached, where getString would have no context.
            if (mIsSharePending && isAdded) {
                mIsSharePending = false
                copyGroupLinkAndNotify()
            }
        }
    }

    private fun copyGroupLinkAndNotify() {
        copyGroupLinkToClipBoard()
        activity.showCustomToast(
            getString(
                R.string.groupLinkCopiedLabel
            )
        )
    }

    /**
     * Closes the leave-group confirmation if one was opened; it does nothing when none exists.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun copyGroupLinkToClipBoard() {
        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip: ClipData = ClipData.newPlainText("clipboard_label", mGroupLink)
            clipboard?.setPrimaryClip(clip)
        }
    }

    /**
     * Posts the group id and both flags under GROUP_JOIN_STATUS on the activity's fragment
     * manager, then posts the horizontal-group reload signal, so listeners get both results one
     * after the other.
     */
    internal fun groupJoinStatus(isRequesting: Boolean, isJoined: Boolean) {
        activity?.supportFragmentManager?.setFragmentResult(
            GROUP_JOIN_STATUS,
            bundleOf(
                ARG_GROUP_ID to mGroupId,
                IS_REQUESTING to isRequesting,
                IS_JOINED to isJoined
            )
        )
        setReloadHorizontalGroup()
    }

    private fun setReloadHorizontalGroup() {
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_RELOAD_HORIZONTAL_GROUP",
            bundleOf()
        )
    }

    /**
     * Must run only once per view creation. onViewInitialized makes sure of that, and the sub-tab
     * callback it sets captures this binding.
     */
    private fun innitListener() {
        mBinding?.let { binding ->
            binding.iclWritePost.flWritePostGroup.setOnClickListener(this)
            binding.iclTopDetailGroup.btnWatchListMenu.setOnClickListener(this)
            binding.iclTopDetailGroup.ivSearchTopNavBar.setOnClickListener(this)
            // Link generation is asynchronous; mGroupLink stays empty until the callback fires, so
            // a share tapped before then is completed from the callback.
            binding.iclTopDetailGroup.iclNotifyTopNavBar.ivNotifyTopNavBar.setOneTimeClickListener {
                generateLinkGroup()
                showDialogOptionGroup()
            }
            binding.tvInvite.setOnClickListener(this)
            binding.tvGroupName.setOnClickListener(this)
            // Sub-tab clicks move the pager without animation. The post header is shown only on
            // tab 0 while the member row is visible.
            mDisplayGroupAdapter.setCallback {
                when (it) {
                    is DisplayGroupAdapter.SelectedSubTabCallBack -> {
                        binding.vpSubTabGroup.setCurrentItem(it.id, false)
                        binding.ctTabPost.apply {
                            if (it.id == 0 && binding.llMember.isVisible)
                                isVisible = true
                            else isVisible = false
                        }
                    }
                }
            }
            // Opens the member list. The keys here are the literals "GROUP_ID" and "IS_JOIN", not
            // the companion constants.
            binding.flMemberPic.setOnClickListener {
                parentFragment?.findNavController()?.navigateWithAnim(
                    R.id.toListMemberInGroup,
                    bundleOf(
                        "GROUP_ID" to mGroupId,
                        "IS_JOIN" to isJoinGroup
                    )
                )
            }
            binding.tvRecent.setOnClickListener {
                showDialogRecent()
            }
            binding.iclGroupPrivacy.btnRequestOrAccept.setOnClickListener(this)
            binding.iclGroupPrivacy.btnDecline.setOnClickListener(this)
            binding.iclAcceptInvited.btnAccept.setOnClickListener(this)
            binding.iclAcceptInvited.btnDecline.setOnClickListener(this)
        }
    }

    /**
     * Each CommentOptions value becomes a sheet item, and an item is marked selected when its
     * label equals tvRecent's current text. Picking an item only replaces that label and closes
     * the sheet.
     */
    private fun showDialogRecent() {
        val text = mBinding?.tvRecent?.text.toString()
        DialogOption<CommentOptions>().addOptions(items = CommentOptions.values().map {
            BottomSheetOptionModel(
                type = it,
                drawableId = it.drawableRes,
                name = getString(it.stringRes),
                isSelected = text == getString(it.stringRes)
            )
        }).build(parentFragmentManager).setOnOptionClick { dialog, item ->
            mBinding?.tvRecent?.text = item.name
            dialog.dismiss()
        }
    }

    /**
     * Reuses the shared top bar: the menu button shows a back arrow, which onClick turns into a
     * back press, and the notify button shows the dot icon that opens the group options.
     */
    private fun initViews() {
        mBinding?.let {
            it.iclTopDetailGroup.btnWatchListMenu.setImageResource(R.drawable.ic_back)
            it.iclTopDetailGroup.iclNotifyTopNavBar.ivNotifyTopNavBar.setImageResource(R.drawable.ic_dot)
        }
    }

    /**
     * Replaces the view's layout params with LinearLayout params at full width. The only caller
     * passes false, so the height wraps its content.
     */
    private fun setLayoutParamsGroup(view: View, canSeeGroup: Boolean) {
        view.layoutParams =
            LinearLayout.LayoutParams(
                MATCH_PARENT, if (canSeeGroup) {
                    MATCH_PARENT
                } else {
                    WRAP_CONTENT
                }
            )
    }

    /**
     * Redraws the page from one group info result. A group counts as public only when its privacy
     * matches PrivacyGroupInfo.PUBLIC, ignoring case; a null privacy counts as private. A group is
     * viewable when it is public or the user has joined it.
     */
    internal fun initViewsGroupInfo(groupInfo: GroupInfo?) {
        mBinding?.let { binding ->
            val isInvited = groupInfo?.isInvited ?: false
            val isPublicGroup =
                groupInfo?.privacy.equals(PrivacyGroupInfo.PUBLIC.type, true)
            val isJoinedGroup = groupInfo?.isJoined ?: false
            val canSeeGroup: Boolean = isPublicGroup || isJoinedGroup
            with(binding.iclTopDetailGroup) {
                tabLayoutWatchList.isVisible = false
                iclNotifyTopNavBar.ivNotifyTopNavBar.isVisible = isJoinedGroup
                ivSearchTopNavBar.isVisible = canSeeGroup
            }
            binding.tvGroupName.text = groupInfo?.groupName
            binding.tvGroupName.setRightDrawable(R.drawable.ic_right_white)
            binding.imgBackgroundGroup.loadRoundedCropImage(
                groupInfo?.coverPhoto,
                strokeWidthResId = R.dimen.dp1,
                placeholder = R.drawable.img_default_group_cover
            )
            binding.tvGroupStatus.setIconPrivacyGroup(isPublic = isPublicGroup)
            // A private group the user has not joined shows only the private label. Otherwise the
            // label is "public" or "private" followed by a dot separator.
            if (!isPublicGroup && !isJoinedGroup) {
                binding.tvGroupStatus.text = getString(R.string.privateGroupLabel)
                binding.tvSumMember.isVisible = false
            } else {
                binding.tvGroupStatus.text = binding.root.context.run {
                    "${
                        if (isPublicGroup) {
                            getString(R.string.publicGroupLabel)
                        } else {
                            getString(R.string.privateGroupLabel)
                        }
                    } ${getString(R.string.dotLabel)} "
                }
            }
            binding.tvSumMember.isVisible = canSeeGroup
            binding.iclWritePost.root.isVisible = isJoinedGroup
            binding.vpSubTabGroup.isVisible = canSeeGroup
            binding.flMemberPic.visibility = if (canSeeGroup) VISIBLE else INVISIBLE
            setLayoutParamsGroup(binding.containerGroup, false)
            // The first matching case wins. A pending request shows "requested", even for a joined
            // user. Otherwise a joined user sees "invite", which also sets isJoinGroup, and
            // everyone else sees "join".
            binding.tvInvite.text = getString(
                when {
                    groupInfo?.isRequesting == true -> {
                        R.string.requestedLabel
                    }
                    isJoinedGroup -> {
                        isJoinGroup = true
                        R.string.inviteLabel
                    }
                    else -> R.string.join
                }
            )
            binding.tvInvite.setFontFamilySelectedText(groupInfo?.isRequesting == false)
            binding.tvInvite.isSelected =
                groupInfo?.isRequesting != true
            // onClick picks its action from this label, and "requested" matches none of its cases;
            // the button is also made unclickable here.
            if (binding.tvInvite.text == getString(R.string.requestedLabel)) {
                binding.tvInvite.isClickable = false
            }
            // The accept-invitation panel is shown only for an invited user in a public group. For
            // private groups, showPrivateLayout handles invitations.
            binding.iclAcceptInvited.root.isVisible = isInvited && isPublicGroup == true
            showPrivateLayout(
                isInvited,
                isPublicGroup == true,
                isJoinedGroup,
                groupInfo?.isRequesting == false
            )
            // The member row is visible when a request is pending or the group is viewable. For
            // example, a private group the user has not joined and has no request for hides it.
            binding.llMember.isVisible = !(groupInfo?.isRequesting != true && !canSeeGroup)
            // Shown for a private group with a pending request, for a public group without an
            // invitation, or when joined. A public group with an invitation shows the accept panel
            // instead.
            binding.tvInvite.isVisible =
                (
                    isPublicGroup == false &&
                        groupInfo?.isRequesting == true
                    ) || (
                    isPublicGroup == true && !isInvited
                    ) || isJoinedGroup
            binding.rvSubTabGroup.isVisible = canSeeGroup
            binding.ctTabPost.isVisible =
                canSeeGroup && binding.vpSubTabGroup.currentItem == 0
        }
    }

    /**
     * The caller passes groupInfo.isRequesting == false as isRequesting, so inside this method
     * that parameter is true when no request is pending.
     */
    private fun showPrivateLayout(
        isInvited: Boolean,
        isPublicGr: Boolean,
        isJoinedGr: Boolean,
        isRequesting: Boolean,
    ) {
        mBinding?.let { binding ->
            binding.llGroupPrivacy.isVisible = !(!isInvited && (isPublicGr || isJoinedGr))
            with(binding.iclGroupPrivacy) {
                tvPrivacyGr.apply {
                    setText(
                        if (isInvited) R.string.privateNonVisibleGroupMessage
                        else R.string.privateVisibleGroupMessageLabel
                    )
                    setTopDrawable(
                        if (isInvited)
                            R.drawable.ic_private_non_visible_group
                        else
                            R.drawable.ic_private_visible_group
                    )
                }
                // Visible only for a private group where the parameter is true. For example, a
                // private, invited group with no pending request shows Accept together with
                // Decline.
                btnRequestOrAccept.isVisible = !(isPublicGr || !isRequesting)
                btnRequestOrAccept.setText(if (isInvited) R.string.acceptLabel else R.string.requestToJoinLabel)
                btnDecline.isVisible = isInvited
                btnDecline.setText(R.string.declineLabel)
            }
        }
    }

    /**
     * The sub-tab entries come from DisplayGroupViewModel and need the activity, so nothing is
     * listed when the fragment has no activity.
     */
    private fun setupSubTabGroup() {
        mBinding?.rvSubTabGroup?.adapter = mDisplayGroupAdapter
        activity?.let { mDisplayGroupAdapter.setList(mDisplayGroupVM.getSubTabs(it)) }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                iclWritePost.flWritePostGroup -> {
                    // Accounts flagged by checkAccountDummy get the register warning and do not
                    // navigate.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return
                    }
                    parentFragment?.findNavController()?.navigateBottomWithAnim(
                        R.id.toScreenWritePost,
                        bundleOf(
                            ARG_GROUP_ID to mGroupId,
                            ARG_GROUP_NAME to mNameGroupDetail,
                            KEY_POST_FROM_GROUP to true,
                            ARG_TYPE_WRITE_POST to TypeOfWritePost.WRITE_POST_GROUP.name
                        )
                    )
                }
                iclTopDetailGroup.btnWatchListMenu -> {
                    activity?.onBackPressed()
                }
                tvGroupName -> {
                    parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toShowAboutGroup,
                        bundleOf(
                            ARG_GROUP_ID to mGroupId
                        )
                    )
                }
                iclTopDetailGroup.ivSearchTopNavBar -> {
                    parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toSearchInGroup,
                        bundleOf(
                            ARG_GROUP_NAME to mNameGroupDetail,
                            ARG_GROUP_ID to mGroupId
                        )
                    )
                }
                tvInvite -> {
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return
                    }
                    // The action depends on the label that initViewsGroupInfo or clickJoinGroup
                    // set. "invite" opens the invite screen, "join" sends a join, and any other
                    // label does nothing.
                    when (tvInvite.text) {
                        getString(R.string.inviteLabel) -> {
                            parentFragment?.findNavController()?.navigateWithAnim(
                                R.id.screenInviteUser,
                                bundleOf(
                                    ARG_GROUP_ID to mGroupId
                                )
                            )
                        }
                        getString(R.string.join) -> {
                            mClickGroupViewModel.clickJoinLeaveGroup(
                                type = TypeTabGroupListCommunity.JOIN.value,
                                groupId = mGroupId ?: ""
                            ) {
                                clickJoinGroup()
                            }
                        }
                    }
                }
                // Always passes false, so the success toast says the user joined.
                iclAcceptInvited.btnAccept -> {
                    //Call api join group
                    checkAcceptOrRequest(false)
                }
                iclAcceptInvited.btnDecline -> {
                    //Call api decline invite
                    checkDecline(isPublicGroup = true, isVisibleGroup = true)
                }
                iclGroupPrivacy.btnRequestOrAccept -> {
                    if (mCommunityViewModel.checkAccountDummy()) {
                        showDialogWarningRegister()
                        return
                    }
                    // The label decides the toast: "request to join" leads to "request sent", and
                    // the accept label leads to "joined".
                    checkAcceptOrRequest(iclGroupPrivacy.btnRequestOrAccept.text == getString(R.string.requestToJoinLabel))
                }
                iclGroupPrivacy.btnDecline -> {
                    // The group's visible field is compared with VISIBLE_GROUP ignoring case. A
                    // missing value counts as not visible, and checkDecline then leaves the
                    // screen.
                    checkDecline(
                        isVisibleGroup = mDetailGroupViewModel.mGroupInfoLiveData.value?.data()?.visible.equals(
                            VISIBLE_GROUP, ignoreCase = true
                        ),
                        isPublicGroup = false
                    )
                }
            }
        }
    }

    /**
     * Both accepting an invitation and requesting to join send the same JOIN type. On success the
     * callback reloads all group data and shows the matching toast.
     */
    private fun checkAcceptOrRequest(isRequestToJoin: Boolean) {
        mClickGroupViewModel.clickJoinLeaveGroup(
            type = TypeTabGroupListCommunity.JOIN.value,
            groupId = mGroupId ?: ""
        ) {
            loadData()
            activity.showCustomToast(
                getString(
                    if (isRequestToJoin) R.string.joinRequestSentLabel else R.string.joinedGroupLabel
                )
            )
        }
    }

    /**
     * The panel changes below are applied right after declineInvite is called, not in a callback.
     * For a public group the accept panel is hidden and the invite button shown; for a private
     * group the privacy panel goes back to its request-to-join state.
     */
    private fun checkDecline(isVisibleGroup: Boolean, isPublicGroup: Boolean) {
        mBinding?.apply {
            if (isPublicGroup) {
                //Call api decline invite
                mGroupId?.let { mClickGroupViewModel.declineInvite(it) }
                iclAcceptInvited.root.isVisible = false
                tvInvite.isVisible = true
            } else {
                mGroupId?.let { mClickGroupViewModel.declineInvite(it) }
                iclGroupPrivacy.apply {
                    btnDecline.isVisible = false
                    btnRequestOrAccept.setText(R.string.requestToJoinLabel)
                    tvPrivacyGr.apply {
                        setText(R.string.privateVisibleGroupMessageLabel)
                        setTopDrawable(R.drawable.ic_private_visible_group)
                    }
                }
            }
        }
        activity.showCustomToast(
            String.format(
                getString(R.string.declinedInvitationLabel)
            )
        )
        // When the group is not visible, the screen signals KEY_GO_TO_COMMUNITY_SCREEN and pops
        // back to dashBoardScreen, keeping dashBoardScreen itself on the stack.
        if (!isVisibleGroup) {
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_GO_TO_COMMUNITY_SCREEN",
                bundleOf()
            )
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }

    /**
     * Updates the page after a join, using the latest group info; it does nothing if info has not
     * loaded. The group is treated as public when its privacy exactly equals PUBLIC_GROUP.value.
     */
    private fun clickJoinGroup() {
        mDetailGroupViewModel.mGroupInfoLiveData.value?.data()?.let { groupInfo ->
            mBinding?.tvInvite?.apply {
                isSelected == groupInfo.isRequesting
                groupInfo.isRequesting?.let { setFontFamilySelectedText(it) }
                val isPublicGroup = groupInfo.privacy == TypeTabGroupListCommunity.PUBLIC_GROUP.value
                text = getString(
                    if (isPublicGroup)
                        R.string.inviteLabel
                    else
                        R.string.requestedLabel
                )
                // For example, with mSumMember 12, a public join shows 13 members, reveals the
                // write-post box and sets mIsChange and isJoinGroup. A private group only changes
                // the label to "requested".
                if (isPublicGroup) {
                    mIsChange = true
                    isJoinGroup = true
                    mBinding?.apply {
                        tvSumMember.text = getString(R.string.quantilyMember, mSumMember?.plus(1))
                        iclWritePost.root.isVisible = true
                    }
                }
                activity.showCustomToast(
                    message = String.format(
                        getString(
                            if (isPublicGroup) {
                                R.string.joinedGroupLabel
                            } else {
                                R.string.joinRequestSentLabel
                            }
                        ),
                        groupInfo.groupName
                    )
                )
                // Argument order is (isRequesting = isPublicGroup, isJoined = !isPublicGroup); the
                // listener, CommunitySearchGroup, passes them on positionally as (isJoined,
                // isRequesting), so a public join shows there as joined.
                groupJoinStatus(isPublicGroup, !isPublicGroup)
            }
            groupInfo.run {
                sendAppsflyerEvent(groupInfo.groupName)
            }
        }
    }

    /**
     * Sends an empty string when the group name is null.
     */
    private fun sendAppsflyerEvent(groupName: String?) {
        AppsflyerManager.senAppsflyerJoinGroupEvent(context = context, groupName = groupName ?: "")
    }

    /**
     * Other screens listening for KEY_LOAD_DATA_GROUP are told to reload only if mIsChange was
     * set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mIsChange) {
            activity?.supportFragmentManager?.setFragmentResult(
                KEY_LOAD_DATA_GROUP, bundleOf()
            )
        }
    }

    fun getGroupId() = mGroupId

    fun getGroupName() = mNameGroupDetail

    /**
     * newInstance sets no arguments, so mGroupId stays null unless arguments are attached before
     * first use.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DisplayGroupScreen()

        private const val POST_POSITION = 0
        const val KEY_POST_FROM_GROUP = "KEY_POST_FROM_GROUP"
        const val ARG_TYPE_WRITE_POST = "ARG_TYPE_WRITE_POST"
        const val KEY_LOAD_DATA_GROUP = "KEY_LOAD_DATA_GROUP"
        const val GROUP_JOIN_STATUS = "GROUP_JOIN_STATUS"
        const val ARG_GROUP_ID = "ARG_GROUP_ID"
        const val ARG_GROUP_NAME = "ARG_GROUP_NAME"
        const val IS_REQUESTING = "IS_REQUESTING"
        const val IS_JOINED = "IS_JOINED"
        const val GROUP_INVALID_CODE = -347
        /**
         * Compared, ignoring case, with the group info's visible field in the private-decline path
         * of onClick.
         */
        const val VISIBLE_GROUP = "visible"
        const val ARG_URL_IMAGE_TV = "ARG_URL_IMAGE_TV"
    }
}
