/*
 * Defers building a fragment's real layout. onCreateView returns a light container holding a
 * ViewStub and a progress bar, and the subclass layout is inflated into the stub only once the
 * fragment counts as visible. That inflation happens in onCreateView if the fragment is already
 * marked visible, and otherwise in the next onResume. Either way the subclass gets
 * onCreateViewAfterViewStubInflated and the progress bar is hidden. mHasInflated blocks a second
 * inflation and is cleared on view teardown or detach, while mIsVisibleWithUser follows resume and
 * pause.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.fenlaza.pmobile3.databinding.FragmentViewstubBinding

abstract class BaseViewStubFragment : BaseFragment() {

    private var mFragmentViewStubBinding: FragmentViewstubBinding? = null
    private var mSavedInstanceState: Bundle? = null

    /**
     *  đẻ đánh dấu đã inflat xong chưa
     */
    private var mHasInflated: Boolean = false
    private var mViewStub: ViewStub? = null
    override var mIsVisibleWithUser: Boolean = false


    protected abstract fun getViewStubLayoutResource(): Int

    /**
     * Được gọi sau khi đã inflate ViewStub xong
     */
    protected abstract fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFragmentViewStubBinding = FragmentViewstubBinding.inflate(inflater, container, false)

        mViewStub = mFragmentViewStubBinding?.fragmentViewStub
        mViewStub?.layoutResource = getViewStubLayoutResource()
        // The bundle is kept because inflation may happen later in onResume, which has no bundle
        // parameter.
        mSavedInstanceState = savedInstanceState

        if (mIsVisibleWithUser && !mHasInflated) {
            // inflate ViewStub
            val inflatedView = mViewStub!!.inflate()
            onCreateViewAfterViewStubInflated(inflatedView, mSavedInstanceState)
            afterViewStubInflated(mFragmentViewStubBinding?.root)
        }
        return mFragmentViewStubBinding?.root
    }

    /**
     * Đánh dấu đã inflate xong và ẩn progress bar
     */

    protected fun afterViewStubInflated(originalViewContainerWithViewStub: View?) {
        mHasInflated = true
        originalViewContainerWithViewStub?.let {
            mFragmentViewStubBinding?.inflateProgressbar?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mIsVisibleWithUser = true
        if ((mViewStub != null) && !mHasInflated) {
            // inflate ViewStub
            val inflatedView = mViewStub!!.inflate()
            onCreateViewAfterViewStubInflated(inflatedView, mSavedInstanceState)
            afterViewStubInflated(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view, with the fresh ViewStub built in onCreateView, is
        // inflated again.
        mHasInflated = false
    }

    override fun onPause() {
        super.onPause()
        mIsVisibleWithUser = false
    }

    override fun onDetach() {
        super.onDetach()
        mHasInflated = false
    }
}
