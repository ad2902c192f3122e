/*
 * Lets the user pick one image from the device and returns it as a fragment result on the
 * activity's fragment manager. onViewCreated wires the close button and the adapter, then checks
 * the read-images permission. If the permission is granted, images load at once; otherwise the
 * permission request's callback either loads them or shows a toast and goes back. The image list
 * observed from the view model fills the adapter. Choosing an image publishes its contentUri under
 * ARG_IMAGE_DATA with the KEY_IMAGE_SELECTED key, then closes the screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentGalleryScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.imagepicker.GalleryAdapter
import com.fenlaza.pmobile3.ui.imagepicker.ImagePickerViewModel
import com.fenlaza.pmobile3.utils.PermissionUtils
import kotlinx.coroutines.launch

class GalleryScreen : BaseFragment(){

    private var mBinding: FragmentGalleryScreenBinding? = null

    /**
     * The view model is scoped to this fragment, so the loaded list lives as long as the fragment
     * does.
     */
    private val mImagePickerViewModel: ImagePickerViewModel by viewModels()

    private val galleryAdapter: GalleryAdapter by lazy {
        GalleryAdapter()
    }

    companion object {
        const val ARG_IMAGE_DATA = "ARG_IMAGE_DATA"

        @JvmStatic
        fun newInstance() =
            GalleryScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGalleryScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    /**
     * The observer attaches after openMediaStore may have started loading, and still receives the
     * latest list once it attaches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setUpRecyclerView()
        openMediaStore()
        initObserver()
    }

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * run before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                mImagePickerViewModel.loadImages()
            } else {
                lifecycleScope.launch {
                    activity.showCustomToast(getString(R.string.noPermission))
                }
                // Without the permission there is nothing to show, so the screen closes after
                // scheduling the toast.
                onBackPressed()
            }
        }

    private fun initView() {
        mBinding?.ivCloseGallery?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpRecyclerView() {
        mBinding?.rvGallery?.adapter = galleryAdapter
        // The result is set on the activity's supportFragmentManager, so a receiver must listen
        // for KEY_IMAGE_SELECTED on that same manager.
        galleryAdapter.onChooseImageListener = {
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_IMAGE_SELECTED",
                bundleOf(ARG_IMAGE_DATA to it.contentUri)
            )
            onBackPressed()
        }
    }

    private fun initObserver(){
        mImagePickerViewModel.getImages().observe(viewLifecycleOwner){
            galleryAdapter.setImageList(it)
        }
    }

    private fun openMediaStore() {
        if (!haveStoragePermission()) {
            requestPermission()
        } else {
            mImagePickerViewModel.loadImages()
        }
    }

    private fun requestPermission() {
        val permission = PermissionUtils.readImagesPermission
        // The permission is re-checked here so the request launches only while it is still
        // missing.
        if (!haveStoragePermission()) {
            requestPermissionLauncher.launch(permission)
        }
    }

    /**
     * The permission string comes from PermissionUtils.readImagesPermission, so this check and the
     * request above always use the same permission.
     */
    private fun haveStoragePermission(): Boolean {
        val permission = PermissionUtils.readImagesPermission
        return ContextCompat.checkSelfPermission(
            contextZ, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

}
