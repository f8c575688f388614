/*
 * Refreshes the reading screen's feed ad in a loop until the activity finishes: when ads are
 * enabled and reading is visible, it swaps in a new ad and fades the container out 10 seconds
 * later.
 */
package app.ui.dialog

import app.ad.loader.AdLoader
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import kotlinx.coroutines.delay

suspend fun ComicReadActivity.adHandleCoroutine() {
    while (true) {
        if (isFinishing) {
            break
        }
        if (adEnabled && readingVisible) {
            feedAd?.destroy()
            feedAd = null

            AdLoader.INSTANCE.loadFeedAd(
                this@adHandleCoroutine, binding.lyAd, 13,
                FeedAdListener(this@adHandleCoroutine)
            )

            delay(10000L)

            binding.llAd.animate().alpha(0f).translationY((binding.llAd.height / 3).toFloat())
                .setDuration(1000).start()
        }

        // Each cycle takes 50 seconds when an ad was loaded and 40 seconds otherwise.
        delay(40000L)
    }
}
