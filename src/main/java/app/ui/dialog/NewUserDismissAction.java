/*
 * Runs when the new-user dialog is dismissed and ignores its argument. Only if the activity's
 * autoBuyEnabled flag is set at that moment, it calls autoBuyEpisode(2, null) on the
 * ComicReadActivity held by the setup object.
 */
package app.ui.dialog;

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

public final class NewUserDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewUserDialogSetup setup;

    @Override
    public Object invoke(Object p1) {
        ComicReadActivity comicReadActivity = this.setup.activity;
        if (comicReadActivity.autoBuyEnabled) {
            comicReadActivity.autoBuyEpisode(2, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public NewUserDismissAction(NewUserDialogSetup newUserDialogSetup) {
        super(1);
        this.setup = newUserDialogSetup;
    }
}
