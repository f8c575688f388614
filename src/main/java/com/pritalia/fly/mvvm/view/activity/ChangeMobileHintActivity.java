/*
 * Shows that the user's phone number is already bound to another account, with that account and
 * the signed-in account side by side, and lets the user either confirm moving the binding or
 * leave. Two view models are created lazily, and each is wired to this activity as its view, its
 * lifecycle owner and its weakly held context. initView calls clear() on the change-info view
 * model, and results come back through showBinding and onSuccess. showBinding fills both panels
 * and stores the bound account's nickname, which onClick later puts into a confirmation dialog
 * whose confirm action calls refresh(). Back, unbind and every onSuccess close the one-key login
 * authorization page.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ad.dialog.ChangeBindingCancelListener;
import app.ad.dialog.ChangeBindingInflater;
import app.ad.dialog.ConfirmClickListener;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.BindingView;
import app.api.contract.ViewActions;
import app.api.contract.UserInfoView;
import app.api.contract.SubmitView;
import com.melvitix.tools.util.ActivityRouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import kotlin.LazyKt;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.pritalia.fly.databinding.ActivityChangePhoneBinding;
import com.pritalia.fly.databinding.DialogChangeBindingBinding;
import com.pritalia.fly.mvvm.model.bean.BindingInfo;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.viewmode.ChangeMobileInfoViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.UserRefreshViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.RoundImageView2;

import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.Objects;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The activity is stored as each view model's view, which is the route by which the result methods
 * below (showBinding, onSuccess and the others) can be reached.
 */
