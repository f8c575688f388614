/*
 * Binds task rows from Task.Item. Each row loads its icon through Coil, shows the title with
 * progress, turns the description into clickable text when it contains the item's highlight, and
 * styles the action button by completion status. Span building is delegated to TaskDescSpanner and
 * button taps to TaskItemClickListener. Both receive this adapter, the row binding and the item,
 * so they can act on the row after binding finishes.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.TaskDescSpanner;
import app.adapter.click.TaskItemClickListener;

import com.pritalia.fly.databinding.ItemTaskBinding;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.text.StringsKt;
import coil.Coil;
import coil.request.ImageRequest;

public final class TaskViewAdapter extends BaseRecyclerViewAdapter {
    public TaskViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.pritalia.fly.R.layout.item_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemTaskBinding bind = ItemTaskBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemTaskBinding bind = ItemTaskBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemTaskBinding itemTaskBinding = (ItemTaskBinding) viewBinding;
        Task.Item item = (Task.Item) obj;
        ImageView imageView = itemTaskBinding.ivIcon;
        String icon = item.getIcon();
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        // The request targets the ImageView directly, so Coil writes the loaded icon into it when
        // the load finishes.
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context2);
        imageRequest.data(icon);
        imageRequest.target(imageView);
        // The same drawable is used while loading and when the load fails, so the icon slot is
        // never left without an image.
        imageRequest.placeholder(2131493087);
        imageRequest.error(2131493087);
        imageLoader.enqueue(imageRequest.build());
        // Title and progress are joined with no separator: title "Read" with 2 done out of a max
        // of 5 gives "Read2/5".
        String title = item.getTitle() + String.valueOf(item.getComplete_num()) + "/" + item.getMax_num();
        TextView textView = itemTaskBinding.tvTitle;
        textView.setText(title);
        String desc = item.getDesc();
        // tvDesc starts with the plain description (empty when desc is null), so a recycled row
        // never keeps the previous item's description.
        itemTaskBinding.tvDesc.setText(desc);
        if (desc != null) {
            String highlight = item.getHighlight();
            if (highlight != null) {
                // The search is case-sensitive and starts at index 0; when desc does not contain
                // highlight, the else branch below sets the plain description instead.
                if (StringsKt.indexOf(desc, highlight, 0, false) >= 0) {
                    TextView textView2 = itemTaskBinding.tvDesc;
                    textView2.setHighlightColor(ContextCompat.getColor(this.context, 2131034727));
                    String valueOf = String.valueOf(item.getDesc());
                    TaskDescSpanner taskDescSpanner = new TaskDescSpanner(desc, this, item, itemTaskBinding);
                    SpannableString spannableString = new SpannableString(valueOf);
                    // TaskDescSpanner applies its spans to the SpannableString in place, and only
                    // ClickableSpans are looked for afterwards.
                    taskDescSpanner.invoke(spannableString);
                    TextView textView3 = itemTaskBinding.tvDesc;
                    Object[] spanArr = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
                    boolean hasSpans = true ^ (spanArr.length == 0);
                    // Links only react to taps when a movement method is set
                    if (hasSpans) {
                        // A zero highlight color replaces the color set above, so a tapped link
                        // shows no highlight background.
                        textView3.setHighlightColor(0);
                        textView3.setMovementMethod(LinkMovementMethod.getInstance());
                        textView3.setText(spannableString);
                    } else {
                        // Without clickable spans the spannable is still shown, keeping any
                        // non-clickable styling the spanner added.
                        textView3.setText(spannableString);
                    }
                } else {
                    TextView textView4 = itemTaskBinding.tvDesc;
                    textView4.setText(item.getDesc());
                }
            }
        }
        // Statuses 0, 1 and 2 each pick a button background and text color; any other value sets
        // neither, so the button keeps the styling of the row it was recycled from.
        int complete_status = item.getComplete_status();
        if (complete_status == 0) {
            itemTaskBinding.tvGo.setBackgroundResource(2131165292);
            itemTaskBinding.tvGo.setTextColor(ContextCompat.getColor(this.context, R.color.white));
        } else if (complete_status == 1) {
            itemTaskBinding.tvGo.setBackgroundResource(2131165295);
            itemTaskBinding.tvGo.setTextColor(ContextCompat.getColor(this.context, R.color.white));
        } else if (complete_status == 2) {
            itemTaskBinding.tvGo.setBackgroundResource(2131165309);
            itemTaskBinding.tvGo.setTextColor(ContextCompat.getColor(this.context, 2131034116));
        }
        TextView textView5 = itemTaskBinding.tvGo;
        textView5.setText(item.getMsg());
        // The listener captures the position i as it was at bind time.
        itemTaskBinding.tvGo.setOnClickListener(new TaskItemClickListener(this, itemTaskBinding, item, i));
    }
}
