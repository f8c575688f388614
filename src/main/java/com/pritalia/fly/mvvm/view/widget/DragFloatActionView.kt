/*
 * A draggable floating button that docks to a side on release and can then tuck half of itself
 * past that side at reduced opacity. onMeasure captures the parent size, onTouch docks the view
 * and hands events to the gesture detector, snapToEdge hides it once it rests exactly on a side,
 * and restoreFromEdge brings it back. snapEnabled records which of those two states it is in, so
 * each of the two calls acts only once until the other runs.
 */
package com.pritalia.fly.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import coil.load

import com.melvitix.tools.R
import com.melvitix.tools.databinding.ViewDragFloatActionBinding

import lib.app.ui.widget.drag.gesture.GestureListener2

/**
 * 悬浮可拖动按钮
 * 松手后吸附在屏幕边缘，可隐藏一半到边缘外
 */
@SuppressLint("ClickableViewAccessibility")
class DragFloatActionView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr), View.OnTouchListener {
    lateinit var mBinding: ViewDragFloatActionBinding

    var touchedView: View? = null
    private var gestureDetector: GestureDetector? = null
    private var startX = 0f
    private var startY = 0f
    private var parentWidth = 0
    private var parentHeight = 0
    var clickIcon : (() -> Unit)? = null
    var clickClose : (() -> Unit)? = null
    private var snapEnabled = true;// 为 true 时可隐藏到边缘，隐藏后为 false

    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_drag_float_action, this, false)
        addView(root)
        mBinding = ViewDragFloatActionBinding.bind(root)
        gestureDetector = GestureDetector(context, GestureListener2(this))

        mBinding.iv.setOnTouchListener(this)
        mBinding.ivClose.setOnTouchListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Docking targets and the half-hidden positions all depend on these; they stay 0 until the
        // parent is laid out.
        val parent = parent as ViewGroup
        parentWidth = parent.width
        parentHeight = parent.height
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        touchedView = view

        startX = x
        startY = y

        // 抬起或取消时吸附到边缘
        when (motionEvent.action) {
            // Docks to the nearer side horizontally, and pulls the view back inside vertically
            // only when it overshoots the top or bottom.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (distanceX < 0) {
                    animate().x(0f).setDuration(600).setInterpolator(OvershootInterpolator())
                        .start()
                } else if (distanceX > 0) {
                    animate().x((parentWidth - width).toFloat()).setDuration(600)
                        .setInterpolator(OvershootInterpolator()).start()
                }
                if (distanceY < 0) {
                    animate().y(0f).setDuration(600).setInterpolator(OvershootInterpolator())
                        .start()
                } else if (distanceY > 0) {
                    animate().y((parentHeight - height).toFloat()).setDuration(600)
                        .setInterpolator(OvershootInterpolator()).start()
                }
            }
        }
        return gestureDetector!!.onTouchEvent(motionEvent)
    }

    fun setCloseImageRes(@DrawableRes resId: Int){
        mBinding.ivClose.visibility = View.VISIBLE
        mBinding.ivClose.setImageResource(resId)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        mBinding.iv.setImageResource(resId)
    }

    fun setImageResource(imgUrl : String?) {
        mBinding.iv.load(imgUrl)
    }

    /**
     * Negative means the center is left of the parent's middle; exactly 0 leaves x alone.
     */
    private val distanceX: Float
        private get() {
            // 计算当前中点坐标
            val midX = x + width / 2f

            // 屏幕中间线
            val parentMidX = parentWidth / 2f
            return midX - parentMidX
        }

    /**
     * Non-zero only when part of the view lies above the top or below the bottom of the parent.
     */
    private val distanceY: Float
        private get() {
            // 计算当前中点坐标
            val midY = y + height / 2f

            val parentTop = 0 + height / 2f
            val parentBottom = parentHeight - height / 2f
            if (midY < parentTop) {
                return midY - parentTop
            } else if (midY > parentBottom) {
                return midY - parentBottom
            }
            return 0f
        }

    /**
     * 如果贴在屏幕边缘，隐藏一半到边缘外
     */
    fun snapToEdge(){
        if(snapEnabled){
            // Exact comparison, so it acts only when the view sits on a side, such as after the
            // docking animation has finished, not mid-drag or mid-animation.
            if(x == 0f || x == (parentWidth - width).toFloat()){
                val currentCenterX = x + width / 2f
                val defaultSnapX = parentWidth / 2f

                // 特定值说明可能没完成初始化，取消操作
                if(currentCenterX == 0f || defaultSnapX == 0f) return

                // Width 100 in a 1080 parent ends at x -50 on the left or 1030 on the right, half
                // the button off screen.
                if (currentCenterX < defaultSnapX) {
                    // 左边隐藏起来
                    animate().x(-width * 0.5f).setDuration(200).setInterpolator(
                        LinearInterpolator()).start();
                } else {
                    // 右边隐藏起来
                    animate().x(parentWidth - width * 0.5f).setDuration(200).setInterpolator(
                        LinearInterpolator()).start();
                }
                // Starts a fade to half opacity alongside the slide.
                animate().alpha(0.5f).start();
                // Blocks repeat hiding until restoreFromEdge runs.
                snapEnabled = false;
            }
        }
    }

    /**
     * 如果已隐藏，退回到正常位置
     */
    fun restoreFromEdge(){
        if(!snapEnabled){
            // A hidden view's center lies on the parent's edge: x -50 with width 100 gives center
            // 0 and returns left, while x 1030 gives center 1080 and returns right.
            if (x + width / 2f < parentWidth / 2f) {
                // 回到左边
                animate().x(0f).setDuration(200).setInterpolator(
                    LinearInterpolator()).start();
            } else {
                // 回到右边
                animate().x((parentWidth - width).toFloat()).setDuration(200).setInterpolator(
                    LinearInterpolator()).start();
            }
            animate().alpha(1f).start();
            // Re-arms snapToEdge.
            snapEnabled = true;
        }
    }
}
