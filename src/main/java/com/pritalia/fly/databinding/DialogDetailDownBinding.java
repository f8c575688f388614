/*
 * Declares a view binding with no fields and no inflate or bind factories.
 */
package com.pritalia.fly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDetailDownBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
