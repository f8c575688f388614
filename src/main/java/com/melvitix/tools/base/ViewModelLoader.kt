package com.melvitix.tools.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference

/**
 * Gets a BaseViewModel from the owner's ViewModelProvider and wires it to the owner: a weak
 * context, the owner as view and lifecycle owner, then the model from getRepository().
 */
object ViewModelLoader {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createViewModel(owner: ViewModelStoreOwner, cls: Class<out T>): T {
        // cls must name a BaseViewModel subclass, or the cast on the next line throws
        // ClassCastException.
        val viewModel = ViewModelProvider(owner).get(cls as Class<ViewModel>)
        val baseViewModel = viewModel as BaseViewModel<Any?, Any?>
        // Other owners get a null context; it is held through a WeakReference, so the view model
        // does not keep the owner alive.
        val context: Context? = when (owner) {
            is Fragment -> owner.context
            is Activity -> owner.baseContext
            else -> null
        }
        baseViewModel.contextRef = WeakReference(context)
        baseViewModel.view = owner
        // Null when the owner is not a LifecycleOwner.
        baseViewModel.lifecycleOwner = owner as? LifecycleOwner
        // The model comes from the view model's own getRepository(), so it is set last.
        baseViewModel.model = baseViewModel.getRepository()
        return viewModel as T
    }
}
