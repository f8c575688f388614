/*
 * Drives the settings screen. It builds the screen's view binding and shows either the signed-in
 * profile or a signed-out placeholder from AppConfig.userInfoLiveData. Taps on each row are routed
 * to other screens, to the login page or to a dialog. The userInfo field, refreshed by that
 * observer, decides whether protected rows open their screen or the login page. Clearing the cache
 * goes through a confirmation dialog whose action empties the history table and the search
 * preferences, then recomputes the size shown by refreshCacheSize. Logging out opens
 * LogoutDialogBinder's dialog, and a later onSuccess2 with code 200 wipes the stored session,
 * publishes a signed-out value and closes the screen.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ad.dialog.ClearCacheBinder;
import app.ad.dialog.ClearCacheBindingInflater;
import app.ui.dialog.SetUpCheckedListener;
import app.ad.loader.StringDecoder;
import app.api.contract.ResultView3;
import app.api.contract.SuccessView;
import app.api.contract.UserInfoView;
import app.api.contract.SubmitView;
import com.pritalia.fly.app.DatabaseHolder;
import app.config.AppConfig;
import app.util.OutlineHelpers;
import kotlin.LazyKt;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.app.App;
import com.pritalia.fly.databinding.ActivitySetUpBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;
import com.pritalia.fly.mvvm.viewmode.AutoBuyViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.MyLogoutViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.UserRefreshViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.RoundImageView;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import coil.request.ImageRequest;

/**
 * Implements the three view callback interfaces so the lazily created view models, whose view
 * field is set to this activity, can report back here.
 */
