package app.ui.dialog;

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

/**
 * Runs when the new-user dialog closes and resumes auto-buying the episode only if auto-buy is
 * enabled.
 */
public final class NewUserDismissAction extends g0.p.c.k implements g0.p.b.a {
    public final NewUserDialogSetup setup;

    @Override
    public Object invoke() {
        ComicReadActivity comicReadActivity = this.setup.activity;
        if (comicReadActivity.autoBuyEnabled) {
            ComicReadActivity.autoBuyEpisode(comicReadActivity, 2, null, 2);
        }
        return g0.l.a;
    }

    public NewUserDismissAction(NewUserDialogSetup newUserDialogSetup) {
        super(0);
        this.setup = newUserDialogSetup;
    }
}
