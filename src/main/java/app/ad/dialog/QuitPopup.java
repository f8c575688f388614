/*
 * Shows an exit-confirmation dialog built around an AD. The constructor inflates and checks the
 * views, loads the ad icon with Coil, and wires three buttons to ClickListener instances. It then
 * reports "quitPopShow" and shows the dialog. Each listener holds a type and the popup as owner. A
 * tap either opens the ad through AdNavigator, closes every activity through
 * ActivityRouter.finishAll and activity.finish, or just dismisses. The activity, ad and dialog are
 * final fields, so the listeners reach them when a tap arrives.
 */
package app.ad.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogQuitBinding;
import com.pritalia.fly.mvvm.model.bean.AD;

import app.ad.loader.AdNavigator;
import app.ad.loader.Analytics;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import app.ui.widget.DialogHelper;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class QuitPopup {
    /**
     * Finished on the quit tap, after ActivityRouter.finishAll().
     */
    public final Activity activity;
    public final DialogQuitBinding binding;
    public final DialogHelper dialog;
    /**
     * Supplies the icon URL in the constructor and is passed to AdNavigator on the goRead tap.
     */
    public final AD ad;

    // type 0: go read the ad, 1: quit the app, 2: close the popup
    public static final class ClickListener implements View.OnClickListener {
        public final int type;
        /**
         * Cast to QuitPopup on every tap, so it must be the popup that created the listener.
         */
        public final Object owner;

        @Override
        public final void onClick(View v) {
            // Type 1 quits and type 2 only dismisses, with no event; type 0 is the goRead branch
            // in the else block.
            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw null;
                    }
                    ((QuitPopup) owner).dialog.dismiss();
                } else {
                    Intrinsics.checkNotNullParameter("quitPopClick", "key");
                    Map<String, String> map = new LinkedHashMap<>();
                    // The key is fixed and the value carries the choice: "quit" here and "goRead"
                    // in the type 0 branch.
                    map.put("quitPopClick", "quit");
                    JSONObject report = new JSONObject(map);
                    JsonUtils.appendCommonParams(report);
                    AppLog.onEventV3("pageClick", report);
                    ((QuitPopup) owner).dialog.dismiss();
                    // The dialog is dismissed before the activities are finished, so its window is
                    // not left attached to a finishing activity.
                    ActivityRouter.finishAll();
                    ((QuitPopup) owner).activity.finish();
                }
            } else {
                Intrinsics.checkNotNullParameter("quitPopClick", "key");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("quitPopClick", "goRead");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                // The ad opens before dismissal, so openAd runs while the dialog has not yet been
                // dismissed.
                AdNavigator.instance.openAd(((QuitPopup) owner).ad);
                ((QuitPopup) owner).dialog.dismiss();
            }
        }

        public ClickListener(int type, Object owner) {
            this.type = type;
            this.owner = owner;
        }
    }


    public QuitPopup(Activity activity, AD ad) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.activity = activity;
        this.ad = ad;

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_quit, null, false);
        // id tracks the lookup in progress, so the exception at the end names the view that came
        // back null.
        int id = R.id.btn_no;
        Button btn_no = rootView.findViewById(R.id.btn_no);
        if (btn_no != null) {
            id = R.id.btn_ok;
            Button btn_ok = rootView.findViewById(R.id.btn_ok);
            if (btn_ok != null) {
                id = R.id.iv_close;
                ImageView iv_close = rootView.findViewById(R.id.iv_close);
                if (iv_close != null) {
                    id = R.id.ll_ad;
                    ImageView iv_image = rootView.findViewById(R.id.ll_ad);
                    if (iv_image != null) {
                        id = R.id.tv_content;
                        TextView tv_desc = rootView.findViewById(R.id.tv_content);
                        if (tv_desc != null) {
                            // Reached only when all five views were found; the root must be a
                            // FrameLayout because of this cast.
                            DialogQuitBinding binding = new DialogQuitBinding((FrameLayout) rootView, btn_no, btn_ok, iv_close, iv_image, tv_desc);
                            Intrinsics.checkNotNullExpressionValue(binding, "DialogQuitBinding.inflate(activity.layoutInflater)");
                            this.binding = binding;

                            // The dialog's content is rootView, the same view that the binding
                            // wraps.
                            DialogHelper dialog = new DialogHelper(activity, rootView, Gravity.CENTER);
                            dialog.setStyle(true, false);
                            dialog.create();
                            this.dialog = dialog;
                            ImageView ivImage = binding.llAd;
                            Intrinsics.checkNotNullExpressionValue(ivImage, "binding.llAd");
                            String icon = ad.getIcon();
                            Context context2 = ivImage.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                            // Coil loads the icon asynchronously, and the dialog is shown without
                            // waiting, so the image can appear after the popup does.
                            ImageLoader imageLoader = Coil.imageLoader(context2);
                            Context context3 = ivImage.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "context");
                            ImageRequest.Builder imageRequest = new ImageRequest.Builder(context3);
                            imageRequest.data(icon);
                            imageRequest.target(ivImage);
                            imageLoader.enqueue(imageRequest.build());
                            // btnNo opens the ad (type 0), btnOk quits (type 1) and ivClose
                            // dismisses (type 2).
                            binding.btnNo.setOnClickListener(new ClickListener(0, this));
                            binding.btnOk.setOnClickListener(new ClickListener(1, this));
                            binding.ivClose.setOnClickListener(new ClickListener(2, this));
                            // The page-show report comes before show() here, and both are skipped
                            // if the dialog already reports showing.
                            if (!dialog.isShowing()) {
                                Analytics.reportPageShow("quitPopShow");
                                dialog.show();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
