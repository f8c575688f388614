/*
 * Shows the chapters downloaded for one comic. initView reads the comic id and completed-chapter
 * count from the launching intent and loads that comic's download queue record through the
 * greenDAO session by id. It sorts the record's chapter entries by position and hands them to the
 * list adapter, then fills the title and count header and logs a page-show event. The close button
 * finishes the activity, and initView and bindListeners both read the binding produced by
 * inflateBinding.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.app.DatabaseHolder;
import com.melvitix.tools.util.JsonUtils;
import com.bytedance.applog.AppLog;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityDownloadListBinding;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.adapter.download.ActivityDownloadListViewAdapter;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.AbstractDao;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class DownloadListActivity extends BaseActivity {
    /**
     * Assigned in initView before the RecyclerView receives it, and read again there when the
     * loaded items are set.
     */
    public ActivityDownloadListViewAdapter adapter;

    @Override
    public ViewBinding inflateBinding() {
        ViewBinding binding = ActivityDownloadListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityDownloadListBind\u2026g.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void bindListeners() {
        ((ActivityDownloadListBinding) getBinding()).btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view leaves num null, so the click is ignored; the close button is the only view
        // with an action here.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.btnClose) {
            finish();
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        FrameLayout frameLayout = ((ActivityDownloadListBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        int statusBarHeight = 0;
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the header below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and in that case the top
        // padding becomes -1 instead of a pixel height.
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = -1;
        }
        frameLayout.setPadding(0, statusBarHeight, 0, 0);
        setLightStatusBar(true);
        // Both extras are read as strings; COMIC_ID is required further down, while
        // COMIC_COMPLETE_COUNT is only shown in the header text.
        String comicId = getIntent().getStringExtra("COMIC_ID");
        String completeCount = getIntent().getStringExtra("COMIC_COMPLETE_COUNT");
        this.adapter = new ActivityDownloadListViewAdapter(this);
        RecyclerView recyclerView = ((ActivityDownloadListBinding) getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = ((ActivityDownloadListBinding) getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        ActivityDownloadListViewAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            recyclerView2.setAdapter(listAdapter);
            DaoSession session = DatabaseHolder.daoSession;
            AbstractDao comicDownloadQueueBeanDao = null;
            if (session != null) {
                comicDownloadQueueBeanDao = session.getComicDownloadQueueBeanDao();
            }
            // Throws a NullPointerException when the intent carries no COMIC_ID, before any
            // database access.
            Intrinsics.checkNotNullExpressionValue(comicId, "comicId");
            Intrinsics.checkNotNullParameter(comicId, "id");
            Object loaded = null;
            try {
                // If the session or its DAO is null, checkNotNull throws and the catch below
                // swallows it along with any load failure, leaving loaded null.
                Intrinsics.checkNotNull(comicDownloadQueueBeanDao);
                loaded = comicDownloadQueueBeanDao.load(comicId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null record, from a failed load or an id with no row, leaves the list empty and
            // the title null.
            ComicDownloadQueueBean comicDownloadQueueBean = (ComicDownloadQueueBean) loaded;
            if (comicDownloadQueueBean != null) {
                List<DownloadComicBean> downloadComics = comicDownloadQueueBean.getDownloadComics();
                if (downloadComics != null) {
                    // Sorts the returned list in place by ascending position, so entries at
                    // positions 3, 1, 2 end up 1, 2, 3; lists of zero or one item are passed on
                    // unsorted.
                    if (downloadComics.size() > 1) {
                        DownloadComicPositionComparator<DownloadComicBean> downloadComicPositionComparator = new DownloadComicPositionComparator<>();
                        Intrinsics.checkNotNullParameter(downloadComics, "$this$sortWith");
                        Intrinsics.checkNotNullParameter(downloadComicPositionComparator, "comparator");
                        if (downloadComics.size() > 1) {
                            Collections.sort(downloadComics, downloadComicPositionComparator);
                        }
                    }
                    ActivityDownloadListViewAdapter itemsAdapter = this.adapter;
                    if (itemsAdapter != null) {
                        itemsAdapter.setItems(downloadComics);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
            TextView textView = ((ActivityDownloadListBinding) getBinding()).tvName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
            String comicTitle = null;
            if (comicDownloadQueueBean != null) {
                comicTitle = comicDownloadQueueBean.getComicTitle();
            }
            // With no record the title is null, which TextView.setText shows as empty text.
            textView.setText(comicTitle);
            TextView textView2 = ((ActivityDownloadListBinding) getBinding()).tvCount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCount");
            // Concatenation turns a missing COMIC_COMPLETE_COUNT extra into the literal text null;
            // with "12" the header reads 共12章.
            textView2.setText("共" + completeCount + "章");
            Intrinsics.checkNotNullParameter("comicDownDetail", "type");
            // The event carries the single pair bookshelf=comicDownDetail, and appendCommonParams
            // is applied to the same JSONObject before AppLog sends it as PageShow.
            LinkedHashMap eventMap = new LinkedHashMap();
            eventMap.put("bookshelf", "comicDownDetail");
            JSONObject params = new JSONObject(eventMap);
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            JsonUtils.appendCommonParams(params);
            AppLog.onEventV3("PageShow", params);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
