/*
 * Opens DownloadComicReadActivity for one downloaded comic, passing the whole bean as JSON under
 * the "DATA" key.
 */
package app.download.list;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;

public final class DownloadReadClickListener implements View.OnClickListener {
    public final DownloadComicBean comic;

    public DownloadReadClickListener(DownloadComicBean downloadComicBean) {
        this.comic = downloadComicBean;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The bean is serialized at click time, so any changes to its fields since this object was
        // built are included.
        bundle.putString("DATA", JsonUtils.toJson(this.comic));
        ActivityRouter.startActivity(DownloadComicReadActivity.class, bundle);
    }
}
