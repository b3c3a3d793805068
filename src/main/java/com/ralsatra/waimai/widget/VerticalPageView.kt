/*
 * Shows one page at a time and changes page when the user drags past its top or bottom edge, which
 * shifts the page along with a header laid out above it or a footer laid out below it. On release,
 * settle either springs back or slides a second content view (the overlay) in from the same side,
 * then swaps it with the current one and steps position. The state field locks a drag to header or
 * footer until it ends, and animating blocks input during animations. As a nested scrolling parent
 * it takes over only when the inner view cannot scroll further.
 */
package com.ralsatra.waimai.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

/**
 * Acts as a nested scrolling parent, receiving scroll from a scrolling view inside a page, and as
 * a nested scrolling child, forwarding some of the scroll it does not use to its own scrolling
 * parent.
 */
class VerticalPageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attributeSet, defStyleAttr),
    NestedScrollingParent2, NestedScrollingChild2 {

    /**
     * Log tag used when reporting whether the nested scroll toward this view's own parent started.
     */
    private val tag = VerticalPageView::class.java.canonicalName
    /**
     * Drag states: header while pulling the previous page in from above, footer while pulling the
     * next one from below, idle when neither is in progress.
     */
    companion object {
        const val STATE_HEADER = 18
        const val STATE_FOOTER = 19
        const val STATE_IDLE = 20
    }


    /**
     * Called just before a switch animation starts, with the index being moved to and the overlay
     * view that will become current, so the caller can fill that view for the incoming page.
     */
    var onPageChangeListener: ((position: Int, currentView: View) -> Unit)? = null
    /**
     * Setting either view removes the one it replaces before adding the new one; touch handling
     * does nothing until header, footer and content all exist.
     */
    var headerView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            addView(value)
        }
    var footerView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            addView(value)
        }

    /** 只在首次设置时生效，并生成当前页面和背板*/
    var contentBuilder : (() -> View)? = null
        set(value) {
            // Later assignments are ignored, so the two content views are built once; assigning
            // null while unset leaves it open.
            if (field != null) return
            field = value
            field?.let {
                // Both views come from the same builder: one shows the current page, the other
                // waits for the next switch; the overlay is added last, so it draws above the
                // current page.
                currentContentView = it.invoke()
                overlayerContentView = it.invoke()
                addView(currentContentView)
                addView(overlayerContentView)
            }
        }

    /**
     * Stays at header or footer from the first drag move until an animation ends or a nested
     * pre-scroll returns it to idle.
     */
    private var state = VerticalPageView.STATE_IDLE
    /**
     * True while a switch or spring-back runs; touch and nested scroll are swallowed while it is
     * set.
     */
    private var animating = false
    /** 当前viewpager的页码*/
    private var position = 0
    /** 终点页码*/
    var maxPosition = 0
    /** 移动时滑动坐标*/
    private var lastY = 0f
    /**
     * downY is where the gesture started and decides its direction; lastY is the previous move, so
     * deltaY is the step between two move events.
     */
    private var downY = 0f
    private var deltaY = 0f
    /** 当前页面*/
    var currentContentView: View? = null
        private set

    /**
     * On each down event, asks the parent not to intercept, so the rest of the gesture reaches
     * this view even inside a scrolling ancestor.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 背板*/
    var overlayerContentView: View? = null

    /**
     * The parent helper records accepted nested scroll axes; the child helper carries this view's
     * own nested scrolling to its parent.
     */
    private val parentHelper = NestedScrollingParentHelper(this)
    private val childHelper = NestedScrollingChildHelper(this)

    /**
     * Runs after the helpers are created, since property initializers and init blocks execute in
     * declaration order and setNestedScrollingEnabled delegates to childHelper.
     */
    init {
        this.isNestedScrollingEnabled = true
    }

    /**
     * The header sits above the top edge and the footer right below the current page, so both stay
     * out of sight until translated when the page fills the view; the overlay shares the current
     * page's slot. With a 1000px page and a 200px footer, the footer spans 1000 to 1200.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        headerView?.let {
            it.layout(0, -it.measuredHeight, it.measuredWidth, 0)
        }

        var contentBottom = 0
        currentContentView?.let {
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            contentBottom += it.measuredHeight
        }
        overlayerContentView?.let {
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
        footerView?.let {
            it.layout(0, contentBottom, it.measuredWidth, contentBottom + it.measuredHeight)
            contentBottom += it.measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Comparing the overlay's height before and after measuring shows whether this is the
        // first pass that gives it a size.
        val overlayHeightBefore = overlayerContentView?.measuredHeight ?: 0
        // measureChild does not skip GONE children, so the hidden overlay keeps a measured height,
        // which startAnimation uses as its slide offset.
        for (c in 0 until childCount) {
            getChildAt(c).run {
                measureChild(this, widthMeasureSpec, heightMeasureSpec)
            }
        }
        val overlayHeightAfter = overlayerContentView?.measuredHeight ?: 0
        // Hides the overlay on the pass that first sizes it, so it does not cover the current page
        // until a switch shows it.
        if (overlayHeightBefore <= 0 && overlayHeightAfter > 0) {
            // 在预加载overlayer
            Log.e("onMeasure", "隐藏")
            overlayerContentView?.visibility = GONE
        }

        // Takes the full size of both specs regardless of the children.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
    }

    /** 松手后回弹或切换页码*/
    private fun settle() {
        // Needs header and footer to be set. A drag shorter than the header or footer height
        // springs back; a full-height one switches page. With a 200px header, 150px springs back
        // and 200px switches. On the first page the header is never moved, so a header with
        // non-zero height springs back.
        if (state == STATE_IDLE) return
        when {
            Math.abs(headerView!!.translationY) < headerView!!.measuredHeight && state == STATE_HEADER -> animateToRest()
            Math.abs(footerView!!.translationY) < footerView!!.measuredHeight && state == STATE_FOOTER -> animateToRest()
            else -> startAnimation()
        }
    }


    /** 切换到指定页码*/
    private fun startAnimation(p: Int = - 1) {
        // Ignored while a switch runs. Header and footer states are checked first, so p is used
        // only when idle, and only if it is non-negative and differs from position.
        if (animating) return
        val toViewAnimator: ValueAnimator
        val currentViewAnimator: ValueAnimator
        // A function rather than a value, so it reads position at the moment it is called.
        val nextPosition : () -> Int
        if (state == STATE_HEADER) {
            // Previous page: the overlay starts one page height above and slides to 0 while the
            // header and current page move down by the same height.
            overlayerContentView!!.translationY = (- overlayerContentView!!.measuredHeight).toFloat()
            toViewAnimator = ValueAnimator.ofFloat(overlayerContentView!!.translationY, 0f)


            currentViewAnimator = ValueAnimator.ofFloat(headerView!!.translationY, headerView!!.translationY + overlayerContentView!!.height)
            currentViewAnimator.addUpdateListener {
                val y = it.animatedValue as Float
                currentContentView!!.translationY = y
                headerView!!.translationY = y
            }

            nextPosition = { position - 1 }
        } else if (state == STATE_FOOTER){
            // Next page: the overlay starts below and rises to 0 while the footer and current page
            // move up by its height. With a 1000px overlay and the footer at -200, the footer goes
            // from -200 to -1200.
            overlayerContentView!!.translationY = (overlayerContentView!!.measuredHeight).toFloat()
            toViewAnimator = ValueAnimator.ofFloat(overlayerContentView!!.translationY, 0f)

            currentViewAnimator = ValueAnimator.ofFloat(footerView!!.translationY, footerView!!.translationY - overlayerContentView!!.measuredHeight)
            currentViewAnimator.addUpdateListener {
                val y = it.animatedValue as Float
                currentContentView!!.translationY = y
                footerView!!.translationY = y
            }

            nextPosition = { position + 1 }
        } else if (p >= 0 && p != position) {

            // A jump forward brings the overlay in from below, a jump back from above; only the
            // current page moves with it, header and footer stay put.
            if (p - position > 0) {
                overlayerContentView!!.translationY = (overlayerContentView!!.measuredHeight).toFloat()
                toViewAnimator = ValueAnimator.ofFloat(overlayerContentView!!.translationY, 0f)

                currentViewAnimator = ValueAnimator.ofFloat(0f, - currentContentView!!.measuredHeight.toFloat())
            } else {
                overlayerContentView!!.translationY = (- overlayerContentView!!.measuredHeight).toFloat()
                toViewAnimator = ValueAnimator.ofFloat(overlayerContentView!!.translationY, 0f)

                currentViewAnimator = ValueAnimator.ofFloat(0f, currentContentView!!.measuredHeight.toFloat())
            }
            currentViewAnimator.addUpdateListener {
                val y = it.animatedValue as Float
                currentContentView!!.translationY = y
            }

            nextPosition = { p }
        } else {
            return
        }
        toViewAnimator.addUpdateListener {
            val y = it.animatedValue as Float
            overlayerContentView!!.translationY = y
        }
        // Both animators run together for 200ms with a linear curve.
        AnimatorSet().apply {
            playTogether(currentViewAnimator, toViewAnimator)
            duration = 200
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Resets every translation, then swaps the two references so the page that
                    // slid in becomes current and the old one becomes the hidden overlay for the
                    // next switch.
                    state = STATE_IDLE
                    animating = false

                    headerView!!.translationY = 0f
                    currentContentView!!.translationY = 0f
                    footerView!!.translationY = 0f

                    val current = overlayerContentView
                    overlayerContentView = currentContentView
                    currentContentView = current

                    overlayerContentView!!.visibility = GONE
                    currentContentView!!.visibility = VISIBLE

                    // nextPosition still reads the old position here, so header and footer
                    // switches step it by exactly one.
                    position = nextPosition()
                    Log.e("position", position.toString())

                }

                override fun onAnimationStart(animation: Animator) {
                    // Shows the incoming page, which stays GONE between switches.
                    overlayerContentView!!.visibility = VISIBLE
                    animating = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // The listener gets the incoming index and view before the animation starts, so it can
            // bind that view; animating is set now so input is also blocked during the 50ms wait
            // before start.
            onPageChangeListener?.invoke(nextPosition(), overlayerContentView!!)
            animating = true
            this@VerticalPageView.postDelayed({
                start()
            }, 50)

        }

    }

    /** 恢复页面位置*/
    private fun animateToRest() {
        // Moves the revealed header or footer back to 0 in 100ms, carrying the current page with
        // it, then returns to idle; animating is set only once the animator starts.
        val animator = if (state == STATE_HEADER) {
            ValueAnimator.ofFloat(headerView!!.translationY, 0f)
        } else  {
            ValueAnimator.ofFloat(footerView!!.translationY, 0f)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                state = STATE_IDLE
                animating = false
            }

            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            val y = it.animatedValue as Float

            if (state == STATE_HEADER) {
                headerView!!.translationY = y
            } else {
                footerView!!.translationY = y
            }
            currentContentView!!.translationY = y
        }
        animator.duration = 100
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Shifts header and page by the opposite of yDistance, so a negative distance (finger moving
     * down) pulls them down. A result below 0 snaps both to rest: at 5px with yDistance 10, both
     * go to 0 instead of -5.
     */
    private fun moveHeader(yDistance: Float) {
        if (headerView!!.translationY - yDistance < 0) {
            headerView!!.translationY = 0f
            currentContentView!!.translationY = 0f
        } else {
            headerView!!.translationY = headerView!!.translationY - yDistance
            currentContentView!!.translationY = currentContentView!!.translationY - yDistance
        }
    }

    /**
     * Mirror of moveHeader: the footer travels only into negative translation, and a step that
     * would end above 0 snaps footer and page back to 0.
     */
    private fun moveFooter(yDistance: Float) {
        if (footerView!!.translationY - yDistance > 0) {
            footerView!!.translationY = 0f
            currentContentView!!.translationY = 0f
        } else {
            footerView!!.translationY = footerView!!.translationY - yDistance
            currentContentView!!.translationY = currentContentView!!.translationY - yDistance
        }
    }



    /**
     * Returns true for every handled event so the rest of the gesture arrives here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        // Without the current page, header and footer, touches fall through to the default
        // handling.
        if (currentContentView == null || headerView == null || footerView == null) return super.onTouchEvent(event)
        // Swallows the whole gesture while an animation runs.
        if (animating) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                settle()
            }
            MotionEvent.ACTION_MOVE -> {
                // computeState changes state only when idle, so the total distance from downY
                // fixes the direction on the first move.
                state = computeState(downY - event.y)

                deltaY = lastY - event.y
                lastY = event.y
                // Edge pages do not move: no footer drag on the last page, no header drag on the
                // first; settle on release then springs back.
                if (state == STATE_FOOTER && position < maxPosition) {
                    moveFooter(deltaY)
                } else if (state == STATE_HEADER && position > 0) {
                    moveHeader(deltaY)
                }
            }
        }
        return true
    }

    /**
     * When idle, a positive delta (finger moved up, e.g. down at 500 and now at 480 gives 20)
     * selects footer, and anything else, zero included, selects header; otherwise the current
     * state stands.
     */
    private fun computeState(deltaY: Float): Int {
        return if (state == STATE_IDLE) {
            if (deltaY > 0) {
                STATE_FOOTER
            } else {
                STATE_HEADER
            }
        } else {
            state
        }
    }

    /**
     * Releases both the parent and child roles, then settles only when a touch scroll (type 0)
     * ends, so the end of a fling does not start a switch.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)

        if (state != STATE_IDLE && type == 0) {
            if (!animating) {
                settle()
            }
        }
    }

    /**
     * Starts a matching nested scroll toward this view's own parent so later leftovers can be
     * dispatched there.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        val result = startNestedScroll(View.SCROLL_AXIS_VERTICAL, type)
        Log.e(tag, "result:$result")
    }


    /**
     * While animating, consumes all scroll so the inner view stays still. On the first page,
     * upward scroll (dy > 0) is offered to this view's parent first. For touch only: if the inner
     * view cannot scroll further, an idle state picks header or footer from the sign of dy; if it
     * can and nothing is revealed, the inner view scrolls. Otherwise dy moves the header or footer
     * and is consumed, retracting a revealed one before the inner view scrolls again; once back at
     * 0, state returns to idle.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (animating) {
            consumed[0] = dx
            consumed[1] = dy
            return
        }
        if (position == 0 && dy > 0) {
            if (dispatchNestedPreScroll(dx, dy, consumed, null, type)) {
                return;
            }
        }
        if (type == ViewCompat.TYPE_TOUCH) {
            var needSelf = target.canScrollVertically(dy)

            if (!needSelf) {
                if (state == STATE_IDLE) {
                    state = computeState(dy.toFloat())
                }
            } else {
                if (footerView!!.translationY == 0f && headerView!!.translationY == 0f) return
            }

            if (state == STATE_HEADER) {
                if (dy < 0) {
                    if (position > 0) {
                        moveHeader(dy.toFloat())
                        consumed[1] = dy
                    }
                } else {
                    if (headerView!!.translationY > 0) {
                        moveHeader(dy.toFloat())
                        consumed[1] = dy
                    } else {
                        state = STATE_IDLE
                    }
                }

            } else if (state == STATE_FOOTER) {
                if (dy < 0) {
                    if (footerView!!.translationY < 0) {
                        moveFooter(dy.toFloat())
                        consumed[1] = dy
                    } else {
                        state = STATE_IDLE
                    }
                } else {
                    if (position < maxPosition) {
                        moveFooter(dy.toFloat())
                        consumed[1] = dy
                    }
                }
            }

        }
    }

    /**
     * Forwards only unconsumed vertical scroll, and only at an edge: for touch, on the last page
     * in footer state or the first page in header state; for other types, only on the first page.
     * Horizontal leftovers are dropped.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (type == 0) {

            if (position == maxPosition && state == STATE_FOOTER) {
                dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type)
            }
            if (position <= 0 && state == STATE_HEADER) {
                dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type)
            }
        } else {
            if (position <= 0) {
                dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type)
            }
        }
    }

    /**
     * The nested scrolling flag lives in the child helper, which the start and dispatch calls
     * check.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    /**
     * Accepts any nested scroll that includes the vertical axis.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and SCROLL_AXIS_VERTICAL != 0
    }


    /** 手动切换到对应页码*/
    fun moveToPosition(toPosition: Int) {
        // Does nothing for a negative index, the current page, or while animating; the index is
        // not checked against maxPosition.
        startAnimation(toPosition)
    }

    /**
     * Position changes only when a switch animation ends, so this still reports the old page
     * during one.
     */
    fun getPostion(): Int {
        return position
    }


}
