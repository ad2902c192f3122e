/*
 * Shows one course in detail, filled from the CourseModel that CoursesEducationScreen puts in the
 * fragment arguments under ARG_COURSE_MODEL. onViewCreated wires the back button, then attaches
 * DetailCoursesAdapter to a vertical RecyclerView. It then binds text, images and trainer fields
 * from the model and passes the model's contents list to the adapter. Back presses are handed to
 * the hosting activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DetailCoursesAdapter
import com.fenlaza.pmobile3.databinding.FragmentDetailCoursesScreenBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.CourseModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class DetailCoursesScreen : BaseFragment() {

    private var mBinding: FragmentDetailCoursesScreenBinding? = null

    private val mDetailCoursesAdapter: DetailCoursesAdapter by lazy { DetailCoursesAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with the container and attachToParent false, so layout params come from the
        // parent while the fragment manager adds the view itself.
        mBinding = FragmentDetailCoursesScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()

        initView()
    }

    private fun initView() {

        // The recycler gets its adapter before setData fills that adapter, so the contents list
        // shows as soon as it is set.
        setUpRecyclerView()

        setData()
    }

    private fun setData() {
        val data = arguments?.getParcelable<CourseModel>(CoursesEducationScreen.ARG_COURSE_MODEL)
        mBinding?.apply {
            // Because apply is inline, this return leaves setData entirely. With no arguments, or
            // no parcelable under the key, every view keeps its layout defaults.
            if (data == null) return
            imvDetailCourses.loadImage(data.image)

            imvProfileCircle.loadCircleImage(data.imageAvatarThumbnail)

            tvContentTotalPrice.text = data.totalPrice

            tvContentPriceForBOTH.text = data.priceForBoth

            tvContentTrainingAllowance.text = data.trainingAllowance

            tvTitle.text = data.title

            // The same title fills both the header and the course title view.
            tvTitleCourses.text = data.title

            tvName.text = data.nameAndTrainer

            mDetailCoursesAdapter.setData(data.contents)

            imvProfile.loadRoundedCropImage(data.trainer.image, R.dimen.dp4)

            tvNameTrainer.text = data.trainer.nameTrainer

            tvTrainer.text = data.trainer.trainer

            tvInForTrainer.text = data.trainer.description

        }
    }

    private fun setUpRecyclerView() {
        mBinding?.rcvDetailCourses?.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            adapter = mDetailCoursesAdapter
        }
    }

    private fun initListener() {
        mBinding?.imvBack?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
