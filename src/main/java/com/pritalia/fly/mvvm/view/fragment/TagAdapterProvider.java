/*
 * Lazily creates one HomeCategoryTagViewAdapter for HomeCategoryFragment and is handed to Kotlin's
 * lazy, so each filter row gets its own adapter on first access. Every index from 0 to 3 builds
 * the same kind of adapter from the fragment's host context; the index only keeps the four
 * providers apart.
 */
package com.pritalia.fly.mvvm.view.fragment;

import com.pritalia.fly.mvvm.view.adapter.HomeCategoryTagViewAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagAdapterProvider extends Lambda implements Function0 {
   public final int index;
   /**
    * Held as Object and cast on every call, so it must be a HomeCategoryFragment or invoke throws
    * ClassCastException.
    */
   public final Object fragment;

   @Override
   public final Object invoke() {
      switch (this.index) {
          case 3: {
              return new HomeCategoryTagViewAdapter(
                      ((HomeCategoryFragment)this.fragment).getHostContext());
          }
          case 2: {
              return new HomeCategoryTagViewAdapter(
                      ((HomeCategoryFragment)this.fragment).getHostContext());
          }
          case 1: {
              return new HomeCategoryTagViewAdapter(
                      ((HomeCategoryFragment)this.fragment).getHostContext());
          }
          case 0: {
              return new HomeCategoryTagViewAdapter(
                      ((HomeCategoryFragment)this.fragment).getHostContext());
          }
      }

       // Any index outside 0 to 3 ends here, where throw null raises a NullPointerException.
       throw null;
   }

   public TagAdapterProvider(int index, Object fragment) {
      // Arity 0, since invoke takes no arguments.
      super(0);
      this.index = index;
      this.fragment = fragment;
   }
}
