package app.banner

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.tools.base.BaseItemHolder
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemHomeHistoryBinding
import com.pritalia.fly.mvvm.model.bean.HomeComicHistory
import com.pritalia.fly.mvvm.view.adapter.HomeHistoryChildAdapter

/**
 * The reading-history row of a home tab: the comics last read, newest first, from the greenDAO
 * history. The tab sets [historyList] after a query and adds the row only when it is not empty.
 */
class DefaultItem(data: Any?) : BaseItemHolder<Any, ItemHomeHistoryBinding>(data) {

    var historyList: List<HomeComicHistory>? = null

    private var childAdapter: HomeHistoryChildAdapter? = null

    /** Drops the rows shown so far; the next bind shows [historyList] again. */
    fun reset() {
        childAdapter?.clearItems()
    }

    override fun getLayoutId() = R.layout.item_home_history

    override fun inflateBinding(view: View) = ItemHomeHistoryBinding.bind(view)

    override fun initView() {
        val adapter = childAdapter ?: HomeHistoryChildAdapter(context).also { childAdapter = it }
        binding.historyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.historyList.adapter = adapter
        adapter.setItems(historyList ?: emptyList<HomeComicHistory>())
    }
}
