/*
 * Waits half a second, then builds and shows a bottom-anchored dialog over the calling
 * ComicReadActivity. VipUpdateBindingInflater is handed to FastDialogFragment.createDialog to
 * produce the binding. onBind then styles the window, fills a grid with placeholder items and
 * attaches three click listeners that share the activity.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay
import com.melvitix.tools.base.FastDialogFragment

import com.pritalia.fly.R
import com.pritalia.fly.databinding.DialogVipUpdateBinding
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.pritalia.fly.mvvm.view.adapter.VipUpdateViewAdapter
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout

internal class VipUpdateDialogJob(private val activity: ComicReadActivity) {
  suspend fun run() {

    // Because delay is cancellable, cancelling the calling coroutine here means the dialog is
    // never shown.
    delay(500L)
    val fragment = FastDialogFragment.createDialog(VipUpdateBindingInflater).apply {
      onBind {
        gravity = Gravity.BOTTOM
        animationStyle = R.style.BottomSheetDialogAnimation
        // The adapter uses dialogContext(), and the grid has three columns, so the six
        // placeholders below form two rows.
        it.rv.adapter = VipUpdateViewAdapter(dialogContext())
        it.rv.layoutManager = GridLayoutManager(dialogContext(), 3)
        it.rv.isNestedScrollingEnabled = false
        // six empty placeholder items fill the grid
        (it.rv.adapter as VipUpdateViewAdapter).setItems(ArrayList<String>().apply {
          for (i in 0 until 6) {
            add("")
          }
        })
        // The listeners differ only by index: 0 for the banner, 1 for the root layout and 2 for
        // the title.
        it.bannerImage.setOnClickListener(VipDialogClickListener(0, this@VipUpdateDialogJob.activity))
        it.rootLayout.setOnClickListener(VipDialogClickListener(1, this@VipUpdateDialogJob.activity))
        it.title.setOnClickListener(VipDialogClickListener(2, this@VipUpdateDialogJob.activity))
      }
      // Shown inside apply, so the fragment configured above is the one displayed, through the
      // activity's supportFragmentManager.
      show(this@VipUpdateDialogJob.activity.supportFragmentManager)
    }

  }

  // Inflates the dialog layout; throws if a required view is missing
  internal object VipUpdateBindingInflater : (LayoutInflater) -> DialogVipUpdateBinding {

    override fun invoke(inflater: LayoutInflater): DialogVipUpdateBinding {
      // Inflated with no parent and attachToRoot false, so the layout's own root is returned and
      // later cast to FrameLayout.
      val rootView = inflater.inflate(R.layout.dialog_vip_update, null, false)
      var view = rootView
      val id = R.id.bannerImage
      // Every lookup starts from rootView, and a missing ID fails with the full resource name in
      // the message.
      val bannerImage = view.findViewById<ImageView>(id) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
      view = rootView
      val id2 = R.id.rv
      val itemsRecyclerView = view.findViewById<RecyclerView>(id2) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id2)))
      view = rootView
      val id3 = R.id.rootLayout
      val rootLayout = view.findViewById<HorizontalSpringLayout>(id3) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id3)))
      view = rootView
      val id4 = R.id.title
      val titleText = view.findViewById<TextView>(id4) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id4)))
      view = rootView
      val id5 = R.id.titleLine
      val titleLine = view.findViewById<TextView>(id5) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id5)))
      view = rootView
      val id6 = R.id.vipBtn
      val vipBtn = view.findViewById<TextView>(id6) ?:
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id6)))
      // Views are passed in constructor order: root, banner, list, root layout, title, title line,
      // VIP button.
      return DialogVipUpdateBinding((rootView as FrameLayout), bannerImage, itemsRecyclerView, rootLayout, titleText, titleLine, vipBtn)
    }
  }
}
