/*
 * Fragment base that inflates its view binding once and keeps it, so later view creations return
 * the same root view. onViewCreated passes subclasses a flag that is false on the first creation
 * and true afterwards unless reset, and getView falls back to the kept binding's root when the
 * framework holds no view.
 */
package com.fenlaza.pmobile3.ui.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

abstract class BaseCacheFragment<T: ViewBinding> : BaseFragment() {

    // Kept across view recreations so the same binding is reused
    var mBinding: T? = null
        protected set
    @JvmName("mBindingValue") fun getMBinding() = mBinding
    protected var isViewCreated = false

    abstract fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean)

    abstract fun onCreateBinding(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): T?

    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; later calls reuse the stored binding and ignore the new
        // inflater and container.
        if(mBinding == null) {
            mBinding = onCreateBinding(inflater, container, savedInstanceState)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInitialized(view, savedInstanceState, isViewCreated)
        isViewCreated = true
    }

    @Nullable
    override fun getView(): View? {
        var view = super.getView()
        if (view == null) {
            view = mBinding?.root
        }
        return view
    }

    /**
     * Passing false makes the next onViewCreated report a first creation again.
     */
    fun setIsViewCreated(isShow: Boolean) {
        isViewCreated = isShow
    }
}
