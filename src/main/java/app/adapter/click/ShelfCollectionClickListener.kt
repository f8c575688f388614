/*
 * Handles a tap on one shelf item in one of two ways, chosen by the adapter's selectMode flag. In
 * normal mode it builds a Bundle with the comic id, the last read chapter from local history when
 * one is found, and a fade flag. It then posts a BitmapState on the default EventBus that carries
 * the cover bitmap, the cover's screen position and that Bundle. In select mode it flips this
 * row's entry in checkedStates and redraws the row. Either way, the adapter's itemClickListener is
 * told about the tap last.
 */
package app.adapter.click

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.config.AppConfig
import com.pritalia.fly.app.DatabaseHolder
import app.image.state.BitmapState
import com.pritalia.fly.databinding.ItemShelfCollectionBinding
import com.pritalia.fly.mvvm.model.bean.Comic
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao
import com.pritalia.fly.mvvm.view.adapter.ShelfCollectionViewAdapter
import org.greenrobot.eventbus.EventBus

class ShelfCollectionClickListener(
    val adapter: ShelfCollectionViewAdapter,
    val comic: Comic,
    val binding: ItemShelfCollectionBinding,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!adapter.selectMode) {
            val args = Bundle()
            args.putString("comicId", comic.id)
            try {
                // A null daoSession or a query error lands in the catch, which only prints it, so
                // the event is still posted, just without a chapterId.
                val builder = DatabaseHolder.daoSession!!.dtoComicHistoryDao.queryBuilder()
                // A history row matches this comic's id and has a Uid that is either the current
                // token or empty; greenDAO's unique() returns null for no row and throws when more
                // than one row matches.
                builder.where(
                    DtoComicHistoryDao.Properties.Id.eq(comic.id),
                    builder.or(
                        DtoComicHistoryDao.Properties.Uid.eq(AppConfig.token),
                        DtoComicHistoryDao.Properties.Uid.eq("")
                    )
                ).build().unique()?.let { args.putString("chapterId", it.chapterId) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            args.putBoolean("fade", true)

            // getLocationOnScreen fills index 0 with x and index 1 with y, both in screen pixels.
            val location = IntArray(2)
            binding.iv.getLocationOnScreen(location)
            Log.d("getLocationOnScreen", " x = ${location[0]} y = ${location[1]}")

            val bitmap = binding.iv.drawable.toBitmap()
            val event = BitmapState(bitmap, location[0], location[1], args)
            EventBus.getDefault().post(event)
        } else {
            // Position must be a valid index into checkedStates; a second tap on the same row
            // flips it back.
            adapter.checkedStates[position] = !adapter.checkedStates[position]
            adapter.notifyItemChanged(position)

        }

        adapter.itemClickListener?.onItemClick(v, binding, comic, position)
    }
}