public final class ChangeMobileHintActivity extends BaseActivity implements
        BindingView, UserInfoView {

    /**
     * Holds the change-info view model behind a kotlin Lazy. The instance is built on the first
     * getValue, which in this activity happens in initView, and the dialog's confirm action reuses
     * it.
     */
    public final Lazy changeInfoViewModel$delegate;
    /**
     * Holds the user-refresh view model. It is first built only when onSuccess receives code 200
     * and calls onCancelled on it.
     */
    public final Lazy userRefreshViewModel$delegate;
    /**
     * Nickname of the account the phone is already bound to. It starts empty and only showBinding
     * overwrites it, and only with a non-null nickname, so a dialog opened before binding data
     * arrives shows no name between the prefix and suffix.
     */
    public String nickName;

    /**
     * Only the two lazy initializers and the empty nickname are set up here. No view model exists
     * until a getValue call, so construction does not touch ViewModelProvider or the base context.
     */
    public ChangeMobileHintActivity() {
        // The lazy runs this initializer at most once. ViewModelProvider is scoped to this
        // activity, so after a configuration change the same view model instance comes back and is
        // rewired to the new activity by the assignments below.
        final class ChangeInfoViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ChangeMobileHintActivity activity = ChangeMobileHintActivity.this;
                Intrinsics.checkNotNullParameter(activity, "o");
                Intrinsics.checkNotNullParameter(ChangeMobileInfoViewModelImpl.class, "c");
                ViewModel model = new ViewModelProvider(activity).get(ChangeMobileInfoViewModelImpl.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
                // The cast to BaseViewModel exposes the fields that connect the view model back to
                // this screen. The Intrinsics checks before it throw if the provider returned
                // null.
                BaseViewModel viewModel = (BaseViewModel) model;
                Intrinsics.checkNotNullParameter(activity, "o");
                // Only a weak reference to the base context is stored, so the view model does not
                // keep that context reachable on its own.
                viewModel.contextRef = new WeakReference<>(activity.getBaseContext());
                viewModel.view = activity;
                viewModel.lifecycleOwner = activity;
                viewModel.model = viewModel.createModel();
                return (ChangeMobileInfoViewModelImpl) viewModel;
            }

            public ChangeInfoViewModelInitializer() {
                super(0);
            }
        }
        changeInfoViewModel$delegate = LazyKt.lazy(new ChangeInfoViewModelInitializer());
        // Same wiring as the change-info initializer, but for UserRefreshViewModelImpl. Both view
        // models share this activity as view and lifecycle owner.
        final class UserRefreshViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ChangeMobileHintActivity activity = ChangeMobileHintActivity.this;
                Intrinsics.checkNotNullParameter(activity, "o");
                Intrinsics.checkNotNullParameter(UserRefreshViewModelImpl.class, "c");
                ViewModel model = new ViewModelProvider(activity).get(UserRefreshViewModelImpl.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
                BaseViewModel viewModel = (BaseViewModel) model;
                Intrinsics.checkNotNullParameter(activity, "o");
                viewModel.contextRef = new WeakReference<>(activity.getBaseContext());
                viewModel.view = activity;
                viewModel.lifecycleOwner = activity;
                viewModel.model = viewModel.createModel();
                return (UserRefreshViewModelImpl) viewModel;
            }

            public UserRefreshViewModelInitializer() {
                super(0);
            }
        }
        userRefreshViewModel$delegate = LazyKt.lazy(new UserRefreshViewModelInitializer());
        nickName = "";
    }

    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order. id
     * is updated before every lookup, so the first missing view determines the error message. For
     * example, if the view looked up for ivAvatar is absent, id still holds the value set just
     * before that lookup, and getResourceName reports it.
     */
    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131427358, null, false);
        int id = 2131230814;
        ImageView ivBack = view.findViewById(2131230814);
        if (ivBack != null) {
            id = 2131230920;
            View topView = view.findViewById(2131230920);
            if (topView != null) {
                id = 2131230991;
                FrameLayout fl = view.findViewById(2131230991);
                if (fl != null) {
                    id = 2131231070;
                    RoundImageView2 ivAvatar = view.findViewById(2131231070);
                    if (ivAvatar != null) {
                        id = 2131231096;
                        RoundImageView2 ivCurrentAvatar = view.findViewById(2131231096);
                        if (ivCurrentAvatar != null) {
                            id = 2131231891;
                            View line = view.findViewById(2131231891);
                            if (line != null) {
                                id = 2131232064;
                                TextView tvBindingHint = view.findViewById(2131232064);
                                if (tvBindingHint != null) {
                                    id = 2131232107;
                                    TextView tvHint = view.findViewById(2131232107);
                                    if (tvHint != null) {
                                        id = 2131232179;
                                        TextView tvChangeUserInfo = view.findViewById(2131232179);
                                        if (tvChangeUserInfo != null) {
                                            id = 2131232193;
                                            TextView tvCurrentId = view.findViewById(2131232193);
                                            if (tvCurrentId != null) {
                                                id = 2131232194;
                                                TextView tvCurrentTitle = view.findViewById(2131232194);
                                                if (tvCurrentTitle != null) {
                                                    id = 2131232195;
                                                    TextView tvCurrentVipTime = view.findViewById(2131232195);
                                                    if (tvCurrentVipTime != null) {
                                                        id = 2131232229;
                                                        TextView tvId = view.findViewById(2131232229);
                                                        if (tvId != null) {
                                                            id = 2131232250;
                                                            TextView tvUnbind = view.findViewById(2131232250);
                                                            if (tvUnbind != null) {
                                                                id = 2131232257;
                                                                TextView tvOldTitle = view.findViewById(2131232257);
                                                                if (tvOldTitle != null) {
                                                                    id = 2131232269;
                                                                    TextView tvPhoneNumber = view.findViewById(2131232269);
                                                                    if (tvPhoneNumber != null) {
                                                                        id = 2131232305;
                                                                        TextView tvVipTime = view.findViewById(2131232305);
                                                                        if (tvVipTime != null) {
                                                                            id = 2131232306;
                                                                            TextView tvOldAccount = view.findViewById(2131232306);
                                                                            if (tvOldAccount != null) {
                                                                                id = 2131232311;
                                                                                TextView tvCurrentAccount = view.findViewById(2131232311);
                                                                                if (tvCurrentAccount != null) {
                                                                                    id = 2131232322;
                                                                                    TextView tvTitle = view.findViewById(2131232322);
                                                                                    if (tvTitle != null) {
                                                                                        // Reached only when all twenty children were found.
                                                                                        // The root view is cast to ConstraintLayout to build
                                                                                        // the binding.
                                                                                        ActivityChangePhoneBinding bind = new ActivityChangePhoneBinding((ConstraintLayout) view, ivBack, topView, fl, ivAvatar, ivCurrentAvatar, line, tvBindingHint, tvHint, tvChangeUserInfo, tvCurrentId, tvCurrentTitle, tvCurrentVipTime, tvId, tvUnbind, tvOldTitle, tvPhoneNumber, tvVipTime, tvOldAccount, tvCurrentAccount, tvTitle);
                                                                                        Intrinsics.checkNotNullExpressionValue(bind, "ActivityChangePhoneBinding.inflate(layoutInflater)");
                                                                                        return bind;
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
        // Control falls through here on the first failed lookup, and getResourceName turns the
        // numeric id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds top padding to fl for the status bar and enables light status bar mode. It then calls
     * clear() on the change-info view model, which is also the first use that creates that view
     * model.
     */
    @Override
    public void initView() {
        View fl = ((ActivityChangePhoneBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(fl, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the top area below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        fl.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        ((ViewActions) changeInfoViewModel$delegate.getValue()).clear();
    }

    /**
     * Registers this activity as the click listener for back, change-info and unbind, so all three
     * clicks reach onClick. No other view in the layout gets a listener here.
     */
    @Override
    public void bindListeners() {
        ((ActivityChangePhoneBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityChangePhoneBinding) getBinding()).tvChangeUserInfo.setOnClickListener(this);
        ((ActivityChangePhoneBinding) getBinding()).tvUnbind.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. A null view leaves id null, which fails all three
     * matches, so nothing happens.
     */
    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }
        // The ids compared here are the ones inflateBinding uses for ivBack and tvUnbind. Either
        // one takes the else branch, which closes the authorization page and starts MainActivity,
        // so back and unbind behave alike. Every other id enters this branch, where only
        // tvChangeUserInfo's id does anything.
        if ((id == null || id.intValue() != 2131230814) && (id == null || id.intValue() != 2131232250)) {
            if (id != null && id.intValue() == 2131232179) {
                // The dialog text is built as decoded prefix resource, then the stored nickName,
                // then decoded suffix resource, with both resources decoded using the same salt. A
                // null resource string contributes an empty string instead.
                StringBuilder builder = new StringBuilder();
                String prefix = getString(2131689538);
                StringBuilder contentBuilder = builder.append(prefix != null ? StringDecoder.unscrambleWithSalt(prefix, "lf") : "")
                        .append(this.nickName);
                String suffix = getString(2131689539);
                String content = contentBuilder.append(suffix != null ? StringDecoder.unscrambleWithSalt(suffix, "lf") : "").toString();
                // This action is handed to the confirm listener. When invoked, it calls refresh()
                // on the change-info view model and returns Unit.
                final class ConfirmChangeAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ((ViewActions) ChangeMobileHintActivity.this.changeInfoViewModel$delegate.getValue())
                                .refresh();
                        return Unit.INSTANCE;
                    }

                    public ConfirmChangeAction() {
                        super(0);
                    }
                }
                ConfirmChangeAction action = new ConfirmChangeAction();
                Intrinsics.checkNotNullParameter(content, "content");
                // The dialog's binding is read right after createDialog and before show, so the
                // content text and both button listeners are already set when the dialog appears.
                FastDialogFragment dialogFragment = FastDialogFragment.createDialog(ChangeBindingInflater.INSTANCE);
                TextView contentView = ((DialogChangeBindingBinding) dialogFragment.getBinding()).content;
                Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
                contentView.setText(content);
                ((DialogChangeBindingBinding) dialogFragment.getBinding()).cancel.setOnClickListener(new ChangeBindingCancelListener(dialogFragment));
                ((DialogChangeBindingBinding) dialogFragment.getBinding()).confirm.setOnClickListener(new ConfirmClickListener(dialogFragment, content, action));
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // Shown through the activity's support fragment manager, so the dialog is managed
                // as a fragment of this screen.
                dialogFragment.show(supportFragmentManager);
            }
        } else {
            // Close the one-key login authorization page
            Objects.requireNonNull(OneKeyLoginManager.getInstance());
            // GenAuthnHelper is obtained for this activity. The try block below covers both
            // closing steps, so an exception from either one is printed, and the routing after the
            // block still runs.
            GenAuthnHelper helper = GenAuthnHelper.getInstance(this);
            Objects.requireNonNull(helper);
            try {
                GenAuthnHelper genAuthnHelper = helper;
                if (genAuthnHelper != null) {
                    genAuthnHelper.quitAuthActivity();
                }
                // Finishes the activity held by the static weak reference only if the reference
                // exists and its referent has not been cleared.
                WeakReference<ShanYanOneKeyActivity> activityRef = ShanYanOneKeyActivity.a;
                if (activityRef != null && activityRef.get() != null) {
                    ShanYanOneKeyActivity.a.get().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ActivityRouter router = ActivityRouter.INSTANCE;
            // MainActivity is started after the close attempt, whether or not that attempt threw.
            ActivityRouter.startActivity(MainActivity.class);
        }
    }

    /**
     * super runs first, then the same close-and-route sequence as the back and unbind clicks.
     * MainActivity is therefore started after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Close the one-key login authorization page
        Objects.requireNonNull(OneKeyLoginManager.getInstance());
        GenAuthnHelper helper = GenAuthnHelper.getInstance(this);
        Objects.requireNonNull(helper);
        try {
            GenAuthnHelper genAuthnHelper = helper;
            if (genAuthnHelper != null) {
                genAuthnHelper.quitAuthActivity();
            }
            WeakReference<ShanYanOneKeyActivity> activityRef = ShanYanOneKeyActivity.a;
            if (activityRef != null && activityRef.get() != null) {
                ShanYanOneKeyActivity.a.get().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(MainActivity.class);
    }

    /**
     * User-info results are accepted and otherwise ignored. Only the null check runs, and it
     * throws if bean is null.
     */
    @Override
    public void onUserInfo2(Bean<UserInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * String results are ignored in the same way, apart from the null check.
     */
    @Override
    public void onStringResult(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * Gives feedback by result code, then closes the authorization page for every code. Code 200
     * shows a success toast with the server message, starts MainActivity and calls onCancelled on
     * the user-refresh view model. Code 2019 shows only an error toast. Any other code, for
     * example 500, shows nothing and stays on this screen, but the authorization page is still
     * closed.
     */
    @Override
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        switch (bean.getCode()) {
            case 200:
                ToastUtils.showSuccessToast(this, bean.getMsg());
                ActivityRouter router = ActivityRouter.INSTANCE;
                ActivityRouter.startActivity(MainActivity.class);
                ((SubmitView) userRefreshViewModel$delegate.getValue()).onCancelled();
                break;
            case 2019:
                ToastUtils.showErrorToast(this, bean.getMsg());
                break;
        }
        // Close the one-key login authorization page
        Objects.requireNonNull(OneKeyLoginManager.getInstance());
        // Runs after the switch for every code, using the same guarded two-step close as onClick.
        GenAuthnHelper helper = GenAuthnHelper.getInstance(this);
        Objects.requireNonNull(helper);
        try {
            GenAuthnHelper genAuthnHelper = helper;
            if (genAuthnHelper != null) {
                genAuthnHelper.quitAuthActivity();
            }
            WeakReference<ShanYanOneKeyActivity> activityRef = ShanYanOneKeyActivity.a;
            if (activityRef != null && activityRef.get() != null) {
                ShanYanOneKeyActivity.a.get().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors get no visible handling here beyond the null check.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    /**
     * Fills the panels only when the code is 200 and the data is non-null; otherwise every view
     * keeps its current text. The bound account fills the upper views and the current account
     * fills the lower ones, and each part is skipped when its item is null.
     */
    @Override
    public void showBinding(Bean<BindingInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            BindingInfo bindingInfo = bean.getData();
            if (bindingInfo != null) {
                BindingInfo.Item oldItem = bindingInfo.getBindingAccount();
                // Text meaning "membership status: none", shared by both panels.
                String noVipText = "会员状态：无";
                if (oldItem != null) {
                    TextView oldTitleView = ((ActivityChangePhoneBinding) getBinding()).tvOldTitle;
                    Intrinsics.checkNotNullExpressionValue(oldTitleView, "binding.tvOldTitle");
                    oldTitleView.setText(oldItem.getNickName());
                    String nickName2 = oldItem.getNickName();
                    // Updates nickName only for a non-null value, so an earlier name or the empty
                    // default remains otherwise.
                    if (nickName2 != null) {
                        this.nickName = nickName2;
                    }
                    String phoneNumber = oldItem.getMobile();
                    // Without a mobile number the phone hint keeps its layout text. With one it
                    // reads "Your phone number <mobile> is already bound to the account below:".
                    if (phoneNumber != null) {
                        TextView phoneNumberView = ((ActivityChangePhoneBinding) getBinding()).tvPhoneNumber;
                        Intrinsics.checkNotNullExpressionValue(phoneNumberView, "binding.tvPhoneNumber");
                        phoneNumberView.setText("你的手机号 " + phoneNumber + " 已被下方账号绑定：");
                    }
                    TextView idView = ((ActivityChangePhoneBinding) getBinding()).tvId;
                    Intrinsics.checkNotNullExpressionValue(idView, "binding.tvId");
                    idView.setText(String.valueOf(oldItem.getId()));
                    TextView vipTimeView = ((ActivityChangePhoneBinding) getBinding()).tvVipTime;
                    Intrinsics.checkNotNullExpressionValue(vipTimeView, "binding.tvVipTime");
                    // Only a vipStatus of exactly 1 shows "membership status: until " followed by
                    // getVipetime(). A null, 0 or any other value shows the none text; for
                    // example, a vipStatus of 2 gives the none text.
                    Integer vipStatus = oldItem.getVipStatus();
                    String vipText = (vipStatus == null || vipStatus.intValue() != 1) ? "会员状态：无"
                            : new StringBuilder("会员状态：至 ").append(oldItem.getVipetime()).toString();
                    vipTimeView.setText(vipText);
                    String avatarUrl2 = oldItem.getAvatar();
                    // The avatar loads only for a non-null URL. Coil's ImageLoader for the view's
                    // context enqueues the request asynchronously with the image view as target,
                    // so a null URL leaves the previous image in place.
                    if (avatarUrl2 != null) {
                        ImageView avatarView = ((ActivityChangePhoneBinding) getBinding()).ivAvatar;
                        Intrinsics.checkNotNullExpressionValue(avatarView, "binding.ivAvatar");
                        Context context = avatarView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ImageLoader imageLoader = Coil.imageLoader(context);
                        Context requestContext = avatarView.getContext();
                        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
                        requestBuilder.data(avatarUrl2);
                        requestBuilder.target(avatarView);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                }
                // Fills the current account panel the same way, but without a phone hint and
                // without updating nickName.
                BindingInfo.Item currentItem = bindingInfo.getCurrentAccount();
                if (currentItem != null) {
                    TextView currentTitleView = ((ActivityChangePhoneBinding) getBinding()).tvCurrentTitle;
                    Intrinsics.checkNotNullExpressionValue(currentTitleView, "binding.tvCurrentTitle");
                    currentTitleView.setText(currentItem.getNickName());
                    TextView currentIdView = ((ActivityChangePhoneBinding) getBinding()).tvCurrentId;
                    Intrinsics.checkNotNullExpressionValue(currentIdView, "binding.tvCurrentId");
                    currentIdView.setText(String.valueOf(currentItem.getId()));
                    TextView currentVipTimeView = ((ActivityChangePhoneBinding) getBinding()).tvCurrentVipTime;
                    Intrinsics.checkNotNullExpressionValue(currentVipTimeView, "binding.tvCurrentVipTime");
                    Integer vipStatus2 = currentItem.getVipStatus();
                    // Uses the same rule as the bound account: a vipStatus of 1 shows the end
                    // time, and anything else shows the shared none text.
                    String currentVipText = (vipStatus2 != null && vipStatus2.intValue() == 1)
                            ? new StringBuilder("会员状态：至 ").append(currentItem.getVipetime()).toString()
                            : noVipText;
                    currentVipTimeView.setText(currentVipText);
                    String avatarUrl = currentItem.getAvatar();
                    // Same asynchronous Coil load, this time into ivCurrentAvatar, skipped when
                    // the URL is null.
                    if (avatarUrl != null) {
                        ImageView currentAvatarView = ((ActivityChangePhoneBinding) getBinding()).ivCurrentAvatar;
                        Intrinsics.checkNotNullExpressionValue(currentAvatarView, "binding.ivCurrentAvatar");
                        Context context = currentAvatarView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ImageLoader imageLoader2 = Coil.imageLoader(context);
                        Context requestContext = currentAvatarView.getContext();
                        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(requestContext);
                        requestBuilder2.data(avatarUrl);
                        requestBuilder2.target(currentAvatarView);
                        imageLoader2.enqueue(requestBuilder2.build());
                    }
                }
            }
        }
    }
}
