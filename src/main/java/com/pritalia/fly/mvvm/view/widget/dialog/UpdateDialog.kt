/*
 * Shows an update dialog for the version record in AppConfig, then downloads the new APK and
 * launches its installation. bindData picks the first view state from the version type and from
 * whether a complete APK already sits in the app's external downloads folder. Clicks then either
 * install that file or start a download. The download callbacks move the view through downloading
 * and downloaded, or back to the starting state on error. All view changes go through
 * updateViewState, and the version and file name are fixed when the dialog is created, so every
 * check and install refers to the same file.
 */
package com.pritalia.fly.mvvm.view.widget.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.config.AppConfig
import app.download.callback.DownloadCallback
import app.download.callback.download
import com.melvitix.tools.util.ActivityRouter
import app.utils.ApkInstaller
import com.pritalia.fly.R
import com.pritalia.fly.databinding.DialogVersionBinding
import com.melvitix.tools.base.BaseDialogFragment
import java.io.File

/**
 * Acts as the click listener for its own views: bindClickListeners registers this instance on four
 * views, and onClick dispatches by view id.
 */
class UpdateDialog : BaseDialogFragment<DialogVersionBinding>() {

    companion object {
        const val MODE_FORCE = 0
    }

    override val bindingInflater: (LayoutInflater) -> DialogVersionBinding = DialogVersionBinding::inflate
    /**
     * Read once, at construction; when it is null, show does nothing and bindData leaves the views
     * untouched.
     */
    private val version = AppConfig.config.version
    /**
     * Kotlin string templates turn a null versionName into "comic-null.apk", so the path is still
     * built.
     */
    private val apkFileName = "/comic-${version?.versionName}.apk"

    override fun bindData() {
        version?.let { version ->
            binding.tvTitle.text = version.title
            binding.tvTitleSub.text = version.subtitle
            binding.tvContent.text = version.content
            // Type 2 is the forced case: outside touches and back presses no longer cancel the
            // dialog. Any other value, including a null type, gets the prompt state 1.
            when (version.type) {
                2 -> {
                    touchOutsideCancelable = false
                    backPressCancelable = false
                    updateViewState(0)
                }

                else -> {
                    updateViewState(1)
                }
            }
            // Check if the APK file is already downloaded
            if (isApkDownloaded()) {
                // This runs after the type branch, so an already complete file overrides state 0
                // or 1 with the install state 3.
                updateViewState(3)
            }
        }
    }

    override fun bindClickListeners() {
        binding.tvUpgrade.setOnClickListener(this)
        binding.tvLater.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
    }

