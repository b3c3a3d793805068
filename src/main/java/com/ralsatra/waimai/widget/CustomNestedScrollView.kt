/*
 * A NestedScrollView that scrolls itself up to observableView's top before a nested child may
 * scroll, and passes leftover downward scrolling on to its own parent. On touch down it halts
 * rightRv, rightRv2, rvCategory and, by reflection, its own scroller, so a new gesture starts from
 * rest. While disallowConsumePullDown is set it skips downward nested scrolling, except in
 * onNestedScroll for the rvCategory child.
 */
package com.ralsatra.waimai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ralsatra.waimai.R
import java.lang.reflect.InvocationTargetException

class CustomNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    var observableView: View? = null
    var rightRv: RecyclerView? = null
    var rightRv2: RecyclerView? = null
    var rvCategory: RecyclerView? = null
    var rvLeftCate: RecyclerView? = null
    // 是否禁止自己消费下拉
    var disallowConsumePullDown = false
    val TAG = CustomNestedScrollView::class.java.canonicalName

    /**
     * Reaches NestedScrollView's private mScroller and endDrag by reflection; any reflection
     * failure is only printed, and the touch handling carries on.
     */
    private fun stopScrollers() {
        try {
            val scrollerField = NestedScrollView::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val mScroller = scrollerField.get(this) as OverScroller
            mScroller.abortAnimation()
            if (!mScroller.isFinished) {
                val endDragMethod = NestedScrollView::class.java.getDeclaredMethod("endDrag")
                endDragMethod.isAccessible = true
                endDragMethod.invoke(this)
            }

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun scrollToObservableView() {
        observableView?.let {
            scrollTo(0, it.top)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            rightRv?.stopScroll()
            rightRv2?.stopScroll()
            rvCategory?.stopScroll()
            stopScrollers()
        }
        return super.onInterceptTouchEvent(ev)
    }

    // 先交给父控件预先消费，若自己还未滚动到观察的View顶部，再消费剩余的上滑距离
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // While disallowConsumePullDown is set, downward pre-scrolls are neither dispatched nor
        // consumed, so the child gets the whole dy.
        if (disallowConsumePullDown && dy < 0) return
        dispatchNestedPreScroll(dx, dy, consumed, null, type)
        observableView?.let {
            // Example: dy 30 with the parent taking 10 scrolls this view by 20 and marks all 30 as
            // consumed.
            if (scrollY < it.top) {
                //如果上滑并且还未滚动到观察的View顶部
                if (dy - consumed[1] > 0) {
                    //把自己需要滚动的距离消耗
                    scrollBy(0, dy - consumed[1])
                    //自己消耗的距离
                    consumed[1] = dy
                }
            }
        }

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // rvCategory's unconsumed downward scroll is still taken here even when pull-down is
        // disallowed.
        if (target.id != R.id.rvCategory && disallowConsumePullDown && dyUnconsumed < 0) return
        // Example: dyUnconsumed -50 with only 20px left above gives consumedY -20 and unconsumedY
        // -30, which goes to the parent.
        val dyNsvBeforeConsumed = scrollY
        // 消费满足的距离
        scrollBy(0, dyUnconsumed)
        //获取自己消费了多少
        val consumedY = scrollY - dyNsvBeforeConsumed
        //计算出自己不能消耗需要交给父类消耗的
        val unconsumedY = dyUnconsumed - consumedY
        if (unconsumedY < 0) {
            //如果比0小则说明自己已经消耗完了，需要让父控件处理
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
        }
        // Reports the amount taken and the remainder to the nested-scrolling parent, keeping the
        // incoming scroll type.
        dispatchNestedScroll(0, consumedY, 0, unconsumedY, null, type)
    }
}
