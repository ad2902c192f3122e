/*
 * Shows a pager of seminar, article and guide screens, picked by a toggle group, plus a pencil
 * button that opens a panel for writing a post to your wall or to a group. setTabSelected keeps
 * the pager, the checked toggle, mCurrentPage and the page-view reports in step, and both
 * onCheckedChanged and the SEND_CURRENT_TAB result go through it. The panel's visibility is
 * coordinated with other screens through HIDE_DASHBOARD and HIDE_GROUP results on the activity's
 * fragment manager. Server-down LiveData swaps all content for an error layout. Page views are
 * submitted to MamboViewModel on each resume and on each tab change after the first.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabEducationBinding
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.ui.common.DialogSelectGroup
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.guides.GuidesEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars.SeminarsEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class TabEducation : com.fenlaza.pmobile3.ui.common.BaseFragment(),
    SingleSelectToggleGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Tab values are pager positions and must match the list order in setUpTabLayoutWithPager:
         * seminars 0, articles 1, guides 2.
         */
        private const val GUIDES_TAB = 2
        const val ARTICLES_TAB = 1
        private const val SEMINARS_TAB = 0
        private const val COURSES_TAB = 3

        const val EDUCATION  = "Education"
        const val GUIDES = "Guides"
        const val ARTICLES = "Articles"
        const val SEMINARS = "Seminars"

        @JvmStatic
        fun newInstance(): TabEducation {
            return TabEducation()
        }
    }
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    private var mBinding: FragmentTabEducationBinding? = null
    private var mViewPagerAdapter: ViewPagerAdapter? = null
    private var mDialogSelectGroup: DialogSelectGroup? = null
    /**
     * Held as a field so onDestroy can drop the lambda, which captures this fragment.
     */
    private var mCallback: ((model: ResponseGroup) -> Unit)? = null
    /**
     * Set by the host and forwarded from the articles screen; it is read at call time, so it may
     * be assigned after the pager is built.
     */
    var mDisableSwipeToRefresh: ((isDisable: Int) -> Unit)? = null
    /**
     * Starts on seminars. The SEND_CURRENT_TAB result can switch this to articles, and it is
     * applied through setTabSelected when the result is delivered.
     */
    private var mCurrent = SEMINARS_TAB
    /**
     * The first setTabSelected call comes from onViewCreated, just before onResume submits the
     * same page view, so that call skips its report to avoid a duplicate.
     */
    private var mIsFirstTime = true

    /**
     * Property initializers run at construction, before the fragment is attached, so context is
     * null and this starts null; setTabSelected sets it before onResume reads it.
     */
    private var mCurrentPage: String? = context?.getString(R.string.positionLabel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment container attaches the returned root.
        mBinding = FragmentTabEducationBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentResult()
        setUpTabLayoutWithPager()
        setTabSelected(mCurrent)
        initListener()
        initObsever()
    }

    private fun initObsever(){
        val mServerDownViewModel = serverDownViewModel
        // Bound to the view lifecycle so it stops with the view; a null value counts as not down.
        mServerDownViewModel.serverDownLiveData.observe(viewLifecycleOwner, {
            onServerDown(it == true)
        })
    }

    /**
     * All four views are toggled together, so exactly one of the error layout or the normal
     * content is visible.
     */
    private fun onServerDown(isServerDown:Boolean){
        mBinding?.apply {
            iclLayoutDownCommunity.root.isVisible = isServerDown
            layoutTop.isVisible = !isServerDown
            frameLayoutEducation.isVisible = !isServerDown
            flPencil.isVisible = !isServerDown
        }
    }



    /**
     * Picks the page by the pager's current item, so a refresh always reaches the visible screen.
     * For example, item 1 casts getItem(1) to ArticlesEducationScreen and reloads it. If the cast
     * fails, nothing loads. It returns early once detached or after the view is destroyed.
     */
    fun onRefreshData() {
        context ?: return
        mBinding ?: return
        when (mBinding?.viewPagerGuidesArticles?.currentItem) {
            0 -> {
                val fragmentSeminar =
                    mViewPagerAdapter?.getItem(SEMINARS_TAB) as? SeminarsEducationScreen
                fragmentSeminar?.loadData()
            }
            1 -> {
                val fragmentAriticle =
                    mViewPagerAdapter?.getItem(ARTICLES_TAB)
                            as? ArticlesEducationScreen
                fragmentAriticle?.loadData()
            }
            2 -> {
                val fragmentGuide =
                    mViewPagerAdapter?.getItem(GUIDES_TAB)
                            as? GuidesEducationScreen
                fragmentGuide?.loadData()
            }
        }
    }

    private fun initFragmentResult() {
        // Any payload is ignored; any SEND_CURRENT_TAB result switches to articles. Registering
        // with viewLifecycleOwner removes the listener when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "SEND_CURRENT_TAB",
            viewLifecycleOwner
        ) { _, _ ->
            setTabSelected(ARTICLES_TAB)
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.layoutTop.setOnCheckedChangeListener(this)
            it.flPencil.setOnClickListener(this)
            it.vGroupOption.root.setOnClickListener(this)
            it.vGroupOption.fbPostGroupWall.setOnClickListener(this)
            it.vGroupOption.fbPostYourWall.setOnClickListener(this)
            it.vGroupOption.tvPostOnYourGroup.setOnClickListener(this)
            it.vGroupOption.tvPostOnYourWall.setOnClickListener(this)
            // KEY_HIDE_GROUP true calls onShowWritePost(false), which shows the option panel and
            // hides the pencil. A missing key reads as false and shows the pencil.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "HIDE_GROUP",
                viewLifecycleOwner
            ) { _, bundle ->
                val isHide = bundle.getBoolean("KEY_HIDE_GROUP")
                onShowWritePost(!isHide)
            }
        }
    }

    /**
     * Views are matched by identity against the binding, so clicks arriving after onDestroyView do
     * nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            when (v) {
                // OPEN SELECT
                it.flPencil -> {
                    // A dummy account gets the register warning instead of the option panel.
                    if(mCommunityViewModel.checkAccountDummy()){
                        showDialogWarningRegister()
                    }else{
                        onShowWritePost(false)
                        // Opening the panel asks the dashboard to hide; dismissing it at the panel
                        // root sends false to restore it.
                        activity?.supportFragmentManager?.setFragmentResult(
                            "HIDE_DASHBOARD",
                            bundleOf("KEY_HIDE_DASHBOARD" to true)
                        )
                    }
                }
                // DISMISS SELECT
                it.vGroupOption.root -> {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "HIDE_DASHBOARD",
                        bundleOf("KEY_HIDE_DASHBOARD" to false)
                    )
                    onShowWritePost(true)
                }
                // GO TO YOUR WRITE POST
                it.vGroupOption.fbPostYourWall, it.vGroupOption.tvPostOnYourWall -> {
                    onShowWritePost(true)
                    onGoToWritePostScreen()
                }
                // GO TO GROUP WRITE POST
                it.vGroupOption.fbPostGroupWall, it.vGroupOption.tvPostOnYourGroup -> {
                    onShowDialogSelectGroup()
                }
            }
        }
    }

    private fun onShowDialogSelectGroup() {
        // On a chosen group, it closes the panel and navigates through the parent fragment's nav
        // controller with that group's id and name. With no parent fragment, it only closes the
        // panel.
        mCallback = { group ->
            onShowWritePost(true)
            parentFragment?.let {
                it.findNavController().navigateBottomWithAnim(
                    R.id.toScreenWritePost,
                    bundleOf(
                        "ARG_GROUP_ID" to group.groupId,
                        "ARG_GROUP_NAME" to group.groupName,
                        "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_GROUP.name,
                        "KEY_POST_FROM_POST_ON_YOUR_GROUP" to true
                    )
                )
            }
        }
        // A new dialog is built on each tap with the current callback.
        mDialogSelectGroup = DialogSelectGroup(mCallback)
        mDialogSelectGroup?.show(childFragmentManager, "TAG_TAB_GROUP")
    }

    /**
     * The pencil and the option panel are mutually exclusive: true shows the pencil, false shows
     * the panel.
     */
    private fun onShowWritePost(isShow: Boolean) {
        mBinding?.let {
            it.vGroupOption.root.isVisible = !isShow
            it.flPencil.isVisible = isShow
        }
    }

    private fun onGoToWritePostScreen() {
        val bundle =
            bundleOf(
                "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
                "KEY_CREATE_POST_FROM_ANOTHER_TAB" to true,
                "KEY_POST_FROM_POST_ON_YOUR_WALL" to true
            )
        // Uses this fragment's own nav controller, unlike the group path, which navigates from the
        // parent.
        findNavController().navigateWithAnim(R.id.toWritePostCommunity, bundle)
    }

    /**
     * Order matters: the pager moves first with no animation, then the toggle is checked. The
     * isChecked guards skip check() when the toggle already matches, so a call that came from
     * onCheckedChanged does not check the same button again.
     */
    fun setTabSelected(tab: Int) {
        mCurrent = tab
        mBinding?.let {
            it.viewPagerGuidesArticles.setCurrentItem(tab, false)
            if (tab == GUIDES_TAB && !it.tvGuides.isChecked) {
                it.layoutTop.check(it.tvGuides.id)
            }
            if (tab == ARTICLES_TAB && !it.tvArticles.isChecked) {
                it.layoutTop.check(it.tvArticles.id)
            }
            if (tab == SEMINARS_TAB && !it.tvSeminars.isChecked) {
                it.layoutTop.check(it.tvSeminars.id)
            }
            if (tab == COURSES_TAB && !it.tvCourses.isChecked) {
                it.layoutTop.check(it.tvCourses.id)
            }
        }

        // Any value other than seminars or articles falls to the else branch, so COURSES_TAB (3)
        // is recorded as "Guides".
        mCurrentPage = when(tab) {
            SEMINARS_TAB -> com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation.SEMINARS
            ARTICLES_TAB -> com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation.ARTICLES
            else -> com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation.GUIDES
        }

        // Only the first call after construction skips the submit; every later tab change reports
        // the new primaryTab.
        when (mIsFirstTime) {
            true -> mIsFirstTime = false
            false -> {
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.VIEW_MAIN_PAGE.verb,
                        secondaryTab = com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation.EDUCATION,
                        mainTab = "Community",
                        primaryTab = mCurrentPage ?: "",
                    )
                )
            }
        }
    }

    private fun setUpTabLayoutWithPager() {
        mBinding?.let { binding ->
            val adapter = ViewPagerAdapter(this)
            val seminars = SeminarsEducationScreen()
            val articles = ArticlesEducationScreen()
            articles.mDisableSwipeToRefresh = { isDisable -> mDisableSwipeToRefresh?.let { it(isDisable) } }
            val guides = GuidesEducationScreen()
            adapter.setListFragment(arrayListOf(seminars, articles, guides))
            binding.viewPagerGuidesArticles.adapter = adapter
            // User swiping is off, so pages change only through setTabSelected.
            binding.viewPagerGuidesArticles.isUserInputEnabled = false
            mViewPagerAdapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every binding use is null-safe, so callbacks arriving after this point leave the views
        // alone.
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, including returns from the write-post screens,
        // using the tab last set by setTabSelected.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = com.fenlaza.pmobile3.ui.screens.discover.tabEducation.TabEducation.EDUCATION,
                mainTab = "Community",
                primaryTab = mCurrentPage ?: "",
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog and the lambdas that capture this fragment or the host once the
        // fragment itself is destroyed.
        mDialogSelectGroup?.onDestroy()
        mDialogSelectGroup = null
        mCallback = null
        mDisableSwipeToRefresh = null
    }

    /**
     * Each toggle id maps to its tab constant; an unknown id is ignored.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mBinding?.let {
            when (checkedId) {
                it.tvGuides.id -> setTabSelected(GUIDES_TAB)
                it.tvArticles.id -> setTabSelected(ARTICLES_TAB)
                it.tvSeminars.id -> setTabSelected(SEMINARS_TAB)
                it.tvCourses.id -> setTabSelected(COURSES_TAB)
            }
        }
    }
}
