/*
 * Shows the about screen. It pads the top frame by the status bar height, turns on a light status
 * bar and fills in the version text. The back icon closes the screen, and three text items each
 * open WebViewActivity with a Bundle holding a "title" decoded from a string resource and a "url"
 * taken from AppConfig. inflateBinding builds the binding by looking up each required child view
 * and throws when one is missing. initView, bindListeners and onClick then reach those views
 * through getBinding().
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.util.ActivityRouter;

import app.config.AppConfig;
import app.ad.loader.StringDecoder;

import com.pritalia.fly.databinding.ActivityAboutBinding;
import com.melvitix.tools.base.BaseActivity;

public final class AboutActivity extends BaseActivity {
    @Override // com.melvitix.tools.base.BaseActivity
    public void initView() {
        FrameLayout frameLayout = ((ActivityAboutBinding) getBinding()).fl;
        // Push the top bar below the status bar
        Resources resources = getResources();
        // getIdentifier returns 0 when the platform defines no such dimen, so the pixel size is
        // read only for a positive identifier.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1;
        frameLayout.setPadding(0, dimensionPixelSize, 0, 0);
        setLightStatusBar(true);
        TextView textView = ((ActivityAboutBinding) getBinding()).tvVersion;
        textView.setText("V4.8.4");
    }

    /**
     * Registers this activity as the listener for four views. All their clicks arrive in onClick
     * below, where they are told apart by view id.
     */
    @Override // com.melvitix.tools.base.BaseActivity
    public void bindListeners() {
        ((ActivityAboutBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).tvPrivacyPolicy.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).tvPermissionNotice.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).tvUserAgreement.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            // Click cases match the same view IDs that createBinding looks up: back button, permission
            // notice, user agreement and privacy policy.
            case 2131231072:
                // The back icon only closes this activity, and return leaves the switch.
                finish();
                return;
            case 2131232196:
                Bundle bundle = new Bundle();
                String n = getString(2131690091);
                // The resource string is checked for null before it is decoded with the "lf" salt,
                // so a null gives an empty title.
                bundle.putString("title", n != null ? StringDecoder.unscrambleWithSalt(n, "lf") : "");
                AppConfig appConfig = AppConfig.INSTANCE;
                // The url is read from a static AppConfig field when the click happens, so it
                // takes whatever value that field holds at that moment.
                bundle.putString("url", AppConfig.permissionNoticeUrl);
                ActivityRouter activityRouter = ActivityRouter.INSTANCE;
                // The three web cases differ only in the title resource and the AppConfig url
                // field they put in the bundle.
                ActivityRouter.startActivity(WebViewActivity.class, bundle);
                return;
            case 2131232323:
                Bundle bundle2 = new Bundle();
                String n2 = getString(2131690247);
                bundle2.putString("title", n2 != null ? StringDecoder.unscrambleWithSalt(n2, "lf") : "");
                AppConfig appConfig2 = AppConfig.INSTANCE;
                bundle2.putString("url", AppConfig.userAgreementUrl);
                ActivityRouter activityRouter2 = ActivityRouter.INSTANCE;
                ActivityRouter.startActivity(WebViewActivity.class, bundle2);
                return;
            case 2131232324:
                Bundle bundle3 = new Bundle();
                String n3 = getString(2131690080);
                bundle3.putString("title", n3 != null ? StringDecoder.unscrambleWithSalt(n3, "lf") : "");
                AppConfig appConfig3 = AppConfig.INSTANCE;
                bundle3.putString("url", AppConfig.privacyAgreementUrl);
                ActivityRouter activityRouter3 = ActivityRouter.INSTANCE;
                ActivityRouter.startActivity(WebViewActivity.class, bundle3);
                return;
            // Any view id not listed above is ignored.
            default:
                return;
        }
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the returned view becomes the binding
        // root.
        View inflate = getLayoutInflater().inflate(2131427356, null, false);
        // i always holds the id being looked up next. When a lookup fails, it names the missing
        // view in the exception below.
        int i = 2131230991;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131230991);
        if (frameLayout != null) {
            i = 2131231072;
            ImageView imageView = (ImageView) inflate.findViewById(2131231072);
            if (imageView != null) {
                i = 2131231117;
                ImageView imageView2 = (ImageView) inflate.findViewById(2131231117);
                if (imageView2 != null) {
                    i = 2131232186;
                    TextView textView = (TextView) inflate.findViewById(2131232186);
                    if (textView != null) {
                        i = 2131232196;
                        TextView textView2 = (TextView) inflate.findViewById(2131232196);
                        if (textView2 != null) {
                            i = 2131232246;
                            TextView textView3 = (TextView) inflate.findViewById(2131232246);
                            if (textView3 != null) {
                                i = 2131232320;
                                TextView textView4 = (TextView) inflate.findViewById(2131232320);
                                if (textView4 != null) {
                                    i = 2131232323;
                                    TextView textView5 = (TextView) inflate.findViewById(2131232323);
                                    if (textView5 != null) {
                                        i = 2131232324;
                                        TextView textView6 = (TextView) inflate.findViewById(2131232324);
                                        if (textView6 != null) {
                                            // The inflated root is passed twice, as the binding
                                            // root and as a named ConstraintLayout field. Both
                                            // casts throw ClassCastException if the layout root is
                                            // a different type.
                                            ActivityAboutBinding activityAboutBinding = new ActivityAboutBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, frameLayout, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6);
                                            return activityAboutBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null. getResourceName turns the id in i
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
