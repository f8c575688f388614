/*
 * Opens ServiceChatActivity through ActivityRouter when invoked, as a Kotlin function object with
 * no arguments that returns Unit, shared through INSTANCE.
 */
package com.pritalia.fly.mvvm.view.activity;

import com.melvitix.tools.util.ActivityRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WalletServiceChatLauncher extends Lambda implements Function0 {
    public static final WalletServiceChatLauncher INSTANCE = new WalletServiceChatLauncher();

    public WalletServiceChatLauncher() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ServiceChatActivity.class);
        return Unit.INSTANCE;
    }

}
