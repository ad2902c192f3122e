/*
 * Shows a vertical list of courses and opens the detail screen for the one tapped. Course data
 * comes from DetailCoursesViewModel: loadData asks it to fetch, its mListDetailCourses LiveData is
 * observed for the view's lifetime, and each emitted list is handed to CoursesAdapter. The
 * adapter's click callback navigates with the tapped item put in the arguments bundle under
 * ARG_COURSE_MODEL, which DetailCoursesScreen reads back.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CoursesAdapter
import com.fenlaza.pmobile3.databinding.FragmentCoursesEducationScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.DetailCoursesViewModel

class CoursesEducationScreen : BaseFragment() {

    companion object {
        /**
         * Bundle key shared with DetailCoursesScreen, so both sides must use this same constant
         * for the course to arrive.
         */
        const val ARG_COURSE_MODEL = "ARG_COURSE_MODEL"
    }

    private var mBinding: FragmentCoursesEducationScreenBinding? = null

    private val mCoursesAdapter: CoursesAdapter by lazy { CoursesAdapter() }

    private val mCoursesEducationViewModel: DetailCoursesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCoursesEducationScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        // The lambda receives the clicked item as it. The bundle carries that item to
        // R.id.moveToDetailCoursesScreen, so it must be a type bundleOf accepts, such as the
        // Parcelable the detail screen reads.
        mCoursesAdapter.onClickItem = {
            navigateWithAnim(
                findNavController(),
                R.id.moveToDetailCoursesScreen,
                bundleOf(
                    ARG_COURSE_MODEL to it
                )
            )
        }
    }

    override fun loadData() {
        super.loadData()
        mCoursesEducationViewModel.getDataDetailCourse()
    }

    private fun initView() {

        setRecyclerView()

        setData()
    }

    private fun setData() {
        // Observing with viewLifecycleOwner ties updates to the current view. A recreated view
        // registers again here and receives the latest list once more.
        mCoursesEducationViewModel.mListDetailCourses.observe(viewLifecycleOwner) {
            mCoursesAdapter.setData(it)
        }
    }

    private fun setRecyclerView() {
        mBinding?.rcvCourses?.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            adapter = mCoursesAdapter
        }
    }
}
