package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.VipUpdateActivity;

/**
 * Clicks on the reader's VIP update sheet; index 0 is the banner, 1 the plan list, 2 the title.
 * Each one opens the VIP update page for the comic being read.
 */
public final class VipDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ComicReadActivity activity;

    public VipDialogClickListener(int index, ComicReadActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new Bundle each click, so nothing carries over between taps.
        Bundle bundle = new Bundle();
        bundle.putString("form", "readPage");
        // comicId is read at click time, so it is the comic open when the tap happens.
        bundle.putString("comicId", this.activity.comicId);
        ActivityRouter.startActivity(VipUpdateActivity.class, bundle);
    }
}
