package app.banner

import android.view.View
import com.melvitix.tools.base.BaseItemHolder
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemHomeRecommendBannerBinding
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.BannerInfoClickListener
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.CoverImageLoader

/**
 * A recommend section of style 5: its comics as a banner of covers; a click opens the banner's
 * target through AdNavigator.
 */
class RecommendItem(data: Recommend?) : BaseItemHolder<Recommend, ItemHomeRecommendBannerBinding>(data) {

    override fun getLayoutId() = R.layout.item_home_recommend_banner

    override fun inflateBinding(view: View) = ItemHomeRecommendBannerBinding.bind(view)

    override fun initView() {
        val list = data?.list ?: return
        // Items without a cover are left out of the images and of the click positions alike.
        val shown = list.filter { it.thumb != null }
        binding.bannerView.setImageLoader(CoverImageLoader())
        binding.bannerView.setImages(shown.mapNotNull { it.thumb })
        binding.bannerView.setOnItemClickListener(BannerInfoClickListener(shown))
        binding.bannerView.start()
    }
}
