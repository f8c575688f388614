/*
 * Runs the comic details screen. initView reads the comic id and builds the adapters, the catalog
 * dialog and the view models, bindListeners wires the buttons, and initData starts the first load.
 * loadComic asks the view models for the comic, the catalog and the first comments, and the
 * callbacks below store the answers in comic, chapters and the comment list. chapters is shared
 * state: the in-page list, the catalog dialog and the download picker all read it, and every read,
 * open and download position is an index into it. Reading runs readFromHistory or a tap, then
 * readChapter, which may detour through login or a reward ad, then openChapter.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ad.dialog.CatalogView;
import app.ad.loader.RewardVideoLoader;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.ComicView;
import app.api.contract.CommentListView;
import app.api.contract.ContentView;
import app.api.contract.StringView;
import app.config.AppConfig;
import app.ui.dialog.CatalogItemClickListener;
import app.ui.dialog.ChapterItemClickListener;
import app.ui.dialog.RewardAdCallback;
import app.ui.dialog.UnfavoriteBindingInflater;
import app.ui.dialog.UnfavoriteDialogBinder;
import app.ui.widget.DialogHelper;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.base.ViewModelLoader;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.ComicTag;

import com.pritalia.fly.R;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ActivityComicDetailsBinding;
import com.pritalia.fly.databinding.ItemComicDetailsCatalogBinding;
import com.pritalia.fly.databinding.ItemComicDetailsCatalogTailBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCatalogViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCommentViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.download.DownloadComicListViewAdapter;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;
import com.pritalia.fly.mvvm.view.utils.download.DownloadService;
import com.pritalia.fly.mvvm.view.widget.dialog.ShareDialog;
import com.pritalia.fly.mvvm.viewmode.CommentListViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.ComicDetailsViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.ShelfFollowViewModelImpl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * 漫画详情：extra "id" 为漫画 id。显示漫画信息、标签、目录（页内横向列表和底部目录弹窗）、评论预览，
 * 可以追漫/取消追漫、分享、阅读和下载章节。
 */
public final class ComicDetailsActivity extends BaseActivity implements ComicView, StringView, CommentListView {

    /**
     * The chapter a plain "read" starts at when there is no reading history.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Null when the intent has no extras or no "id"; loadComic and toggleFollow then do nothing.
     */
    public String comicId;
    /**
     * Null until onComic accepts a response; updateFollowState treats null as not followed, and
     * the comment button ignores taps while it is null.
     */
    public Comic comic;
    /**
     * The logged-in user, or null; locked chapters ask for a login while it is null.
     */
    public UserInfo userInfo;
    /**
     * The catalog as comic order gives it; every position used here is an index into it.
     */
    public List<ChapterList> chapters = new ArrayList<>();

    public ComicDetailsViewModelImpl detailsViewModel;
    public ShelfFollowViewModelImpl followViewModel;
    public ContentView commentViewModel;

    public ComicDetailsCatalogViewAdapter catalogAdapter;
    public ComicDetailsCommentViewAdapter commentAdapter;
    public CatalogView catalogView;

    /**
     * Download picker: the chapter and its state icon the user tapped, the comic's download queue
     * (null before the first download) and 0 while a chapter waits for the download permission.
     */
    public DialogHelper downloadDialog;
    public DownloadComicListViewAdapter downloadAdapter;
    public ChapterList selectedChapter;
    public ImageView selectedIcon;
    public ComicDownloadQueueBean downloadBean;
    /**
     * Starts at -1; onDownloadBean acts only while it is 0 and sets it to 1 on the first response,
     * so any further response for the same wait is ignored.
     */
    public int downloadState = -1;

    /**
     * A locked chapter tapped without a login asks for the login instead of opening.
     */
    public static void handleLockedChapter(ComicDetailsActivity activity) {
        // Only a showing dialog is dismissed; a null catalogView or dialog is skipped.
        CatalogView catalogView = activity.catalogView;
        if (catalogView != null && catalogView.dialog != null && catalogView.dialog.isShowing()) {
            catalogView.dialog.dismiss();
        }
        requestLogin(activity);
    }

