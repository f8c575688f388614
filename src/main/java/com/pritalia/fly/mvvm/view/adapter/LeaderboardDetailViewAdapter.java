/*
 * Binds leaderboard rows: each BannerInfo fills one ItemLeaderboardDetailBinding with a cover
 * image loaded through Coil, a title, a description, category tags and a rank marker. setItems
 * keeps a mutable copy of the list in banners before passing the list on to the base adapter.
 * bindItem then looks each item up in that copy to find its place, so the rank comes from list
 * order and not from the position argument. A tap on the row's content layout goes to a
 * LeaderboardDetailClickListener built from the adapter, binding, item and position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.LeaderboardDetailClickListener;
import com.melvitix.tools.widget.tag.ComicTag;

import com.pritalia.fly.databinding.ItemLeaderboardDetailBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class LeaderboardDetailViewAdapter extends BaseRecyclerViewAdapter {

    /**
     * Copy of the last list given to setItems. It is null until that first call, and while it is
     * null bindItem leaves both ranking views untouched.
     */
    public List<BannerInfo> banners;

    public LeaderboardDetailViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void setItems(List lists) {
        // The copy is taken first so that the rank lookup in bindItem uses the same list the base
        // adapter is given.
        this.banners = CollectionsKt.toMutableList(lists);
        super.setItems(lists);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated with attach set to false and added by hand when attachToRoot is
        // set, so bind always receives the row's own root view rather than the parent.
        View inflate = inflater.inflate(2131427526, parent, false);
        if (attachToRoot) {
            parent.addView(inflate);
        }
        ItemLeaderboardDetailBinding bind = ItemLeaderboardDetailBinding.bind(inflate);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        ItemLeaderboardDetailBinding bind = ItemLeaderboardDetailBinding.bind(view);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemLeaderboardDetailBinding binding = (ItemLeaderboardDetailBinding) viewBinding;
        BannerInfo data = (BannerInfo) obj;
        ImageView imageView = binding.iv;
        String thumb = data.getThumb();
        Context context2 = imageView.getContext();
        // Coil's shared loader enqueues the request, so the image arrives in iv asynchronously
        // after bindItem returns.
        ImageLoader imageLoader = Coil.imageLoader(context2);
        Context context4 = imageView.getContext();
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context4);
        imageRequest.data(thumb);
        imageRequest.target(imageView);
        // The same drawable serves as the placeholder while loading and as the image on failure.
        imageRequest.placeholder(2131493272);
        imageRequest.error(2131493272);
        imageLoader.enqueue(imageRequest.build());
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(data.getTitle());
        TextView tvDesc = binding.tvDesc;
        tvDesc.setText(data.getDesc());
        List<String> tags = data.getCategories();
        // Every category becomes one tag with the same color and background. When categories is
        // null, the tags are cleared.
        if (tags != null) {
            ArrayList<ComicTag> arrayList = new ArrayList<>();
            int size = tags.size();
            for (int i2 = 0; i2 < size; i2++) {
                String text = tags.get(i2);
                ComicTag comicTag = new ComicTag(text);
                comicTag.textColor = ContextCompat.getColor(context, 2131034251);
                comicTag.backgroundRes = 2131165330;
                arrayList.add(comicTag);
            }
            binding.tagView.setTags(arrayList);
        } else {
            binding.tagView.setTags(new ArrayList<ComicTag>());
        }
        // indexOf compares with equals, so an item equal to an earlier one takes that earlier
        // item's rank.
        List<BannerInfo> list = this.banners;
        if (list != null) {
            // The first three places show a medal image, the rest a number
            if (list.indexOf(data) < 3) {
                ImageView ivRanking = binding.ivRanking;
                ivRanking.setVisibility(0);
                TextView tvRanking = binding.tvRanking;
                tvRanking.setVisibility(8);
            } else {
                ImageView ivRanking2 = binding.ivRanking;
                ivRanking2.setVisibility(8);
                TextView tvRanking2 = binding.tvRanking;
                tvRanking2.setVisibility(0);
            }
            int indexOf = list.indexOf(data);
            // Indexes 0, 1 and 2 each pick their own medal image, and only the other indexes write
            // text.
            if (indexOf == 0) {
                binding.ivRanking.setImageResource(2131493139);
            } else if (indexOf == 1) {
                binding.ivRanking.setImageResource(2131493140);
            } else if (indexOf != 2) {
                TextView tvRanking3 = binding.tvRanking;
                // From the fourth place on, ranks are one-based and zero-padded below ten: index 3
                // gives "04" and index 11 gives "12".
                int rank = list.indexOf(data) + 1;
                tvRanking3.setText(rank < 10 ? "0" + rank : String.valueOf(rank));
            } else {
                binding.ivRanking.setImageResource(2131493141);
            }
        }
        binding.contentLayout.setOnClickListener(new LeaderboardDetailClickListener(this, binding, data, i));
    }
}
