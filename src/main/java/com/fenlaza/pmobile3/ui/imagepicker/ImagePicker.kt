/*
 * Shows a bottom-sheet gallery that asks for image-read permission, loads images through a view
 * model, and returns the user's choice to a caller-supplied callback. Callers configure it through
 * Builder, whose build call shows the sheet, then attach the callback with
 * setOnSelectedGalleryListener. On view creation the grid is set up before observers are attached,
 * and loading starts last, either at once or after the permission request is granted. A selection
 * arrives either as a single tapped item from the adapter or as the adapter's selected list when
 * submit is pressed; both pass through the same wrapped listener.
 */
package com.fenlaza.pmobile3.ui.imagepicker

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutImagePickerBinding
import com.fenlaza.pmobile3.extensions.getContextZ
import com.fenlaza.pmobile3.extensions.rcv.GridSpacingItemDecoration
import com.fenlaza.pmobile3.ui.common.BaseBottomSheetDialog
import com.fenlaza.pmobile3.utils.PermissionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Example
 * ImagePicker.create().setColumn().setMaximumSelected().setMultipleChoose().build(parentFragmentManager).setOnSelectedGalleryListener {
 *              Log.e("TAG", "onSelectedGalleryListener: $it")
 *           }
 */
class ImagePicker : BaseBottomSheetDialog() {

    companion object {

        fun create(): Builder {
            return Builder()
        }
    }

    private val viewModel: ImagePickerViewModel by viewModels()
    private lateinit var binding: LayoutImagePickerBinding
    private val galleryAdapter: GalleryAdapter by lazy { GalleryAdapter() }

    /**
     * Stays null until setOnSelectedGalleryListener is called, so any selection made before then
     * is ignored by the safe call.
     */
    private var onChooseImagesListener: ((imagePaths: List<MediaStoreImage>) -> Unit)? = null
    /**
     * Only read in setupRecyclerView, so a column count set after the view is created has no
     * effect.
     */
    private var columnGallery = 4
    private var isMultipleChoose = false
    private var maximumSelected = 30

    /**
     * Also pushes the flag into the adapter, which creates the lazy adapter early when called from
     * Builder.
     */
    private fun setMultipleChoose(isMultipleChoose: Boolean) {
        this.isMultipleChoose = isMultipleChoose
        this.galleryAdapter.isMultipleSelected = isMultipleChoose
    }

    private fun setMaximumSelected(maximumSelected: Int) {
        this.maximumSelected = maximumSelected
        this.galleryAdapter.maximumSelected = maximumSelected
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutImagePickerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * setupRecyclerView must run before initObserver so the adapter is attached when the first
     * image list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        initListener()
        initObserver()
        openMediaStore()
    }

    private fun initListener() {
        binding.imgCancel.setOnClickListener { this.dismiss() }
        binding.imgSubmit.setOnClickListener {
            // An empty selection shows a toast and leaves the sheet open instead of invoking the
            // listener.
            if (galleryAdapter.getArrSelected().isNotEmpty()) {
                this.onChooseImagesListener?.invoke(galleryAdapter.getArrSelected())
            } else {
                Toast.makeText(
                    getContextZ(),
                    getString(R.string.errorSelectImageEmptyLabel),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tapping a single image reports it as a one-element list through the same listener as
        // submit.
        galleryAdapter.onChooseImageListener = {
            onChooseImagesListener?.invoke(listOf(it))
        }
    }

    private fun initObserver() {
        viewModel.images.observe(viewLifecycleOwner) {
            // After the adapter's items are replaced, requestLayout is called because the list
            // uses setHasFixedSize(true).
            galleryAdapter.items = it
            binding.rcvGallery.requestLayout()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * before it is started.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.loadImages()
            } else {
                // On denial the toast is shown, then after 500 ms the sheet dismisses itself.
                lifecycleScope.launch {
                    Toast.makeText(
                        getContextZ(),
                        getString(R.string.noPermission),
                        Toast.LENGTH_SHORT
                    ).show()
                    delay(500)
                    dismiss()
                }
            }
        }

    private fun setupRecyclerView() {
        binding.rcvGallery.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, columnGallery)
            adapter = galleryAdapter

            // This check stops a second spacing decoration from being stacked if the same
            // RecyclerView is set up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration.newBuilder()
                        .includeEdge(true)
                        .spacing(getContextZ().resources.getDimensionPixelOffset(R.dimen.dp4))
                        .build()
                )
            }
        }
    }

    private fun openMediaStore() {
        if (haveStoragePermission()) {
            viewModel.loadImages()
        } else {
            requestPermission()
        }
    }

    private fun requestPermission() {
        val readImagePermission = PermissionUtils.readImagesPermission
        // Checks again so the launcher is only started when permission is still missing.
        if (!haveStoragePermission())
            requestPermissionLauncher.launch(readImagePermission)
    }

    private fun haveStoragePermission() =
        ContextCompat.checkSelfPermission(
            getContextZ(),
            PermissionUtils.readImagesPermission
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * With dismissed left at its default of true, the sheet is dismissed before the callback runs;
     * pass false to keep it open for another pick.
     */
    fun setOnSelectedGalleryListener(
        dismissed: Boolean = true,
        callback: (imagePaths: List<MediaStoreImage>) -> Unit,
    ) {
        this.onChooseImagesListener = {
            if (dismissed) dismiss()
            callback.invoke(it)
        }
    }


    class Builder {

        /**
         * A single lazily created picker is shared by every setter and by build, so settings made
         * before build reach the instance that is shown.
         */
        private val imagePicker: ImagePicker by lazy { ImagePicker() }

        fun setColumn(column: Int): Builder {
            imagePicker.columnGallery = column
            return this
        }

        fun setMultipleChoose(isMultiple: Boolean): Builder {
            imagePicker.setMultipleChoose(isMultiple)
            return this
        }

        fun setMaximumSelected(maximumSelected: Int): Builder {
            imagePicker.setMaximumSelected(maximumSelected)
            return this
        }

        /**
         * The sheet is shown under its class's canonical name as the tag, and the returned
         * instance is where the caller attaches the listener.
         */
        fun build(fm: FragmentManager): ImagePicker {
            imagePicker.show(fm, ImagePicker::class.java.canonicalName)
            return imagePicker
        }
    }

}
