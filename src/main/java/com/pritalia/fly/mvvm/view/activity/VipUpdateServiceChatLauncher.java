/*
 * A Kotlin function object with no arguments that opens ServiceChatActivity through ActivityRouter
 * each time it is invoked and returns Unit, with one shared instance in INSTANCE.
 */
package com.pritalia.fly.mvvm.view.activity;

import com.melvitix.tools.util.ActivityRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VipUpdateServiceChatLauncher extends Lambda implements Function0 {
    public static final VipUpdateServiceChatLauncher INSTANCE = new VipUpdateServiceChatLauncher();

    public VipUpdateServiceChatLauncher() {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ServiceChatActivity.class);
        return Unit.INSTANCE;
    }

}
