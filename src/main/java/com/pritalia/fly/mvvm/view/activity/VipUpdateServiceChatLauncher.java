package com.pritalia.fly.mvvm.view.activity;

import app.router.ActivityRouter;

import g0.p.b.Function0;
import g0.p.c.Lambda;

import g0.Unit;

public final class VipUpdateServiceChatLauncher extends Lambda implements Function0 {
    public static final VipUpdateServiceChatLauncher INSTANCE = new VipUpdateServiceChatLauncher();

    public VipUpdateServiceChatLauncher() {
        super(0);
    }

    @Override
    public Object invoke() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.start(ServiceChatActivity.class);
        return Unit.a;
    }

}
