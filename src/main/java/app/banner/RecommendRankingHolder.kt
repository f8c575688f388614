/*
 * Renders one Recommend block: it applies a light or dark look by style, lays out the heading by
 * titleType, and pages recommend.list into groups of four banners. Each page is its own
 * RecyclerView, and those views are handed to a BasePagerAdapter on the vp pager. Tapping a banner
 * passes it to AdNavigator.openBanner, and tapping llMore opens RecommendListActivity with the
 * block's title and id. initView does all the binding, and buildChildRecycler builds each page.
 */
package app.banner

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.AdNavigator
import coil.load
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemHomeRecommendListRankingBinding
import com.pritalia.fly.databinding.ItemHomeRecommendListRankingChildBinding
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.pritalia.fly.mvvm.view.activity.RecommendListActivity
import com.pritalia.fly.mvvm.view.adapter.HomeListRankingChildViewAdapter
import com.melvitix.tools.base.BasePagerAdapter
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.util.ActivityRouter

/**
 * style is 0 for the light look and 1 for the dark look; the same value is passed to every page's
 * child adapter.
 */
class RecommendRankingHolder(recommend: Recommend?, val style: Int = 0) : BaseItemHolder<Recommend, ItemHomeRecommendListRankingBinding>(recommend) {

    override fun getLayoutId(): Int {
        return R.layout.item_home_recommend_list_ranking
    }

    override fun inflateBinding(view: View): ItemHomeRecommendListRankingBinding {
        return ItemHomeRecommendListRankingBinding.bind(view)
    }

    override fun initView() {
        // The listener is cleared first, so with null data llMore has no click handler, and a
        // non-null recommend installs a fresh one further down.
        binding.llMore.setOnClickListener(null)

        val recommend = data
        if (recommend != null) {
            // A style other than 0 or 1 leaves alpha, text colour and background as they already
            // are.
            when (style) {
                0 -> {
                    binding.llMore.alpha = 1f
                    binding.tv.setTextColor(ContextCompat.getColor(context, R.color.recommendTextColor))
                    binding.cardView.setBackgroundResource(R.drawable.shape_home_recommend_bg)
                }
                1 -> {
                    binding.llMore.alpha = 0.1f
                    binding.tv.setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    binding.cardView.setBackgroundResource(R.drawable.shape_home_recommend_black_bg)
                }
            }

            // With titleType 0, vp is anchored below tv with a 17dp margin; with 1, it is anchored
            // below tvSubTitle with 2dp. Any other value changes neither visibility nor
            // constraints.
            when (recommend.titleType) {
                0 -> {
                    binding.tvSubTitle.visibility = View.GONE
                    binding.ivTitImg.visibility = View.GONE
                    binding.tv.visibility = View.VISIBLE
                    (binding.vp.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // applyDimension converts dp to pixels with the system display density; at
                        // density 2.0, 17dp gives 34px, and toInt truncates any fraction.
                        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, Resources.getSystem().displayMetrics).toInt()
                        topToBottom = binding.tv.id
                    }
                }
                1 -> {
                    binding.tv.visibility = View.GONE
                    binding.ivTitImg.visibility = View.VISIBLE
                    binding.ivTitImg.load(recommend.titleImg)
                    binding.tvSubTitle.text = recommend.title
                    binding.tvSubTitle.visibility = View.VISIBLE
                    (binding.vp.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
                        topToBottom = binding.tvSubTitle.id
                    }
                }
            }
            // The title is written to tv for both title types, even when tv is hidden.
            binding.tv.text = recommend.title

            binding.llMore.setOnClickListener(RecommendMoreClickListener(recommend))

            val bannerList = recommend.list
            // A null or empty list leaves vp's adapter unchanged.
            if (!bannerList.isNullOrEmpty()) {
                // position is the index in the whole list, not within a page, so the fifth banner
                // gets 4 even though it opens page two.
                bannerList.forEachIndexed { index, bannerInfo ->
                    bannerInfo.position = index
                }

                val viewList = mutableListOf<View>()

                // four banners per page, the remainder goes on a last page
                val pageNum = bannerList.size / 4
                // With 10 banners, pageNum is 2, giving the pages [0,4) and [4,8).
                for (i in 0 until pageNum) {
                    val startIndex = i * 4
                    val endIndex = startIndex + 4
                    viewList.add(buildChildRecycler(bannerList.subList(startIndex, endIndex)))
                }

                // This is true only when the size is not a multiple of four: with 10 banners it
                // adds [8,10) as a third page, and with 8 it adds nothing.
                if (pageNum * 4 < bannerList.size) {
                    viewList.add(
                            buildChildRecycler(
                                    bannerList.subList(
                                            pageNum * 4,
                                            bannerList.size
                                    )
                            )
                    )
                }

                binding.vp.adapter = BasePagerAdapter(viewList)
                binding.vp.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Each page gets its own RecyclerView and adapter.
     */
    private fun buildChildRecycler(bannerList: List<BannerInfo>): RecyclerView {
        val recyclerView = RecyclerView(context)
        val childAdapter = HomeListRankingChildViewAdapter(context, style)
        // Four spans laid out horizontally means four items fill one column, so a full page of
        // four is a single column.
        val layoutManager = GridLayoutManager(context, 4).apply { orientation = GridLayoutManager.HORIZONTAL }
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = childAdapter

        childAdapter.setItems(bannerList)
        // Each page gets its own stateless listener.
        childAdapter.itemClickListener = ChildItemClickListener()
        return recyclerView
    }

    private class ChildItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendListRankingChildBinding, BannerInfo> {
        override fun onItemClick(view: View?, binding: ItemHomeRecommendListRankingChildBinding, data: BannerInfo, position: Int) {
            // Only the tapped BannerInfo is used; view, binding and position are ignored.
            AdNavigator.instance.openBanner(data)
        }
    }

    /**
     * The Recommend is captured at bind time, so the click opens the list for the block that was
     * bound when the listener was set.
     */
    private class RecommendMoreClickListener(private val recommend: Recommend) : View.OnClickListener {
        override fun onClick(view: View?) {
            ActivityRouter.startActivity(
                RecommendListActivity::class.java, Bundle().apply {
                    putString("title", recommend.title)
                    putString("id", recommend.id)
                }
            )
        }
    }
}
