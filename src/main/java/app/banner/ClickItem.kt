/*
 * Builds the row of four entry buttons for a home tab. initView pairs each icon and label with a
 * target activity by list position. It lays the buttons out in a grid with one column per button
 * and starts the activity at the clicked position.
 */
package app.banner

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemHomeButtonBinding
import com.pritalia.fly.mvvm.model.bean.HomeChildButtonBean
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.view.activity.CategoryActivity
import com.pritalia.fly.mvvm.view.activity.FreeActivity
import com.pritalia.fly.mvvm.view.activity.HomeVipActivity
import com.pritalia.fly.mvvm.view.activity.LeaderboardActivity
import com.pritalia.fly.mvvm.view.adapter.HomeButtonChildViewAdapter

/**
 * The row of entry buttons under the banner of a home tab: categories, leaderboard, free comics
 * and the VIP zone. [tag] names the row ("hotClick", "recommendClick", "newWorksClick"); [data]
 * is the signed-in user, set again by the tab when the user changes.
 */
class ClickItem(val tag: String) : BaseItemHolder<UserInfo, ItemHomeButtonBinding>(null) {

    override fun getLayoutId() = R.layout.item_home_button

    override fun inflateBinding(view: View) = ItemHomeButtonBinding.bind(view)

    override fun initView() {
        // The order here must match the order of targets below, because a click looks up its
        // activity by the same index; position 2, for example, opens FreeActivity.
        val buttons = listOf(
            HomeChildButtonBean(R.mipmap.ic_category_dark, "分类"),
            HomeChildButtonBean(R.mipmap.ic_ranking_1, "排行"),
            HomeChildButtonBean(R.mipmap.ic_hot_1, "免费"),
            HomeChildButtonBean(R.mipmap.ic_vip_badge, "会员")
        )
        val targets = listOf<Class<out Activity>>(
            CategoryActivity::class.java, LeaderboardActivity::class.java,
            FreeActivity::class.java, HomeVipActivity::class.java
        )
        // The cast requires the holder's context to be a FragmentActivity; any other context
        // throws a ClassCastException on bind.
        val childAdapter = HomeButtonChildViewAdapter(context as FragmentActivity)
        childAdapter.itemClickListener = BaseRecyclerViewAdapter.OnItemClickListener<Any?, Any?> { _, _, _, position ->
            ActivityRouter.startActivity(targets[position])
        }
        // One span per button keeps all four buttons in a single row.
        binding.buttonList.layoutManager = GridLayoutManager(context, buttons.size)
        // Each call to initView attaches a new adapter and listener, replacing those of the
        // previous bind.
        binding.buttonList.adapter = childAdapter
        childAdapter.setItems(buttons)
    }
}
