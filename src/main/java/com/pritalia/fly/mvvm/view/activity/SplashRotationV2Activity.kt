/*
 * Shows a splash screen with a stored image, waits for the ad SDK to be ready, and then either
 * loads a full-screen splash ad into the layout's container or skips straight to MainActivity. The
 * ad is requested only when more than the configured delay has passed since the timestamp saved
 * under the first-launch key. Skip, error and close callbacks all end in one routine, which opens
 * MainActivity if it is not already open and then finishes this screen.
 */
package com.pritalia.fly.mvvm.view.activity

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.ad.callback.AdCallback
import app.ad.loader.ContextHolder
import app.ad.loader.SplashAdCallback
import app.ads.sdk.AdState
import app.config.AppConfig
import com.melvitix.tools.util.ActivityRouter

import coil.load

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySplashBinding
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.melvitix.tools.base.BaseActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashRotationV2Activity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Counts 200 ms polls while waiting for the SDK, so 20 ticks caps the wait at about 4 s.
     */
    var elapsedTicks = 0

    override fun inflateBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun bindListeners() = Unit

    override fun onClick(view: View?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window and views are
        // built.
        if (AppConfig.cacheKey.isNotEmpty()) { setTheme(R.style.KingStyle) }
        super.onCreate(savedInstanceState)
        val bean = getSharedPreferences("splashImg", MODE_PRIVATE).getString("splashImg", "")
        binding.ivSplash.load(bean)
        if (AppConfig.cacheKey.isNotEmpty()) {
            // If the context reference has been cleared, the color is null and the background
            // becomes transparent.
            val color = ContextHolder.contextRef.get()?.let { ContextCompat.getColor(it, R.color.splashBackground) }
            binding.layout.setBackgroundColor(color ?: Color.TRANSPARENT)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first Back press is consumed, so the user cannot leave the splash; repeated
        // events from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return true  // 消费掉事件，阻止返回键行为
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (AdState.initialized) {
            loadSplashAd()
        } else {
            // Wait up to 20 ticks of 200 ms for the ad SDK, then load the ad anyway
            lifecycleScope.launch {
                // The loop ends once the SDK is ready or after 20 ticks, and loadSplashAd runs in
                // either case; lifecycleScope cancels it if the activity is destroyed first.
                while (elapsedTicks < 20 && !AdState.initialized) {
                    delay(200)
                    elapsedTicks++
                }
                loadSplashAd()
            }
        }
    }

    fun loadSplashAd() {
        val container = binding.fl
        // Several callbacks can reach this, so the isOpened check keeps a second MainActivity from
        // being started.
        fun finishSplash() {
            val routerAct = MainActivity::class.java
            if (!ActivityRouter.isOpened(routerAct)) {
                ActivityRouter.startActivity(routerAct)
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
            }
            finish()
        }
        val callBack = object : AdCallback<CSJSplashAd> {
            override fun onCached() = Unit
            override fun onVideoComplete() = Unit
            override fun onVideoError(msg: String?) = Unit
            override fun onAdLoaded(ad: AdGroup<CSJSplashAd>?) = Unit
            override fun onAdClick() = Unit
            override fun onAdShow() = Unit
            override fun onReward(any: Any) = Unit
            override fun onSkipped() {
                finishSplash()
            }
            override fun onError(msg: String?) {
                finishSplash()
            }

            override fun onAdClose() {
                finishSplash()
            }
        }

        val key = AppConfig.firstLaunchKey
        val sp = getSharedPreferences(key, MODE_PRIVATE)
        // With no saved timestamp, startTime becomes now, so delayTime is about 0 and no ad loads.
        // With a saved value of 1,000,000 and a current time of 1,300,000, delayTime is 300,000
        // ms, which passes an adDelayed of 60,000.
        var startTime = sp.getLong(key, 0L)
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        val delayTime = System.currentTimeMillis() - startTime
        val isLoad = delayTime > AppConfig.config.adDelayed
        if (isLoad) {
            val tempAd = AdGroup<CSJSplashAd>()
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
            val adSlot = AdSlot.Builder().setCodeId("103192225")
            // The height comes from getRealMetrics, which includes the system bars, so the full
            // physical screen is requested.
            adSlot.setImageAcceptedSize(
                    resources.displayMetrics.widthPixels,
                    (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
                        val metrics = DisplayMetrics()
                        it.getRealMetrics(metrics)
                        metrics.heightPixels
                    })
            adSlot.setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
            val slot = adSlot.build()

            // 4000 is passed as the load timeout in milliseconds.
            mTTAdNative.loadSplashAd(slot, SplashAdCallback(callBack, tempAd, container), 4000)
        } else {
            // Skipping the ad goes through onError, so the splash ends the same way as a failed
            // load.
            callBack.onError("新用户保护期")
        }
    }
}
