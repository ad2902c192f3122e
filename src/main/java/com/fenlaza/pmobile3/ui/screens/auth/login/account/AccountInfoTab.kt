/*
 * Shows a community profile for either the signed-in user or another user, and switches the header
 * between three states: own profile, another user's profile with a follow button, and a prompt to
 * create a profile. Profile, wall and follow data come from the activity-scoped
 * AccountInfoTabViewModel through LiveData observers. Each result is passed to replaceStatus,
 * which picks the state, and then the binding setters fill the views from the latest LiveData
 * values. Launch arguments decide which user is loaded: a user id, a station id from another
 * screen, or the stored station id. A two-page ViewPager below the header holds the posts and
 * bookmarks tabs, and a toggle group switches between them.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.CategoryCd
import com.fenlaza.pmobile3.constant.FollowUser
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.UserAction
import com.fenlaza.pmobile3.constant.UserFollow
import com.fenlaza.pmobile3.databinding.FragmentAccountInfoTabBinding
import com.fenlaza.pmobile3.extensions.getWindowHeight
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFontFamilyTabLayout
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.FollowUserModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.request.FollowUserRequest
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogUserAction
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen.TabBookmarks
import com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen.TabPostsProfile
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.AccountInfoShareViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as the app bar offset listener, which gates pull-to-refresh, and as the toggle group
 * listener, which switches the two pager pages. Both are wired through this instance.
 */