    public static void requestLogin(ComicDetailsActivity activity) {
        ShanYanUtils.instance.showLoginPage(activity);
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding() {
        return ActivityComicDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ActivityComicDetailsBinding binding = (ActivityComicDetailsBinding) getBinding();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = extras.getString("id");
        }
        // A snapshot of the login at creation; initData's observer and event 103 replace it later.
        userInfo = AppConfig.userInfo;

        // 页内目录：横向章节列表，末尾一项打开完整目录
        catalogAdapter = new ComicDetailsCatalogViewAdapter(this);
        // LinearLayoutManager is vertical by default, so the horizontal chapter row needs its
        // orientation set.
        LinearLayoutManager catalogManager = new LinearLayoutManager(this);
        catalogManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.chapterList.setLayoutManager(catalogManager);
        binding.chapterList.setAdapter(catalogAdapter);

        // 完整目录弹窗
        catalogView = new CatalogView(this);
        catalogView.getAdapter().itemClickListener = new CatalogItemClickListener(this);

        // 评论预览
        commentAdapter = new ComicDetailsCommentViewAdapter(this);
        // The comment adapter holds its own reference, which initData's observer updates together
        // with this field.
        commentAdapter.userInfo = userInfo;
        binding.recommendList.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendList.setAdapter(commentAdapter);
        // Nested scrolling is off so the comment list moves with the page's spring layout instead
        // of scrolling on its own.
        binding.recommendList.setNestedScrollingEnabled(false);

        detailsViewModel = ViewModelLoader.createViewModel(this, ComicDetailsViewModelImpl.class);
        followViewModel = ViewModelLoader.createViewModel(this, ShelfFollowViewModelImpl.class);
        commentViewModel = ViewModelLoader.createViewModel(this, CommentListViewModelImpl.class);
    }

