/*
 * Pre-draw listener that styles tvStretch once its layout exists. On the pass where drawCount is 0
 * and the text is longer than 4 characters, it finds where the third line starts. If the text runs
 * past that point, it keeps a prefix, appends an ellipsis and a two-character tail, and bolds from
 * index 4. Tapping the tail or the view opens the tip dialog with the full text. Otherwise it
 * bolds the whole text from index 4. drawCount is incremented in both branches, so later passes
 * skip all of this, and returning true lets drawing go ahead.
 */
package app.ui.dialog

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.pritalia.fly.R
import com.pritalia.fly.mvvm.view.activity.ReimburseActivity
import kotlin.jvm.internal.Ref.IntRef

class StretchTextListener(
    private val activity: ReimburseActivity,
    private val drawCount: IntRef,
    private val text: String
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (drawCount.element == 0 && text.length > 4) {
            val count = activity.binding.tvStretch.layout.getLineStart(2)
            if (count < text.length) {
                // For example, if line three starts at index 40, start is 35. Content is then 35
                // kept characters plus the 7-character suffix, 42 in all, and indices 40 and 41
                // form the colored, clickable tail.
                val start = text.substring(0, count).length - 5
                val content = text.substring(0, start) + " ...”更多"

                //粗体处理
                val spannable = SpannableString(content)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    4,
                    content.length - 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                //点击处理
                val color = ContextCompat.getColor(activity, R.color.token_brand_base_0)
                spannable.setSpan(
                    ForegroundColorSpan(color), content.length - 2, content.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    object : ClickableSpan() {
                        // An empty override stops ClickableSpan from applying its default link
                        // color and underline, so the foreground color span decides how the tail
                        // looks.
                        override fun updateDrawState(ds: TextPaint) {}
                        override fun onClick(widget: View) {
                            activity.showTipDialog(text)
                        }
                    },
                    content.length - 2, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                activity.binding.tvStretch.text = spannable
                activity.binding.tvStretch.setOnClickListener { activity.showTipDialog(text) }

                drawCount.element++
            } else {
                drawCount.element++

                //粗体处理
                val content = text
                val spannable = SpannableString(content)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    4,
                    content.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                activity.binding.tvStretch.text = spannable
            }
        }
        return true
    }
}
