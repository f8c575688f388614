package app.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.melvitix.tools.util.ActivityRouter
import java.io.File

/**
 * Hands a downloaded APK to the system installer, from the top activity; from Android 7 on the
 * file goes through the app's FileProvider ("<package>.fileprovider").
 */
object ApkInstaller {
    fun install(filePath: String) {
        // Without a top activity the install is skipped without notice.
        val context = ActivityRouter.getTopActivity() ?: return
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Needed in case the context does not start the installer from an activity task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI for this one intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match the provider in the manifest, and the file must lie under
            // one of its paths, or this throws.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }
}
