/*
 * Tracks one APK download started from the welfare fragment. At the start it marks the fragment as
 * downloading and shows a toast. It clears the mark on success or error. On success it selects tag
 * "30" on the fragment's tag view, then asks the system to open apkFile as an Android package. The
 * installed file is the one given at construction, not the path passed to onSuccess. The install
 * intent is started from App.contextGlobal rather than from the fragment.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.api.contract.TagSelectView;
import app.download.callback.DownloadCallback;
import com.melvitix.tools.util.ToastCache;

import com.pritalia.fly.app.App;
import com.pritalia.fly.mvvm.view.fragment.WelfareFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class WelfareApkDownloadHandler implements DownloadCallback {
    public final WelfareFragment fragment;
    public final File apkFile;

    @Override
    public void onPrepare() {
        // Set before the activity check, so the flag is raised even if that check throws.
        this.fragment.setDownloading(true);
        final FragmentActivity it = this.fragment.getActivity();
        // Throws when the fragment is detached, since the toast needs an activity.
        Intrinsics.checkNotNull(it);
        final String text = "开始下载";
        // 0 is Toast.LENGTH_SHORT.
        int duration = 0;
        if (!Intrinsics.areEqual(text, "")) {
            // One toast is created and then reused with new duration and text, so repeated starts
            // replace the shown message.
            if (ToastCache.toast == null) {
                ToastCache.toast = Toast.makeText(it, text, duration);
            }
            Toast toast = ToastCache.toast;
            if (toast != null) {
                toast.setDuration(duration);
            }
            Toast toast2 = ToastCache.toast;
            if (toast2 != null) {
                toast2.setText(text);
            }
            Toast toast3 = ToastCache.toast;
            if (toast3 != null) {
                toast3.show();
            }
        }
    }

    @Override
    public void onProgress(long progress) {
    }

    @Override
    public void onSuccess(String filePath) {
        this.fragment.setDownloading(false);
        TagSelectView tagSelectView = this.fragment.getTagSelectView();
        if (tagSelectView != null) {
            // Runs before the install intent; with no tag view the selection is skipped.
            tagSelectView.onTagSelected("30");
        }
        Context context = App.contextGlobal;
        // contextGlobal must be assigned before a download finishes, or success throws here.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextGlobal");
            throw null;
        }
        File apkFile = this.apkFile;
        Intrinsics.checkNotNullParameter(context, "context");
        // hand the downloaded package to the system installer
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK is needed because an application context is not an activity.
        intent.addFlags(268435456);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            // getUriForFile throws unless this authority is declared and apkFile lies in a path
            // the provider exposes.
            String authority = context.getPackageName() + ".fileprovider";
            Intrinsics.checkNotNull(apkFile);
            intent.setDataAndType(FileProvider.getUriForFile(context, authority, apkFile),
                    "application/vnd.android.package-archive");
        } else {
            // Older releases accept a plain file URI.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    @Override
    public void onError(Throwable throwable) {
        this.fragment.setDownloading(false);
    }


    public WelfareApkDownloadHandler(WelfareFragment fragment, File file) {
        this.fragment = fragment;
        this.apkFile = file;

    }
}
