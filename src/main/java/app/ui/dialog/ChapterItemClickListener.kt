/*
 * Handles a tap on a chapter row in the download list. It sends users who are not signed in to
 * login for status 1 chapters and drops taps that are too fast or have no work_id. Otherwise it
 * stores the chapter and its icon on the activity and sets the download state from the stored
 * queue. A comic with no queue entry, or a queued comic without this chapter, gets downloadState 0
 * and selects position 0 on the view model. A chapter already queued gets state 1.
 */
package app.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.pritalia.fly.app.DatabaseHolder
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.TimeFormatter
import com.melvitix.tools.util.ToastCache
import com.pritalia.fly.databinding.ItemDownloadComicListBinding
import com.pritalia.fly.mvvm.model.bean.ChapterList
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter

class ChapterItemClickListener(private val activity: ComicDetailsActivity) :
    BaseRecyclerViewAdapter.OnItemClickListener<ItemDownloadComicListBinding, ChapterList> {

    override fun onItemClick(
        itemView: View?,
        binding: ItemDownloadComicListBinding,
        item: ChapterList,
        position: Int
    ) {
        // Only status 1 needs a signed-in user; without one the login flow starts and nothing else
        // runs.
        if (item.status == 1) {
            if (activity.userInfo == null) {
                ComicDetailsActivity.requestLogin(activity)
                return
            }
        }
        // The tap goes on only when TimeFormatter.isFastClick returns true.
        if (!TimeFormatter.isFastClick()) {
            return
        }
        if (item.work_id.isNullOrBlank()) {
            return
        }
        activity.selectedChapter = item
        // itemView must be an ImageView; a null or other view throws here.
        activity.selectedIcon = itemView as ImageView

        val downloadBean = try {
            // A null daoSession makes !! throw, and the catch turns that, like any load failure,
            // into null, which is handled the same as no queue entry.
            DatabaseHolder.daoSession?.comicDownloadQueueBeanDao!!
                .load(item.work_id!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        activity.downloadBean = downloadBean
        if (downloadBean == null) {
            activity.downloadState = 0
            activity.detailsViewModel.onPositionSelected(0)
        } else {
            var chapterInfoBean: DownloadComicBean? = null
            // If several entries share the chapter id, the last one wins.
            downloadBean.downloadComics.forEach { bean ->
                if (bean.chapter_id == item.chapter_id) {
                    chapterInfoBean = bean
                }
            }
            // The comic is queued but this chapter is not part of it yet
            if (chapterInfoBean == null) {
                val message = "漫画正在下载，请等待~"
                if (message.isNotBlank()) {
                    val topActivity = ActivityRouter.getTopActivity()
                    if (topActivity != null && message != "") {
                        // One Toast is kept in ToastCache and only its text and duration change,
                        // so repeated taps update a single message.
                        if (ToastCache.toast == null) {
                            ToastCache.toast = Toast.makeText(topActivity, message, Toast.LENGTH_SHORT)
                        }
                        ToastCache.toast?.duration = Toast.LENGTH_SHORT
                        ToastCache.toast?.setText(message)
                        ToastCache.toast?.show()
                    }
                }
                activity.downloadState = 0
                activity.detailsViewModel.onPositionSelected(0)
            } else {
                // Queued already: an answer still due for an earlier tap must not queue it again
                activity.downloadState = 1
            }
        }
    }
}
