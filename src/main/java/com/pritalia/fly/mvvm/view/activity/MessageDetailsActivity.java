/*
 * Displays one system message that arrives as a JSON string under the "data" intent extra.
 * inflateBinding builds an ActivityMessageDetailsBinding by finding each required child view, and
 * bindListeners and initData then reach those views through getBinding. initData pads the header
 * frame, parses the JSON into a SystemMessage, loads the avatar and icon images through Coil,
 * fills in the title and relative time, and colors highlighted phrases inside the content. The
 * only interaction is ivBack, whose click finishes the activity.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.ContextHolder;
import app.util.OutlineHelpers;
import com.melvitix.tools.util.JsonUtils;
import com.melvitix.tools.util.TimeFormatter;

import com.pritalia.fly.databinding.ActivityMessageDetailsBinding;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.List;
import coil.request.ImageRequest;

public final class MessageDetailsActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        // The layout is inflated without a parent, then every child the binding needs is looked up
        // in turn; the first lookup that returns null stops construction.
        View inflate = getLayoutInflater().inflate(2131427379, null, false);
        // i always holds the ID of the view currently being looked up, so the exception below
        // names exactly that view; for example, if the FrameLayout is found but the next ImageView
        // is not, i is 2131231072 at the throw.
        int i = 2131230991;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131230991);
        if (frameLayout != null) {
            i = 2131231072;
            ImageView imageView = (ImageView) inflate.findViewById(2131231072);
            if (imageView != null) {
                i = 2131231126;
                ImageView imageView2 = (ImageView) inflate.findViewById(2131231126);
                if (imageView2 != null) {
                    i = 2131231942;
                    RoundImageView roundImageView = (RoundImageView) inflate.findViewById(2131231942);
                    if (roundImageView != null) {
                        i = 2131232188;
                        TextView textView = (TextView) inflate.findViewById(2131232188);
                        if (textView != null) {
                            i = 2131232246;
                            TextView textView2 = (TextView) inflate.findViewById(2131232246);
                            if (textView2 != null) {
                                i = 2131232308;
                                TextView textView3 = (TextView) inflate.findViewById(2131232308);
                                if (textView3 != null) {
                                    // The inflated root becomes the binding's RelativeLayout root
                                    // and is passed first, followed by the seven children in the
                                    // order the binding constructor expects.
                                    ActivityMessageDetailsBinding inflate2 = new ActivityMessageDetailsBinding((RelativeLayout) inflate,
                                            frameLayout, imageView, imageView2, roundImageView, textView, textView2, textView3);
                                    Intrinsics.checkNotNullExpressionValue(inflate2, "ActivityMessageDetailsBi\u2026g.inflate(layoutInflater)");
                                    return inflate2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the ID left in i makes
        // the failure message point at the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers the activity itself as ivBack's click listener, so taps arrive in onClick below.
     */
    @Override
    public void bindListeners() {
        ((ActivityMessageDetailsBinding) getBinding()).ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Clicks from any other ID fall through without effect.
        if (view.getId() == 2131231072) {
            finish();
        }
    }

    @Override
    public void initData() {
        FrameLayout frameLayout = ((ActivityMessageDetailsBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Pad the header below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Resources.getIdentifier returns 0 when no such dimension exists, so only a positive
        // identifier is turned into a pixel size for the top padding.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // If there are no extras or no "data" string, nothing below runs and the views keep
        // whatever the layout defines.
        if (extras != null) {
            String string = extras.getString("data");
            if (string != null) {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                SystemMessage systemMessage = JsonUtils.fromJson(string, SystemMessage.class);
                RoundImageView roundImageView = ((ActivityMessageDetailsBinding) getBinding()).riv;
                Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.riv");
                // JSON that parses to null stops here with an exception, before getAvatar is
                // reached.
                Intrinsics.checkNotNull(systemMessage);
                String avatar = systemMessage.getAvatar();
                // The avatar request is built on the RoundImageView's own context and handed to
                // OutlineHelpers.enqueueWithPlaceholder along with the view, the same drawable
                // resource in both resource positions, and the loader.
                ImageLoader imageLoader = OutlineHelpers.imageLoaderOf(roundImageView, "context");
                Context avatarContext = roundImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(avatarContext, "context");
                ImageRequest.Builder imageRequest = new ImageRequest.Builder(avatarContext);
                imageRequest.data(avatar);
                OutlineHelpers.enqueueWithPlaceholder(imageRequest, roundImageView, 2131493133, 2131493133, imageLoader);
                TextView textView = ((ActivityMessageDetailsBinding) getBinding()).tvName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
                textView.setText(systemMessage.getTitle());
                ImageView imageView = ((ActivityMessageDetailsBinding) getBinding()).ivOfficial;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOfficial");
                String icon = systemMessage.getIcon();
                ImageLoader imageLoader2 = OutlineHelpers.imageLoaderOf(imageView, "context");
                Context iconContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "context");
                ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(iconContext);
                imageRequest2.data(icon);
                // Unlike the avatar, the icon request targets ivOfficial directly and is enqueued
                // on the loader with no extra resources.
                imageRequest2.target(imageView);
                imageLoader2.enqueue(imageRequest2.build());
                TextView textView2 = ((ActivityMessageDetailsBinding) getBinding()).tvTime;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTime");
                textView2.setText(TimeFormatter.formatRelativeTime(systemMessage.getTime()));
                String content = systemMessage.getContent();
                SpannableString spannableString = new SpannableString(content);
                List<String> highlights = systemMessage.getHighlights();
                // noHighlights stays true for both a null list and an empty list, so either case
                // leaves the content uncolored.
                boolean noHighlights = true;
                if (!(highlights == null || highlights.isEmpty())) {
                    noHighlights = false;
                }
                if (!noHighlights) {
                    List<String> highlights2 = systemMessage.getHighlights();
                    Intrinsics.checkNotNull(highlights2);
                    // Color the first occurrence of each highlighted phrase
                    for (String str : highlights2) {
                        String content2 = systemMessage.getContent();
                        // The search is case-sensitive, starts at index 0 and is skipped when the
                        // content is null; for content "Your order shipped" and highlight "order",
                        // valueOf is 5 and the span covers 5 to 10.
                        Number valueOf = content2 != null ? Integer.valueOf(StringsKt.indexOf(content2, str, 0, false)) : null;
                        if (valueOf != null && valueOf.intValue() >= 0) {
                            int intValue = valueOf.intValue();
                            WeakReference<Context> weakReference = ContextHolder.contextRef;
                            // The color comes from the context in ContextHolder.contextRef, not
                            // from this activity; an unset reference throws, while a reference
                            // whose context has been collected falls back to color 0.
                            if (weakReference != null) {
                                Context context = weakReference.get();
                                spannableString.setSpan(new ForegroundColorSpan(context != null ? ContextCompat.getColor(context, 2131034163) : 0), intValue, str.length() + intValue, 33);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        }
                    }
                }
                // The span-bearing string is set even when no phrase matched, in which case it
                // shows as plain text.
                TextView textView3 = ((ActivityMessageDetailsBinding) getBinding()).tvContent;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvContent");
                textView3.setText(spannableString);
            }
        }
    }
}
