/*
 * Runs the launch screen: it requests remote config, trims the stored reading history and, once a
 * config succeeds, hands off to SplashRotationV2Activity. It implements the SplashView callbacks
 * showConfig, showSplash and onError, and registers itself as the view of a lazily built
 * ConfigContractImpl view model that receives the getConfig and loadSplash requests. showConfig
 * persists the config into shared preferences and AppConfig, clears dynamic shortcuts and switches
 * screens, while onError closes both screens and shows a toast. A non-empty AppConfig.cacheKey
 * makes onCreate apply another theme and replace the logo and name with a plain background.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.Analytics;
import app.ad.loader.ContextHolder;
import app.ad.loader.IpLocator;
import app.api.contract.ConfigView;
import app.api.contract.SplashView;
import app.config.AppConfig;
import com.pritalia.fly.app.DatabaseHolder;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityLauncherBinding;
import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.SplashBean;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.pritalia.fly.mvvm.viewmode.ConfigContractImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import com.melvitix.tools.util.ToastCache;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.LazyKt;

public final class LauncherActivity extends BaseActivity implements SplashView {
    /**
     * Created on first getValue; later calls return the same view model, so the wiring below runs
     * once.
     */
    public final Lazy configViewModel$delegate;

    public LauncherActivity() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LauncherActivity launcherActivity = LauncherActivity.this;
                // ViewModelProvider needs an activity attached to its Application, which is why
                // this runs lazily instead of in the constructor.
                ViewModel viewModel = new ViewModelProvider(launcherActivity).get(ConfigContractImpl.class);
                BaseViewModel contextViewModel = (BaseViewModel) viewModel;
                // Only a weak reference to the base context is kept, so the view model does not
                // hold the context alive.
                contextViewModel.contextRef = new WeakReference<>(launcherActivity.getBaseContext());
                contextViewModel.view = launcherActivity;
                contextViewModel.lifecycleOwner = launcherActivity;
                contextViewModel.model = contextViewModel.createModel();
                return (ConfigContractImpl) contextViewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.configViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void initData() {
        ((ConfigView) this.configViewModel$delegate.getValue()).getConfig();
        AppConfig appConfig = AppConfig.INSTANCE;
        getSharedPreferences("hot_ab", 0).getInt("hot_ab", 0);
        getSharedPreferences("recommend_ab", 0).getInt("recommend_ab", 0);
        Analytics.reportPageShow("launcherShow");
        List list;
        // Selects history rows whose uid is the current token or empty, newest first by
        // UpdateTime; any query failure leaves list null and skips trimming.
        try {
            DaoSession daoSession = DatabaseHolder.daoSession;
            QueryBuilder queryBuilder = daoSession.getDtoComicHistoryDao().queryBuilder();
            Property uid = DtoComicHistoryDao.Properties.Uid;
            WhereCondition uidCondition = uid.eq(AppConfig.token);
            WhereCondition emptyUidCondition = uid.eq("");
            WhereCondition[] moreConditions = new WhereCondition[0];
            queryBuilder.whereOr(uidCondition, emptyUidCondition, moreConditions);
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
            list = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        // keep only the first 200 history entries, delete the rest
        if (list != null && list.size() > 200) {
            ArrayList arrayList = new ArrayList();
            // Walks from the last index down to 200, collecting the oldest rows: with 250 rows,
            // indexes 249 to 200 give 50 ids to delete.
            for (int size = list.size() - 1; size >= 0 && size >= 200; size--) {
                arrayList.add(((DtoComicHistory) list.get(size)).getId());
            }
            if (arrayList.size() > 0) {
                DaoSession daoSession2 = DatabaseHolder.daoSession;
                DtoComicHistoryDao dtoComicHistoryDao = daoSession2 != null ? daoSession2.getDtoComicHistoryDao() : null;
                // Deletes all ids in one transaction; any exception, including from a missing
                // session, is printed and the history is left unchanged.
                try {
                    dtoComicHistoryDao.deleteByKeyInTx(arrayList);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        TextView textView = ((ActivityLauncherBinding) getBinding()).versionText;
        textView.setText(getString(com.qq.e.R.string.app_name));
    }

    @Override
    public void onBackPressed() {
        // Finishing before the default handling makes sure the launcher does not stay behind when
        // back is pressed.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (AppConfig.cacheKey.length() > 0) {
            // Set before super.onCreate because a theme must be applied before the views are
            // created; the literal is a style resource id.
            setTheme(2131755263);
        }
        super.onCreate(bundle);
        String string = getSharedPreferences("splashImg", 0).getString("splashImg", "");
        // Only asks for a splash when none is cached; showSplash stores the image value so later
        // launches skip this request.
        if (string == null || string.length() == 0) {
            ((ConfigView) this.configViewModel$delegate.getValue()).loadSplash();
        }
        if (AppConfig.cacheKey.length() > 0) {
            ImageView imageView = ((ActivityLauncherBinding) getBinding()).logoImage;
            imageView.setVisibility(8);
            TextView textView = ((ActivityLauncherBinding) getBinding()).versionText;
            textView.setVisibility(8);
            ViewGroup viewGroup = ((ActivityLauncherBinding) getBinding()).contentLayout;
            WeakReference<Context> weakReference = ContextHolder.contextRef;
            Context context = weakReference.get();
            // If the shared context has already been collected, the background falls back to 0, a
            // fully transparent color.
            viewGroup.setBackgroundColor(context != null ? ContextCompat.getColor(context, 2131034727) : 0);
        }
    }

    /**
     * Closes any SplashRotationV2Activity and this activity, then shows a long toast with the
     * error text.
     */
    @Override
    public void onError(Throwable th) {
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        ActivityRouter.finishActivity(SplashRotationV2Activity.class);
        finish();
        if (!Intrinsics.areEqual("获取漫画内容失败，建议尝试重启APP！", "")) {
            // One Toast is cached and reused, its duration and text updated each time, so repeated
            // errors replace the message instead of queueing new toasts.
            if (ToastCache.toast == null) {
                ToastCache.toast = Toast.makeText(this, "获取漫画内容失败，建议尝试重启APP！", 1);
            }
            Toast toast = ToastCache.toast;
            if (toast != null) {
                toast.setDuration(1);
            }
            Toast toast2 = ToastCache.toast;
            if (toast2 != null) {
                toast2.setText("获取漫画内容失败，建议尝试重启APP！");
            }
            Toast toast3 = ToastCache.toast;
            if (toast3 != null) {
                toast3.show();
            }
        }
    }

    @Override
    public void showConfig(Bean<Config> bean) {
        // Any response other than code 200 with data does nothing, leaving the launcher open.
        if (bean.getCode() == 200 && bean.getData() != null) {
            Config data = bean.getData();
            Config config = data;
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            String json = JsonUtils.toJson(config);
            if (json != null) {
                SharedPreferences.Editor editor = getSharedPreferences("config", 0).edit();
                editor.putString("config", json);
                editor.apply();
            }
            AppConfig appConfig = AppConfig.INSTANCE;
            AppConfig.config = config;
            // Written only while the stored status is still 0, so the first successful config
            // fixes it: 1 when isInitYM is true, otherwise 2.
            if (getSharedPreferences("UmInitStatus", 0).getInt("UmInitStatus", 0) == 0) {
                int i = AppConfig.config.isInitYM() ? 1 : 2;
                SharedPreferences.Editor editor2 = getSharedPreferences("UmInitStatus", 0).edit();
                editor2.putInt("UmInitStatus", i);
                editor2.apply();
            }
            EmptyAction emptyAction = EmptyAction.instance;
            // Starts IpLocator on a fresh thread with a callback that does nothing, so the result
            // is not acted on here.
            new Thread(new IpLocator(emptyAction)).start();
            // ShortcutManager exists from API 25; every dynamic shortcut is disabled and then
            // removed.
            if (Build.VERSION.SDK_INT >= 25) {
                Object systemService = getSystemService(ShortcutManager.class);
                List<ShortcutInfo> dynamicShortcuts = ((ShortcutManager) systemService).getDynamicShortcuts();
                ArrayList arrayList = new ArrayList();
                for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
                    String id = shortcutInfo.getId();
                    arrayList.add(id);
                }
                ((ShortcutManager) systemService).disableShortcuts(arrayList);
                ((ShortcutManager) systemService).removeDynamicShortcuts(arrayList);
            }
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            // Finishing an existing SplashRotationV2Activity first keeps only the newly started
            // one.
            ActivityRouter.finishActivity(SplashRotationV2Activity.class);
            ActivityRouter.startActivity(SplashRotationV2Activity.class);
            finish();
        }
    }

    @Override
    public void showSplash(Bean<SplashBean> bean) {
        // On code 200 the hidden background image is shown and loaded asynchronously by Coil.
        if (bean.getCode() == 200) {
            ImageView imageView = ((ActivityLauncherBinding) getBinding()).backgroundImage;
            imageView.setVisibility(0);
            ImageView splashImage = ((ActivityLauncherBinding) getBinding()).backgroundImage;
            SplashBean data = bean.getData();
            String img = data != null ? data.getImg() : null;
            ImageLoader imageLoader = Coil.imageLoader(splashImage.getContext());
            Context context = splashImage.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(img);
            requestBuilder.target(splashImage);
            imageLoader.enqueue(requestBuilder.build());
            StringBuilder sb = new StringBuilder();
            // When data is null, StringBuilder appends the text "null", so a non-empty value is
            // still cached and loadSplash is not called again.
            sb.append(bean.getData() != null ? bean.getData().getImg() : null);
            sb.append("");
            String sb2 = sb.toString();
            SharedPreferences.Editor editor = getSharedPreferences("splashImg", 0).edit();
            editor.putString("splashImg", sb2);
            editor.apply();
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_launcher, null, false);
        // The root ConstraintLayout is passed twice, as the binding root and as contentLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        // i tracks the id being checked so the exception names the first missing view, ivLogo,
        // ivSplash or tvName in that order.
        int i = R.id.ivLogo;
        RoundImageView roundImageView = (RoundImageView) root.findViewById(R.id.ivLogo);
        if (roundImageView != null) {
            i = R.id.ivSplash;
            ImageView imageView = (ImageView) root.findViewById(R.id.ivSplash);
            if (imageView != null) {
                i = R.id.tvName;
                TextView textView = (TextView) root.findViewById(R.id.tvName);
                if (textView != null) {
                    ActivityLauncherBinding activityLauncherBinding = new ActivityLauncherBinding(constraintLayout, constraintLayout, roundImageView, imageView, textView);
                    return activityLauncherBinding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
