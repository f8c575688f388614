/*
 * Refreshes the skip button of the held CatalogView on every scroll of the RecyclerView it is
 * attached to, after the base listener's own scroll handling has run.
 */
package com.pritalia.fly.mvvm.view.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.dialog.CatalogView;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogDialog$init$1 extends RecyclerView.OnScrollListener {
    public final CatalogView listener;

    public CatalogDialog$init$1(CatalogView catalogView) {
        this.listener = catalogView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        this.listener.updateSkipButton();
    }
}
