/*
 * Binds interaction messages into ItemMessageInteractBinding rows: the sender's avatar through
 * Coil, the sender's name, an optional VIP badge, a relative time, an unread dot, and two text
 * lines whose form depends on the message type. bindItem is where each message's data reaches the
 * views. The row click goes to an InteractMessageClickListener that holds the adapter, the message
 * and the binding. listener and helper are public fields that bindItem itself never reads, and
 * OnInteractListener is the callback type for an unread count.
 */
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

import app.adapter.click.InteractMessageClickListener;
import app.api.remote.MessageObserverBinder;
import com.melvitix.tools.util.TimeFormatter;

import com.pritalia.fly.databinding.ItemMessageInteractBinding;
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.text.StringsKt;
import coil.Coil;
import coil.request.ImageRequest;

public final class MessageInteractViewAdapter extends BaseRecyclerViewAdapter<ViewBinding, InteractMessage> {
    /**
     * Callback that takes an unread count as an int. Nothing in this class calls it.
     */
    public OnInteractListener listener;
    public final MessageObserverBinder helper = new MessageObserverBinder();

    public interface OnInteractListener {
        void onUnreadCountChanged(int i);
    }

    public MessageInteractViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(2131427527, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        ItemMessageInteractBinding bind = ItemMessageInteractBinding.bind(inflate);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        ItemMessageInteractBinding bind = ItemMessageInteractBinding.bind(view);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, InteractMessage obj, int i) {
        ItemMessageInteractBinding binding = (ItemMessageInteractBinding) viewBinding;
        InteractMessage data = (InteractMessage) obj;
        RoundImageView riv = binding.riv;
        String fromAvatar = data.getFromAvatar();
        ImageLoader imageLoader = Coil.imageLoader(riv.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(riv.getContext());
        imageRequest.data(fromAvatar);
        imageRequest.target(riv);
        // The same drawable is the avatar's placeholder and its error image, so a failed load
        // still shows a default avatar.
        imageRequest.placeholder(2131493133);
        imageRequest.error(2131493133);
        imageLoader.enqueue(imageRequest.build());
        TextView tvName = binding.tvName;
        tvName.setText(data.getFromName());
        // Levels of 1 or below hide the badge. Level 5 gets one image, and every other level above
        // 1 gets the other.
        if (data.getLevel() > 1) {
            if (data.getLevel() == 5) {
                binding.ivVip.setImageResource(2131493103);
            } else {
                binding.ivVip.setImageResource(2131493104);
            }
            ImageView ivVip = binding.ivVip;
            ivVip.setVisibility(0);
        } else {
            ImageView ivVip2 = binding.ivVip;
            ivVip2.setVisibility(8);
        }
        TextView tvTime = binding.tvTime;
        tvTime.setText(TimeFormatter.formatRelativeTime(data.getTime()));
        // Only the value 1 counts as read; any other value shows the dot.
        if (data.isRead() == 1) {
            View vUnread = binding.vUnread;
            vUnread.setVisibility(8);
        } else {
            View vUnread2 = binding.vUnread;
            vUnread2.setVisibility(0);
        }
        int type = data.getType();
        // Types 2 and 3 show the like icon and type 4 hides it, and all three print both texts
        // unchanged. Type 5 builds a highlighted reply line. Any other type leaves the icon and
        // both text views as they were last bound, so a reused row keeps its previous content.
        if (type == 2 || type == 3) {
            ImageView ivLike = binding.ivLike;
            ivLike.setVisibility(0);
            TextView tvFromContent = binding.tvFromContent;
            tvFromContent.setText(data.getFromContent());
            TextView tvContent = binding.tvContent;
            tvContent.setText(data.getContent());
        } else if (type != 4) {
            if (type == 5) {
                ImageView ivLike2 = binding.ivLike;
                ivLike2.setVisibility(8);
                // Reply: highlight the mentioned user's name
                String mention = " @" + data.getToName() + " ";
                String text = new StringBuilder().append("回复").append(mention).append("：").append(data.getFromContent()).toString();
                // The fixed prefix contains no " @", so the first match always comes right after
                // it. For toName "Ann", the text is 回复 @Ann ：hi, start is 2, and the span covers 2
                // to 8: the six characters of the mention, spaces included.
                int start = StringsKt.indexOf(text, mention, 0, false);
                SpannableString spannableString = new SpannableString(text);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color does not spread to
                // text inserted at either edge of the mention.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034234)), start, mention.length() + start, 33);
                TextView tvFromContent2 = binding.tvFromContent;
                tvFromContent2.setText(spannableString);
                TextView tvContent2 = binding.tvContent;
                tvContent2.setText(data.getContent());
            }
        } else {
            ImageView ivLike3 = binding.ivLike;
            ivLike3.setVisibility(8);
            TextView tvFromContent3 = binding.tvFromContent;
            tvFromContent3.setText(data.getFromContent());
            TextView tvContent3 = binding.tvContent;
            tvContent3.setText(data.getContent());
        }
        binding.rootLayout.setOnClickListener(new InteractMessageClickListener(this, data, binding));
    }
}
