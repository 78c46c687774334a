/*
 * Full-screen dialog that pages through a list of image URIs, starting at a chosen one. show packs
 * the default URI and the list into arguments and adds the fragment. onCreateView inflates the
 * binding, then onViewCreated wires the close and save buttons, the pager adapter and a position
 * label that follows page changes.
 */
package com.tellenix.func.image

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.sytatia.escode.databinding.ActivityImageBrowserBinding
import com.tellenix.ui.dialog.FullScreenDialogFragment

/**
 * 自定义的图片浏览的Fragment，用于处理全屏放大浏览某些图片
 */
class ImageBrowserFragment : FullScreenDialogFragment() {

    private lateinit var binding: ActivityImageBrowserBinding
    private fun getDefaultUri() = defaultUriProvider

    /**
     * Lazy, so arguments are read on first use in initView rather than at construction, before
     * show has set them.
     */
    private val defaultUriProvider by lazy { getArgumentsOrEmpty().getParcelable<Uri?>(KEY_DEFAULT_URI) }
    /**
     * A missing list becomes an empty list, which gives the pager zero pages.
     */
    private val imageListProvider by lazy {
        getArgumentsOrEmpty().getParcelableArrayList<Uri>(KEY_IMAGE_URLS)
                ?: ArrayList<Uri>()
    }

    private fun getImageUris(): List<Uri> =
            imageListProvider


    private fun initView(binding: ActivityImageBrowserBinding) {
        // indexOf gives -1 when the default is absent or null, and coercion turns that into page
        // 0. With [a, b, c] and default b, the index is 1.
        val defaultIndex = getImageUris().indexOf(getDefaultUri()).coerceAtLeast(0)
        binding.closeButton.setOnClickListener { closeDialog() }
        binding.saveButton.setOnClickListener {
            // Saves the image of whichever page is showing at the moment of the tap.
            val uri = getImageUris().get(binding.viewPager.currentItem);
            imageSaver.saveImageFromUrl(uri.toString())
        }
        binding.viewPager.adapter = ImagePagerAdapter(getImageUris()) { closeDialog() }
        binding.viewPager.setOnClickListener { closeDialog() }


        // Set before the listener is added, so the call below writes the initial label instead.
        binding.viewPager.setCurrentItem(defaultIndex)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePosition(position)
            }
        })
        updatePosition(defaultIndex)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePosition(position: Int) {
        // Shows a one-based position; position 1 of three images reads 2/3.
        binding.tvPosition.text = "${position + 1}/${getImageUris().size}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityImageBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
    }

    companion object {

        private const val KEY_DEFAULT_URI = "DEFAULT_URI"
        private const val KEY_IMAGE_URLS = "IMAGE_URLS"

        @JvmStatic
        fun show(activity: FragmentActivity, defaultUri: Uri, imageUris: ArrayList<Uri>) {
            ImageBrowserFragment().apply {

                // Both values travel in the arguments bundle, so the lazy readers above find them
                // by these keys.
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable(KEY_DEFAULT_URI, defaultUri)
                    bundle.putParcelableArrayList(KEY_IMAGE_URLS, imageUris)
                }

            }.also { fragment ->
                activity.supportFragmentManager.beginTransaction()
                        .add(fragment, "image_preview")
                        .commit()
            }
        }
    }

    /**
     * Initialized with the other properties when the fragment is constructed, and given this
     * fragment.
     */
    private val imageSaver = SaveImageHelper(this)
}
