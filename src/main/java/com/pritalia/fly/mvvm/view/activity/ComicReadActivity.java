/*
 * Online comic reader screen: it takes a comic and a chapter from the intent extras and brings
 * back the saved page from the history database. It then fetches the comic and its catalog, picks
 * the chapter to open and checks it against VIP status or purchase before loading its pages.
 * Chapter contents come through ChapterLoader, which caches decoded answers in
 * AppConfig.chapterDetailCache and hands them to showChapter, which fills the RecyclerView. Each
 * new visible page updates the progress bar and writes a history row. The static chapterFlag and
 * readPosition, plus unlockType and currentChapter, are shared with the helper classes, so a
 * locked chapter's unlock can resume the load in the direction that asked for it.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ad.dialog.CatalogView;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.ad.loader.VipStatus;
import app.api.contract.ActionCallback;
import app.api.contract.ActionCallback2;
import app.api.contract.ChapterView;
import app.api.contract.StringView;
import app.api.contract.TaskFinishView;
import app.api.contract.TaskView;
import app.api.contract.VoucherCallback;
import app.api.remote.ComicService;
import app.api.remote.RemoteBindingModel;
import app.config.AppConfig;
import app.dialog.cashier.CashierDialog;
import app.ui.dialog.AdCountdownTimer;
import app.ui.dialog.AdHandleCoroutineKt;
import app.ui.dialog.ChapterNavigator;
import app.ui.dialog.ComicReadSeekBarListener;
import app.ui.dialog.ComicReadTouchListener;
import app.ui.dialog.ReadInterstitialCoroutineKt;
import app.ui.dialog.RecordHistoryTask;
import app.ui.dialog.RewardVideoListener;
import app.ui.dialog.VipUpdateDialogJob;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.base.ViewModelLoader;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.net.CallbackObserver;
import com.melvitix.tools.net.ResultCallback;
import com.melvitix.tools.util.JsonUtils;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ActivityComicReadBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.FinishTaskBean;
import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.view.adapter.ComicImageViewAdapter;
import com.pritalia.fly.mvvm.view.widget.dialog.BuyChapterV4Dialog;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;
import com.pritalia.fly.mvvm.viewmode.CommentViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.MyFinishTaskViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.MyTaskViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.ShelfFollowViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.VoucherReceiveViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 漫画阅读（在线）：extras comicId、chapterId
 */
