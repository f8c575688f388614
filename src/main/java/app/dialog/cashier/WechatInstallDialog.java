/*
 * Shows a dialog telling the user that the chosen payment app is not installed, with the text and
 * image picked by PayMethod. Clicks go to this class's onClick, which either opens
 * ServiceChatActivity and closes the dialog or just closes it, depending on the view id. getPopup
 * hands out the DialogHelper so callers can show it.
 */
package app.dialog.cashier;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.tools.util.ActivityRouter;
import app.ui.widget.DialogHelper;

import com.pritalia.fly.databinding.DialogVerifyWechatBinding;
import com.pritalia.fly.mvvm.view.activity.ServiceChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WechatInstallDialog implements View.OnClickListener {
    public DialogHelper dialogHelper;
    public final Activity activity;
    public final DialogVerifyWechatBinding binding;

    public enum PayMethod {
        WECHAT,
        ALIPAY
    }

    public WechatInstallDialog(Activity activity, PayMethod payMethod) {
        String str;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(payMethod, "type");
        this.activity = activity;
        DialogVerifyWechatBinding dialogVerifyWechatBinding = DialogVerifyWechatBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogVerifyWechatBinding, "DialogVerifyWechatBindin…(activity.layoutInflater)");
        this.binding = dialogVerifyWechatBinding;
        FrameLayout root = dialogVerifyWechatBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        DialogHelper dialogHelper = new DialogHelper(activity, root, 17);
        // Set not cancelable and not closed by touches outside; here dismiss is only called from
        // onClick.
        dialogHelper.setCancelable(false);
        dialogHelper.cancelOnTouchOutside = false;
        dialogHelper.setSize(true, false);
        dialogHelper.apply();
        this.dialogHelper = dialogHelper;
        TextView textView = dialogVerifyWechatBinding.thirdText;
        textView.setOnClickListener(this);
        ImageView imageView = dialogVerifyWechatBinding.image;
        imageView.setOnClickListener(this);
        // Any value other than WECHAT takes the else branch; the name chosen here goes into both
        // the title and the subtitle.
        if (payMethod == PayMethod.WECHAT) {
            str = "微信";
        } else {
            str = "支付宝";
        }
        ImageView imageView2 = dialogVerifyWechatBinding.secondText;
        // Uses the same WECHAT test as the name, so the name and the image always match.
        imageView2.setImageResource(payMethod == PayMethod.WECHAT ? 2131493209 : 2131493208);
        TextView textView2 = dialogVerifyWechatBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.title");
        // The title says the phone does not have the app installed; the subtitle says that if it
        // is installed and payment still fails, the user should tap the button below to contact
        // support.
        textView2.setText("手机" + str + "未安装");
        TextView textView3 = dialogVerifyWechatBinding.subTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.subTitle");
        textView3.setText("如若已安装" + str + "仍无法支付，请点击下方按钮，联系客服处理");
    }

    /**
     * The dialog itself, as PayUtils shows it.
     */
    public DialogHelper getPopup() {
        return this.dialogHelper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer num;
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // The id is compared with two fixed resource values; any other id does nothing.
        if (num != null && num.intValue() == 2131232258) {
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(ServiceChatActivity.class);
            this.dialogHelper.dismiss();
        } else if (num != null && num.intValue() == 2131231089) {
            this.dialogHelper.dismiss();
        }
    }
}