    @Override
    public void bindListeners() {
        ActivityComicDetailsBinding binding = (ActivityComicDetailsBinding) getBinding();
        binding.backIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.favoriteIcon.setOnClickListener(this);
        binding.readIcon.setOnClickListener(this);
        binding.downloadIcon.setOnClickListener(this);
        binding.chapterLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        // The in-page list shows the same chapters list, so the tapped position is a valid index
        // for readChapter.
        catalogAdapter.itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemComicDetailsCatalogBinding, ChapterList>() {
            @Override
            public void onItemClick(View view, ItemComicDetailsCatalogBinding itemBinding, ChapterList item, int position) {
                readChapter(position);
            }
        };
        catalogAdapter.tailClickListener = new ComicDetailsCatalogViewAdapter.OnTailClickListener() {
            @Override
            public void onTailClick(View view, ItemComicDetailsCatalogTailBinding tailBinding) {
                catalogView.show();
            }
        };
        // Pull to refresh reloads everything through loadComic; load-more does nothing.
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadComic();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void initData() {
        // 登录信息变化后目录的锁和评论的点赞状态随之刷新
        AppConfig.userInfoLiveData.observe(this, bean -> {
            // Runs on each login change for as long as the activity lives; LiveData also delivers
            // its current value when the activity starts, so this can replace initView's snapshot
            // at once. A null bean means logged out, which makes locked chapters ask for a login
            // again.
            userInfo = bean != null ? bean.getData() : null;
            commentAdapter.userInfo = userInfo;
        });
        loadComic();
    }

    /**
     * Asks for the comic, its catalog and the first comments; nothing is asked without an id.
     */
    public final void loadComic() {
        if (comicId == null) {
            return;
        }
        detailsViewModel.onItemClick(comicId);
        detailsViewModel.onTagClick(comicId);
        // 热门评论第一页
        commentViewModel.showPage(comicId, 2, 1, 3);
    }

    /**
     * "Read" starts at the chapter of the reading history, else at DEFAULT_POSITION.
     */
    public final void readFromHistory() {
        // Nothing can be read before the catalog has arrived, and an empty catalog also stops
        // here.
        if (chapters.isEmpty()) {
            return;
        }
        int position = DEFAULT_POSITION;
        DtoComicHistory history = null;
        // A failed database read is printed and treated as no history.
        try {
            history = DatabaseHolder.daoSession.getDtoComicHistoryDao().load(comicId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (history != null) {
            // History is matched by chapter id, not by a stored position; a chapter missing from
            // the current catalog (index below 0) falls back to DEFAULT_POSITION. Example: a
            // history chapter found at index 4 opens chapter 4.
            int index = catalogView.findChapterIndex(history.getChapterId() != null ? history.getChapterId() : "");
            if (index >= 0) {
                position = index;
            }
        }
        readChapter(position);
    }

    /**
     * A locked chapter (status 1) needs a login; one that is not bought goes through the reward ad,
     * whose callback opens it once the ad is closed or fails. A free chapter opens at once.
     */
    public final void readChapter(int position) {
        // Out-of-range positions are ignored, including any position passed before the catalog
        // arrives.
        if (position < 0 || position >= chapters.size()) {
            return;
        }
        ChapterList chapter = chapters.get(position);
        // Status 1 alone does not block: a logged-in user with is_buy 1 falls through to
        // openChapter just like a free chapter.
        if (chapter.getStatus() == 1) {
            if (userInfo == null) {
                handleLockedChapter(this);
                return;
            }
            if (chapter.is_buy() != 1) {
                // Returns without opening; the position is passed on inside RewardAdCallback.
                RewardVideoLoader.instance.showRewardAd(this, "YOUR_REWARD_AD_CODE_ID", new RewardAdCallback(this, 2, position), false, true);
                return;
            }
        }
        openChapter(position);
    }

    /**
     * Opens the reader at the chapter and marks it as the current one in the catalog.
     */
    public final void openChapter(int position) {
        // Checked again because callers other than readChapter can pass any position.
        if (position < 0 || position >= chapters.size()) {
            return;
        }
        ChapterList chapter = chapters.get(position);
        // Marks the chapter in the catalog dialog before leaving, so it shows as current on
        // return.
        catalogView.getAdapter().selectItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("comicId", comicId);
        bundle.putString("chapterId", chapter.getChapter_id());
        ActivityRouter.startActivity(ComicReadActivity.class, bundle);
    }

    /**
     * Follows the comic, or asks before taking it off the shelf.
     */
    public final void toggleFollow() {
        if (comicId == null) {
            return;
        }
        // A comic that has not loaded yet counts as not followed, so the follow request goes out;
        // only a loaded, followed comic gets the confirmation dialog.
        if (comic != null && comic.getCollect() == 1) {
            FastDialogFragment dialog = FastDialogFragment.createDialog(UnfavoriteBindingInflater.INSTANCE);
            dialog.setBinder(new UnfavoriteDialogBinder(dialog, this));
            dialog.show(getSupportFragmentManager());
        } else {
            followViewModel.showMessage(comicId);
        }
    }

    /**
     * 下载章节选择：点击章节左侧图标下载该章节
     */
    public final void showDownloadDialog() {
        // Downloads need a login; without one the login page opens instead of the picker.
        if (userInfo == null) {
            requestLogin(this);
            return;
        }
        // The picker is built once on first use and then reused.
        if (downloadDialog == null) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            downloadAdapter = new DownloadComicListViewAdapter(this);
            downloadAdapter.itemClickListener = new ChapterItemClickListener(this);
            recyclerView.setAdapter(downloadAdapter);
            recyclerView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
            downloadDialog = new DialogHelper(this, recyclerView, Gravity.BOTTOM);
            downloadDialog.setSize(true, false);
            downloadDialog.apply();
        }
        // Items are set again on every show so the picker always reflects the latest catalog.
        downloadAdapter.setItems(chapters);
        downloadDialog.show();
    }

    @Override
    public void onClick(@NonNull View v) {
        // Views are compared by identity against the binding, so each branch fires only for its
        // own view.
        ActivityComicDetailsBinding binding = (ActivityComicDetailsBinding) getBinding();
        if (v == binding.backIcon) {
            finish();
        } else if (v == binding.shareIcon) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.getBottomDialog().show();
        } else if (v == binding.favoriteIcon) {
            toggleFollow();
        } else if (v == binding.readIcon) {
            readFromHistory();
        } else if (v == binding.downloadIcon) {
            showDownloadDialog();
        } else if (v == binding.chapterLayout) {
            catalogView.show();
        } else if (v == binding.commentLayout) {
            // Ignored until the comic has loaded, since the comment screen is handed the whole
            // comic as JSON.
            if (comic != null) {
                Bundle bundle = new Bundle();
                bundle.putString("comic", JsonUtils.toJson(comic));
                ActivityRouter.startActivity(ComicCommentListActivity.class, bundle);
            }
        }
    }

    @Override
    public void onComic(Bean<Comic> bean) {
        ((ActivityComicDetailsBinding) getBinding()).springLayout.springBack();
        // springBack above runs before this check, so a pull-to-refresh ends on failure too; a
        // code other than 200, or missing data, shows the server message and leaves the previous
        // comic and views as they were.
        if (bean.getCode() != 200 || bean.getData() == null) {
            ToastUtils.showGlobalToast(bean.getMsg());
            return;
        }
        comic = bean.getData();
        ActivityComicDetailsBinding binding = (ActivityComicDetailsBinding) getBinding();
        binding.titleText.setText(comic.getTitle());
        binding.authorText.setText(comic.getAuthor());
        // isEnd 1 shows the finished label and any other value shows the ongoing one.
        binding.statusText.setText(comic.isEnd() == 1 ? "已完结" : "连载中");
        // Heat is capped for display: 1234567 shows as 999999, 5200 shows as 5200, and a null heat
        // shows as 0.
        binding.ratingText.setText(String.valueOf(comic.getHeat() != null ? Math.min(comic.getHeat(), 999999) : 0));
        String describe = comic.getDescribe();
        binding.descriptionText.setContent(describe != null ? describe : "");
        loadImage(binding.coverImage, comic.getvThumb());
        loadImage(binding.ratioCover, comic.gethThumb());
        // 标签
        List<ComicTag> tags = new ArrayList<>();
        // Each category becomes one tag styled the same way; null categories give an empty tag
        // view.
        if (comic.getCategories() != null) {
            for (String category : comic.getCategories()) {
                ComicTag tag = new ComicTag(category);
                tag.textColor = ContextCompat.getColor(this, R.color.lightblue);
                tag.backgroundRes = R.drawable.ic_rect_primary_stroke_1000;
                tags.add(tag);
            }
        }
        binding.tagView.setTags(tags);
        updateFollowState();
        catalogView.bindComic(comic);
    }

    private void loadImage(ImageView target, String url) {
        // The request uses the target view's context and is enqueued, so the image arrives later
        // on its own.
        ImageRequest.Builder request = new ImageRequest.Builder(target.getContext());
        request.data(url);
        request.target(target);
        Coil.imageLoader(target.getContext()).enqueue(request.build());
    }

    /**
     * Selected means followed; a null comic shows as not followed.
     */
    public final void updateFollowState() {
        ((ActivityComicDetailsBinding) getBinding()).favoriteIcon.setSelected(comic != null && comic.getCollect() == 1);
    }

    /**
     * The catalog arrives scrambled; it fills both the in-page list and the catalog dialog.
     */
    @Override
    public void onStringResult(Bean<String> bean) {
        // A failed response keeps the current chapters.
        if (bean.getCode() != 200) {
            ToastUtils.showGlobalToast(bean.getMsg());
            return;
        }
        // The data is unscrambled and decoded, then parsed as a list of ChapterList; a null result
        // becomes an empty list, so chapters is never null.
        List<ChapterList> list = JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(bean.getData()), new ChapterListType());
        chapters = list != null ? list : new ArrayList<>();
        // The same list object goes to the in-page adapter and to the catalog dialog, so positions
        // agree across them and with readChapter; the count line then shows, for example, "共36话"
        // for 36 chapters.
        catalogAdapter.setItems(chapters);
        catalogView.setChapters(chapters);
        ((ActivityComicDetailsBinding) getBinding()).updateText.setText("共" + chapters.size() + "话");
    }