public final class ComicReadActivity extends BaseActivity<ActivityComicReadBinding>
        implements ChapterView, StringView, TaskView, TaskFinishView, VoucherCallback, ActionCallback2 {

    /**
     * Direction of the last chapter switch: -1 previous, 0 the opened one, 1 next.
     */
    public static int chapterFlag;
    /**
     * Adapter position of the first visible page, kept across the reader's helpers.
     */
    public static int readPosition;

    /**
     * Key of the history row and of every fetch; while it is null, refreshChapters returns without
     * loading anything.
     */
    public String comicId;
    /**
     * Starts from the extras, may be replaced by the history row's chapter, and is later set from
     * the first page id of each shown chapter.
     */
    public String chapterId;
    /**
     * Null until fetchComic answers; saveReadPosition writes history only once it is set.
     */
    public Comic comic;
    /**
     * Snapshot of AppConfig.userInfo, taken again in onRestart.
     */
    public UserInfo userInfo;
    /**
     * Filled in initView; RecordHistoryTask writes it to the database on every page change.
     */
    public DtoComicHistory comicHistory;
    /**
     * The chapter waiting for an unlock, read by the ad unlock (chapterList) and its answer
     * (currentChapter).
     */
    public ChapterList chapterList;
    /**
     * The chapter that onResult marks as bought and charges for; buyChapter sets it before its
     * request goes out.
     */
    public ChapterList currentChapter;
    /**
     * Which load follows a successful unlock: -1 previous, 0 this chapter, 1 next.
     */
    public int unlockType;
    /**
     * Holds the pages of the shown chapter; readPosition and position are adapter positions in
     * this list.
     */
    public ComicImageViewAdapter adapter;
    public LinearLayoutManager layoutManager;
    public CatalogView catalogView;
    /**
     * The last unlock dialog that was shown, either the ad unlock or the cannot-wait one.
     */
    public AbstractDialogFragment dialogFragment;
    /**
     * Created on the first priced chapter and reused for every later one.
     */
    public BuyChapterV4Dialog buyDialog;
    public CashierDialog cashier;
    public final List<Job> coroutineJobs = new ArrayList<>();
    /**
     * The progress panel (llProgress), a hideable bottom sheet; InitJobsCoroutine sets its first
     * state and the progress button expands it.
     */
    public BottomSheetBehavior<LinearLayout> sheetBehavior;
    public AnimatorSet couponPulse;
    public AnimatorSet dragPulse;
    /**
     * The page on screen; a change of object triggers a history write, and the progress seek bar
     * counts from it.
     */
    public ChapterDetails.Content currentContent;
    /**
     * Page to show once the chapter is on screen, and the pixel offset for it.
     */
    public int position;
    /**
     * Reset to 0 each time a chapter is shown.
     */
    public int pageCount;
    public TTFeedAd feedAd;
    /**
     * Fixed once in initView: true only for a non-VIP user while the remote config's ad status is
     * 1.
     */
    public boolean adEnabled;
    /**
     * True between onResume and onPause; checkInterstitial requires it.
     */
    public boolean readingVisible;
    /**
     * Set by showInterstitial so checkInterstitial stays false while an ad is on screen.
     */
    public boolean isAdShowing;
    public long lastInterstitialTime;
    /**
     * Window brightness on the 0..255 scale of sbBrightness; it is applied only when
     * brightnessMode is 1.
     */
    public int brightness;
    public int brightnessMode;
    public boolean nightMode;
    /**
     * A night mode change that is saved and applied once the buy dialog closes.
     */
    public boolean modeChanged;
    public boolean titleBarExpanded;
    /**
     * Starts true because the bars are visible when the screen opens; showMenu and hideMenu test
     * it so a repeated call does not replay the animation.
     */
    public boolean menuShown = true;
    public boolean panelShown;
    public boolean popupShown;
    /**
     * Needed by checkInterstitial, and cleared each time an interstitial starts, so the next one
     * needs fresh scrolling.
     */
    public boolean hasScrolled;
    public int scrollReportCount;
    /**
     * True when either the app-wide auto-buy flag or the user's auto_buy setting (value 1) is on.
     */
    public boolean autoBuyEnabled;
    public boolean vipPending;
    /**
     * Makes the VIP upsell in notifyVipState show at most once per screen instance.
     */
    public boolean vipDialogShown;
    public boolean voucherLoaded;
    public ShelfFollowViewModelImpl followViewModel;
    public MyTaskViewModelImpl taskViewModel;
    public MyFinishTaskViewModelImpl finishTaskViewModel;
    public VoucherReceiveViewModel voucherReceiverViewMode;
    public CommentViewModelImpl commentViewModel;
    /**
     * The single loader that every chapter switch goes through, whether from the catalog, a
     * purchase or a pull gesture.
     */
    public final ChapterLoader actionCallback = new ChapterLoader();

    /**
     * Interstitial ads are offered at most once a minute of reading.
     */
    private static final long INTERSTITIAL_GAP = 60000L;

    /**
     * The layout binding used by every getBinding call below.
     */
    @Override
    public ActivityComicReadBinding inflateBinding() {
        return ActivityComicReadBinding.inflate(getLayoutInflater());
    }

    /**
     * Static accessor so helper classes outside the activity can reach its views.
     */
    public static final ActivityComicReadBinding getBinding(ComicReadActivity activity) {
        return activity.getBinding();
    }

    public static final ActivityComicReadBinding getViewBinding(ComicReadActivity activity) {
        return activity.getBinding();
    }

    /**
     * Lets helper classes start chapter loads through the same ChapterLoader.
     */
    public static final ActionCallback getActionCallback(ComicReadActivity activity) {
        return activity.actionCallback;
    }

    public final CatalogView getCatalogView() {
        return catalogView;
    }

    @Override
    public void initView() {
        // Without extras, comicId stays null and refreshChapters later does nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = extras.getString("comicId");
            chapterId = extras.getString("chapterId");
        }
        userInfo = AppConfig.userInfo;
        // Auto-buy is on if either the app-wide flag or the signed-in user's auto_buy value of 1
        // says so; a guest relies on the app-wide flag alone.
        autoBuyEnabled = AppConfig.autoBuy || (userInfo != null && userInfo.getAuto_buy() == 1);
        adEnabled = VipStatus.isNotVip() && AppConfig.config != null && AppConfig.config.getAdStatus() == 1;
        comicHistory = new DtoComicHistory();
        // A history row of the same chapter brings the reader back to the page it left.
        try {
            // The history row is loaded by comicId; any failure here is printed, and reading
            // starts with no saved page.
            DtoComicHistory old = DatabaseHolder.daoSession.getDtoComicHistoryDao().load(comicId);
            // Example: extras without a chapter and a row for chapter c5 at page 12 open c5 at
            // page 12; extras asking for c3 while the row holds c5 leave position at 0, so c3
            // opens from the top.
            if (old != null && (chapterId == null || chapterId.equals(old.getChapterId()))) {
                chapterId = old.getChapterId();
                position = old.getChapterPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each view model is created against this activity.
        followViewModel = ViewModelLoader.createViewModel(this, ShelfFollowViewModelImpl.class);
        taskViewModel = ViewModelLoader.createViewModel(this, MyTaskViewModelImpl.class);
        finishTaskViewModel = ViewModelLoader.createViewModel(this, MyFinishTaskViewModelImpl.class);
        voucherReceiverViewMode = ViewModelLoader.createViewModel(this, VoucherReceiveViewModel.class);
        commentViewModel = ViewModelLoader.createViewModel(this, CommentViewModelImpl.class);

        adapter = new ComicImageViewAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setEnableScale(true);
        // Touch events on the zoomable list go to ComicReadTouchListener, and scrolling goes to
        // ReadScrollListener.
        getBinding().recyclerView.setOnEventListener(new ComicReadTouchListener(this));
        getBinding().recyclerView.addOnScrollListener(new ReadScrollListener(this));
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        // Pull-down and pull-up gestures on the spring layout go to ChapterNavigator;
        // showUnlockDialog turns both gestures off while the buy dialog is open.
        getBinding().springLayout.setOnRefreshLoadMoreListener(new ChapterNavigator(this));

        catalogView = new CatalogView(this);
        // Taps in the catalog go through CatalogClick, which applies the purchase check.
        catalogView.getAdapter().itemClickListener = new CatalogClick();

        // Each setting lives in its own preferences file of the same name, with defaults of 0, 0
        // and false.
        brightnessMode = getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0);
        brightness = getSharedPreferences("brightness", 0).getInt("brightness", 0);
        nightMode = getSharedPreferences("night", 0).getBoolean("night", false);
        // The 0..255 range matches the divisor in applyWindowBrightness.
        getBinding().sbBrightness.setMax(255);
        getBinding().sbBrightness.setProgress(brightness);
        // Only manual mode 1 overrides the window; for example a stored 128 sets screenBrightness
        // to about 0.502.
        if (brightnessMode == 1) {
            applyWindowBrightness(brightness);
        }
        refreshBrightnessIcon();
        refreshTheme();

        // The floating coupon shows only while a voucher is cached; action 0 handles its close
        // button and action 1 its icon.
        if (AppConfig.voucher != null) {
            getBinding().floatCoupon.setVisibility(View.VISIBLE);
            getBinding().floatCoupon.setCoupon(this, AppConfig.voucher);
            getBinding().floatCoupon.setClickClose(new FloatCouponAction(0, this));
            getBinding().floatCoupon.setClickIcon(new FloatCouponAction(1, this));
        }
        // The floating ad view shows only when an ad is configured and ads are enabled for this
        // user.
        if (AppConfig.ad != null && adEnabled) {
            getBinding().dragView.setVisibility(View.VISIBLE);
            getBinding().dragView.setClickIcon(new FloatAdClickAction(AppConfig.ad, this));
        }
        // BottomSheetBehavior.from throws if llProgress is not a CoordinatorLayout child carrying
        // a bottom sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(getBinding().llProgress);
        // Runs before the chapter loads: ChapterDetailsCoroutine waits for these jobs.
        new InitJobsCoroutine(this).run(LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void bindListeners() {
        // These five buttons are handled by onClick.
        getBinding().ivBack.setOnClickListener(this);
        getBinding().ivCatalog.setOnClickListener(this);
        getBinding().ivProgress.setOnClickListener(this);
        getBinding().ivBrightness.setOnClickListener(this);
        getBinding().ivSend.setOnClickListener(this);
        // One listener class serves both toggles: argument 0 is the brightness mode button and 1
        // is the night button.
        getBinding().ivBrightnessMode.setOnClickListener(new unnamed.ReadSettingsClick(0, this));
        getBinding().ivNight.setOnClickListener(new unnamed.ReadSettingsClick(1, this));
        getBinding().sbBrightness.setOnSeekBarChangeListener(new ComicReadSeekBarListener(this));
        getBinding().sbProgress.setOnSeekBarChangeListener(new ProgressSeekBarListener());
    }

    @Override
    public void initData() {
        // Starts the comic and catalog fetches.
        refreshChapters();
        if (adEnabled) {
            // Both ad coroutines run only when ads are enabled, on the lifecycle scope, so they
            // end with the screen.
            launchJob((scope, continuation) -> AdHandleCoroutineKt.adHandleCoroutine(this, continuation));
            launchJob((scope, continuation) -> ReadInterstitialCoroutineKt.readInterstitialCoroutine(this, continuation));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the reader as visible for the interstitial check.
        readingVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, no interstitial is due.
        readingVisible = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from the VIP, wallet or login page: the user may now read what was locked.
        userInfo = AppConfig.userInfo;
        new ChapterRefreshAction(0, this).invoke();
    }

    /**
     * Starts a coroutine on this screen's lifecycle scope.
     */
    public final Job launchJob(Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        // The lifecycle scope cancels the job when the activity is destroyed; the empty context
        // keeps the scope's main-thread dispatcher.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is up, which counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * Subscribes on io and answers on the main thread; offline the callback fails at once and
     * event 99 is posted, as the view models do.
     */
    private <T> void request(Observable<T> observable, ResultCallback<T> callback) {
        // The request runs on an io thread and its answer arrives on the main thread, where views
        // may be touched.
        if (isOnline(this)) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackObserver<>(callback));
        } else {
            // Offline, the observable is never subscribed, so nothing is sent; the callback fails
            // with a bare Throwable.
            callback.onError(new Throwable());
            EventBus.getDefault().post(new EventMessage<>(99, null));
        }
    }

    /**
     * Loads the comic and its catalog, then the chapter to read.
     */
    public final void refreshChapters() {
        if (comicId == null) {
            return;
        }
        RemoteBindingModel model = new RemoteBindingModel();
        // The comic and the catalog are fetched at the same time, and their answers may arrive in
        // either order.
        request(model.fetchComic(comicId), new ResultCallback<Bean<Comic>>() {
            @Override
            public void onSuccess(Bean<Comic> bean) {
                // Any answer other than code 200 with data leaves comic null, so history stays
                // unwritten.
                if (bean.getCode() == 200 && bean.getData() != null) {
                    comic = bean.getData();
                    catalogView.bindComic(comic);
                    // The chapter's pages came first: their page is recorded now.
                    if (currentContent != null) {
                        recordHistory(currentContent);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ComicReadActivity.this.onError(e);
            }
        });
        // The catalog answer decides which chapter opens and starts its load.
        request(model.fetchChapterList(comicId), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                if (bean.getCode() != 200) {
                    ToastUtils.showGlobalToast(bean.getMsg());
                    return;
                }
                // The catalog arrives as an encoded string; it is decoded first and then parsed
                // into a list with the type from ChapterListType.
                List<ChapterList> chapters = JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(bean.getData()), new ChapterListType().getType());
                if (chapters == null || chapters.isEmpty()) {
                    return;
                }
                catalogView.setChapters(chapters);
                // Example: for a catalog of a, b, c and chapterId b, index is 1; for chapterId z
                // or null, the first chapter opens at page 0, so a saved page is never applied to
                // another chapter.
                int index = chapterId == null ? -1 : catalogView.findChapterIndex(chapterId);
                if (index < 0) {
                    index = 0;
                    position = 0;
                }
                ChapterList chapter = chapters.get(index);
                catalogView.getAdapter().selectItem(index);
                // Flag 0 makes showChapter keep the restored position.
                chapterFlag = 0;
                // A locked chapter opens the unlock dialog instead, and its load waits for the
                // unlock with unlockType 0.
                if (canSwitchChapter(ComicReadActivity.this, chapter, 0)) {
                    actionCallback.onPairUpdated(chapter.getWork_id(), chapter.getChapter_id());
                }
            }

            @Override
            public void onError(Throwable e) {
                ComicReadActivity.this.onError(e);
            }
        });
    }

    /**
     * A chapter opens when the user is VIP or has bought it; otherwise the unlock dialog shows
     * and the chapter waits for it.
     */
    public static final boolean canSwitchChapter(ComicReadActivity activity, ChapterList chapter, int direction) {
        // VIP users pass every chapter; others need is_buy to be non-zero. chapterFlag changes
        // only when the switch is allowed.
        if (!VipStatus.isVip() && chapter.is_buy() == 0) {
            activity.showUnlockDialog(chapter, direction);
            return false;
        }
        chapterFlag = direction;
        return true;
    }

    /**
     * Priced chapters offer the coin purchase; the others the ad unlock while unlocks are left,
     * then the cannot-wait dialog.
     */
    public final void showUnlockDialog(ChapterList chapter, int type) {
        // Both fields hold the waiting chapter: the ad unlock reads chapterList, and a purchase
        // answer reads currentChapter.
        chapterList = chapter;
        currentChapter = chapter;
        unlockType = type;
        // Auto-buy applies only to priced chapters; a free locked chapter still goes to the ad
        // unlock.
        if (autoBuyEnabled && chapter.getPrice() > 0) {
            autoBuyEpisode(type, chapter);
            return;
        }
        if (chapter.getPrice() > 0) {
            if (buyDialog == null) {
                buyDialog = new BuyChapterV4Dialog(this);
            }
            buyDialog.setChapter(chapter);
            buyDialog.setSelectedChapterIndex(catalogView.findChapterIndex(chapter.getChapter_id()));
            buyDialog.setCurrentUser(AppConfig.userInfo);
            // The voucher callback gets the dialog, this screen, the chapter's catalog index and
            // the chapter.
            buyDialog.setVoucherCallback(new VoucherDetailCallback(buyDialog, this, buyDialog.getSelectedChapterIndex(), chapter));
            if (AppConfig.vipPayItems != null) {
                buyDialog.getVipAdapter().setItems(AppConfig.vipPayItems);
            }
            buyDialog.refreshPrices();
            buyDialog.buildHolders();
            // Pull gestures stay off while the buy dialog is open, and onBuyDialogDismissed turns
            // them back on.
            getBinding().springLayout.setRefreshEnabled(false);
            getBinding().springLayout.setLoadMoreEnabled(false);
            buyDialog.dialogHelper.show();
            return;
        }
        // Until an ad unlock has answered with its own count, the day's count from the server
        // stands.
        int times = getSharedPreferences("unLockTimes", 0).getInt("unLockTimes",
                AppConfig.videoUnlockNum.getMaxNum() - AppConfig.videoUnlockNum.getRemainNum());
        if (times > 0) {
            FastDialogFragment dialog = FastDialogFragment.createDialog(UnlockChapterBindingInflater.INSTANCE);
            dialog.setBinder(new UnlockDialogInit(dialog, this, times));
            dialogFragment = dialog;
            dialog.show(getSupportFragmentManager());
        } else {
            FastDialogFragment dialog = FastDialogFragment.createDialog(UnlockChapter2BindingInflater.INSTANCE);
            dialog.setBinder(new UnlockChapter2DialogInit(dialog, this));
            dialogFragment = dialog;
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * With auto-buy on, a locked chapter is bought with coins without asking.
     */
    public final void autoBuyEpisode(int type, ChapterList chapter) {
        // With no chapter passed, the waiting currentChapter is used; if both are null, nothing is
        // bought.
        ChapterList target = chapter != null ? chapter : currentChapter;
        if (target != null) {
            unlockType = type;
            buyChapter(target, catalogView.findChapterIndex(target.getChapter_id()), true);
        }
    }

    /**
     * Buys the chapter with coins (comic/chapter_buy); on success the price leaves the balance
     * and the chapter opens.
     */
    public final void buyChapter(ChapterList chapter, int index, boolean auto) {
        // Set before the request so that onResult charges and opens this chapter.
        currentChapter = chapter;
        ComicService service = BaseApplication.getRetrofit().create(ComicService.class);
        // The answer goes to onResult on the main thread; offline, onError runs at once.
        request(service.buyChapter(chapter.getWork_id(), chapter.getChapter_id()), new ResultCallback<Bean<Object>>() {
            @Override
            public void onSuccess(Bean<Object> bean) {
                onResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                ComicReadActivity.this.onError(e);
            }
        });
    }

    @Override
    public void onResult(Bean<Object> bean) {
        // The chapter comes from the field rather than from the answer, so it must be set before
        // the request.
        ChapterList chapter = currentChapter;
        // On a failed purchase the server's message is shown and nothing changes.
        if (bean.getCode() != 200 || chapter == null) {
            ToastUtils.showGlobalToast(bean.getMsg());
            return;
        }
        // Marking it bought locally lets canSwitchChapter pass it without refetching the catalog.
        chapter.set_buy(1);
        UserInfo user = AppConfig.userInfo;
        if (user != null) {
            // The local balance drops by the price; for example, a score of 100 and a price of 30
            // leave 70.
            user.setScore(user.getScore() - chapter.getPrice());
        }
        if (chapter.getChapter_id() != null) {
            // Redraws that chapter's catalog row so it shows as bought.
            catalogView.getAdapter().notifyItemChanged(catalogView.findChapterIndex(chapter.getChapter_id()));
        }
        // Event 114 carries "workId/chapterId" of the bought chapter.
        EventBus.getDefault().post(new EventMessage<>(114, chapter.getWork_id() + "/" + chapter.getChapter_id()));
        // The bought chapter opens in the direction that asked for it.
        if (unlockType == 0) {
            actionCallback.onPairUpdated(chapter.getWork_id(), chapter.getChapter_id());
        } else {
            getBinding().recyclerView.post(new unnamed.ChapterLoadRunnable(unlockType == -1 ? 0 : 1, new ChapterTask(this, chapter)));
        }
    }

    /**
     * Plays a reward video; its close unlocks the waiting chapter (RewardVideoListener).
     */
    public final void watchAdToUnlock(int adType, Boolean isReload) {
        // The listener keeps the ad type and the reload flag for the unlock that follows the
        // video.
        app.ad.loader.RewardVideoLoader.instance.showRewardAd(this, "YOUR_REWARD_AD_CODE_ID", new RewardVideoListener(this, adType, isReload), false, isReload);
    }

    /**
     * Created on first use and then reused.
     */
    public final CashierDialog cashierDialog() {
        if (cashier == null) {
            cashier = new CashierDialog(this);
        }
        return cashier;
    }

    /**
     * The buy dialog has closed with its voucher; its coupon offer follows (VoucherDetailCallback).
     */
    public final void onVoucherLoaded() {
        // Records that the buy dialog's voucher has been loaded.
        voucherLoaded = true;
    }

    /**
     * Called when the buy dialog closes; it turns the pull gestures back on.
     */
    public final void onBuyDialogDismissed() {
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        // A night mode change made during the dialog is saved to preferences and applied only now.
        if (modeChanged) {
            modeChanged = false;
            getSharedPreferences("night", 0).edit().putBoolean("night", nightMode).apply();
            refreshTheme();
        }
    }

    /**
     * Shows the loaded chapter from its first page, or from the page kept in position.
     */
    public final void showChapter(Bean<ChapterDetails> bean) {
        // On a failed answer a toast shows the server's message and the current pages stay on
        // screen.
        if (bean.getCode() != 200 || bean.getData() == null) {
            ToastUtils.showGlobalToast(bean.getMsg());
            return;
        }
        List<ChapterDetails.Content> content = bean.getData().getContent();
        // A chapter without content clears the list instead of keeping the old pages.
        adapter.setItems(content != null ? content : new ArrayList<>());
        if (content != null && !content.isEmpty()) {
            ChapterDetails.Content first = content.get(0);
            // The first page's id is used as the chapter id for the catalog lookup and for later
            // comments.
            chapterId = first.getId();
            int index = catalogView.findChapterIndex(chapterId);
            if (index >= 0) {
                catalogView.getAdapter().selectItem(index);
                // The title comes from the catalog entry, so a page id missing from the catalog
                // leaves the title unchanged.
                getBinding().tvTitle.setText(catalogView.chapters.get(index).getTitle());
            }
        }
        // A step to the previous or next chapter starts at its top; flag 0 keeps the restored
        // page.
        if (chapterFlag != 0) {
            position = 0;
        }
        pageCount = 0;
        // The coroutine receives the answer and its page list and finishes showing the chapter.
        launchJob((scope, continuation) -> new ChapterDetailsCoroutine(this, bean, content).run(continuation));
    }

    /**
     * Scrolls to the page at position, offset pixels below its top, and records it.
     */
    public final void applyPage(int position, int offset) {
        // With no pages there is nothing to scroll to or record.
        if (adapter.items == null || adapter.items.isEmpty()) {
            return;
        }
        // The page is clamped into the list; for example, with 40 pages a request for 57 gives 39
        // and a request for -3 gives 0.
        int page = Math.max(0, Math.min(position, adapter.items.size() - 1));
        // The offset is in pixels below the page's top edge.
        layoutManager.scrollToPositionWithOffset(page, offset);
        saveReadPosition(page, true);
    }

    /**
     * Syncs the progress bar with the page at adapter position i and, when record is set, writes
     * the reading history for a page not written yet.
     */
    public final void saveReadPosition(int i, boolean record) {
        // The adapter list is untyped, so each item is cast to a page below.
        List items = adapter.items;
        // An out-of-range position, such as one reported during a list change, is ignored.
        if (items == null || i < 0 || i >= items.size()) {
            return;
        }
        ChapterDetails.Content content = (ChapterDetails.Content) items.get(i);
        // The comparison is by identity, so staying on the same page writes nothing new.
        boolean changed = content != currentContent;
        currentContent = content;
        readPosition = i;
        position = i;
        // Example: a page with position 4 and count 20 shows "5/20", with a bar maximum of 19 and
        // progress 4.
        getBinding().tvProgress.setText((content.getPosition() + 1) + "/" + content.getCount());
        // Math.max keeps the maximum at 0 or above even when the count is 0.
        getBinding().sbProgress.setMax(Math.max(0, content.getCount() - 1));
        getBinding().sbProgress.setProgress(content.getPosition());
        // Until the comic has answered, the row would have no id; the comic's answer records it.
        if (record && changed && comic != null) {
            recordHistory(content);
        }
    }

    private void recordHistory(ChapterDetails.Content content) {
        // The history row is written on an IO thread by RecordHistoryTask.
        Job recording = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RecordHistoryTask(this, content, null));
        // The shelf's and home's history reload on event 102 once the row is written. It is posted
        // from the main thread, where EventBus hands it to them at once instead of queueing it.
        recording.invokeOnCompletion(cause -> {
            // A null cause means the write finished; a failed or cancelled write posts nothing.
            if (cause == null) {
                // The completion handler may run on the IO thread, so the post is moved to the
                // main thread.
                runOnUiThread(() -> EventBus.getDefault().post(new EventMessage<>(102, null)));
            }
            // The handler has to return Unit because it implements a Kotlin function type.
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void showMenu() {
        // Shows the bars and leaves fullscreen; it does nothing if they are already shown.
        if (!menuShown) {
            menuShown = true;
            getBinding().topBar.animate().translationY(0.0f).alpha(1.0f).start();
            getBinding().bottomBar.animate().translationY(0.0f).alpha(1.0f).start();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public final void hideMenu() {
        if (menuShown) {
            menuShown = false;
            // The top bar slides up by its own height, the bottom bar slides down by its own, and
            // both fade out while the window goes fullscreen.
            getBinding().topBar.animate().translationY(-((float) getBinding().topBar.getHeight())).alpha(0.0f).start();
            getBinding().bottomBar.animate().translationY((float) getBinding().bottomBar.getHeight()).alpha(0.0f).start();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hides the progress panel.
     */
    public static final void hidePanel(ComicReadActivity activity) {
        // Does nothing if the panel is already hidden.
        if (activity.panelShown) {
            View panel = activity.getBinding().llProgress;
            // The panel becomes GONE only after the fade ends, so it stays visible while fading.
            panel.animate().alpha(0.0f).withEndAction(() -> panel.setVisibility(View.GONE)).start();
            activity.panelShown = false;
        }
    }

    /**
     * Hides the brightness and night panel.
     */
    public static final void hidePopup(ComicReadActivity activity) {
        if (activity.popupShown) {
            View popup = activity.getBinding().llBrightnessPanel;
            // The same fade-then-GONE order is used here as for the progress panel.
            popup.animate().alpha(0.0f).withEndAction(() -> popup.setVisibility(View.GONE)).start();
            activity.popupShown = false;
        }
    }

    private void applyWindowBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Maps 0..255 onto the window's 0..1 scale; for example, 255 gives 1.0.
        attributes.screenBrightness = ((float) value) / 255.0f;
        window.setAttributes(attributes);
    }

    private void refreshBrightnessIcon() {
        // Mode 0 shows the auto icon and any other mode shows the manual icon.
        getBinding().ivBrightnessMode.setImageResource(brightnessMode == 0 ? com.pritalia.fly.R.mipmap.ic_brightness_auto : com.pritalia.fly.R.mipmap.ic_brightness_manual);
    }

    /**
     * Only the icon changes here; the window brightness is left as it is.
     */
    public final void refreshBrightness() {
        refreshBrightnessIcon();
    }

    public final void onBrightnessChanged() {
        refreshBrightnessIcon();
    }

    public final void refreshTheme() {
        getBinding().ivNight.setImageResource(nightMode ? com.pritalia.fly.R.mipmap.ic_night_on : com.pritalia.fly.R.mipmap.ic_night_off);
        // The night mask fades to full opacity when night mode is on and to clear when it is off.
        getBinding().nightMask.animate().alpha(nightMode ? 1.0f : 0.0f).start();
    }

    /**
     * An interstitial is due while reading, after a scroll, at most once per gap.
     */
    public final boolean checkInterstitial() {
        // Example: with the last interstitial at time t, a check at t + 60000 is false and one at
        // t + 60001 is true. A start value of 0 lets the first check pass the gap.
        return adEnabled && readingVisible && !isAdShowing && hasScrolled
                && System.currentTimeMillis() - lastInterstitialTime > INTERSTITIAL_GAP;
    }

    public final void showInterstitial() {
        // The flags are set before the timer starts, so any check made meanwhile returns false.
        isAdShowing = true;
        hasScrolled = false;
        lastInterstitialTime = System.currentTimeMillis();
        // Both timer arguments are 1000 ms.
        new AdCountdownTimer(this, 1000L, 1000L).start();
    }

    /**
     * Reports the VIP state of the new-user dialog: kind 2 with nothing pending offers the VIP
     * upsell once.
     */
    public final void notifyVipState(int kind, boolean pending) {
        // The pending flag is stored for every kind, while only kind 2 can trigger the upsell.
        vipPending = pending;
        // The upsell shows at most once per screen and only to non-VIP users.
        if (kind == 2 && !vipDialogShown && VipStatus.isNotVip()) {
            vipDialogShown = true;
            launchJob((scope, continuation) -> new VipUpdateDialogJob(this).run(continuation));
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id.
        int id = view.getId();
        if (id == com.pritalia.fly.R.id.ivBack) {
            finish();
        } else if (id == com.pritalia.fly.R.id.ivCatalog) {
            hideMenu();
            catalogView.show();
        } else if (id == com.pritalia.fly.R.id.ivProgress) {
            // The progress panel and the brightness panel exclude each other: opening one hides
            // the other.
            hidePopup(this);
            if (!panelShown) {
                panelShown = true;
                getBinding().llProgress.setVisibility(View.VISIBLE);
                getBinding().llProgress.animate().alpha(1.0f).start();
                // Each time it opens, the sheet is set to expanded.
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (id == com.pritalia.fly.R.id.ivBrightness) {
            hidePanel(this);
            if (!popupShown) {
                popupShown = true;
                getBinding().llBrightnessPanel.setVisibility(View.VISIBLE);
                getBinding().llBrightnessPanel.animate().alpha(1.0f).start();
            }
        } else if (id == com.pritalia.fly.R.id.ivSend) {
            sendComment();
        }
    }

    /**
     * Posts the typed comment on this chapter (comment/post_comment); a guest is sent to login.
     */
    public final void sendComment() {
        // The check reads AppConfig.userInfo, which may be newer than the field.
        if (AppConfig.userInfo == null) {
            ShanYanUtils.instance.showLoginPage(this);
            return;
        }
        // The text is trimmed, so whitespace alone counts as empty.
        String text = getBinding().etComment.getText().toString().trim();
        if (text.isEmpty()) {
            String string = getString(com.pritalia.fly.R.string.comment_empty);
            // The message string is decoded with its salt before it is shown.
            ToastUtils.showGlobalToast(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
            return;
        }
        // A missing chapter id is sent as an empty string.
        commentViewModel.submitFeedback(comicId, chapterId != null ? chapterId : "", text);
        // The box is cleared as soon as the comment is submitted, before any answer comes back.
        getBinding().etComment.setText("");
    }

    /**
     * The comment's answer: code 200 shows the success text, and any other code shows the server's
     * message.
     */
    @Override
    public void onSuccess(Bean<Object> bean) {
        if (bean.getCode() == 200) {
            String string = getString(com.pritalia.fly.R.string.comment_send_success);
            ToastUtils.showGlobalToast(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        } else {
            ToastUtils.showGlobalToast(bean.getMsg());
        }
    }

    /**
     * Every request failure in this screen ends here.
     */
    @Override
    public void onError(Throwable t) {
        // A failed request leaves the page as it was; offline, event 99 has already been posted.
    }

    /**
     * Receives loads of the previous chapter (kind -1).
     */
    @Override
    public void onChapterDetails(Bean<ChapterDetails> chapterDetailsBean) {
        showChapter(chapterDetailsBean);
    }

    @Override
    public void onChapterCount(Bean<Integer> bean) {
    }

    /**
     * Receives loads of the chapter being opened (kind 0).
     */
    @Override
    public void onChapterLoaded(Bean<ChapterDetails> details) {
        showChapter(details);
    }

    /**
     * Receives loads of the next chapter (kind 1).
     */
    @Override
    public void onNextChapter(Bean<ChapterDetails> data) {
        showChapter(data);
    }

    @Override
    public void onStringLoaded(Bean<String> urls) {
    }

    @Override
    public void onStringSaved(Bean<String> urls) {
    }

    @Override
    public void onTask(Bean<Task> bean) {
    }

    @Override
    public void onTaskCount(Bean<Integer> bean) {
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> data) {
    }

    /**
     * A non-null voucher replaces the app-wide cached voucher.
     */
    @Override
    public void onVoucherDetail(Bean<VoucherDetail> data) {
        if (data.getData() != null) {
            AppConfig.voucher = data.getData();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onInquireVoucher(Bean<InquireVoucher> data) {
    }

    /**
     * Loads chapter contents (v/comic/chapter_detail, encoded): updated = this chapter, saved =
     * the next one, removed = the previous one. Answers are kept in AppConfig.chapterDetailCache.
     */
    public final class ChapterLoader implements ActionCallback {

        /**
         * The cache key is "workId/chapterId"; a hit is delivered at once without a request.
         */
        private void load(String workId, String chapterId, int kind) {
            // The cache is a static app field, so it lives across reader screens.
            if (AppConfig.chapterDetailCache == null) {
                AppConfig.chapterDetailCache = new HashMap<>();
            }
            String key = workId + "/" + chapterId;
            Bean<ChapterDetails> cached = AppConfig.chapterDetailCache.get(key);
            if (cached != null) {
                deliver(cached, kind);
                return;
            }
            // The chapter's contents come back as an encoded string.
            request(new RemoteBindingModel().fetchChapterUrl(workId, chapterId, 0), new ResultCallback<Bean<String>>() {
                @Override
                public void onSuccess(Bean<String> bean) {
                    // A non-200 answer shows its message and delivers nothing.
                    if (bean.getCode() != 200) {
                        ToastUtils.showGlobalToast(bean.getMsg());
                        return;
                    }
                    Bean<ChapterDetails> details = new Bean<>();
                    details.setCode(bean.getCode());
                    // The content is decoded and parsed as ChapterDetails; a failed parse leaves
                    // the data null.
                    details.setData(JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(bean.getData()), ChapterDetails.class));
                    // Only parsed answers are cached, so a failed one is fetched again next time.
                    if (details.getData() != null) {
                        AppConfig.chapterDetailCache.put(key, details);
                    }
                    // Delivered even when data is null; showChapter then shows the toast.
                    deliver(details, kind);
                }

                @Override
                public void onError(Throwable e) {
                    ComicReadActivity.this.onError(e);
                }
            });
        }

        /**
         * Routes by kind: 1 means next, -1 means previous and any other value means the current
         * chapter.
         */
        private void deliver(Bean<ChapterDetails> bean, int kind) {
            if (kind == 1) {
                onNextChapter(bean);
            } else if (kind == -1) {
                onChapterDetails(bean);
            } else {
                onChapterLoaded(bean);
            }
        }

        /**
         * Asks for a chapter count and passes the answer to onChapterCount.
         */
        @Override
        public void onRequest(String url, int code) {
            request(new RemoteBindingModel().fetchChapterCount(url, code), new ResultCallback<Bean<Integer>>() {
                @Override
                public void onSuccess(Bean<Integer> bean) {
                    onChapterCount(bean);
                }

                @Override
                public void onError(Throwable e) {
                    ComicReadActivity.this.onError(e);
                }
            });
        }

        @Override
        public void onPairSaved(String s, String s1) {
            // The flag is set before loading so showChapter starts the next chapter at its top.
            chapterFlag = 1;
            load(s, s1, 1);
        }

        /**
         * Loads the previous chapter, which also starts at its top.
         */
        @Override
        public void onPairRemoved(String s, String s1) {
            chapterFlag = -1;
            load(s, s1, -1);
        }

        /**
         * The flag is not touched here, so callers set it beforehand.
         */
        @Override
        public void onPairUpdated(String s, String s1) {
            load(s, s1, 0);
        }
    }

    /**
     * A chapter to open once it has been unlocked (ChapterLoadRunnable).
     */
    public static final class ChapterTask {
        public final ComicReadActivity activity;
        public final ChapterList chapter;

        /**
         * Holds the screen and the chapter together for the runnable posted in onResult.
         */
        public ChapterTask(ComicReadActivity activity, ChapterList chapter) {
            this.activity = activity;
            this.chapter = chapter;
        }
    }

    /**
     * Opens the tapped catalog chapter, behind the same gate as the page pulls.
     */
    final class CatalogClick implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, Object binding, Object data, int index) {
            ChapterList chapter = (ChapterList) data;
            catalogView.dialog.dismiss();
            // Example: with chapter 3 selected, tapping 5 gives 1, tapping 2 gives -1 and tapping
            // 3 gives 0.
            int direction = Integer.compare(index, catalogView.getAdapter().selectedPosition);
            if (canSwitchChapter(ComicReadActivity.this, chapter, direction)) {
                catalogView.getAdapter().selectItem(index);
                // The position is cleared here because the flag is set back to 0, and showChapter
                // would otherwise keep the old page.
                position = 0;
                chapterFlag = 0;
                actionCallback.onPairUpdated(chapter.getWork_id(), chapter.getChapter_id());
            }
        }
    }

    final class ProgressSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int i, boolean fromUser) {
            if (fromUser && currentContent != null) {
                TextView textView = getBinding().tvProgress;
                // The label is one-based; for example, i of 0 shows "1/count".
                textView.setText((i + 1) + "/" + currentContent.getCount());
            }
        }

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            if (currentContent != null) {
                // Pages of one chapter sit next to each other, so the first one is the current
                // adapter position less the page index.
                int start = readPosition - currentContent.getPosition();
                // Example: with readPosition 42 and page index 2, the chapter starts at 40, so a
                // progress of 7 scrolls to adapter position 47.
                applyPage(start + seekBar.getProgress(), 0);
            }
        }
    }
}
