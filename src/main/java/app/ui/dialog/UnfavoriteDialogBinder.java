/*
 * Kotlin lambda that wires the unfavourite dialog's two text views once the binding is inflated.
 * Both use the same listener class, told apart by an integer. Each gets this binder so it can
 * reach the dialog fragment and the details activity.
 */
package app.ui.dialog;

import com.pritalia.fly.databinding.DialogUnfavoriteBinding;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.FastDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FollowDialogClick;

public final class UnfavoriteDialogBinder extends Lambda implements Function1 {
    public final ComicDetailsActivity activity;
    public final FastDialogFragment fragment;

    public UnfavoriteDialogBinder(FastDialogFragment fragment, ComicDetailsActivity activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        DialogUnfavoriteBinding it = (DialogUnfavoriteBinding) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message view is built with 0 and the title view with 1. Each listener receives this
        // binder, whose fields hold the fragment and activity.
        it.messageText.setOnClickListener(new FollowDialogClick(0, this));
        it.titleText.setOnClickListener(new FollowDialogClick(1, this));
        return Unit.INSTANCE;
    }
}
