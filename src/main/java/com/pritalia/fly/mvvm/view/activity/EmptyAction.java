/*
 * Stateless no-argument Kotlin function whose invoke does nothing and returns Unit, shared through
 * one static instance.
 */
package com.pritalia.fly.mvvm.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
