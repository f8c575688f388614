/*
 * When invoked, fills a tips dialog binding. The content text and the confirm label are read from
 * the dialog fragment's string resources and passed through StringDecoder with the salt "lf". Both
 * buttons then get a DeleteDownloadClickListener holding this binder, whose public fields carry
 * the dialog and download fragments.
 */
package app.ui.tips;

import android.widget.Button;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogTipsNewEditionBinding;
import com.pritalia.fly.mvvm.view.fragment.download.DownloadFragment;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ad.loader.StringDecoder;

import unnamed.DeleteDownloadClickListener;

public final class TipsDialogBinder extends Lambda implements Function1 {
    public final FastDialogFragment dialogFragment;
    public final DownloadFragment downloadFragment;

    public TipsDialogBinder(FastDialogFragment fastDialogFragment, DownloadFragment downloadFragment) {
        super(1);
        this.dialogFragment = fastDialogFragment;
        this.downloadFragment = downloadFragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogTipsNewEditionBinding dialogTipsNewEditionBinding2 = (DialogTipsNewEditionBinding) o;
        Intrinsics.checkNotNullParameter(dialogTipsNewEditionBinding2, "it");
        TextView textView = dialogTipsNewEditionBinding2.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "it.tvContent");
        String content = this.dialogFragment.getString(2131689794);
        // A null resource string gives empty text instead of being passed to the decoder.
        textView.setText(content != null ? StringDecoder.unscrambleWithSalt(content, "lf") : "");
        Button button = dialogTipsNewEditionBinding2.bConfirm;
        Intrinsics.checkNotNullExpressionValue(button, "it.bConfirm");
        String confirmText = this.dialogFragment.getString(2131690262);
        button.setText(confirmText != null ? StringDecoder.unscrambleWithSalt(confirmText, "lf") : "");
        // The two listeners differ only in the leading int: 0 for bConfirm and 1 for
        // positiveButton.
        dialogTipsNewEditionBinding2.bConfirm.setOnClickListener(new DeleteDownloadClickListener(0, this));
        dialogTipsNewEditionBinding2.positiveButton.setOnClickListener(new DeleteDownloadClickListener(1, this));
        return Unit.INSTANCE;
    }
}
