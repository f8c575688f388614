package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.SystemMessageClickListener;
import app.api.remote.MessageObserverBinder;
import com.melvitix.tools.util.TimeFormatter;

import com.pritalia.fly.databinding.ItemMessageSystemBinding;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.text.StringsKt;

import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * Binds system messages. Text listed in getHighlights() is colored inside the content.
 */
public final class MessageSystemViewAdapter extends BaseRecyclerViewAdapter<ViewBinding, SystemMessage> {
    public OnSystemListener listener;
    public final MessageObserverBinder helper = new MessageObserverBinder();

    public interface OnSystemListener {
        void onUnreadChanged(int i);
    }

    public MessageSystemViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated unattached so that inflate returns the item view. It is added to the parent by
        // hand only when attachToRoot is set.
        View inflate = layoutInflater.inflate(2131427528, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        ItemMessageSystemBinding bind = ItemMessageSystemBinding.bind(inflate);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        ItemMessageSystemBinding bind = ItemMessageSystemBinding.bind(view);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, SystemMessage obj, int i) {
        ItemMessageSystemBinding binding = (ItemMessageSystemBinding) viewBinding;
        SystemMessage data = (SystemMessage) obj;
        RoundImageView riv = binding.riv;
        String avatar = data.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(riv.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(riv.getContext());
        imageRequest.data(avatar);
        imageRequest.target(riv);
        imageRequest.placeholder(2131493133);
        imageRequest.error(2131493133);
        imageLoader.enqueue(imageRequest.build());
        binding.tvTitle.setText(data.getTitle());
        ImageView ivOfficial = binding.ivOfficial;
        String icon = data.getIcon();
        ImageLoader iconLoader = Coil.imageLoader(ivOfficial.getContext());
        ImageRequest.Builder iconRequest = new ImageRequest.Builder(ivOfficial.getContext());
        iconRequest.data(icon);
        iconRequest.target(ivOfficial);
        iconLoader.enqueue(iconRequest.build());
        binding.tvTime.setText(TimeFormatter.formatRelativeTime(data.getTime()));
        // Only 1 counts as read; any other value shows the unread dot. Both branches set
        // visibility because rows are reused.
        if (data.isRead() == 1) {
            View unread = binding.vUnread;
            unread.setVisibility(8);
        } else {
            View unread2 = binding.vUnread;
            unread2.setVisibility(0);
        }
        boolean noHighlights = true;
        String origin = data.getContent();
        SpannableString content = new SpannableString(origin);
        List<String> allHighlights = data.getHighlights();
        // A null or empty highlight list leaves the content uncolored.
        if (allHighlights != null && !allHighlights.isEmpty()) {
            noHighlights = false;
        }
        if (!noHighlights) {
            List<String> highlights = data.getHighlights();
            for (String highlight : highlights) {
                String content2 = data.getContent();
                int start = content2 != null ? StringsKt.indexOf(content2, highlight, 0, false) : -1;
                if (start >= 0) {
                    // Each span starts at start and runs for the highlight's length. It is set on
                    // the SpannableString built from origin.
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                    // span is not colored.
                    content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034163)), start, start + highlight.length(), 33);
                }
            }
        }
        TextView tvContent = binding.tvContent;
        tvContent.setText(content);
        binding.rootLayout.setOnClickListener(new SystemMessageClickListener(this, data, binding));
    }
}