class AccountInfoTab : BaseFragment(), AppBarLayout.OnOffsetChangedListener,
    SingleSelectToggleGroup.OnCheckedChangeListener {
    /**
     * Read once from the arguments on first access. When present, the screen loads that user's
     * profile through the chat-specific request, and setDataAccountOther reads the chat profile
     * LiveData.
     */
    val userId by lazy {
        arguments?.getString(ARG_USER_ID)
    }
    /**
     * Station id passed in by another screen. checkStatus treats a non-empty value as an existing
     * profile without asking the server.
     */
    val cqIdFromOtherScreen by lazy {
        arguments?.getString(ARG_CQ_USER_ID)
    }
    val userIdFromChat by lazy {
        arguments?.getString(BUNDLE_FROM_INFO_CHAT)
    }
    private var dialogGlobal: Dialog? = null

    var chatId: String? = null
    var mFollowUserModel: FollowUserModel? = null
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Activity-scoped, so its LiveData values, including the after-create ones, outlive this view
     * and are shared with other fragments of the same activity.
     */
    private val mAccountInfoVM: AccountInfoTabViewModel by activityViewModels()
    /**
     * Compared in checkAccountInfo with the ARG_TYPE_ACCOUNT argument, which navigateFrom always
     * sets to this same name.
     */
    var mTypeAccountInfo = TypeOfAccountInfo.ACCOUNT_USER_OTHER.name
    /**
     * Index into listOptionProfile. It survives view recreation because it lives on the fragment
     * instance, and onViewCreated restores it through setTabSelected.
     */
    private var mCurrent = POSTS_TAB
    val mPostShareViewModel: AccountInfoShareViewModel by viewModels()
    /**
     * Lives on the fragment instance, so it stays false after the first view. Later views, such as
     * a return from the back stack, then reload the profile in onViewCreated.
     */
    var mFirstLaunch = true
    //Check user follow or unfollow to load data chat
    var isChangeImageProfile = false
    /**
     * User id taken from the latest wall result. Follow requests, the following/follower screens
     * and isMe use it.
     */
    var cqUserId: String? = null
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    private var mBinding: FragmentAccountInfoTabBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The binding is cleared in onDestroyView. Every later access uses a null check, so
        // callbacks that arrive after the view is gone do nothing.
        mBinding = FragmentAccountInfoTabBinding.inflate(layoutInflater)
        return mBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first view this step is skipped and mFirstLaunch is cleared. On later views the
        // profile is fetched again before the observers are attached, and they then receive the
        // current values.
        if (!mFirstLaunch)
            getUserProfile()
        else
            mFirstLaunch = false
        initObserve()
        initListener()
        initView()
        initPullToRefresh()
        setOptionProfileViewPager()
        initListenerFragment()
        // Restores the page that was active before the view was recreated. The pager adapter must
        // already be set, which is why this runs after setOptionProfileViewPager.
        setTabSelected(mCurrent)
    }

    fun initPullToRefresh() {
        mBinding?.pullToRefreshGroup?.apply {
            setOnRefreshListener {
                // The spinner is cleared at once. Progress is shown by the shimmer that the data
                // calls toggle through showShimmerLoading.
                isRefreshing = false
                // Reloads the profile and status, then refreshes only the page that is showing.
                // The page is looked up by mCurrent in the adapter, so its index must match the
                // order of listOptionProfile.
                this@AccountInfoTab.loadData()
                (mBinding?.vpOptionProfile?.adapter as? ViewPagerAdapter)?.getItem(mCurrent)
                    .run {
                        (this as? TabPostsProfile)?.reFreshData()
                        (this as? TabBookmarks)?.refreshData()
                    }
            }
        }
    }

    /**
     * Listeners are registered on the activity's fragment manager under fixed keys and tied to
     * viewLifecycleOwner, so they are removed when this view is destroyed.
     */
    private fun initListenerFragment() {
        // Quay lai tu trang Tao Profile
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_BACK_CREATE_PROFILE",
            viewLifecycleOwner
        ) { _, _ ->
            checkStatus()
        }
        //Tao Profile Thanh Cong
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_CREATE_PROFILE_SUCCESS",
            viewLifecycleOwner
        ) { _, _ ->
            context?.let { context ->
                mCommunityViewModel.getUserStatus(context,
                    PrefUser.getUserId(),
                    callBackSuccess = {
                        replaceStatus(!it?.cqStationID.isNullOrEmpty(), it?.cqStationID)
                    },
                    isShowProgress = false,
                    onLoading = {
                        showShimmerLoading(it)
                    })
            }
        }
    }

    /**
     * Refreshes both the profile data and the profile-existence state. Pull-to-refresh calls it,
     * and it also overrides the base class hook.
     */
    override fun loadData() {
        super.loadData()
        getUserProfile()
        checkStatus()
    }

    /**
     * Picks the user whose profile existence is checked, in this order: a station id from another
     * screen, the signed-in user when no userId was passed, or the passed userId. Only the last
     * two ask the server.
     */
    private fun checkStatus() {
        context?.let { ctx ->
            if (!cqIdFromOtherScreen.isNullOrEmpty()) {
                // A non-empty station id is taken as proof that the profile exists, so this always
                // calls replaceStatus(true, id) with no request.
                replaceStatus(!cqIdFromOtherScreen.isNullOrEmpty(), cqIdFromOtherScreen)
                // The more-actions button is hidden when the station id equals the signed-in
                // user's community profile id, so users get no report or block menu on themselves.
                requireView().findViewById<AppCompatImageView>(R.id.imgMoreFunction).visibility =
                    if (cqIdFromOtherScreen == (if (context != null) PrefUser.getProfileCommunity()?.user_id else null)) View.GONE else View.VISIBLE
            } else if (userId.isNullOrEmpty()) {
                // Own-profile case. Status is looked up for the logged-in user, and the stationID
                // it returns decides between showing the profile and the create-profile prompt.
                mCommunityViewModel.getUserStatus(ctx,
                    PrefUser.getUserId(),
                    callBackSuccess = {
                        replaceStatus(!it?.cqStationID.isNullOrEmpty(), it?.cqStationID)
                    },
                    isShowProgress = false,
                    onLoading = {
                        showShimmerLoading(it)
                    })
                // On your own profile the more-actions button stays hidden and the bookmarks tab
                // is offered.
                mBinding?.let {
                    it.imgMoreFunction.visibility = View.GONE
                    it.tvBookmarks.visibility =
                        View.VISIBLE
                }
            } else {
                // Viewing another user by id. The more-actions button appears only when that id
                // differs from your own community profile id.
                userId?.let { uId ->
                    requireView().findViewById<AppCompatImageView>(R.id.imgMoreFunction).visibility =
                        if (uId != (if (context != null) PrefUser.getProfileCommunity()?.user_id else null)) View.VISIBLE else View.GONE
                    mCommunityViewModel.getUserStatus(ctx,
                        uId,
                        callBackSuccess = {
                            replaceStatus(!it?.cqStationID.isNullOrEmpty(), it?.cqStationID)
                        },
                        isShowProgress = false,
                        onLoading = {
                            showShimmerLoading(it)
                        })
                }
            }
        }
    }

    /**
     * Chooses the id to load, preferring userId, then cqIdFromOtherScreen, then the stored station
     * id. When userId is set, it always requests the chat profile and the wall for that id.
     */
    fun getUserProfile() {
        val mCqStationId =
            PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
        val cqStationId = userId ?: cqIdFromOtherScreen ?: mCqStationId
        if (userId == null) {
            val mIsRegister = PrefUtil.getInstance().getValue("KEY_IS_REGISTER", false)
            // Without userId, it fetches only for a non-empty id that is either flagged as
            // registered or differs from the stored one. For example, with stored id A and nothing
            // passed in, the id resolves to A, so nothing is fetched unless KEY_IS_REGISTER is
            // true. With B passed in, both B requests run.
            if (cqStationId.isNotEmpty() && (mIsRegister || mCqStationId != cqStationId)) {
                mAccountInfoVM.getDataUserWall(
                    UserProfileRequest(cqStationId),
                    onLoading = { showShimmerLoading(it) }
                )
                mAccountInfoVM.getDataUserProfile(
                    UserProfileRequest(cqStationId),
                    onLoading = { showShimmerLoading(it) }
                )
            }
        } else {
            // Lay thong tin profile cua user khi vao tu Info Chat Screen
            mAccountInfoVM.getDataUserProfileFromChat(UserProfileRequest(userId))
            { showShimmerLoading(it) }
            mAccountInfoVM.getDataUserWall(
                UserProfileRequest(userId),
                onLoading = { showShimmerLoading(it) }
            )
        }
    }

    //Update profile when call back from create profile screen
    private fun updateProfileAfterCreate() {
        // Called when either after-create LiveData succeeds. It reads the current value of both,
        // so the one that has not arrived yet leaves its fields empty until its own emission calls
        // this again.
        val binding = mBinding ?: return
        binding.tvEditProfile.visibility = View.VISIBLE
        binding.layoutInformationProfile.visibility = View.VISIBLE
        binding.tvBookmarks.visibility = View.VISIBLE
        binding.tvPost.visibility = View.VISIBLE

        val userWallAfterCreateUser = mAccountInfoVM.mDataUserWallAfterCreateUserLiveData.value
        val userProfileAfterCreateUser =
            mAccountInfoVM.mDataUserProfileAfterCreateUserLiveData.value

        val userWallAfterCreateUserData =
            (userWallAfterCreateUser?.data() as UserWallModel?)?.data


        binding.tvNameUser.text = userWallAfterCreateUserData?.display_name
        binding.ivAvatar.loadCircleImage(userWallAfterCreateUserData?.avatar, R.drawable.ic_avatar)

        val userProfileAfterCreateUserData =
            (userProfileAfterCreateUser?.data() as UserProfileModel?)
        binding.tvTittleUser.text = userProfileAfterCreateUserData?.data?.bio
        binding.tvValueFollowing.text = userWallAfterCreateUserData?.sum_following.toString()
        binding.tvValueFollowers.text = userWallAfterCreateUserData?.sum_follower.toString()
    }

    /**
     * Every observer is bound to viewLifecycleOwner. A recreated view therefore gets the latest
     * cached values again, while the old view's observers are dropped.
     */
    private fun initObserve() {
        //Account of user from chat
        mAccountInfoVM.mDataUserProfileFromChatLiveData.observe(viewLifecycleOwner) {
            // This observer fills only the name, bio and category badge. The avatar and counters
            // come from the wall result through setDataAccountOther.
            handleResult(it, onSuccess = { _ ->
                mBinding?.run {
                    val data = (it.data() as UserProfileModel?)?.data
                    tvNameUser.text = data?.display_name
                    tvTittleUser.text = data?.bio
                    setVisualCuesProfile(data?.categoryCd ?: "")
                }
            })
        }

        mAccountInfoVM.mDataUserProfileAfterCreateUserLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = {
                updateProfileAfterCreate()
            })
        }

        mAccountInfoVM.mDataUserWallAfterCreateUserLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = {
                updateProfileAfterCreate()
            })
        }

        // The wall result drives the whole header. On success, it hides the error view and decides
        // on the more-actions button by comparing the wall's user_id with your own community
        // profile id. It then reruns replaceStatus with that id.
        mAccountInfoVM.mDataUserWallLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                mBinding?.let { binding ->
                    binding.imgMoreFunction.visibility =
                        if ((it.data() as UserWallModel?)?.data?.user_id != if (context != null) {
                                PrefUser.getProfileCommunity()?.user_id
                            } else {
                                null
                            }
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.evNoContent.visibility = View.GONE
                    binding.pullToRefreshGroup.visibility = View.VISIBLE
                }

                replaceStatus(!(it.data() as UserWallModel?)?.data?.user_id.isNullOrEmpty() == true,
                    (it.data() as UserWallModel?)?.data?.user_id)
            } else if (it.isError) {
                // On failure, the whole content area is replaced by the no-content view with the
                // offline image.
                mBinding?.let { binding ->
                    binding.imgMoreFunction.visibility = View.GONE
                    binding.evNoContent.apply {
                        visibility = View.VISIBLE
                        setData(
                            R.drawable.ic_no_internet,
                            context.getString(R.string.unavailablePostContentLabel),
                            true)
                    }
                    binding.pullToRefreshGroup.visibility = View.GONE

                }
            }
            // Runs on every emission, success or not, so cqUserId always holds the user id of the
            // latest wall value.
            cqUserId = (it.data() as UserWallModel?)?.data?.user_id
        }
        //Lay ra Id user
        mAccountInfoVM.mDataUserProfileLiveData.observe(
            viewLifecycleOwner, {
                // The profile result reruns replaceStatus as well. Whichever of the wall and
                // profile results arrives last decides the final header state.
                if (it.isSuccess) {
                    replaceStatus(!(it.data() as UserProfileModel?)?.data?.user_id.isNullOrEmpty(),
                        (it.data() as UserProfileModel?)?.data?.user_id)
                }
                handleResultMoreData(it, onSuccess = { _, _ ->
                })
            }
        )
        // After a follow or unfollow succeeds, the change is recorded for the back result, and the
        // model built in checkFollow is handed to the view model.
        mAccountInfoVM.mFollowUserLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(it, onSuccess = { _, _ ->
                isChangeImageProfile = true
                mFollowUserModel?.let { followUser -> mAccountInfoVM.setFollowUser(followUser) }
            })
        }
    }

    /**
     * Central state switch. With a valid id, checkAccountInfo chooses between the own and
     * other-user headers. Otherwise the create-profile prompt is shown.
     */
    fun replaceStatus(isUserValid: Boolean, userIdZ: String?) {
        if (isUserValid) {
            checkAccountInfo(userIdZ)
        } else {
            createProfile()
        }
    }

    //Check khi user chua tao Profile tren Community
    private fun createProfile() {
        val binding = mBinding ?: return
        binding.tvYouHaveNotProfile.visibility = View.VISIBLE
        binding.layoutInformationProfile.visibility = View.GONE
    }

    /**
     * Only screens opened through navigateFrom carry the matching type argument. For them, an id
     * equal to the stored station id shows your own profile, and any other id shows the follow
     * layout. Without the argument, the profile is always treated as your own.
     */
    private fun checkAccountInfo(userID: String?) {
        val typeAccount = arguments?.getString("ARG_TYPE_ACCOUNT")
        val cqStationId = context?.run {
            val cqStationId = PrefUtil.getInstance(this)
                .getValue("KEY_CQ_STATION_ID", "")
            cqStationId
        }

        if (typeAccount == mTypeAccountInfo) {
            if (userID == cqStationId) {
                profileUser()
            } else {
                followOtherUser()
            }
        } else {
            profileUser()
        }
    }

    private fun profileUser() {
        val binding = mBinding ?: return
        binding.tvEditProfile.visibility = View.VISIBLE
        binding.layoutInformationProfile.visibility = View.VISIBLE
        binding.tvBookmarks.visibility = View.VISIBLE
        binding.tvPost.visibility = View.VISIBLE
        setDataAccountHolder()
    }

    /**
     * Configures the header for someone else's profile. It forces the posts tab because bookmarks
     * are hidden here, and it sets the follow button's selected state to the inverse of
     * is_following before wiring its click handler.
     */
    private fun followOtherUser() {
        val follower = (mAccountInfoVM.mDataUserWallLiveData.value?.data() as UserWallModel?)?.data?.is_following

        val binding = mBinding ?: return
        val isFollowing = follower == true
        setTabSelected(POSTS_TAB)
        binding.flPencil.visibility = View.GONE
        binding.tvEditProfile.visibility = View.GONE
        binding.layoutFollowOtherUser.visibility = View.VISIBLE
        binding.tvBookmarks.visibility = View.GONE
        binding.layoutInformationProfile.visibility = View.VISIBLE
        binding.tvAccountInfor.visibility = View.GONE
        binding.tvPost.visibility = View.VISIBLE
        // Selected means "not following" for this button. checkFollow reads the state under the
        // same rule when it builds the request.
        binding.tvFollowStatus.isSelected = !isFollowing

        checkFollow()
        setDataAccountOther()
    }

    /**
     * Own-profile header: name, avatar and counters come from the wall value, while the bio and
     * category badge come from the profile value.
     */
    private fun setDataAccountHolder() {
        val userWallModel = mAccountInfoVM.mDataUserWallLiveData.value
        val userProfileModel = mAccountInfoVM.mDataUserProfileLiveData.value
        val binding = mBinding ?: return
        val userWallData = (userWallModel?.data() as UserWallModel?)?.data
        binding.tvNameUser.text = userWallData?.display_name
        binding.ivAvatar.loadCircleImage(userWallData?.avatar, R.drawable.ic_avatar)
        setVisualCuesProfile((userProfileModel?.data() as UserProfileModel?)?.data?.categoryCd)
        val dataUserProfileAfterSuccess = userProfileModel?.data() as UserProfileModel?
        binding.tvTittleUser.text = dataUserProfileAfterSuccess?.data?.bio
        binding.tvValueFollowing.text = userWallData?.sum_following.toString()
        binding.tvValueFollowers.text = userWallData?.sum_follower.toString()
    }

    fun getIdUser(): String? {
        return userId
    }

    /**
     * Another user's header. The name, bio and badge come from the chat profile when userId is
     * set, otherwise from the regular profile. The avatar, counters and follow label come from the
     * wall.
     */
    private fun setDataAccountOther() {
        val userProfileModel = if (getIdUser() != null) {
            mAccountInfoVM.mDataUserProfileFromChatLiveData.value
        } else {
            mAccountInfoVM.mDataUserProfileLiveData.value
        }
        val userWallModelData = (mAccountInfoVM.mDataUserWallLiveData.value?.data() as UserWallModel?)


        val followUserData = mAccountInfoVM.mDataUserWallLiveData.value
        val dataFollowUserModel = (followUserData?.data() as UserWallModel?)?.data?.is_following
        val binding = mBinding ?: return

        val dataUserProfileAfterSuccess = userProfileModel?.data() as UserProfileModel?
        binding.tvNameUser.text = dataUserProfileAfterSuccess?.data?.display_name
        binding.tvTittleUser.text = dataUserProfileAfterSuccess?.data?.bio
        setVisualCuesProfile(dataUserProfileAfterSuccess?.data?.categoryCd ?: "")

        val avatar = userWallModelData?.data?.avatar

        // An empty avatar url falls back to the default avatar resource instead of calling the
        // image loader.
        if (!avatar.isNullOrEmpty()) {
            binding.ivAvatar.loadCircleImage(avatar)
        } else {
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar)
        }

        binding.tvFollowStatus.text =
            getString(if (dataFollowUserModel == true) R.string.followingLabel else R.string.followLabel)

        binding.tvValueFollowing.text = userWallModelData?.data?.sum_following.toString()
        binding.tvValueFollowers.text = userWallModelData?.data?.sum_follower.toString()
    }

    /**
     * The badge is shown only for a non-empty category code that is not NORMAL, compared without
     * case. Its label, text color and background come from getTripleVisualCuesByData.
     */
    private fun setVisualCuesProfile(categoryCd: String?) {
        val binding = mBinding ?: return
        val iclProfileVisualCues = binding.iclProfileVisualCues
        iclProfileVisualCues.root.visibility =
            if (categoryCd.isNotNullOrEmpty() && !categoryCd.equals(CategoryCd.NORMAL.value, true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null code is passed as an empty string, which takes the default branch of
        // getTripleVisualCuesByData.
        val triple = getTripleVisualCuesByData(categoryCd ?: "")
        iclProfileVisualCues.tvTittleVisualCues.apply {
            setVisualCues(categoryCd, true)
            text = triple.first
            setTextColor(ContextCompat.getColor(context, triple.second))
        }

        iclProfileVisualCues.clItem.background =
            iclProfileVisualCues.tvTittleVisualCues.context?.let {
                ContextCompat.getDrawable(it, triple.third)
            }
    }

    /**
     * Every clickable view routes to onClick through this fragment. The follow layout starts
     * hidden until followOtherUser shows it.
     */
    private fun initListener() {
        mBinding?.let {
            it.btnBack.setOnClickListener(this@AccountInfoTab)
            it.layoutFollowOtherUser.visibility = View.GONE
            it.tvEditProfile.setOnClickListener(this@AccountInfoTab)
            it.llFollowing.setOnClickListener(this@AccountInfoTab)
            it.llFollowers.setOnClickListener(this@AccountInfoTab)
            it.iclBeginScreen.btnBegin.setOnClickListener(this@AccountInfoTab)
            it.btnCreateProfileInfoTab.setOnClickListener(this@AccountInfoTab)
            it.flPencil.setOnClickListener(this@AccountInfoTab)
            it.imgMoreFunction.setOnClickListener(this@AccountInfoTab)
            it.layoutTab.setOnCheckedChangeListener(this)
        }
        // When a post is created from this profile, the screen returns to the posts tab at index
        // 0.
        activity?.supportFragmentManager?.setFragmentResultListener(KEY_POST_FROM_USER_PROFILE,
            viewLifecycleOwner) { _, _ ->
            setTabSelected(0)
        }
    }


    /**
     * Installs the follow toggle handler. A dummy account gets the register warning instead of any
     * request.
     */
    private fun checkFollow() {
        mBinding?.run {
            tvFollowStatus.setOnClickListener {
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                } else {
                    // Each click flips the selected state first, then the label: selected shows
                    // the follow label, unselected the following label. For example, if you are
                    // following, the button starts unselected; a click selects it, shows the
                    // follow label and sends UNFOLLOW.
                    tvFollowStatus.isSelected = !tvFollowStatus.isSelected
                    tvFollowStatus.setText(
                        if (tvFollowStatus.isSelected)
                            R.string.followLabel
                        else
                            R.string.followingLabel
                    )
                    if (tvFollowStatus.visibility == View.VISIBLE) {
                        // Without any target id no request is sent, although the button's look has
                        // already been toggled.
                        if (cqIdFromOtherScreen.isNullOrEmpty() && cqUserId.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        // The target is the wall's user id when known, otherwise the station id
                        // from another screen. The request type is FOLLOW when the button ends up
                        // unselected.
                        mAccountInfoVM.clickFollowUser(
                            FollowUserRequest(
                                type = if (!tvFollowStatus.isSelected) FollowUser.FOLLOW.value else FollowUser.UNFOLLOW.value,
                                userId = cqUserId ?: cqIdFromOtherScreen
                            ),
                            position = null
                        )
                        // Stored so that the follow LiveData observer can pass it to the view
                        // model once the request succeeds. The boolean is the new following state.
                        mFollowUserModel =
                            (cqUserId ?: cqIdFromOtherScreen)?.let {
                                FollowUserModel(it, !tvFollowStatus.isSelected)
                            }
                    }
                }
            }
        }
    }

    /**
     * Posts to the main dispatcher so that loading callbacks from any thread can call it. The
     * shimmer and the refresh group are always shown one at a time.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let { binding ->
                binding.layoutShimmer.visibility = if (isShow) View.VISIBLE else View.GONE
                binding.pullToRefreshGroup.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Read before the click is dispatched. The edit-profile branch uses this profile's avatar,
        // name and bio as navigation arguments.
        val userProfileModel = (mAccountInfoVM.mDataUserProfileLiveData.value?.data()
                as UserProfileModel?)?.data
        val binding = mBinding ?: return
        when (v) {
            binding.btnBack -> {
                activity?.onBackPressed()
                // Sent to the activity's fragment manager after the back press, telling the
                // previous screen whether a follow change happened here.
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_IMAGE_USER_TO_FOLLOW",
                    bundleOf(CHECK_LOAD_DATA to isChangeImageProfile)
                )
            }
            binding.flPencil -> {
                if (mCommunityViewModel.checkAccountDummy()) {
                    showDialogWarningRegister()
                } else {
                    toWritePostScreen()
                }
            }
            // Both the create-profile button and the begin screen's button open the profile
            // creation flow.
            binding.btnCreateProfileInfoTab, binding.iclBeginScreen.btnBegin -> {
                findNavController().navigateBottomWithAnim(R.id.toCreateCommunityProfileScreen)
            }
            binding.tvEditProfile -> {
                navigateWithAnim(
                    findNavController(),
                    R.id.toEditProfile,
                    bundleOf(
                        AVATAR to userProfileModel?.avatar,
                        USERNAME to userProfileModel?.display_name,
                        DESCRIPTION to userProfileModel?.bio
                    )
                )
            }
            // Opens the following/follower list for cqUserId. The same destination serves both
            // lists, chosen by ARG_USER_FOLLOW.
            binding.llFollowing -> {
                navigateWithAnim(
                    findNavController(),
                    R.id.toFollowingFollowerScreen,
                    bundleOf(
                        ARG_USER_FOLLOW to UserFollow.USER_FOLLOWING.name,
                        ARG_CQ_USER_ID to cqUserId
                    )
                )
            }
            binding.llFollowers -> {
                navigateWithAnim(
                    findNavController(),
                    R.id.toFollowingFollowerScreen,
                    bundleOf(
                        ARG_USER_FOLLOW to UserFollow.USER_FOLLOWERS.name,
                        ARG_CQ_USER_ID to cqUserId
                    )
                )
            }
            binding.imgMoreFunction -> {
                val userData = (mAccountInfoVM.mDataUserProfileLiveData.value?.data()
                        as UserProfileModel?)?.data
                // Both dialog actions first call checkAccountDummy, which shows the register
                // warning and stops for dummy accounts. Report navigates with the parent
                // fragment's controller and passes the profile's user_id.
                DialogUserAction(callbackReport = {
                    when {
                        checkAccountDummy() -> {
                            return@DialogUserAction
                        }
                        else -> {
                            parentFragment?.findNavController()?.let { navControllerParent ->
                                navigateWithAnim(
                                    navControllerParent,
                                    R.id.toReportUserScreen,
                                    bundleOf(BLOCK_USER_ID to userData?.user_id)
                                )
                            }
                        }
                    }
                }, callbackBlock = {
                    if (!checkAccountDummy()) mAccountInfoVM.blockUser(UserAction.BLOCK.action, userData?.user_id.orEmpty()) {
                        // Once the block call completes, the user id is published on the
                        // activity's fragment manager so that other screens can update their
                        // lists.
                        activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_BLOCKED_USERS", bundleOf(BLOCK_USER_ID to userData?.user_id))
                    }
                }).show(childFragmentManager, DIALOG_USER_ACTION)
            }
        }
    }
    /**
     * Shows the register warning as a side effect whenever it returns true, so callers only need
     * to return.
     */
    fun checkAccountDummy() : Boolean = if (mCommunityViewModel.checkAccountDummy()) {
        showDialogWarningRegister()
        true
    } else {
        false
    }
    /**
     * Empty override, so errors routed to this handler produce no UI response on this screen.
     */
    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?,
    ) {

    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * On confirm, the user is logged out, the main screen is started through an implicit action
     * restricted to this app's package, with a new, cleared task, and this activity finishes. The
     * action string depends on whether the build is a debug build.
     */
    fun Fragment.showDialogWarningRegister(onCancel: (() -> Unit)? = null) {
        context?.let {
            com.fenlaza.pmobile3.extensions.dialog.showDialogWarningRegister(it,
                childFragmentManager,
                onCancel
            ) {
                PrefUser.logout()
                val mainIntent = Intent(
                    if (BuildConfig.DEBUG) "com.fenlaza.pmobile3.debug.SHOW_MAIN_SCREEN" else "com.fenlaza.pmobile3.SHOW_MAIN_SCREEN"
                ).apply {
                    setPackage(requireContext().packageName)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(mainIntent)
                requireActivity().finish()
            }
        }
    }

    private fun toWritePostScreen() {
        val bundle = bundleOf(
            "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
            KEY_POST_FROM_USER_PROFILE to true
        )
        findNavController().navigateBottomWithAnim(R.id.toWritePostCommunity, bundle)
    }

    /**
     * The begin screen appears only for a dummy account on the screen's own entry, without
     * ARG_TYPE_ACCOUNT. When it is shown, the scroll view, tabs and pager are hidden.
     */
    private fun initView() {
        val binding = mBinding ?: return
        binding.iclBeginScreen.root.apply {
            visibility = if (mCommunityViewModel.checkAccountDummy() && arguments?.getString(
                    "ARG_TYPE_ACCOUNT") == null
            ) View.VISIBLE else View.GONE
        }
        binding.nsvProfile.visibility =
            if (binding.iclBeginScreen.root.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        binding.tabLayoutOptionProfile.visibility =
            if (binding.nsvProfile.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.vpOptionProfile.visibility =
            if (binding.nsvProfile.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.imgMessage.visibility = View.GONE
    }

    /**
     * Keeps mCurrent, the pager page, the selected states of the two toggle views and their fonts
     * in step. Every tab change goes through here.
     */
    private fun setTabSelected(tab: Int) {
        val binding = mBinding ?: return
        mCurrent = tab
        binding.vpOptionProfile.currentItem = tab
        binding.tvPost.isSelected = tab == POSTS_TAB
        val tvPost =
            binding.tvPost.findViewById<TextView>(R.id.tvText)
        tvPost.setFontFamilyTabLayout(tab == POSTS_TAB)
        binding.tvBookmarks.isSelected = tab == BOOKMARKS_TAB
        val tvBookMark =
            binding.tvBookmarks.findViewById<TextView>(R.id.tvText)
        tvBookMark.setFontFamilyTabLayout(tab == BOOKMARKS_TAB)
    }

    /**
     * Page order must match POSTS_TAB = 0 and BOOKMARKS_TAB = 1, since setTabSelected and
     * pull-to-refresh index pages by those numbers.
     */
    var listOptionProfile: ArrayList<BaseFragment> = arrayListOf(
        TabPostsProfile(),
        TabBookmarks()
    )

    private fun setOptionProfileViewPager() {
        val binding = mBinding ?: return
        val viewPagerAdapter =
            ViewPagerAdapter(this).apply {
                setListFragment(listOptionProfile)
            }
        binding.vpOptionProfile.apply {
            // Swiping is disabled, so pages change only through the toggle group and
            // setTabSelected.
            isUserInputEnabled = false
            adapter = viewPagerAdapter
        }
    }

    /**
     * When there is no data, the pager is sized to fill what is left of the window below the back
     * button and app bar. For example, a 2000 px window minus a 100 px back button and a 500 px
     * app bar gives 1400 px. Otherwise it goes back to MATCH_PARENT.
     */
    fun setUpNodataLayout(isNoData: Boolean) {
        if (isNoData) {
            val heightWindow: Int? = activity?.getWindowHeight()
            val heightBtnBack = Ref.IntRef()
            val heightApp = Ref.IntRef()
            mBinding?.let { binding ->
                binding.btnBack.run {
                    // Heights are read at once if the view is already laid out. Otherwise a layout
                    // listener fills them in later, and the pager height is recomputed from the
                    // app bar's listener.
                    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                        heightBtnBack.element = this.measuredHeight
                    } else {
                        this.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            heightBtnBack.element = measuredHeight
                        }
                    }
                }
                binding.appBar.run {
                    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                        heightApp.element = this.measuredHeight
                        heightWindow?.let {
                            binding.vpOptionProfile.layoutParams.height =
                                heightWindow - (heightBtnBack.element + heightApp.element)
                            this.invalidate()
                        }
                    } else {
                        this.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            heightApp.element = measuredHeight
                            heightWindow?.let {
                                // It waits for a positive app bar height so that a layout pass
                                // with zero height does not stretch the pager to the whole window.
                                if (heightApp.element > 0) {
                                    binding.vpOptionProfile.layoutParams.height =
                                        heightWindow - (heightBtnBack.element + heightApp.element)
                                }
                            }
                            this.invalidate()
                        }
                    }
                }
            }
            return
        }
        mBinding?.vpOptionProfile?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Matches the id against either the wall's user id or the launch userId. A null id also
     * matches when either of those is null.
     */
    fun isMe(id: String?): Boolean = id == cqUserId || id == userId

    // Label, text color and background color of the visual cue for a category code
    private fun getTripleVisualCuesByData(categoryCd: String): Triple<String, Int, Int> =
        when (categoryCd) {
            CategoryCd.TRADING_REPRESENTATIVE.value -> Triple(
                getString(R.string.tradingRepresentativeLabel),
                R.color.colorOrangeIcon,
                R.color.colorTR
            )
            CategoryCd.PHILLIP_CAPITAL_STAFF.value -> Triple(
                getString(R.string.phillipCapitalStaffLabel),
                R.color.colorHighLight,
                R.color.colorStaff
            )
            CategoryCd.VERIFIED_USER.value -> Triple(
                getString(R.string.verifiedUserLabel),
                R.color.colorPositive,
                R.color.colorVerified
            )
            else -> Triple(
                getString(R.string.defaultEmptyLabel),
                R.color.colorRegular,
                R.color.startColorDrawable
            )
        }

    /**
     * navigateFrom always sets ARG_TYPE_ACCOUNT to ACCOUNT_USER_OTHER. That marks the screen as
     * opened for another user, which checkAccountInfo and initView read.
     */
    companion object {
        @JvmStatic
        fun navigateFrom(
            fragment: Fragment,
            userId: String? = null,
            userIdFrom: String? = null,
            cqStationId: String? = null,
        ) {
            navigateWithAnim(fragment.findNavController(),
                R.id.toAccountInfoScreen,
                bundleOf(
                    ARG_USER_ID to userId,
                    ARG_CQ_USER_ID to cqStationId,
                    "ARG_TYPE_ACCOUNT" to TypeOfAccountInfo.ACCOUNT_USER_OTHER.name,
                    BUNDLE_FROM_INFO_CHAT to userIdFrom
                )
            )
        }

        const val ARG_USER_ID = "ARG_USER_ID"
        const val ARG_CQ_USER_ID = "ARG_CQ_USER_ID"
        const val KEY_POST_FROM_USER_PROFILE = "KEY_POST_FROM_USER_PROFILE"
        const val DESCRIPTION = "DESCRIPTION"
        const val USERNAME = "USERNAME"
        const val AVATAR = "AVATAR"
        const val BLOCK_USER_ID = "BLOCK_USER_ID"
        const val ARG_USER_FOLLOW = "ARG_USER_FOLLOW"
        private const val BUNDLE_FROM_INFO_CHAT = "BUNDLE_FROM_INFO_CHAT"
        const val CHECK_LOAD_DATA = "CHECK_LOAD_DATA"

        const val DIALOG_USER_ACTION = "DIALOG_USER_ACTION"
        private const val POSTS_TAB = 0
        private const val BOOKMARKS_TAB = 1
    }

    /**
     * Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0, and the
     * begin screen is hidden, so it does not fight the collapsing header.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        mBinding?.let { binding ->
            binding.pullToRefreshGroup.isEnabled =
                binding.iclBeginScreen.root.visibility != View.VISIBLE && verticalOffset == 0
        }
    }

    /**
     * Any checked id other than the posts toggle selects bookmarks.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        when (checkedId) {
            requireView().findViewById<CustomMaterialToggleButton>(R.id.tvPost).id -> {
                setTabSelected(POSTS_TAB)
            }
            else -> {
                setTabSelected(BOOKMARKS_TAB)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the profile state every time the screen resumes, for example after returning
        // from a screen that created a profile or followed a user.
        checkStatus()
        mBinding?.let {
            // Registered here and removed in onPause, so offset callbacks arrive only while the
            // screen is resumed.
            it.appBar.addOnOffsetChangedListener(this)
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding?.let {
            it.appBar.removeOnOffsetChangedListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

}
