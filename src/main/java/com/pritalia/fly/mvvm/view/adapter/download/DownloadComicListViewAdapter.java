/*
 * Binds the chapter rows of one comic into a list. Each row shows the chapter cover, the title, a
 * new badge, a lock badge and an icon for that chapter's download state. setItems must supply the
 * list, because it also rebuilds checkStates with one false flag per item, and bindItem reads
 * those flags by position. The lock badge and the title colour depend on the chapter's own flags
 * and on the shared AppConfig.userInfo. The download icon comes from the greenDAO queue record
 * keyed by the chapter's work_id, and clicks on that icon go to DownloadComicItemClickListener
 * along with this adapter, the row binding, the chapter and its position.
 */
package com.pritalia.fly.mvvm.view.adapter.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import com.pritalia.fly.app.DatabaseHolder;
import app.download.list.DownloadComicItemClickListener;
import app.ad.loader.ContextHolder;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemDownloadComicListBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class DownloadComicListViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Holds one selection flag per item, matched to the item list by index. bindItem reads it to
     * pick the title colour, so its size must match the items or get(i) throws
     * IndexOutOfBoundsException.
     */
    public final List<Boolean> checkStates = new ArrayList<>();
    public int selectedPosition = -1;

    public DownloadComicListViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public void setItems(List lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        super.setItems(lists);
        // Cleared before refilling so earlier selections never carry over to a new list; a list of
        // 3 chapters yields [false, false, false].
        this.checkStates.clear();
        Iterator it = lists.iterator();
        while (it.hasNext()) {
            it.next();
            this.checkStates.add(Boolean.FALSE);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching and is added by hand only when z is true, so the
        // binding always wraps the row root itself and never the parent.
        View inflate = layoutInflater.inflate(R.layout.item_download_comic_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemDownloadComicListBinding bind = ItemDownloadComicListBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemDownloadComicListBin\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemDownloadComicListBinding bind = ItemDownloadComicListBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemDownloadComicListBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        Intrinsics.checkNotNullParameter(obj, "data");
        ItemDownloadComicListBinding itemDownloadComicListBinding = (ItemDownloadComicListBinding) viewBinding;
        ChapterList chapterList = (ChapterList) obj;
        ImageView imageView2 = itemDownloadComicListBinding.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivCover");
        String thumb = chapterList.getThumb();
        Context loaderContext = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
        // Coil loads the thumbnail asynchronously into the cover view, using the view's own
        // context for both the loader and the request.
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context requestContext = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
        requestBuilder.data(thumb);
        requestBuilder.target(imageView2);
        imageLoader.enqueue(requestBuilder.build());
        ImageView imageView3 = itemDownloadComicListBinding.ivNew;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivNew");
        // 0 is View.VISIBLE and 8 is View.GONE, so the new badge shows unless is_new is 0.
        int i2 = 0;
        if (chapterList.is_new() == 0) {
            i2 = 8;
        }
        imageView3.setVisibility(i2);
        // The lock ends up visible only when status is 1, a user is logged in, the chapter is not
        // bought and isvip is 1 or less. For example, status 1, is_buy 0 and isvip 2 first shows
        // it here and then hides it below.
        if (chapterList.getStatus() == 1 && AppConfig.userInfo != null) {
            ImageView imageView4 = itemDownloadComicListBinding.ivLock;
            Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivLock");
            imageView4.setVisibility(0);
        } else {
            ImageView imageView5 = itemDownloadComicListBinding.ivLock;
            Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivLock");
            imageView5.setVisibility(8);
        }
        // This block only refines the visibility set above: the tip11 branch swaps the image but
        // leaves visibility unchanged, so a lock already hidden stays hidden.
        if (chapterList.is_buy() != 1) {
            UserInfo userInfo = AppConfig.userInfo;
            if (userInfo == null || userInfo.getIsvip() <= 1) {
                itemDownloadComicListBinding.ivLock.setImageResource(R.mipmap.tip11);
            } else {
                ImageView imageView6 = itemDownloadComicListBinding.ivLock;
                Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivLock");
                imageView6.setVisibility(8);
            }
        } else {
            ImageView imageView7 = itemDownloadComicListBinding.ivLock;
            Intrinsics.checkNotNullExpressionValue(imageView7, "binding.ivLock");
            imageView7.setVisibility(8);
        }
        TextView textView = itemDownloadComicListBinding.tvCatalogName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCatalogName");
        textView.setText(chapterList.getTitle());
        // The title colour is chosen in order: a checked row comes first, then read chapters,
        // split by access, and unread chapters get feedbackfont.
        if (this.checkStates.get(i).booleanValue()) {
            TextView textView2 = itemDownloadComicListBinding.tvCatalogName;
            Context t2 = ContextHolder.contextRef.get();
            // If the context held by ContextHolder has been cleared, the colour falls back to 0,
            // which is a fully transparent ARGB value.
            textView2.setTextColor(t2 != null ? ContextCompat.getColor(t2, R.color.through_cheak) : 0);
        } else if (chapterList.is_read() == 1) {
            UserInfo readerInfo = AppConfig.userInfo;
            boolean isVip = readerInfo != null && readerInfo.getIsvip() > 1;
            // A read chapter gets feedbackfont when the user is not a VIP above 1, has not bought
            // it, and is either logged out or the chapter status is not 0. For example, logged in
            // with status 0, not bought and isvip 0 gives through_feedback.
            if (!isVip && chapterList.is_buy() != 1 && (AppConfig.userInfo == null || chapterList.getStatus() != 0)) {
                itemDownloadComicListBinding.tvCatalogName.setTextColor(ContextCompat.getColor(context, R.color.feedbackfont));
            } else {
                TextView textView4 = itemDownloadComicListBinding.tvCatalogName;
                Context t = ContextHolder.contextRef.get();
                textView4.setTextColor(t != null ? ContextCompat.getColor(t, R.color.through_feedback) : 0);
            }
        } else {
            itemDownloadComicListBinding.tvCatalogName.setTextColor(ContextCompat.getColor(context, R.color.feedbackfont));
        }
        // A new listener is built on every bind, so it captures this row's chapter and position
        // and a recycled view never acts on the item it showed before.
        itemDownloadComicListBinding.leftIcon.setOnClickListener(new DownloadComicItemClickListener(this, itemDownloadComicListBinding, chapterList, i));
        String workId = chapterList.getWork_id();
        // Without a non-blank work_id the download lookup is skipped and the icon keeps whatever
        // image it already had.
        if (workId != null && !StringsKt.isBlank(workId)) {
            DaoSession daoSession = DatabaseHolder.daoSession;
            org.greenrobot.greendao.AbstractDao comicDownloadQueueBeanDao = daoSession != null ? daoSession.getComicDownloadQueueBeanDao() : null;
            String work_id = chapterList.getWork_id();
            Intrinsics.checkNotNull(work_id);
            Object loaded;
            try {
                // A null DAO makes checkNotNull throw, and the catch turns that into a null
                // record, so the row falls through to the tip10 icon.
                Intrinsics.checkNotNull(comicDownloadQueueBeanDao);
                loaded = comicDownloadQueueBeanDao.load(work_id);
            } catch (Exception e) {
                e.printStackTrace();
                loaded = null;
            }
            ComicDownloadQueueBean loadSingleDownloadQueueBean = (ComicDownloadQueueBean) loaded;
            if (loadSingleDownloadQueueBean != null) {
                Iterator<DownloadComicBean> it = loadSingleDownloadQueueBean.getDownloadComics().iterator();
                DownloadComicBean downloadComicBean = null;
                // The last entry matching this chapter wins
                while (it.hasNext()) {
                    DownloadComicBean next = it.next();
                    if (Intrinsics.areEqual(next.getChapter_id(), chapterList.getChapter_id())) {
                        next.getChapter_id();
                        next.getStatus();
                        downloadComicBean = next;
                    }
                }
                // The matched entry's status picks the icon; a queue record that has no entry for
                // this chapter gets tip10.
                if (downloadComicBean != null) {
                    // Download state icon; unknown states leave the icon as it is
                    Integer status = downloadComicBean.getStatus();
                    if (status != null && status.intValue() == 5) {
                        itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip9);
                        return;
                    } else if (status != null && status.intValue() == 4) {
                        itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip15);
                        return;
                    } else if (status != null && status.intValue() == 3) {
                        itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip13);
                        return;
                    } else if (status != null && status.intValue() == 2) {
                        itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip12);
                        return;
                    } else if (status != null && status.intValue() == 1) {
                        itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip14);
                        return;
                    }
                } else {
                    itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip10);
                    return;
                }
            } else {
                String chapter_id = chapterList.getChapter_id();
                // When no queue record exists for this work, the chapter is shown with the same
                // tip10 icon as an unmatched chapter.
                itemDownloadComicListBinding.leftIcon.setImageResource(R.mipmap.tip10);
            }
        }
    }
}
