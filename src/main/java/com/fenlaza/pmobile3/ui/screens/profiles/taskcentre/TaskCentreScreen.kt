/*
 * Shows a task centre screen: a user header with name, avatar and coins taken from the fragment
 * arguments, a horizontal check-in streak list, a vertical daily task list and a pager of
 * overlapping, scaled quest cards. loadData asks the quest, task centre and gamification view
 * models for their data. initObserver pushes each result into its adapter and caches tooltip texts
 * and the coin point for later clicks. onViewCreated sets up views, then listeners, then
 * observers. The binding lives from onCreateView until onDestroyView, so every view access goes
 * through mBinding?. The outer scroll offset is saved and restored across state changes.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.taskcentre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DailyCheckInStreakAdapter
import com.fenlaza.pmobile3.adapter.TaskCentreDailyAdapter
import com.fenlaza.pmobile3.adapter.TaskCentreQuestAdapter
import com.fenlaza.pmobile3.databinding.FragmentTaskCentreBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.rcv.HorizontalMarginItemDecoration
import com.fenlaza.pmobile3.model.DailyTaskResponseModel
import com.fenlaza.pmobile3.model.DailyTaskModel
import com.fenlaza.pmobile3.model.QuestDetailModel
import com.fenlaza.pmobile3.model.QuestsModel
import com.fenlaza.pmobile3.model.TaskCentreDailyCheckInStreakModel
import com.fenlaza.pmobile3.model.profileModel.PointValue
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.QuestViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.TaskCentreViewModel
import kotlin.math.abs

class TaskCentreScreen : BaseFragment() {

    companion object {
        const val KEY_QUEST_ID = "KEY_QUEST_ID"
        const val KEY_QUEST_TASK_ID = "KEY_QUEST_TASK_ID"
        const val STATUS_DONE = "DONE"
        const val START_POSITION = 0
        const val SECOND_POSITION = 1
        /**
         * Quest count at which the pager first opens on SECOND_POSITION: 3 or more quests open on
         * index 1, while 0 to 2 open on index 0.
         */
        const val MIN_NUMBER = 3
        private const val KEY_SCROLL_POSITION = "KEY_SCROLL_POSITION"
        private const val OFF_SCREEN_PAGE_LIMIT_NUM = 1
        /**
         * The card at pager position 0 keeps full height (1 − 0.15·0 = 1.0), a neighbour at ±1
         * drops to 0.85 and a card halfway across is at 0.925.
         */
        private const val MAX_SCALE = 1f
        private const val SCALE_PERCENT = 0.15f

        @JvmStatic
        fun newInstance() = TaskCentreScreen()
    }

    //region variable
    var mBinding: FragmentTaskCentreBinding? = null

    /**
     * These three argument values are null when the fragment has no arguments or lacks the key,
     * and are then shown as empty text.
     */
    private val mUserName by lazy {
        arguments?.getString("NAME_USER")
    }

    private val mImageAvatar by lazy {
        arguments?.getString("IMAGE_AVATAR")
    }

    private val mTotalCoins by lazy {
        arguments?.getString("TOTAL_COINS")
    }

    internal val mDailyCheckInStreakAdapter by lazy {
        DailyCheckInStreakAdapter()
    }

    internal val mTaskCentreDailyAdapter by lazy {
        TaskCentreDailyAdapter()
    }

    internal val mTaskCentreQuestAdapter by lazy {
        TaskCentreQuestAdapter()
    }

    /**
     * The two activity-scoped view models are shared with the activity, while
     * GamificationViewModel is built directly, so each fragment instance gets its own.
     */
    private val mQuestViewModel: QuestViewModel by activityViewModels()
    private val mTaskCentreViewModel: TaskCentreViewModel by activityViewModels()
    private val mGamificationViewModel by lazy {
        GamificationViewModel()
    }

    /**
     * Null until the pager reports a selection; the quest observer falls back to the default card
     * only while it is null.
     */
    private var mCurrentPosition: Int? = null
    /**
     * Filled by the coin observer, so a coin tap before that response arrives passes null to the
     * coin history screen.
     */
    private var mCoinUserPoint: PointValue? = null
    /**
     * Tooltip texts are written by the observers; a tooltip opened before its response arrives
     * shows empty text.
     */
    private var mDescriptionDailyTask: String = ""
    private var mDescriptionQuest: String = ""
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept in mBinding until onDestroyView clears it.
        return FragmentTaskCentreBinding.inflate(inflater).also {
            mBinding = it
        }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.run {
            // The offsets are stored as a two-element array in x, y order, which is the order
            // onViewStateRestored reads them back in.
            outState.putIntArray(
                KEY_SCROLL_POSITION, intArrayOf(scrollView.scrollX, scrollView.scrollY)
            )
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val position = savedInstanceState?.getIntArray(KEY_SCROLL_POSITION)
        mBinding?.run {
            position?.let {
                // Posting waits until the restored content has been laid out, so scrollTo isn't
                // clamped against an unmeasured child; a missing array element falls back to 0.
                scrollView.post {
                    scrollView.scrollTo(
                        position.getOrNull(0) ?: 0, position.getOrNull(1) ?: 0
                    )
                }
            }
        }
    }


    override fun loadData() {
        super.loadData()
        clearProgress()
        // The requests run independently and their results reach the screen only through the
        // LiveData observers, so the sections can fill in any order.
        mQuestViewModel.getQuestList()
        mGamificationViewModel.checkTaskCentreHint()
        mTaskCentreViewModel.getStreak()
        mTaskCentreViewModel.getDailyTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReloadData(true)
        // The coin balance is requested once per view creation here rather than in loadData.
        mGamificationViewModel.getCoinUser()
        // initView attaches the quest pager's adapter before initObserver registers the observer
        // that calls setCurrentItem on it.
        initView()
        initListener()
        initObserver()
    }

    override fun onBackPressed() {
        clearProgress()
        super.onBackPressed()
    }

    private fun initView() {
        mBinding?.run {
            ivIconCoin.loadCircleImage(R.drawable.icon_coin_gif)

            circleImageView.loadCircleImage(mImageAvatar)
            tvUserName.text = mUserName
            tvValueCoin.text = mTotalCoins
            iclTooltipDailyTask.root.isVisible = false
            viewCoverScreen.isVisible = false
            iclViewHeader.tvTitle.text = context?.getString(R.string.taskCentreLabel)

            rvDailyCheckInStreak.apply {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Keep the parent from stealing the horizontal drag
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // A disallow request only lasts for the current gesture, so it is made
                            // again at the start of each drag.
                            rvDailyCheckInStreak.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                })
                adapter = mDailyCheckInStreakAdapter
            }
            rvDailyTasks.apply {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                adapter = mTaskCentreDailyAdapter
            }
            // Quiz tasks open the quiz screen by taskId; other tasks follow their deep link, and a
            // task with no deep link does nothing.
            mTaskCentreDailyAdapter.setOnClicked {
                when {
                    it.isQuiz() -> {
                        onGoToQuizScreen(it.taskId)
                    }
                    else -> {
                        it.deepLink?.let { deepLink ->
                            mainActivity?.performDeeplink(deepLink)
                        }
                    }
                }
            }

            vpQuest.apply {
                // One page on each side stays laid out, so the neighbouring cards exist for the
                // transformer to shift into view.
                offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT_NUM

                adapter = mTaskCentreQuestAdapter

                // The selected page is remembered so a later quest list reload returns to it
                // instead of the default card. The cards are repainted after the pager's layout
                // pass: the pager reports its page from inside it, where RecyclerView drops the
                // layout the change asks for and holds back every later change (a reloaded list).
                onPageSelected {
                    mCurrentPosition = it
                    post { mTaskCentreQuestAdapter.setCurrentItem(it) }
                }

                // Each page is pulled against its offset: a page at position 1 moves left by (dp78
                // + dp88) pixels and one at −1 moves right by the same amount, so neighbours
                // overlap the centre card.
                setPageTransformer { page, position ->
                    page.translationX = -(vpQuest.resources.getDimension(R.dimen.dp78) + vpQuest.resources.getDimension(
                        R.dimen.dp88
                    )) * position

                    // Next line scales the item's height
                    page.scaleY = MAX_SCALE - SCALE_PERCENT * abs(position)
                }

                // The decoration's dp88 margin matches the dp88 term in the translation above.
                addItemDecoration(HorizontalMarginItemDecoration(context, R.dimen.dp88))
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            // Opening a tooltip also shows the cover view, and a tap on the cover hides both
            // tooltips together with itself.
            ivIconDailyTask.setOnClickListener {
                iclTooltipDailyTask.root.isVisible = true
                iclTooltipDailyTask.tvToolTip.text = mDescriptionDailyTask
                viewCoverScreen.isVisible = true

            }
            viewCoverScreen.setOnClickListener {
                iclTooltipDailyTask.root.isVisible = false
                iclTooltipQuests.root.isVisible = false
                viewCoverScreen.isVisible = false
            }

            ivInfoQuests.setOnClickListener {
                iclTooltipQuests.root.isVisible = true
                iclTooltipQuests.tvToolTip.text = mDescriptionQuest
                viewCoverScreen.isVisible = true
            }

            tvQuests.setOnClickListener {
                findNavController().navigateWithAnim(R.id.questsScreen)
            }

            // The coin icon and the coin value both open the coin history screen with the same
            // cached point.
            ivIconCoin.setOnClickListener {
                val bundle = bundleOf(
                    "ARG_COIN_POINT_VALUE" to mCoinUserPoint
                )
                findNavController().navigateWithAnim(R.id.toCoinHistoryScreen, bundle)
            }

            tvValueCoin.setOnClickListener {
                val bundle = bundleOf(
                    "ARG_COIN_POINT_VALUE" to mCoinUserPoint
                )
                findNavController().navigateWithAnim(R.id.toCoinHistoryScreen, bundle)
            }

            // Tapping anywhere on the header acts as back through the activity.
            iclViewHeader.root.setOnClickListener {
                activity?.onBackPressed()
            }

            circleImageView.setOnClickListener {
                findNavController().navigateWithAnim(R.id.toAccountInfoScreen)
            }

            // Cards that have quest details open the detail screen, and the other cards open the
            // full quest list, the same destination as tvQuests.
            mTaskCentreQuestAdapter.setCallBackSelectItemQuests { isHasQuestDetail, quest ->
                when (isHasQuestDetail) {
                    true -> {
                        gotoQuestDetail(quest)
                    }
                    else -> {
                        gotoQuestAll()
                    }
                }
            }
        }
    }

    private fun initObserver() {

        // Each success replaces the whole quest list and jumps without animation. For example, a
        // first load of 4 quests opens card 1; if the user then selects card 2, a later reload
        // returns to card 2.
        mQuestViewModel.mQuestListLiveData.observe(viewLifecycleOwner) { resources ->
            handleResult(resources, onSuccess = { model: QuestsModel? ->
                val quests = model?.getQuestList()
                mDescriptionQuest = model?.description ?: ""
                mTaskCentreQuestAdapter.setList(quests ?: arrayListOf())
                // Restore the last selected quest, otherwise start from the second card when there are enough quests
                mBinding?.vpQuest?.setCurrentItem(
                    mCurrentPosition
                        ?: if ((quests?.size ?: 0) >= MIN_NUMBER) SECOND_POSITION else START_POSITION,
                    false
                )
            })
        }

        mTaskCentreViewModel.mDailyTasksLiveData.observe(viewLifecycleOwner) {
            // A null task list from the response is passed to the adapter as is.
            handleResult(it, onSuccess = { model: DailyTaskResponseModel? ->
                mTaskCentreDailyAdapter.setList(model?.dailyTasks)
                mDescriptionDailyTask = model?.tooltip ?: ""
            })
        }

        mTaskCentreViewModel.mStreakLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = { model: TaskCentreDailyCheckInStreakModel? ->
                mDailyCheckInStreakAdapter.setList(model?.streaks)
            })
        }

        mGamificationViewModel.mCoinUserLiveData.observe(viewLifecycleOwner) {
            // Only the cached point is updated here; the coin text on screen keeps the value from
            // the arguments.
            handleSuccessResult(it) { model: UserCoinResponseModel? ->
                mCoinUserPoint = model?.point
            }
        }
    }

    private fun gotoQuestAll() {
        findNavController().navigateWithAnim(R.id.questsScreen)
    }

    private fun gotoQuestDetail(quest: QuestDetailModel) {
        // The detail screen receives only the quest id, under KEY_QUEST_ID.
        val bundle = bundleOf(
            KEY_QUEST_ID to quest.questId
        )
        findNavController().navigateWithAnim(R.id.toQuestDetailScreen, bundle)
    }

    private fun onGoToQuizScreen(questTaskId: String) {
        // The quiz route uses the parent fragment's nav controller, unlike the other navigations,
        // and does nothing when there is no parent fragment.
        this.parentFragment?.findNavController()?.navigateWithAnim(R.id.toQuizScreen, bundleOf(
            TaskCentreScreen.KEY_QUEST_TASK_ID to questTaskId
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so views are not held past it; every other access
        // is null-safe, so late callbacks do nothing.
        mBinding = null
    }
}
