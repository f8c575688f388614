/*
 * Builds a bottom-anchored dialog that shows a horizontal row of six share targets and turns a tap
 * on one into a share action. The init block connects the RecyclerView to the inner adapter, loads
 * the fixed item list, and installs a click listener. That listener first rewrites the mutable
 * title and summary for the tapped position, then acts on the same position: QQ and Qzone go
 * through App.tencent, copy writes shareUrl to the clipboard, and the last item opens the system
 * chooser. Positions come from list order, so the list and both when blocks must change together.
 */
package com.pritalia.fly.mvvm.view.widget.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.dialog.ShareItemClickListener
import app.ad.loader.ToastUtils
import app.ui.widget.DialogHelper
import coil.load
import com.pritalia.fly.app.App
import com.pritalia.fly.databinding.DialogShareBinding
import com.pritalia.fly.databinding.ItemDialogShareBinding
import com.qq.e.R
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.tencent.connect.share.QQShare

/**
 * 分享弹窗。
 */
class ShareDialog(val activity: Activity){
    /**
     * The click handler overwrites title and summary on each tap, so these starting values hold
     * only until the first tap.
     */
    var summary = "这个漫画太有意思了,一起来看吧~"
    var shareUrl = "https://api.comic-share.example/html/share"//分享链接。
    var imageUrl = "https://api.comic-share.example/icon/logo_320_320.png"//分享图标。
    var title = activity.resources.getString(R.string.app_name)//分享标题。

    val binding = DialogShareBinding.inflate(LayoutInflater.from(activity))//弹窗视图binding。
    val bottomDialog = DialogHelper(activity, binding.root, Gravity.BOTTOM).also { it.setSize(true, false); it.apply() }//底部对话框。
    val adapter = ShareDialogViewAdapter(activity)//列表适配器。
    /**
     * A null label is shown as empty text by bindItem.
     */
    inner class ShareItem(var iconRes:Int,var label:String?)//分享项Bean。

    init {
        //初始化RecyclerView。
        binding.rv.layoutManager = LinearLayoutManager(activity).also { it.orientation = LinearLayoutManager.HORIZONTAL }//横向列表。
        binding.rv.adapter = adapter
        //设置适配器数据项。
        val data = mutableListOf<ShareItem>().apply {
            add(ShareItem(R.mipmap.share_wechat,"微信"))
            add(ShareItem(R.mipmap.share_wechat_friend,"朋友圈"))
            add(ShareItem(R.mipmap.share_qq,"QQ"))
            add(ShareItem(R.mipmap.share_qzone,"QQ空间"))
            add(ShareItem(R.mipmap.share_copy_link,"复制链接"))
            add(ShareItem(R.mipmap.share_more,"更多"))
        }
        // The order of this list defines positions 0 to 5, which the click handler matches on.
        adapter.setItems(data)
        //监听item点击事件。
        adapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding,ShareItem>{
            override fun onItemClick(view: View?, binding: ItemDialogShareBinding, item: ShareItem?,position: Int) {
                //为不同得item设置分享描述。
                when(position){
                    0->{
                        title = "OMG！发现个超棒的漫画软件，盘它！"
                        summary = "免费看漫画，还送超多金币，漫画福利已到，赶紧点击下载吧！"
                    }
                    1->{
                        title = "春风十里不如你，也不如"+activity.resources.getString(R.string.app_name)+"App"
                        summary = "金币免费领，畅读海量精彩漫画，漫画迷必备的看漫神器！"
                    }
                    2->{
                        title = "后来遇见它，陪我春秋冬夏~"
                        summary = "最棒的东西总是在最合适的时间展示到你的面前，比如"+activity.resources.getString(R.string.app_name)+"App~"
                    }
                    3->{
                        title = "今晚月色真美，"+activity.resources.getString(R.string.app_name)+"也温柔~"
                        summary = "好看的漫画不千篇一律，有趣的灵魂也万里挑一，一切尽在"+activity.resources.getString(R.string.app_name)+"！"
                    }
                    4->{
                        title=""
                        summary=""
                    }
                    5->{
                        title="OMG！发现个超棒的漫画软件，盘它！"
                        summary=""
                    }
                }
                // A new Bundle is built for each tap, so extras from an earlier share are never
                // carried over.
                val extra = Bundle()//分享携带的额外数据。
                when(position){
                    2->{//分享到QQ。
                        extra.putString(QQShare.SHARE_TO_QQ_TITLE, title)//标题。
                        extra.putString(QQShare.SHARE_TO_QQ_SUMMARY,summary)//描述。
                        extra.putString(QQShare.SHARE_TO_QQ_TARGET_URL,shareUrl)//应用程序跳转链接。
                        extra.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,imageUrl)//图标。
                        // The `!!` throws if App.tencent has not been set by the time an item is
                        // tapped.
                        App.tencent!!.shareToQQ(activity,extra,App.dataStore)
                    }
                    3->{//分享到QQ空间。
                        extra.putString(QQShare.SHARE_TO_QQ_TITLE, title)//标题。
                        extra.putString(QQShare.SHARE_TO_QQ_SUMMARY,summary)//描述。
                        extra.putString(QQShare.SHARE_TO_QQ_TARGET_URL,shareUrl)//应用程序跳转链接。
                        // Qzone takes its image as a string list under the same key, while the QQ
                        // branch passes one string.
                        extra.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, ArrayList(listOf(imageUrl)))//图标。
                        App.tencent!!.shareToQzone(activity,extra,App.dataStore)
                    }
                    4->{//复制链接。
                        val systemService = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                        val clipboard = systemService as ClipboardManager
                        // The pasted text is only shareUrl; "Label" is just the clip's
                        // description.
                        val newPlainText = ClipData.newPlainText("Label", shareUrl)
                        clipboard.setPrimaryClip(newPlainText)
                        ToastUtils.showToast(activity,"复制成功，快去分享给小伙伴一起快乐吧！")
                    }
                    5->{//更多。
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            // The text is the title set above for position 5, then a space, then
                            // the URL.
                            putExtra(Intent.EXTRA_TEXT, "$title $shareUrl")
                            type = "text/plain"
                        }
                        // The chooser makes the system show a picker rather than going straight to
                        // a default app.
                        activity.startActivity(Intent.createChooser(shareIntent,"分享到"))
                    }
                }
                // Runs after every branch, so any tap closes the dialog.
                bottomDialog.dismiss()
            }
        }
    }

    /**
     * Both factory methods return ItemDialogShareBinding, so the base class can get a row binding
     * either by inflating or by binding an existing view.
     */
    inner class ShareDialogViewAdapter(context: Context): BaseRecyclerViewAdapter<ItemDialogShareBinding,ShareItem>(context, null, 2) {
        override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemDialogShareBinding {
            return ItemDialogShareBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun createBindingFromView(view: View): ItemDialogShareBinding {
            return ItemDialogShareBinding.bind(view)
        }

        override fun bindItem(binding: ItemDialogShareBinding, item: ShareItem?, position: Int) {
            // A null item leaves the icon unchanged, and the text is set to null.
            item?.apply { binding.iv.load(iconRes) }
            binding.tv.text = item?.let { it.label ?: "" }
            // A fresh listener is set on each bind, replacing the old one, so recycled rows report
            // their current item and position.
            binding.contentLayout.setOnClickListener(ShareItemClickListener(this, binding, item, position))
        }
    }
}
