package app.tools.kit.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment of [fragments] at a time in the container [containerId]: a fragment is added
 * the first time it is selected and hidden when another one is.
 */
class TabController(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int
) {
    /**
     * -1 means nothing is shown yet; getOrNull(-1) then hides nothing.
     */
    var currentIndex = -1

    fun select(index: Int) {
        // Selecting the shown tab again does nothing, so a fragment is never added twice.
        if (index == currentIndex) return
        val transaction = fragmentManager.beginTransaction()
        fragments.getOrNull(currentIndex)?.let { transaction.hide(it) }
        // An index outside the list throws here, before commit, leaving currentIndex unchanged.
        val fragment = fragments[index]
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment)
        // Committed at once, so isAdded is already true on the next select; state loss is
        // tolerated when the activity has saved its state.
        transaction.commitNowAllowingStateLoss()
        currentIndex = index
    }
}