    /**
     * Status 1 lets the user download: the tapped chapter is queued (status 1, downloading) and
     * DownloadService fetches its pages; otherwise downloading needs a membership.
     */
    @Override
    public void onDownloadBean(Bean<ComicDownloadBean> bean) {
        // Acts only while a download is waiting (state 0) and a chapter has been chosen; other
        // responses are dropped.
        if (downloadState != 0 || selectedChapter == null) {
            return;
        }
        // The wait is marked as handled before the outcome is known, so the failures below end it
        // as well.
        downloadState = 1;
        if (bean.getCode() != 200 || bean.getData() == null) {
            ToastUtils.showGlobalToast(bean.getMsg());
            return;
        }
        if (bean.getData().getStatus() != 1) {
            ToastUtils.showGlobalToast("开通会员即可下载漫画~");
            return;
        }
        ChapterList chapter = selectedChapter;
        // Created at the first download on this screen from the chapter's work id plus the comic's
        // title and cover, which are null if the comic has not loaded; later downloads append to
        // the same list.
        if (downloadBean == null) {
            downloadBean = new ComicDownloadQueueBean(chapter.getWork_id(), comic != null ? comic.getTitle() : null,
                    comic != null ? comic.getvThumb() : null, new ArrayList<>());
        }
        DownloadComicBean item = new DownloadComicBean();
        item.setWorkId(chapter.getWork_id());
        item.setChapter_id(chapter.getChapter_id());
        item.setTitle(chapter.getTitle());
        // indexOf gives the chapter's index in the current catalog, or -1 if the chosen chapter is
        // no longer in it.
        item.setPosition(chapters.indexOf(chapter));
        item.setStatus(1);
        // The chapter is appended before the write, so the whole list, earlier entries included,
        // is stored again as one JSON column through the converter.
        downloadBean.getDownloadComics().add(item);
        // A failed write stops here: the icon keeps its state and DownloadService is not started.
        try {
            DatabaseHolder.daoSession.getComicDownloadQueueBeanDao().insertOrReplace(downloadBean);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (selectedIcon != null) {
            selectedIcon.setImageResource(R.mipmap.tip14);
        }
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("WORK_ID", chapter.getWork_id());
        intent.putExtra("CHAPTER_ID", chapter.getChapter_id());
        startService(intent);
    }

    /**
     * The pages of a downloaded chapter go to DownloadService, not to this screen.
     */
    @Override
    public void onChapterDetails(Bean<ChapterDetails> bean) {
    }

    /**
     * 追漫结果
     */
    @Override
    public void onStringLoaded(Bean<String> bean) {
        // Success marks the loaded comic as followed and refreshes the icon; failure only shows
        // the message.
        if (bean.getCode() == 200) {
            if (comic != null) {
                comic.setCollect(1);
            }
            updateFollowState();
        } else {
            ToastUtils.showGlobalToast(bean.getMsg());
        }
    }

    /**
     * 取消追漫结果
     */
    @Override
    public void onStringSaved(Bean<String> bean) {
        // Mirrors onStringLoaded, with collect set to 0.
        if (bean.getCode() == 200) {
            if (comic != null) {
                comic.setCollect(0);
            }
            updateFollowState();
        } else {
            ToastUtils.showGlobalToast(bean.getMsg());
        }
    }

    @Override
    public void onCommentList(Bean<List<CommentList>> bean) {
        // A failed or empty response leaves the shown comments unchanged.
        if (bean.getCode() == 200 && bean.getData() != null) {
            commentAdapter.setItems(bean.getData());
        }
    }

    @Override
    public void onSubmitResult(Bean<Object> bean) {
    }

    @Override
    public void onLikeResult(Bean<Object> bean) {
    }

    @Override
    public void onError(Throwable t) {
        ((ActivityComicDetailsBinding) getBinding()).springLayout.springBack();
    }

    /**
     * 103 login: the catalog's locks are asked for again; 108/109 follow changes of this comic made
     * here or on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> event) {
        switch (event.code) {
            case 103:
                // After a login the user is read again and everything reloads, including the
                // catalog.
                userInfo = AppConfig.userInfo;
                loadComic();
                break;
            case 108:
            case 109:
                // Only events whose data equals this comic's id apply; 108 marks the comic
                // followed and 109 marks it not followed.
                if (comic != null && comicId != null && comicId.equals(event.data)) {
                    comic.setCollect(event.code == 108 ? 1 : 0);
                    updateFollowState();
                }
                break;
        }
    }
}
