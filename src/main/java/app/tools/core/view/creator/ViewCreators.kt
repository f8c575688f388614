package app.tools.core.view.creator

import android.content.Context
import android.view.View

/**
 * Holds the view creator that App sets at start: it makes the default view for a context.
 */
object ViewCreators {
    /**
     * Null until App sets it; callers must handle a null creator.
     */
    var defaultCreator: ((Context) -> View)? = null
}
