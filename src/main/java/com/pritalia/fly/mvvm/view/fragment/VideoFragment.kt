/*
 * Shows a vertical ViewPager2 of videos whose ids arrive from a view model in pages of 30, and
 * locks or unlocks the pager as the user's VIP-plus state changes. initData wires the adapter, the
 * refresh and load-more listener and the click listeners. refresh and loadNextPage set `page`
 * before asking the view model, and onResult reads `page` back to decide whether to replace or
 * append, stepping it back when a request fails or is cancelled. Playback follows `mode`, where 3
 * means playing, and `currentPosition`, which the page-change callback keeps in step with the
 * pager.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ad.loader.VipStatus
import app.ad.loader.unscrambleAndDecode
import app.adapter.click.VideoHolder
import app.api.contract.StringResultView
import app.config.AppConfig
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentVideoBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.VideoInfoBean
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity
import com.pritalia.fly.mvvm.view.activity.Vip2Activity
import com.pritalia.fly.mvvm.viewmode.VideoListVideoModelImpl
import com.google.gson.Gson
import com.melvitix.tools.base.ViewBindingFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class VideoFragment : ViewBindingFragment<FragmentVideoBinding>(), StringResultView {
    override val bindingInflater: (LayoutInflater) -> FragmentVideoBinding
        get() = FragmentVideoBindingInflater

    val adapterV2 by lazy { VideoAdapter(hostContext) }
    /**
     * Ids already shown, kept so that later pages drop ids the list already holds.
     */
    private val videoIds = ArrayList<String>()

    /**
     * Accumulated holders passed to the adapter; a page 1 response starts them over.
     */
    private val items = ArrayList<VideoHolder>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(stringBean: Bean<String>) {
        // Any code other than 200 steps a later page back and returns before the adapter is
        // touched.
        if (stringBean.code != 200) {
            // Undoing the increment means the next loadNextPage asks for the same page again: a
            // failed page 3 leaves page at 2, and the next ++page requests 3 again.
            if (page > 1) page -= 1
            return
        }
        // A parse failure yields a null list, which leaves both lists as they were, though the
        // adapter below is still handed the items and refreshed.
        val s = stringBean.data?.unscrambleAndDecode()
        val list = try {
            Gson().fromJson<List<String>>(
                s,
                VideoListTypeToken().type
            )
        } catch (e: Exception) {
            null
        }
        list?.let {

            // Each id is checked against videoIds as it stood before this response; with videoIds
            // [a, b] and a page-2 response [b, c], only c is appended.
            val appenList = ArrayList<String>()
            it.forEach {
                if (videoIds.contains(it).not()) {
                    appenList.add(it)
                }
            }
            // Page 1 (a refresh) replaces the list: every id of the response gets a holder.
            if (page == 1) {
                videoIds.clear()
                items.clear()
                // Page 1 takes the whole response rather than the filtered appenList.
                videoIds.addAll(it)
                videoIds.forEach {
                    items.add(VideoHolder(VideoInfoBean(it)))
                }
            } else {
                videoIds.addAll(appenList)
                appenList.forEach {
                    items.add(VideoHolder(VideoInfoBean(it)))
                }
            }
        }
        // The same items list is passed on every result, so the adapter always sees the full
        // accumulated set.
        adapterV2.replaceItems(items)
        adapterV2.notifyDataSetChanged()
        if (page == 1)
            binding.vp2.registerOnPageChangeCallback(VideoPageChangeCallback(this))
        StringBuilder("======")
            .append(videoIds)
            .toString()
    }

    // play state taken from events; 3 means playing
    var mode = 0

    /**
     * The mask also routes its clicks here but matches no branch, so only the VIP button does
     * anything.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vipButton -> {
                val bundle = Bundle().apply {
                    putString("form", "youLiao")
                    putString("comicId", "")
                }
                // A voucher of type 3 opens SpecialEventActivity; any other type, or no voucher at
                // all, since null?.type is not 3, opens Vip2Activity.
                if (AppConfig.voucher?.type == 3) {
                    ActivityRouter.startActivity(SpecialEventActivity::class.java, bundle)
                }
                if (AppConfig.voucher?.type != 3) {
                    ActivityRouter.startActivity(Vip2Activity::class.java, bundle)
                }
                val map = HashMap<String, String>()
                map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            }

        }
    }

    fun loadNextPage() {
        // The pre-increment means page already holds the requested page when onResult runs: from
        // page 1 this requests page 2.
        viewModel.onRangeSelected(++page, 30)
    }

    private fun refresh() {
        // Setting page to 1 before the request makes onResult take the replace branch.
        viewModel.onRangeSelected(
            1.also { page = it },
            30
        )
    }

    override fun onCancel() {
        // A cancelled request steps page back just as a failed result does.
        if (page > 1) page -= 1
    }

    override fun initView() {
        // userInfo starts null, so the first emission is compared against null; the observer is
        // bound to the fragment itself, not to its view lifecycle.
        AppConfig.userInfoLiveData.observe(this, object : Observer<Bean<UserInfo>> {
            override fun onChanged(it: Bean<UserInfo>) {
                if (VipStatus.isUserInfoChanged(userInfo, it.data)) {
                    userInfo = it.data
                    if (VipStatus.isVipPlus()) {
                        // VIP-plus users get a fresh first page and no mask; others get the mask
                        // and open panel, and the current video is paused.
                        refresh()
                        binding.vMask.isVisible = false
                        binding.clOpen.isVisible = false

                    } else {
                        binding.vMask.isVisible = true
                        binding.clOpen.isVisible = true
                        pause()
                    }
                }
            }
        })
        // Starting in mode 3 lets onResume play without waiting for an event.
        mode = 3
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        binding.vipButton.setOnClickListener(this)
        binding.vMask.setOnClickListener(this)
        binding.refreshLayout.apply {
            // Refresh and load-more follow the VIP-plus state only as it is when initData runs;
            // later changes seen in initView do not update these flags.
            isRefreshEnabled = VipStatus.isVipPlus()
            isLoadMoreEnabled = VipStatus.isVipPlus()
            setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
                override fun onRefresh() {
                    refresh()
                }

                override fun onLoadMore() {
                    loadNextPage()
                }

            })
        }
        binding.vp2.adapter = adapterV2
        binding.vp2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page on each side of the current one laid out.
        binding.vp2.offscreenPageLimit = 1
    }

    /**
     * -1 means no page selected yet; play and pause do nothing until the page-change callback sets
     * it.
     */
    var currentPosition = -1

    fun play() {
        // Playing needs VIP plus, while pausing does not.
        if (VipStatus.isVipPlus()) {
            if (currentPosition >= 0) {
                adapterV2.dataList[currentPosition].play()
            }
        }
    }

    fun pause() {
        if (currentPosition >= 0) {
            adapterV2.dataList[currentPosition].pause()
        }
    }

    /**
     * Created on first use and given this fragment as its view for result callbacks and as its
     * lifecycle owner.
     */
    val viewModel by lazy {
        val owner: Any = this
        ViewModelProvider(this)[VideoListVideoModelImpl::class.java].apply {
            contextRef = if (owner is Activity)
                WeakReference(owner.baseContext)
            else
                WeakReference(this@VideoFragment.context)
            view = this@VideoFragment
            lifecycleOwner = this@VideoFragment
            model = createModel()
        }
    }
    /**
     * Last requested page, read by onResult to choose replace or append.
     */
    var page = 1
    var userInfo: UserInfo? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // carries the new play state
            100 -> {
                // The event's data is cast to Int, so other data throws ClassCastException.
                mode = event.data as Int
                if (mode == 3) {
                    play()
                } else {
                    pause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming plays again only if the last known mode was playing.
        if (mode == 3)
            play()
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

}
