/*
 * Keeps the card's title, author and description text in step with the banner. Each time the
 * banner selects a page, the matching entry is looked up in the list it shares with the view
 * holder, and that entry's fields are written into the holder's binding.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.widget.TextView;

import com.pritalia.fly.databinding.ItemHomeRecommendListCardStackBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class BannerPageChangeListener implements Banner.OnPageChangeListener {

  public final List infos;
  public final HomeRecommendListCardStackViewHolder holder;

  public BannerPageChangeListener(List infos, HomeRecommendListCardStackViewHolder holder) {
      this.infos = infos;
      this.holder = holder;
  }

  @Override
  public void onPageSelected(int i) {
      // page positions are one ahead of the info list
      int p = i - 1;
      // Page 0 wraps to the last entry. With four entries, page 0 maps to index 3 and page 2 maps
      // to index 1.
      if (p == -1) {
          p = infos.size() - 1;
      }
      // All three views read from the same entry, p, so the title, author and description always
      // describe one book.
      TextView textView2 = ((ItemHomeRecommendListCardStackBinding) holder.getBinding()).tvBookName;
      textView2.setText(((BannerInfo) infos.get(p)).getTitle());
      String author = ((BannerInfo) infos.get(p)).getAuthor();
      TextView textView3 = ((ItemHomeRecommendListCardStackBinding) holder.getBinding()).tvAuthor;
      textView3.setText(author);
      TextView textView4 = ((ItemHomeRecommendListCardStackBinding) holder.getBinding()).tvDesc;
      textView4.setText(((BannerInfo) infos.get(p)).getDesc());
  }
}
