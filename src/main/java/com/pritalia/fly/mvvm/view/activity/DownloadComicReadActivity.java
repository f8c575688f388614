/*
 * Shows a downloaded comic as a vertical list of page images and manages the reader's overlay
 * controls. initView parses the comic from the intent's DATA extra as JSON and fills
 * DownloadComicImageViewAdapter with its content list. It also restores brightness mode,
 * brightness level and night mode from SharedPreferences. As the list scrolls,
 * DownloadComicScrollListener calls updateChapterProgress, which stores the current image, updates
 * the progress text and seek bar, and remembers where each chapter starts in the adapter.
 * Releasing the progress seek bar scrolls to that chapter start plus the chosen offset. Clicks
 * open the progress or brightness panel after hideControls has slid the top and bottom bars away.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.ui.dialog.BrightnessSeekBarListener;
import app.ui.dialog.ComicReadGestureListener;

import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.databinding.ActivityDownloadComicReadBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.adapter.download.DownloadComicImageViewAdapter;
import com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickListener;

/**
 * 漫画阅读
 */
public final class DownloadComicReadActivity extends BaseActivity {

    /**
     * Parsed from the DATA extra in initView; while it or its content list is null, the panel and
     * mask cases in onClick return without hiding the bars.
     */
    public DownloadComicBean comicBean;
    /**
     * Set when onClick slides the progress panel in and cleared by hideProgressPanel; while true,
     * another tap does not restart the show animation.
     */
    public boolean progressPanelVisible;
    /**
     * Set when onClick slides the brightness panel in and cleared by hideBrightnessPanel, the same
     * way as progressPanelVisible.
     */
    public boolean brightnessPanelVisible;
    public DownloadComicImageViewAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Last value reported by the progress seek bar; onStopTrackingTouch adds it to the current
     * chapter's start position to pick the item to scroll to.
     */
    public int seekProgress;
    /**
     * Item at the first visible adapter position, set by updateChapterProgress; the progress seek
     * bar listener skips its work while this is null.
     */
    public ChapterDetails.Content currentContent;
    /**
     * 0 leaves the window brightness alone; 1 applies the stored brightness to the window in
     * initView. Loaded from SharedPreferences with default 0.
     */
    public int brightnessMode;
    /**
     * Kept in the 0..255 range that the brightness seek bar uses, and divided by 255 when written
     * to the window.
     */
    public int brightness;
    /**
     * Loaded from the "night" preference; updateNightIcon reads it to pick the icon and the mask
     * alpha.
     */
    public boolean nightMode;
    /**
     * Read from the launching intent's extras; when true, the same pair of transition animations
     * is applied on open and on finish.
     */
    public boolean fade;
    public int currentPage;
    /**
     * Starts true because the bars are on screen when the reader opens, so the first hideControls
     * call animates them away.
     */
    public boolean controlsVisible;
    // chapter id -> adapter position of the chapter's first image
    public Map<String, Integer> chapterStartPositions;
    public String currentChapterId;

