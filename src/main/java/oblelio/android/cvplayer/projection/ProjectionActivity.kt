/*
 * Lets the user pick a discovered renderer and cast a video to it. launch starts the screen with
 * the video id as an extra. onCreate inflates the binding and observes the device list and scan
 * state from ProjectionVM. Each new device list gets a new adapter; tapping a row shows a loading
 * dialog and asks the view model to cast. When the Boolean result arrives, the dialog closes and a
 * success or failure toast appears.
 */
package oblelio.android.cvplayer.projection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity
import org.fourthline.cling.model.meta.RemoteDevice
import oblelio.android.cvplayer.databinding.CvProjectionActivityBinding

class ProjectionActivity : BaseActivity() {

    companion object {

        /**
         * @param context 上下文
         * @param videoId 必填字段
         */
        @JvmStatic
        fun launch(context: Context, videoId: String) {
            val destClass = ProjectionActivity::class.java
            val intent = Intent(context, destClass).putExtra(VIDEO_ID, videoId)
            context.startActivity(intent)
        }

        private const val VIDEO_ID = "video_id"
    }

    private val videoId: String by lazy {
        // A missing extra becomes an empty string, and that is passed to castVideo unchanged.
        intent.getStringExtra(VIDEO_ID) ?: ""
    }

    /**
     * Scoped to this activity's ViewModelStore, so the same instance is kept across configuration
     * changes.
     */
    private val viewModel: ProjectionVM by ViewModelLazy(
        ProjectionVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val binding: CvProjectionActivityBinding by lazy {
        CvProjectionActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.devices.observe(this, ::onDevicesChanged)
        viewModel.scanState.observe(this, ::onScanStateChanged)
    }

    private fun onDevicesChanged(list: List<RemoteDevice>) {
        val adapter = DeviceAdapter(list)
        binding.listView.adapter = adapter
        // The click listener is set again with the new adapter, so positions index the current
        // list.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            castToDevice(adapter.getItem(position))
        }
    }

    private fun onScanStateChanged(scanState: ScanState?) {
        when (scanState) {
            ScanState.Processing -> {
                binding.llSearchingDevice.visibility = View.VISIBLE
                binding.llNotFindDevice.visibility = View.GONE
            }
            ScanState.Success -> {
                binding.llSearchingDevice.visibility = View.GONE
                binding.llNotFindDevice.visibility = View.GONE
            }
            else -> {
                binding.llSearchingDevice.visibility = View.GONE
                binding.llNotFindDevice.visibility = View.VISIBLE
            }
        }
    }

    private fun castToDevice(device: RemoteDevice) {
        val loadingDialog = LoadingDialog.show(this)
        // Each tap observes a fresh LiveData tied to this activity's lifecycle, and every emission
        // closes the dialog and shows a toast.
        viewModel.castVideo(videoId, device).observe(this) {
            loadingDialog.dismiss()
            val msg = if (it) {
                "投屏成功"
            } else {
                "投屏失败，请重试"
            }
            ToastUtil.showToast(this, msg)
        }
    }
}
