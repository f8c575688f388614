package app.banner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.base.BaseRecyclerViewAdapter.OnItemClickListener
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemHomeHistoryBinding
import com.pritalia.fly.mvvm.model.bean.HomeComicHistory
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.pritalia.fly.mvvm.view.adapter.HomeHistoryChildAdapter

/**
 * The reading-history row of a home tab: the comics last read, newest first, from the greenDAO
 * history. The tab sets [historyList] after a query and adds the row only when it is not empty.
 */
class DefaultItem(data: Any?) : BaseItemHolder<Any, ItemHomeHistoryBinding>(data) {

    /**
     * A null value shows an empty row rather than failing.
     */
    var historyList: List<HomeComicHistory>? = null

    /**
     * Kept across binds, so reset() can clear the same adapter that initView filled.
     */
    private var childAdapter: HomeHistoryChildAdapter? = null

    /** Drops the rows shown so far; the next bind shows [historyList] again. */
    fun reset() {
        // Does nothing if the row was never bound.
        childAdapter?.clearItems()
    }

    override fun getLayoutId() = R.layout.item_home_history

    override fun inflateBinding(view: View) = ItemHomeHistoryBinding.bind(view)

    override fun initView() {
        // Reuses the adapter from an earlier bind, so its rows and listener stay the ones reset()
        // clears.
        val adapter = childAdapter ?: HomeHistoryChildAdapter(context).also { childAdapter = it }
        binding.historyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.historyList.adapter = adapter
        // A tile opens the reader at the chapter last read, as the shelf's history row does.
        adapter.itemClickListener = OnItemClickListener<ViewBinding, Any> { _, _, item, _ ->
            val history = item as HomeComicHistory
            val bundle = Bundle()
            bundle.putString("comicId", history.comicId)
            bundle.putString("chapterId", history.chapterId)
            ActivityRouter.startActivity(ComicReadActivity::class.java, bundle)
        }
        // A null historyList binds an empty list. The tab adds the row only when history exists.
        adapter.setItems(historyList ?: emptyList<HomeComicHistory>())
    }
}