    override fun show(manager: FragmentManager) {
        if (null != version) {
            super.show(manager)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvUpgrade -> {
                // A complete file on disk is installed at once, with no new download.
                if (isApkDownloaded()) {
                    // If the APK is already downloaded, install it
                    val context = currentContext()
                    val file = getApkFile()

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // NEW_TASK lets startActivity succeed even when the context is not an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // Check if the app is running an Android version greater than or equal to Android 7 (Nougat)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val packageName = "${context.packageName}.fileprovider"
                        val uri = FileProvider.getUriForFile(context, packageName, file)
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    } else {
                        intent.setDataAndType(
                            Uri.fromFile(file),
                            "application/vnd.android.package-archive"
                        )
                    }

                    context.startActivity(intent)
                } else {
                    val filePath = getApkFile().absolutePath
                    ApkInstaller.install(filePath)
                    binding.tvUpgrade.text = currentContext().getString(R.string.install)
                    // Without a complete file, the view switches to the downloading state and a
                    // download of version.url starts.
                    updateViewState(2)
                    version?.url?.let { downloadApk(it) }
                }
            }

            R.id.tvLater -> {
                // 处理取消按钮点击
                dismiss()
            }

            R.id.tvOk -> {
                // Unlike tvUpgrade, this never checks for an existing file, so it always downloads
                // again.
                updateViewState(2)
                version?.url?.let {
                    downloadApk(it)
                }
            }

            R.id.btnCopy -> {
                // The clipboard copy and the toast need the top activity and are skipped when
                // there is none; the link below is opened either way.
                ActivityRouter.getTopActivity()?.let {
                    // 将文本复制到剪贴板
                    val clipboard =
                        it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", "https://at.umtrack.com/imGDma")
                    clipboard.setPrimaryClip(clip)
                    val text = it.resources.getString(R.string.dialog_copy)
                    val unscrambledText =
                        text?.let { value -> StringDecoder.unscrambleWithSalt(value, "lf") } ?: ""
                    ToastUtils.showToast(it, unscrambledText)
                }

                val url = "https://at.umtrack.com/imGDma"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Uses the fragment's own startActivity rather than the top activity.
                startActivity(intent)
            }
        }
    }

    /**
     * States 0 to 3 each make exactly one of the four groups visible; any other value changes
     * nothing.
     */
    private fun updateViewState(state: Int) {
        when (state) {
            0 -> { // 强制更新
                binding.gForceUpdate.visibility = View.VISIBLE
                binding.gPromptUpdate.visibility = View.GONE
                binding.gUpdating.visibility = View.GONE
                binding.gDownloaded.visibility = View.GONE
                binding.tvUpgrade.text = "立即升级"
            }

            1 -> { // 提示更新
                binding.gForceUpdate.visibility = View.GONE
                binding.gPromptUpdate.visibility = View.VISIBLE
                binding.gUpdating.visibility = View.GONE
                binding.gDownloaded.visibility = View.GONE
                binding.tvUpgrade.text = "立即升级"
            }

            2 -> { // 下载中
                binding.gForceUpdate.visibility = View.GONE
                binding.gPromptUpdate.visibility = View.GONE
                binding.gUpdating.visibility = View.VISIBLE
                binding.gDownloaded.visibility = View.GONE
                binding.tvUpgrade.text = "立即升级"
            }

            3 -> { // 下载完成
                binding.gForceUpdate.visibility = View.GONE
                binding.gPromptUpdate.visibility = View.GONE
                binding.gUpdating.visibility = View.GONE
                binding.gDownloaded.visibility = View.VISIBLE
                binding.tvUpgrade.text = "立即安装"
            }
        }
    }

    private fun downloadApk(
        url: String
    ) {
        val apkFile = getApkFile()
        // The download runs on the fragment's lifecycleScope and writes to the same file that
        // isApkDownloaded later checks.
        lifecycleScope.download(
            url,
            apkFile,
            object : DownloadCallback {
                override fun onPrepare() {
                    binding.gUpdating.visibility = View.VISIBLE
                    binding.gForceUpdate.visibility = View.GONE
                    binding.gPromptUpdate.visibility = View.GONE
                }

                override fun onProgress(progress: Long) {
                    // With a null apkSize, progress is ignored. Example: 3,000,000 bytes of
                    // 12,000,000 gives 300,000,000 / 12,000,000 = 25, shown as "25%"; the Long
                    // division truncates.
                    version?.apkSize?.let { apkSize ->
                        updateViewState(2)
                        binding.percentView.position = (progress * 100 / apkSize).toInt()
                        binding.tvProgress.text = (progress * 100 / apkSize).toInt().toString() + "%"
                    }
                }

                // filePath is not used; the install targets getApkFile, the path that was handed
                // to download.
                override fun onSuccess(filePath: String) {
                    updateViewState(3)

                    val context = currentContext()
                    val file = getApkFile()

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // Check if the app is running an Android version greater than or equal to Android 7 (Nougat)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val packageName = "${context.packageName}.fileprovider"
                        val uri = FileProvider.getUriForFile(context, packageName, file)
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    } else {
                        intent.setDataAndType(
                            Uri.fromFile(file),
                            "application/vnd.android.package-archive"
                        )
                    }

                    context.startActivity(intent)

                    // A forced dialog stays open after the installer starts, so the user cannot
                    // get past it.
                    if (version?.type != 2) {
                        dismiss()
                    }
                }

                override fun onError(throwable: Throwable) {
                    // An error returns the view to the state bindData chose for this type: forced
                    // or prompt.
                    updateViewState(if (version?.type == 2) 0 else 1)
                }
            }
        )
    }

    private fun getApkFile(): File {
        // The folder is app-specific external storage, resolved again on each call from the host
        // context.
        return File(hostContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath, apkFileName)
    }

    private fun isApkDownloaded(): Boolean {
        // The file counts as complete only when its length equals apkSize exactly. A partial file,
        // or a null apkSize, gives false, so such a file leads to a fresh download.
        return getApkFile().exists() && getApkFile().length() == version?.apkSize
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
