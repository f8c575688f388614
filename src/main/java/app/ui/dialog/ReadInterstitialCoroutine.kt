/*
 * After one second, polls every second and shows an interstitial whenever checkInterstitial
 * returns true, until the coroutine is cancelled.
 */
package app.ui.dialog

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import kotlinx.coroutines.delay

suspend fun ComicReadActivity.readInterstitialCoroutine() {
    delay(1000L)
    while (true) {
        checkInterstitial()
        if (checkInterstitial()) {
            showInterstitial()
        }

        delay(1000L)
    }
}