    /**
     * Only sets defaults; the views and data are set up later in initView.
     */
    public DownloadComicReadActivity() {
        this.controlsVisible = true;
        this.chapterStartPositions = new LinkedHashMap<>();
        this.currentChapterId = "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only the fade flag is read here; a missing extras bundle leaves fade false, so no custom
        // transition is set.
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.fade = extras.getBoolean("fade");
        }
        if (this.fade) {
            overridePendingTransition(2130771980, 2130771981);
        }
        // The transition is chosen before the base onCreate runs, so the base class sets up the
        // activity afterwards.
        super.onCreate(bundle);
    }

    @Override
    public void finish() {
        // overridePendingTransition goes after super.finish so it replaces the exit animation for
        // this finish.
        super.finish();
        if (this.fade) {
            overridePendingTransition(2130771980, 2130771981);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ViewBinding inflateBinding() {
        // Builds the view binding by hand. Each child view is looked up by id and must be
        // non-null; i holds the id currently being checked, so the exception below can name the
        // missing view.
        View inflate = getLayoutInflater().inflate(2131427364, null, false);
        int i = 2131230839;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131230839);
        if (linearLayout != null) {
            i = 2131230840;
            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131230840);
            if (linearLayout2 != null) {
                i = 2131230841;
                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(2131230841);
                if (linearLayout3 != null) {
                    i = 2131230842;
                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(2131230842);
                    if (linearLayout4 != null) {
                        i = 2131230843;
                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(2131230843);
                        if (linearLayout5 != null) {
                            i = 2131230878;
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(2131230878);
                            if (constraintLayout != null) {
                                i = 2131230918;
                                ComicReadRecyclerView crrv = (ComicReadRecyclerView) inflate.findViewById(2131230918);
                                if (crrv != null) {
                                    i = 2131231078;
                                    ImageView imageView = (ImageView) inflate.findViewById(2131231078);
                                    if (imageView != null) {
                                        i = 2131231079;
                                        ImageView imageView2 = (ImageView) inflate.findViewById(2131231079);
                                        if (imageView2 != null) {
                                            i = 2131231080;
                                            ImageView imageView3 = (ImageView) inflate.findViewById(2131231080);
                                            if (imageView3 != null) {
                                                i = 2131231081;
                                                ImageView imageView4 = (ImageView) inflate.findViewById(2131231081);
                                                if (imageView4 != null) {
                                                    i = 2131231091;
                                                    ImageView imageView5 = (ImageView) inflate.findViewById(2131231091);
                                                    if (imageView5 != null) {
                                                        i = 2131231092;
                                                        ImageView imageView6 = (ImageView) inflate.findViewById(2131231092);
                                                        if (imageView6 != null) {
                                                            i = 2131231118;
                                                            ImageView imageView7 = (ImageView) inflate.findViewById(2131231118);
                                                            if (imageView7 != null) {
                                                                i = 2131231827;
                                                                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131231827);
                                                                if (frameLayout != null) {
                                                                    i = 2131231969;
                                                                    SeekBar seekBar = (SeekBar) inflate.findViewById(2131231969);
                                                                    if (seekBar != null) {
                                                                        i = 2131231970;
                                                                        SeekBar seekBar2 = (SeekBar) inflate.findViewById(2131231970);
                                                                        if (seekBar2 != null) {
                                                                            i = 2131232025;
                                                                            SpringLayout springLayout = (SpringLayout) inflate.findViewById(2131232025);
                                                                            if (springLayout != null) {
                                                                                i = 2131232125;
                                                                                FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(2131232125);
                                                                                if (frameLayout2 != null) {
                                                                                    i = 2131232126;
                                                                                    ImageView imageView8 = (ImageView) inflate.findViewById(2131232126);
                                                                                    if (imageView8 != null) {
                                                                                        i = 2131232127;
                                                                                        TextView textView = (TextView) inflate.findViewById(2131232127);
                                                                                        if (textView != null) {
                                                                                            i = 2131232274;
                                                                                            TextView textView2 = (TextView) inflate.findViewById(2131232274);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131232341;
                                                                                                View findViewById = inflate.findViewById(2131232341);
                                                                                                if (findViewById != null) {
                                                                                                    i = 2131232342;
                                                                                                    View findViewById2 = inflate.findViewById(2131232342);
                                                                                                    if (findViewById2 != null) {
                                                                                                        // The root is the inflated layout cast to
                                                                                                        // FrameLayout, and the child views are passed in the
                                                                                                        // order the binding constructor takes them.
                                                                                                        ActivityDownloadComicReadBinding binding = new ActivityDownloadComicReadBinding((FrameLayout) inflate,
                                                                                                                linearLayout, linearLayout2, linearLayout3, linearLayout4,
                                                                                                                linearLayout5, constraintLayout, crrv, imageView, imageView2,
                                                                                                                imageView3, imageView4, imageView5, imageView6, imageView7,
                                                                                                                frameLayout, seekBar, seekBar2, springLayout, frameLayout2,
                                                                                                                imageView8, textView, textView2, findViewById, findViewById2);
                                                                                                        Intrinsics.checkNotNullExpressionValue(binding, "ActivityDownloadComicRea\u2026g.inflate(layoutInflater)");
                                                                                                        return binding;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's id, so the message
        // names the resource that could not be found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The activity handles clicks for the back button and the bottom-bar entries itself (see
     * onClick). The progress seek bar gets its own listener, which jumps between pages of the
     * current chapter.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        ((ActivityDownloadComicReadBinding) getViewBinding()).topIvBack.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).llBottomCenter.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).llProgressEntry.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).ivActionStart.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).ivActionEnd.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).llBrightness.setOnClickListener(this);
        ((ActivityDownloadComicReadBinding) getViewBinding()).sbProgress.setOnSeekBarChangeListener(new ProgressSeekBarListener());
        ((ActivityDownloadComicReadBinding) getViewBinding()).llNotice.setOnClickListener(this);

    }

    @Override
    public void initView() {
        // Pads the top bar by the platform status_bar_height dimension so its content sits below
        // the status bar.
        FrameLayout frameLayout = ((ActivityDownloadComicReadBinding) getViewBinding()).topFl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topFl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");

        Intrinsics.checkNotNullParameter(this, "context");
        int statusBarHeight = -1;
        // getIdentifier returns 0 when the dimension does not exist, so the pixel size is read
        // only for a positive id.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }
        frameLayout.setPadding((int) 0, statusBarHeight, 0, (int) 0);

        setLightStatusBar(true);
        ActivityRouter router = ActivityRouter.INSTANCE;
        // Adds this activity to ActivityRouter's shared activities list.
        ActivityRouter.activities.add(this);


        // The comic arrives as a JSON string; DownloadComicTypeToken gives JsonUtils the
        // DownloadComicBean type to build from it.
        String stringExtra = getIntent().getStringExtra("DATA");


        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        this.comicBean = JsonUtils.fromJson(stringExtra, new DownloadComicTypeToken());


        TextView textView = ((ActivityDownloadComicReadBinding) getViewBinding()).topTvName;

        DownloadComicBean bean = this.comicBean;
        // A null bean sets a null title, leaving the name view without text.
        textView.setText(bean != null ? bean.getTitle() : null);


        // The adapter and layout manager are kept in fields because updateChapterProgress, the
        // scroll listener and the seek bar listener all read them.
        this.adapter = new DownloadComicImageViewAdapter(this);

        this.layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = ((ActivityDownloadComicReadBinding) getViewBinding()).crrv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.crrv");
        recyclerView.setLayoutManager(this.layoutManager);
        RecyclerView recyclerView2 = ((ActivityDownloadComicReadBinding) getViewBinding()).crrv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.crrv");
        recyclerView2.setAdapter(this.adapter);

        ((ActivityDownloadComicReadBinding) getViewBinding()).crrv.setEnableScale(true);
        ((ActivityDownloadComicReadBinding) getViewBinding()).crrv.setOnEventListener(new ComicReadGestureListener(this));
        ((ActivityDownloadComicReadBinding) getViewBinding()).crrv.addOnScrollListener(new DownloadComicScrollListener(this));


        ((ActivityDownloadComicReadBinding) getViewBinding()).springLayout.setRefreshEnabled(true);
        ((ActivityDownloadComicReadBinding) getViewBinding()).springLayout.setLoadMoreEnabled(true);


        // Items are set only when the bean and its content list are both present; otherwise the
        // list stays empty, no scroll update finds an item, and the progress panel cannot open.
        DownloadComicBean bean2 = this.comicBean;

        if (bean2 != null) {

            List<ChapterDetails.Content> content = bean2.getContent();
            if (content != null) {


                BaseRecyclerViewAdapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems(content);

                }
            }

        }


        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("brightnessMode", "title");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("brightnessMode", "title");
        // Defaults to 0 when nothing is stored, so manual brightness is off the first time the
        // reader opens.
        this.brightnessMode = getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0);

        // The icon must match brightnessMode, so it is refreshed right after loading.
        updateBrightnessIcon();


        ((ActivityDownloadComicReadBinding) getViewBinding()).ivBrightnessMode.setOnClickListener(new ClickListener(0, this));


        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("brightness", "title");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("brightness", "title");
        // Defaults to 0; it only changes the window when brightnessMode is 1, but it always sets
        // the seek bar position below.
        this.brightness = getSharedPreferences("brightness", 0).getInt("brightness", 0);

        if (this.brightnessMode == 1) {
            Intrinsics.checkNotNullParameter(this, "activity");
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Example: a stored brightness of 128 sets screenBrightness to 128 / 255, about 0.50.
            attributes.screenBrightness = ((float) this.brightness) / 255.0f;
            window.setAttributes(attributes);
        }


        SeekBar seekBar = ((ActivityDownloadComicReadBinding) getViewBinding()).sbBrightness;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.sbBrightness");
        // A maximum of 255 matches the stored value range, so the saved value can be used as the
        // progress directly.
        seekBar.setMax(255);

        SeekBar seekBar2 = ((ActivityDownloadComicReadBinding) getViewBinding()).sbBrightness;
        Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.sbBrightness");
        // The maximum is set before the progress; otherwise a stored value above the default
        // maximum would be clamped.
        seekBar2.setProgress(this.brightness);

        ((ActivityDownloadComicReadBinding) getViewBinding()).sbBrightness.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));


        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("night", "title");

        // Defaults to false; updateNightIcon then fades nightMask in or out to match.
        this.nightMode = getSharedPreferences("night", 0).getBoolean("night", false);
        updateNightIcon();
        ((ActivityDownloadComicReadBinding) getViewBinding()).ivNight.setOnClickListener(new ClickListener(1, this));

    }

    /**
     * While dragging, shows the page number inside the current chapter; on release, scrolls the
     * list to that page. Example: dragging to 11 in a 20-image chapter shows 12/20.
     */
    final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            // Saved even when no item is current, because onStopTrackingTouch reads only the last
            // stored value.
            DownloadComicReadActivity.this.seekProgress = i;
            if (DownloadComicReadActivity.this.currentContent != null) {
                ChapterDetails.Content content = DownloadComicReadActivity.this.currentContent;
                // The label is 1-based while the seek bar is 0-based, so progress 0 reads as 1 of
                // the count.
                String str = String.valueOf(i + 1) + "/" + (content != null ? Integer.valueOf(content.getCount()) : null);
                TextView textView = DownloadComicReadActivity.getBinding(DownloadComicReadActivity.this).tvProgress;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgress");
                textView.setText(str);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            DownloadComicReadActivity activity = DownloadComicReadActivity.this;
            // Nothing happens until a scroll has set currentContent, because the chapter's start
            // position is looked up through that item's id.
            if (activity.currentContent != null) {
                Map<String, Integer> map = activity.chapterStartPositions;
                ChapterDetails.Content content = activity.currentContent;
                Intrinsics.checkNotNull(content);
                // A missing key returns null and skips the jump. The map is filled when a chapter
                // change is seen in updateChapterProgress.
                Integer start = map.get(content.getId());
                if (start != null) {
                    DownloadComicReadActivity activity2 = DownloadComicReadActivity.this;
                    LinearLayoutManager linearLayoutManager = activity2.layoutManager;
                    if (linearLayoutManager != null) {
                        // Example: a chapter starting at adapter position 50 with seekProgress 12
                        // scrolls to position 62.
                        linearLayoutManager.scrollToPosition(start.intValue() + activity2.seekProgress);
                    }
                }
            }
        }
    }

    /**
     * Static, so callers holding the activity can close the panel. It moves the panel back to
     * translationY 0 and fades it to transparent, undoing the slide-up started in onClick.
     */
    public static final void hideBrightnessPanel(DownloadComicReadActivity activity) {
        if (activity.brightnessPanelVisible) {
            ((ActivityDownloadComicReadBinding) activity.getViewBinding()).clBrightness.animate().translationY(0.0f).alpha(0.0f).start();
            activity.brightnessPanelVisible = false;
        }
    }

    /**
     * Same pattern as hideBrightnessPanel, applied to the progress panel and its flag.
     */
    public static final void hideProgressPanel(DownloadComicReadActivity activity) {
        if (activity.progressPanelVisible) {
            ((ActivityDownloadComicReadBinding) activity.getViewBinding()).llProgress.animate().translationY(0.0f).alpha(0.0f).start();
            activity.progressPanelVisible = false;
        }
    }

    /**
     * Called with the first visible adapter position i. It looks up the item at i and shows that
     * item's position + 1 out of the chapter's count, with the seek bar ranging over 0..count-1.
     * When the chapter id differs from the last one seen, the chapter's start is stored as i minus
     * the item's position within the chapter.
     */
    public static final void updateChapterProgress(DownloadComicReadActivity activity, int i, boolean z) {
        BaseRecyclerViewAdapter recyclerAdapter;
        List list;
        ChapterDetails.Content content;
        if (!(activity.adapter == null || (recyclerAdapter = activity.adapter) == null || (list = recyclerAdapter.items) == null)) {


            // An index outside the list throws before currentContent is assigned;
            // DownloadComicScrollListener catches that, so the previous item and label stay in
            // place.
            content = (ChapterDetails.Content) list.get(i);
        } else {
            content = null;
        }
        // Set to null when the adapter or its items are missing, which turns off the seek bar
        // listener's jump.
        activity.currentContent = content;
        if (content != null) {
            // Example: position 7 in a 20-image chapter shows 8/20, with seek bar max 19 and
            // progress 7.
            String str = String.valueOf(content.getPosition() + 1) + "/" + content.getCount();
            TextView textView = ((ActivityDownloadComicReadBinding) activity.getViewBinding()).tvProgress;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgress");
            textView.setText(str);
            SeekBar seekBar = ((ActivityDownloadComicReadBinding) activity.getViewBinding()).sbProgress;
            Intrinsics.checkNotNullExpressionValue(seekBar, "binding.sbProgress");
            seekBar.setMax(content.getCount() - 1);
            SeekBar seekBar2 = ((ActivityDownloadComicReadBinding) activity.getViewBinding()).sbProgress;
            Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.sbProgress");
            seekBar2.setProgress(content.getPosition());
            // The comparison is case-sensitive. The map is written only when the chapter changes,
            // and returning to a chapter overwrites its entry with a newly computed start.
            if (!StringsKt.equals(activity.currentChapterId, content.getId(), false)) {
                activity.currentChapterId = content.getId();
                // Example: adapter position 57 holding the chapter's eighth image (position 7)
                // stores a start of 50.
                activity.chapterStartPositions.put(content.getId(), i - content.getPosition());
            }
        }
    }

    
    /**
     * Lets the inner seek bar listener reach the typed binding from a static context.
     */
    public static final ActivityDownloadComicReadBinding getBinding(DownloadComicReadActivity activity) {
        return (ActivityDownloadComicReadBinding) activity.getViewBinding();
    }

    
    /**
     * Mode 0 gets one icon; any other value gets the other.
     */
    public final void updateBrightnessIcon() {
        if (this.brightnessMode == 0) {
            ((ActivityDownloadComicReadBinding) getViewBinding()).ivBrightnessMode.setImageResource(2131492970);
        } else {
            ((ActivityDownloadComicReadBinding) getViewBinding()).ivBrightnessMode.setImageResource(2131492969);
        }
    }

    
    /**
     * The night mask is faded by animating its alpha rather than by changing its visibility, so
     * switching modes cross-fades the page.
     */
    public final void updateNightIcon() {
        if (this.nightMode) {
            ((ActivityDownloadComicReadBinding) getViewBinding()).ivNight.setImageResource(2131492973);
            ((ActivityDownloadComicReadBinding) getViewBinding()).nightMask.animate().alpha(1.0f).start();
            return;
        }
        ((ActivityDownloadComicReadBinding) getViewBinding()).ivNight.setImageResource(2131492972);
        ((ActivityDownloadComicReadBinding) getViewBinding()).nightMask.animate().alpha(0.0f).start();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Two cases open a panel, three show a toast, and the rest hide the
        // mask, start ComicDetailsActivity or close the reader; any other id does nothing.
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case 2131230843:

                DownloadComicBean bean = this.comicBean;


                // A panel opens only when the comic has content, and the bars are hidden first so
                // they do not sit over it.
                if ((bean != null ? bean.getContent() : null) != null) {
                    hideControls();
                    if (!this.progressPanelVisible) {
                        this.progressPanelVisible = true;
                        ViewPropertyAnimator animate = ((ActivityDownloadComicReadBinding) getViewBinding()).llProgress.animate();
                        FrameLayout progressLayout = ((ActivityDownloadComicReadBinding) getViewBinding()).llProgress;
                        Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.llProgress");
                        // Slides the panel up by its own height and fades it in; hideProgressPanel
                        // moves it back to 0.
                        animate.translationY(-((float) progressLayout.getHeight())).alpha(1.0f).start();
                        return;
                    }
                    return;
                }
                return;
            case 2131230840:

                DownloadComicBean bean2 = this.comicBean;


                // Same rule as the progress panel, applied to the brightness panel and its flag.
                if ((bean2 != null ? bean2.getContent() : null) != null) {
                    hideControls();
                    if (!this.brightnessPanelVisible) {
                        this.brightnessPanelVisible = true;
                        ViewPropertyAnimator animate2 = ((ActivityDownloadComicReadBinding) getViewBinding()).clBrightness.animate();
                        ViewGroup constraintLayout = ((ActivityDownloadComicReadBinding) getViewBinding()).clBrightness;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clBrightness");
                        animate2.translationY(-((float) constraintLayout.getHeight())).alpha(1.0f).start();
                        return;
                    }
                    return;
                }
                return;
            case 2131230842:

                String string = getString(2131690090);
                // The string resource is passed through StringDecoder with salt "lf" before it is
                // shown.
                ToastUtils.showToast(this, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
                return;
            case 2131231091:

                String string2 = getString(2131690186);
                // Same decode-and-toast step as above, with another string resource.
                ToastUtils.showToast(this, string2 != null ? StringDecoder.unscrambleWithSalt(string2, "lf") : "");
                return;
            case 2131231092:

                String string3 = getString(2131690185);
                // Same decode-and-toast step again, with a third string resource.
                ToastUtils.showToast(this, string3 != null ? StringDecoder.unscrambleWithSalt(string3, "lf") : "");
                return;
            default:
                switch (view.getId()) {
                    case 2131231118:

                        ImageView imageView = ((ActivityDownloadComicReadBinding) getViewBinding()).ivMask;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMask");
                        // 8 is View.GONE, so the mask no longer takes up space.
                        imageView.setVisibility(8);
                        // Records the dismissal as true in a preference file and under a key both
                        // named from this class plus "mask"; apply writes it asynchronously.
                        String maskKey = DownloadComicReadActivity.class.getName() + "mask";
                        SharedPreferences.Editor editor = getSharedPreferences(maskKey, 0).edit();
                        editor.putBoolean(maskKey, true);
                        editor.apply();

                        DownloadComicBean bean3 = this.comicBean;

                        if ((bean3 != null ? bean3.getContent() : null) != null) {
                            // The bars are hidden only when content exists, matching the panel
                            // cases.
                            hideControls();
                            return;
                        }
                        return;
                    case 2131231099:


                        Bundle bundle = new Bundle();
                        bundle.putString("id", null);

                        ActivityRouter router = ActivityRouter.INSTANCE;

                        // Starts ComicDetailsActivity through ActivityRouter with a bundle that
                        // holds an "id" entry.
                        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
                        return;
                    case 2131232126:

                        // Goes through the overridden finish, so the fade transition is applied
                        // when fade is set.
                        finish();
                        return;
                    default:
                        return;
                }
        }
    }

    
    /**
     * Slides the top bar up and the bottom bar down by their own heights while fading both, then
     * adds flag 1024 (WindowManager.LayoutParams.FLAG_FULLSCREEN) to hide the status bar. The
     * controlsVisible guard makes later calls do nothing until the flag is set true again.
     */
    public final void hideControls() {
        if (this.controlsVisible) {
            ViewPropertyAnimator animate = ((ActivityDownloadComicReadBinding) getViewBinding()).topFl.animate();
            FrameLayout frameLayout = ((ActivityDownloadComicReadBinding) getViewBinding()).topFl;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topFl");
            animate.translationY(-((float) frameLayout.getHeight())).alpha(0.0f).start();
            ViewPropertyAnimator animate2 = ((ActivityDownloadComicReadBinding) getViewBinding()).bottomLl.animate();
            LinearLayout linearLayout = ((ActivityDownloadComicReadBinding) getViewBinding()).bottomLl;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bottomLl");
            animate2.translationY((float) linearLayout.getHeight()).alpha(0.0f).start();
            getWindow().addFlags(1024);
            this.controlsVisible = false;
        }
    }

}
