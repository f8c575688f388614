package com.pritalia.fly.mvvm.view.activity;

import app.router.ActivityRouter;

import g0.p.b.Function0;
import g0.p.c.Lambda;

import g0.Unit;

public final class WalletServiceChatLauncher extends Lambda implements Function0 {
    public static final WalletServiceChatLauncher INSTANCE = new WalletServiceChatLauncher();

    public WalletServiceChatLauncher() {
        super(0);
    }

    @Override
    public Object invoke() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.start(ServiceChatActivity.class);
        return Unit.a;
    }

}
