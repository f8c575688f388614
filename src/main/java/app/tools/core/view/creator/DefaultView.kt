package app.tools.core.view.creator

import android.content.Context
import android.view.View

/**
 * The plain default view that App's default creator makes.
 */
class DefaultView(context: Context) : View(context)
