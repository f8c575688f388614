package app.main.core.ui.view.widget.dialog

import android.app.Activity
import android.view.Gravity
import app.ui.widget.DialogHelper
import com.pritalia.fly.databinding.DialogJointMemberSuccessBinding

/**
 * Shown by JoIntFragment once the joint membership is opened. The close button dismisses it and
 * every dismiss runs onDismissCallback.
 */
class JointMemberSuccessDialog(activity: Activity) {

    /**
     * The binding is public and inflated at construction, so callers can fill in the content
     * before show().
     */
    val binding = DialogJointMemberSuccessBinding.inflate(activity.layoutInflater)
    var onDismissCallback: (() -> Unit)? = null
    private val dialog = DialogHelper(activity, binding.root, Gravity.CENTER).apply {
        // Back press does not close this dialog, so the close image is how the user leaves it.
        setCancelable(false)
        apply()
    }

    init {
        binding.closeImage.setOnClickListener { dialog.dismiss() }
        // The callback is read when the dismiss happens, so it may be set or replaced after
        // construction.
        dialog.setOnDismissListener { onDismissCallback?.invoke() }
    }

    fun show() = dialog.show()
}
