package app.client.main.ui.view.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.ad.loader.AdNavigator
import app.ui.widget.DialogHelper
import coil.load
import com.pritalia.fly.databinding.DialogMainAdBinding
import com.pritalia.fly.mvvm.model.bean.AD
import com.pritalia.fly.mvvm.model.bean.PopContentBean

/**
 * The home popup of MainActivity (popup/get_content): its cover, opened on a tap the way an ad of
 * the same dumpType opens, and a close button. It shows as soon as it is built.
 */
class PopContentDialog(activity: Activity, bean: PopContentBean) {

    var dialog: DialogHelper? = null

    init {
        val binding = DialogMainAdBinding.inflate(activity.layoutInflater)
        dialog = DialogHelper(activity, binding.root, Gravity.CENTER).apply {
            setSize(true, false)
            // Not cancelable: only the close button or a tap on the image dismisses it.
            setCancelable(false)
            apply()
        }
        binding.iv.load(bean.cover)
        binding.iv.setOnClickListener {
            val ad = AD()
            ad.loginType = 3
            // A missing dumpType becomes 0.
            ad.dumpType = bean.dumpType ?: 0
            ad.bookId = bean.bookId
            ad.chapterId = bean.chapterId
            // The popup closes after the target opens, whatever the target does.
            AdNavigator.instance.openAd(ad)
            dialog?.dismiss()
        }
        binding.secondImage.setOnClickListener(View.OnClickListener { dialog?.dismiss() })
        // Shown from init, so building the dialog is enough to display it.
        dialog?.show()
    }
}
