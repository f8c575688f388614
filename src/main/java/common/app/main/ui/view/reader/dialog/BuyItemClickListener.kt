package common.app.main.ui.view.reader.dialog

import android.view.View
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.pritalia.fly.databinding.ItemReadVipV3Binding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.view.widget.dialog.BuyChapterV4Dialog

/**
 * Selects the tapped VIP plan in the reader's buy dialog and redraws the header for it.
 */
class BuyItemClickListener(private val dialog: BuyChapterV4Dialog) :
    BaseRecyclerViewAdapter.OnItemClickListener<ItemReadVipV3Binding, PayItem> {

    override fun onItemClick(view: View, binding: ItemReadVipV3Binding, data: PayItem, position: Int) {
        // The story id of the plan selected before the tap decides the header style.
        val previousId = dialog.selectedItem?.story_ext?.id
        dialog.vipAdapter.selectItem(position)
        dialog.refreshSelection(previousId)
    }
}
