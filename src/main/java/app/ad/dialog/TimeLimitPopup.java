/*
 * Shows a limited-time recommendation dialog for a PopContentBean. The constructor inflates and
 * checks the views, loads the cover into ivIc with Coil, and wires the close icon and the button
 * to TimeLimitClickListener instances. It then shows the dialog and sends a "PageShow" event. A
 * button tap sends a "pageClick" event carrying the book id. It then routes by the bean's dump
 * type to ComicDetailsActivity or ComicReadActivity, with the ids in a Bundle. The listeners read
 * popContent and dialog through the popup when a tap arrives.
 */
package app.ad.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.AppLog;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FloatRecommend1Binding;
import com.pritalia.fly.mvvm.model.bean.PopContentBean;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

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

/**
 * 限时popup
 */
public final class TimeLimitPopup {
    public final Activity activity;
    /**
     * Not final and read on every button tap, so replacing it changes which book the button opens,
     * while the cover stays the one loaded in the constructor.
     */
    public PopContentBean popContent;
    public final FloatRecommend1Binding binding;
    public final DialogHelper dialog;

    // type 0: close the popup, 1: open the book by its jump type
    public static final class TimeLimitClickListener implements View.OnClickListener {
        public final int type;
        /**
         * Cast to TimeLimitPopup on each tap, so it must be the popup that created the listener.
         */
        public final Object owner;


        @Override
        public final void onClick(View v) {
            // Type 1 opens the book; type 0 is the close branch in the else block.
            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                Bundle bundle = new Bundle();
                // The book id as text becomes the event value, so book 42 gives
                // {"timeLimitPopClick":"42"}.
                String bookId = String.valueOf(((TimeLimitPopup) owner).popContent.getBookId());
                Intrinsics.checkNotNullParameter("timeLimitPopClick", "key");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("timeLimitPopClick", bookId);
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                // dumpType is boxed, so each test checks for null before comparing; a null value
                // skips both routes instead of failing on unboxing.
                Integer dumpType = ((TimeLimitPopup) owner).popContent.getDumpType();
                if (dumpType != null && dumpType == 1) {
                    // Dump type 1 opens the details screen with the book id under "id".
                    bundle.putString("id", String.valueOf(((TimeLimitPopup) owner).popContent.getBookId()));
                    ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
                } else if (dumpType != null && dumpType == 2) {
                    // Dump type 2 opens the reader, so book 42, chapter 7 gives comicId "42" and
                    // chapterId "7"; any other value sends the event but starts no activity.
                    bundle.putString("comicId", String.valueOf(((TimeLimitPopup) owner).popContent.getBookId()));
                    bundle.putString("chapterId", String.valueOf((((TimeLimitPopup) owner).popContent.getChapterId())));
                    ActivityRouter.startActivity(ComicReadActivity.class, bundle);
                }
            } else {
                ((TimeLimitPopup) owner).dialog.dismiss();
                // The close tap dismisses first and then reports "close".
                Intrinsics.checkNotNullParameter("timeLimitPopClick", "key");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("timeLimitPopClick", "close");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
            }
        }

        public TimeLimitClickListener(int type, Object owner) {
            this.type = type;
            this.owner = owner;
        }
    }

    public TimeLimitPopup(Activity context, PopContentBean popContentBean) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(popContentBean, "popContentBean");
        this.activity = context;
        this.popContent = popContentBean;
        View rootView = context.getLayoutInflater().inflate(R.layout.float_recommend1, null, false);
        // id tracks the lookup in progress, so the exception at the end names the view that came
        // back null.
        int id = R.id.cl;
        ConstraintLayout cl = rootView.findViewById(R.id.cl);
        if (cl != null) {
            id = R.id.iv_bg;
            ImageView iv_bg = rootView.findViewById(R.id.iv_bg);
            if (iv_bg != null) {
                id = R.id.iv_close;
                ImageView iv_close = rootView.findViewById(R.id.iv_close);
                if (iv_close != null) {
                    id = R.id.iv_ic;
                    ImageView iv_ic = rootView.findViewById(R.id.iv_ic);
                    if (iv_ic != null) {
                        id = R.id.tv_btn;
                        TextView tv_btn = rootView.findViewById(R.id.tv_btn);
                        if (tv_btn != null) {
                            // Reached only when all five views were found; the root must be a
                            // FrameLayout because of this cast.
                            FloatRecommend1Binding binding = new FloatRecommend1Binding((FrameLayout) rootView, cl, iv_bg, iv_close, iv_ic, tv_btn);
                            Intrinsics.checkNotNullExpressionValue(binding, "FloatRecommend1Binding.i\u2026e(context.layoutInflater)");
                            this.binding = binding;

                            // The dialog's content is rootView, the same view that the binding
                            // wraps.
                            DialogHelper dialog = new DialogHelper(context, rootView, Gravity.CENTER);
                            dialog.setSize(true, false);
                            dialog.apply();
                            this.dialog = dialog;
                            ImageView ivIc = binding.ivIc;
                            Intrinsics.checkNotNullExpressionValue(ivIc, "binding.ivIc");
                            String cover = popContentBean.getCover();
                            Context context2 = ivIc.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                            // Coil loads the cover asynchronously, and the dialog is shown without
                            // waiting, so the image can appear after the popup does.
                            ImageLoader imageLoader = Coil.imageLoader(context2);
                            Context context3 = ivIc.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "context");
                            ImageRequest.Builder imageRequest = new ImageRequest.Builder(context3);
                            imageRequest.data(cover);
                            imageRequest.target(ivIc);
                            imageLoader.enqueue(imageRequest.build());
                            // The local views are the same objects held by the binding, so these
                            // listeners sit on binding.ivClose and binding.tvBtn.
                            iv_close.setOnClickListener(new TimeLimitClickListener(0, this));
                            tv_btn.setOnClickListener(new TimeLimitClickListener(1, this));
                            // The dialog is shown first and the page-show event follows; both are
                            // skipped if the dialog already reports showing.
                            if (!dialog.isShowing()) {
                                dialog.show();
                                Intrinsics.checkNotNullParameter("timeLimitPop", "key");
                                Map<String, String> map = new LinkedHashMap<>();
                                map.put("timeLimitPop", "timeLimitPop");
                                JSONObject report = new JSONObject(map);
                                JsonUtils.appendCommonParams(report);
                                // The show event is named "PageShow", while clicks use
                                // "pageClick".
                                AppLog.onEventV3("PageShow", report);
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