public final class SetUpActivity extends BaseActivity implements SuccessView, ResultView3, UserInfoView {
    /**
     * Written only by the userInfoLiveData observer in initView and read by onClick to gate the
     * safe, feedback and edit-info rows; null means signed out.
     */
    public UserInfo userInfo;
    /**
     * Each view model is built on its first getValue call, which also wires it to this activity.
     */
    public final Lazy userRefreshViewModel = LazyKt.lazy(new UserRefreshViewModelInit());
    public final Lazy autoBuyViewModel = LazyKt.lazy(new AutoBuyViewModelInit());
    public final Lazy logoutViewModel = LazyKt.lazy(new LogoutViewModelInit());

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent; the root must be a LinearLayout or the cast at the binding
        // constructor throws.
        View view = getLayoutInflater().inflate(2131427395, null, false);
        // id tracks the view being looked up so the exception at the end names the first missing
        // one, for example tvCache's resource if that lookup returns null.
        int id = 2131230874;
        ConstraintLayout clAbout = (ConstraintLayout) view.findViewById(2131230874);
        if (clAbout != null) {
            id = 2131230875;
            ConstraintLayout clSafe = (ConstraintLayout) view.findViewById(2131230875);
            if (clSafe != null) {
                id = 2131230881;
                ConstraintLayout clClearCache = (ConstraintLayout) view.findViewById(2131230881);
                if (clClearCache != null) {
                    id = 2131230882;
                    ConstraintLayout clFeedback = (ConstraintLayout) view.findViewById(2131230882);
                    if (clFeedback != null) {
                        id = 2131230892;
                        ConstraintLayout clEditInfo = (ConstraintLayout) view.findViewById(2131230892);
                        if (clEditInfo != null) {
                            id = 2131230991;
                            FrameLayout fl = (FrameLayout) view.findViewById(2131230991);
                            if (fl != null) {
                                id = 2131231072;
                                ImageView ivBack = (ImageView) view.findViewById(2131231072);
                                if (ivBack != null) {
                                    ImageView imageView = (ImageView) view.findViewById(2131231120);
                                    if (imageView != null) {
                                        ImageView imageView2 = (ImageView) view.findViewById(2131231120);
                                        if (imageView2 != null) {
                                            id = 2131231942;
                                            RoundImageView riv = (RoundImageView) view.findViewById(2131231942);
                                            if (riv != null) {
                                                id = 2131231964;
                                                Switch sAutoBuy = (Switch) view.findViewById(2131231964);
                                                if (sAutoBuy != null) {
                                                    id = 2131232174;
                                                    TextView tvCache = (TextView) view.findViewById(2131232174);
                                                    if (tvCache != null) {
                                                        id = 2131232239;
                                                        TextView tvLogout = (TextView) view.findViewById(2131232239);
                                                        if (tvLogout != null) {
                                                            id = 2131232249;
                                                            TextView tvNickName = (TextView) view.findViewById(2131232249);
                                                            if (tvNickName != null) {
                                                                id = 2131232315;
                                                                TextView tvUid = (TextView) view.findViewById(2131232315);
                                                                if (tvUid != null) {
                                                                    id = 2131232334;
                                                                    View vAutoBuy = view.findViewById(2131232334);
                                                                    if (vAutoBuy != null) {
                                                                        ActivitySetUpBinding binding = new ActivitySetUpBinding((LinearLayout) view,
                                                                                clAbout, clSafe, clClearCache, clFeedback,
                                                                                clEditInfo, fl, ivBack, imageView, imageView2,
                                                                                riv, sAutoBuy, tvCache, tvLogout, tvNickName, tvUid,
                                                                                vAutoBuy);
                                                                        Intrinsics.checkNotNullExpressionValue(binding, "ActivitySetUpBinding.inflate(layoutInflater)");
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Both image lookups use the same id, so either
                                            // failing reports that resource.
                                            id = 2131231120;
                                        }
                                    } else {
                                        id = 2131231120;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivitySetUpBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // getIdentifier returns 0 when the system dimension is absent, and in that case -1 reaches
        // setPadding as the top padding.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1;
        // Padding the top container by the status bar height pushes its content below the bar.
        frameLayout.setPadding(0, dimensionPixelSize, 0, 0);
        setLightStatusBar(true);
        AppConfig appConfig = AppConfig.INSTANCE;
        // Bound to this activity's lifecycle. onChanged runs while the screen is started: once
        // with the current value if one is set, and again on each later setValue, including the
        // signed-out value posted by onSuccess2.
        AppConfig.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean userInfoBean = (Bean) o;
                SetUpActivity sm = SetUpActivity.this;
                // The Bean itself must be non-null; its data may be null, which selects the
                // signed-out branch.
                sm.userInfo = (UserInfo) userInfoBean.getData();
                UserInfo userInfo = sm.userInfo;
                if (userInfo != null) {
                    RoundImageView roundImageView = ((ActivitySetUpBinding) sm.getBinding()).riv;
                    Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.riv");
                    UserInfo userInfo2 = sm.userInfo;
                    String thumb = userInfo2 != null ? userInfo2.getThumb() : null;
                    ImageLoader imageLoader = OutlineHelpers.imageLoaderOf(roundImageView, "context");
                    Context context = roundImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(thumb);
                    // The same resource serves as placeholder and error image, and is also the
                    // static avatar in the signed-out branch.
                    OutlineHelpers.enqueueWithPlaceholder(requestBuilder, roundImageView, 2131493133, 2131493133, imageLoader);
                    TextView textView = ((ActivitySetUpBinding) sm.getBinding()).tvNickName;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNickName");
                    UserInfo userInfo3 = sm.userInfo;
                    textView.setText(userInfo3 != null ? userInfo3.getUsername() : null);
                    // For example, an id number of 12345 gives "UID:12345".
                    String str = "UID:" + sm.userInfo.getIdnumber();
                    TextView textView2 = ((ActivitySetUpBinding) sm.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvUid");
                    textView2.setText(str);
                    TextView textView3 = ((ActivitySetUpBinding) sm.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvUid");
                    textView3.setVisibility(0);
                    Switch switchAutoBuy = ((ActivitySetUpBinding) sm.getBinding()).sAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(switchAutoBuy, "binding.sAutoBuy");
                    // Only an auto_buy value of exactly 1 checks the switch; 0 or any other value
                    // leaves it off.
                    switchAutoBuy.setChecked(sm.userInfo.getAuto_buy() == 1);
                    View view = ((ActivitySetUpBinding) sm.getBinding()).vAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.vAutoBuy");
                    // vAutoBuy is hidden while signed in. In the signed-out branch it is shown,
                    // and its click opens the login page.
                    view.setVisibility(8);
                    TextView textView4 = ((ActivitySetUpBinding) sm.getBinding()).tvLogout;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvLogout");
                    textView4.setVisibility(0);
                } else if (userInfo == null) {
                    ((ActivitySetUpBinding) sm.getBinding()).riv.setImageResource(2131493133);
                    TextView textView5 = ((ActivitySetUpBinding) sm.getBinding()).tvNickName;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvNickName");
                    String string = sm.getString(2131689791);
                    // The display text comes from a string resource passed through
                    // StringDecoder.unscrambleWithSalt with salt "lf", the same decoding used for
                    // the cache dialog text.
                    textView5.setText(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
                    TextView textView6 = ((ActivitySetUpBinding) sm.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvUid");
                    textView6.setText("");
                    TextView textView7 = ((ActivitySetUpBinding) sm.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvUid");
                    textView7.setVisibility(8);
                    Switch switchAutoBuy2 = ((ActivitySetUpBinding) sm.getBinding()).sAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(switchAutoBuy2, "binding.sAutoBuy");
                    switchAutoBuy2.setChecked(false);
                    View view2 = ((ActivitySetUpBinding) sm.getBinding()).vAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.vAutoBuy");
                    view2.setVisibility(0);
                    TextView textView8 = ((ActivitySetUpBinding) sm.getBinding()).tvLogout;
                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvLogout");
                    textView8.setVisibility(8);
                }
                ((ActivitySetUpBinding) sm.getBinding()).sAutoBuy.setOnCheckedChangeListener(new SetUpCheckedListener(sm));
            }
        });
        // Fills tvCache once at start; after that it is recomputed only by the clear-cache action.
        refreshCacheSize();
    }

    /**
     * Every listener is this activity, so all taps arrive in onClick, whose cases use the same ids
     * looked up in inflateBinding.
     */
    @Override
    public void bindListeners() {
        ((ActivitySetUpBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clEditInfo.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).vAutoBuy.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clSafe.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clClearCache.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clFeedback.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clAbout.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).tvLogout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes go to the Tencent SDK, with the App's data store as its
        // listener; super runs afterwards for every result.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.Companion.getDataStore());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Ids outside the listed cases fall through to default and are ignored.
        switch (view.getId()) {
            case 2131230874:
                ActivityRouter.startActivity(AboutActivity.class);
                return;
            case 2131230875:
                // The safe, feedback and edit-info rows each require a signed-in user; with
                // userInfo null they open the login page instead.
                if (this.userInfo != null) {
                    ActivityRouter.startActivity(SafeActivity.class);
                    return;
                } else {
                    ShanYanUtils.instance.showLoginPage(this);
                    return;
                }
            case 2131230881:
                StringBuilder sb = new StringBuilder();
                String string = getString(2131689626);
                // The message is a decoded prefix, then the current tvCache text, then a decoded
                // suffix, so with tvCache showing 1.5KB the text "1.5KB" sits between them. A null
                // resource string contributes an empty string.
                StringBuilder sb1 = sb.append(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
                TextView tvCache = ((ActivitySetUpBinding) getBinding()).tvCache;
                Intrinsics.checkNotNullExpressionValue(tvCache, "this.binding.tvCache");
                StringBuilder sb2 = sb1.append(tvCache.getText().toString());
                String string2 = getString(2131689551);
                String s = sb2.append(string2 != null ? StringDecoder.unscrambleWithSalt(string2, "lf") : "").toString();
                final class ClearCacheAction extends Lambda implements Function0 {
                    ClearCacheAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Deletes every row of the history table, including rows whose uid is
                        // neither the token nor empty and so is not counted by refreshCacheSize. A
                        // null session or DAO skips the delete without error.
                        DaoSession daoSession = DatabaseHolder.daoSession;
                        if (daoSession != null) {
                            AbstractDao dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
                            if (dtoComicHistoryDao != null) {
                                dtoComicHistoryDao.deleteAll();
                            }
                        }
                        SetUpActivity sm = SetUpActivity.this;
                        Objects.requireNonNull(sm);
                        Intrinsics.checkNotNullParameter(sm, "context");
                        Intrinsics.checkNotNullParameter("search_history", "title");
                        SharedPreferences.Editor edit = sm.getSharedPreferences("search_history", 0).edit();
                        edit.clear();
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so refreshCacheSize below already reads the cleared
                        // value.
                        edit.apply();
                        // Event code 113 is broadcast on the default EventBus with no payload, for
                        // other subscribers to react to the cleared history.
                        EventBus.getDefault().post(new EventMessage<>(113, null));
                        SetUpActivity.this.refreshCacheSize();
                        return Unit.INSTANCE;
                    }
                }
                ClearCacheAction clearCacheAction = new ClearCacheAction();
                Intrinsics.checkNotNullParameter(this, "activity");
                FastDialogFragment dialog = FastDialogFragment.createDialog(ClearCacheBindingInflater.INSTANCE);
                // The action is only handed to ClearCacheBinder along with the dialog, the message
                // and the activity; nothing here runs it.
                dialog.setBinder(new ClearCacheBinder(dialog, s, clearCacheAction, this));
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                dialog.show(supportFragmentManager);
                return;
            case 2131230882:
                if (this.userInfo != null) {
                    ActivityRouter.startActivity(FeedbackActivity.class);
                    return;
                } else {
                    ShanYanUtils.instance.showLoginPage(this);
                    return;
                }
            case 2131230892:
                if (this.userInfo != null) {
                    ActivityRouter.startActivity(SetUpEditActivity.class);
                    return;
                } else {
                    ShanYanUtils.instance.showLoginPage(this);
                    return;
                }
            case 2131231072:
                finish();
                return;
            case 2131232239:
                // Same dialog pattern as clear cache, with LogoutDialogBinder filling the view; in
                // this class the stored session is cleared only in onSuccess2.
                FastDialogFragment logoutDialog = FastDialogFragment.createDialog(LogoutDialogBindingInflater.INSTANCE);
                logoutDialog.setBinder(new LogoutDialogBinder(logoutDialog, this));
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                logoutDialog.show(supportFragmentManager2);
                return;
            case 2131232334:
                // Reached from vAutoBuy, which the observer shows while signed out.
                ShanYanUtils.instance.showLoginPage(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Beyond rejecting a null throwable, errors are dropped without feedback.
        Intrinsics.checkNotNullParameter(th, "e");
    }

    /**
     * Shows the cache size: the serialized reading history of the current user plus the saved search history.
     */
    public final void refreshCacheSize() {
        List list;
        try {
            DaoSession daoSession = DatabaseHolder.daoSession;
            // A null session throws here and is caught below, leaving list null.
            Intrinsics.checkNotNull(daoSession);
            QueryBuilder queryBuilder = daoSession.getDtoComicHistoryDao().queryBuilder();
            Property property = DtoComicHistoryDao.Properties.Uid;
            AppConfig appConfig = AppConfig.INSTANCE;
            // Matches rows whose uid equals the current token or is empty. The ordering doesn't
            // change the byte count, only the order inside the JSON.
            queryBuilder.whereOr(property.eq(AppConfig.token), property.eq(""), new WhereCondition[0]);
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
            list = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure list is null, and a null JSON result below counts as 0 bytes.
            list = null;
        }
        // Size is measured as UTF-8 bytes of the JSON text, so a CJK character counts as 3 bytes.
        String e2 = JsonUtils.toJson(list);
        long j = 0;
        if (e2 != null) {
            byte[] bytes = e2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            j = (long) bytes.length;
        }
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("search_history", "title");
        // The file and the key are both "search_history", the same file the clear-cache action
        // empties; the default "" adds 0 bytes.
        String h = getSharedPreferences("search_history", 0).getString("search_history", "");
        TextView textView = ((ActivitySetUpBinding) getBinding()).tvCache;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCache");
        if (h != null) {
            byte[] bytes2 = h.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
            j += (long) bytes2.length;
        }
        // Bytes are converted to KB; below 1024 KB the KB value is shown, otherwise it is divided
        // again into MB.
        double d = (((double) j) * 1.0d) / 1024.0d;
        // Rounding mode 4 rounds half-up to two places, and doubleValue drops trailing zeros. So
        // 1536 bytes give 1.5 and "1.5KB", 2621440 bytes give 2560 KB and "2.5MB", and 0 bytes
        // give "0.0KB".
        textView.setText(d < 1024.0d ? String.valueOf(new BigDecimal(d).setScale(2, 4).doubleValue()) + "KB" : String.valueOf(new BigDecimal(d / 1024.0d).setScale(2, 4).doubleValue()) + "MB");
    }

    /**
     * String results are accepted and ignored.
     */
    @Override
    public void onStringResult(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * Each success callback cancels the user-refresh view model through SubmitView. getValue
     * creates that view model first if needed, and the cast throws if it does not implement
     * SubmitView.
     */
    @Override
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        ((SubmitView) this.userRefreshViewModel.getValue()).onCancelled();
    }

    @Override
    public void onSuccess2(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Any code other than 200 leaves the session untouched and the screen open.
        if (bean.getCode() == 200) {
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter("userInfo", "title");
            // Clears every key in the userInfo preferences file, not only one entry.
            SharedPreferences.Editor edit = getSharedPreferences("userInfo", 0).edit();
            edit.clear();
            edit.apply();
            AppConfig appConfig = AppConfig.INSTANCE;
            // Token and device id become empty strings while the user and order statics become
            // null. After this, refreshCacheSize's query matches only rows with an empty uid.
            appConfig.setToken("");
            appConfig.setDeviceId("");
            AppConfig.userInfo = null;
            AppConfig.orderId = null;
            MutableLiveData liveData = AppConfig.userInfoLiveData;
            Bean<UserInfo> bean2 = new Bean<>();
            bean2.setCode(200);
            bean2.setData(null);
            // setValue must run on the main thread and delivers at once to active observers, so
            // this activity's own observer switches to the signed-out layout before finish.
            liveData.setValue(bean2);
            // Event code 107 is posted with no payload for other subscribers.
            EventBus.getDefault().post(new EventMessage<>(107, null));
            // Ends the Umeng analytics profile of the account that signed out.
            MobclickAgent.onProfileSignOff();
            finish();
        }
    }

    @Override
    public void onUserInfo2(Bean<UserInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * Builds the logout view model from this activity's ViewModelStore and wires it before first
     * use; the other two initialisers below follow the same steps for their own classes.
     */
    final class LogoutViewModelInit extends Lambda<MyLogoutViewModelImpl> implements Function0<MyLogoutViewModelImpl> {
        LogoutViewModelInit() {
            super(0);
        }

        @Override
        public MyLogoutViewModelImpl invoke() {
            SetUpActivity activity = SetUpActivity.this;
            Intrinsics.checkNotNullParameter(activity, "o");
            Intrinsics.checkNotNullParameter(MyLogoutViewModelImpl.class, "c");
            // ViewModelProvider returns the instance already stored for this activity if one
            // exists, so a recreated activity shares it while the fields below are rewired to the
            // new activity.
            ViewModel viewModel = new ViewModelProvider(activity).get(MyLogoutViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            Intrinsics.checkNotNullParameter(activity, "o");
            // Only a weak reference to the base context is kept. The model is created last, after
            // the context, the lifecycle owner and the view are assigned.
            baseViewModel.contextRef = new WeakReference<>(activity.getBaseContext());
            baseViewModel.lifecycleOwner = activity;
            baseViewModel.view = activity;
            baseViewModel.model = baseViewModel.createModel();
            return (MyLogoutViewModelImpl) baseViewModel;
        }
    }

    /**
     * Same wiring as LogoutViewModelInit, for AutoBuyViewModelImpl.
     */
    final class AutoBuyViewModelInit extends Lambda<AutoBuyViewModelImpl> implements Function0<AutoBuyViewModelImpl> {
        AutoBuyViewModelInit() {
            super(0);
        }

        @Override
        public AutoBuyViewModelImpl invoke() {
            SetUpActivity activity = SetUpActivity.this;
            Intrinsics.checkNotNullParameter(activity, "o");
            Intrinsics.checkNotNullParameter(AutoBuyViewModelImpl.class, "c");
            ViewModel viewModel = new ViewModelProvider(activity).get(AutoBuyViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            Intrinsics.checkNotNullParameter(activity, "o");
            baseViewModel.contextRef = new WeakReference<>(activity.getBaseContext());
            baseViewModel.lifecycleOwner = activity;
            baseViewModel.view = activity;
            baseViewModel.model = baseViewModel.createModel();
            return (AutoBuyViewModelImpl) baseViewModel;
        }
    }

    /**
     * Same wiring for UserRefreshViewModelImpl, the view model that onSuccess cancels.
     */
    final class UserRefreshViewModelInit extends Lambda<UserRefreshViewModelImpl> implements Function0<UserRefreshViewModelImpl> {
        UserRefreshViewModelInit() {
            super(0);
        }

        @Override
        public UserRefreshViewModelImpl invoke() {
            SetUpActivity activity = SetUpActivity.this;
            Intrinsics.checkNotNullParameter(activity, "o");
            Intrinsics.checkNotNullParameter(UserRefreshViewModelImpl.class, "c");
            ViewModel viewModel = new ViewModelProvider(activity).get(UserRefreshViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            Intrinsics.checkNotNullParameter(activity, "o");
            baseViewModel.contextRef = new WeakReference<>(activity.getBaseContext());
            baseViewModel.lifecycleOwner = activity;
            baseViewModel.view = activity;
            baseViewModel.model = baseViewModel.createModel();
            return (UserRefreshViewModelImpl) baseViewModel;
        }
    }
}
