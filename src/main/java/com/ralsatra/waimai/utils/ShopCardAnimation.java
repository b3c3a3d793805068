/*
 * Runs small shop-page animations. The fly entry points add a temporary icon to a container and
 * move it for 500 ms through BezierTypeEvaluator, with one control point, from a start point to a
 * point derived from the cart view. The icon is then removed and the cart plays a scale animation,
 * and the cart's image is swapped at the start and end when it is an ImageView. Other helpers
 * rotate an arrow between expanded and collapsed states, keeping the state in the view's tag, and
 * slide views in or out.
 */
package com.ralsatra.waimai.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.BezierTypeEvaluator;

public class ShopCardAnimation {
    /**
     * The icon is added to animatViewGroup at once, and onAnimationEnd in startFlyAnimation
     * removes it again, so each fly call has exactly one temporary child.
     */
    private static View createCartIcon(Context context, ViewGroup animatViewGroup, int width, int height) {
        ImageView image = new ImageView(context);
        image.setImageResource(R.mipmap.btn_num_add);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        animatViewGroup.addView(image, params);
        return image;
    }

    /**
     * setX and setY place the icon relative to its parent while the points come from window
     * coordinates, so the two agree when the container starts at the window's origin.
     */
    private static void updateAnimatedPosition(View cartIcon, ValueAnimator animation) {
        PointF currentPoint = (PointF) animation.getAnimatedValue();
        cartIcon.setX(currentPoint.x);
        cartIcon.setY(currentPoint.y);
    }

    private static void startFlyAnimation(Context context,
                                   @NonNull ViewGroup animatViewGroup,
                                   View cartIcon,
                                   int[] startCoor,
                                   int[] endCoor,
                                   int durY,
                                   @NonNull View targetView) {
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        // 起点
        startP.x = startCoor[0];
        // Moving up by durY (one and a half icon sizes) starts the icon above the given point.
        startP.y = startCoor[1] - durY;
        // 终点
        endP.x = endCoor[0] + targetView.getMeasuredWidth() / 2 - durY/2 + 10;
        endP.y = endCoor[1] + targetView.getMeasuredHeight() - durY;
        // 控制点取终点的 x 和起点的 y
        controlP.x = endP.x;
        controlP.y = startP.y;

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlP), startP, endP);
        valueAnimator.addUpdateListener(animation -> updateAnimatedPosition(cartIcon, animation));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                // Only an ImageView target gets the adding image; any other view just takes part
                // in the animation.
                if (targetView != null && targetView instanceof ImageView){
                    ((ImageView) targetView).setImageResource(R.mipmap.shop_detail_cart_adding_ic);
                }
            }

            @Override public void onAnimationEnd(Animator animation) {
                // The icon is removed first, so no stray view stays in the container, and only
                // then does the cart pulse through scaleCartIcon.
                animatViewGroup.removeView(cartIcon);
                scaleCartIcon(context, targetView);
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }
        });

        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * 由顶部部进行一个下降的动画，落点为动画视图的底部居中。
     *
     * @param context          context
     * @param animatViewGroup  动画附着的视图
     * @param topView          动画的起点视图
     * @param targetView 动画的终点
     */
    public static void flyToCartFromView(@NonNull Context context,
                                         @NonNull ViewGroup animatViewGroup,
                                         @NonNull View topView,
                                         @NonNull View targetView) {
        // dp_22 in pixels sets both sides of the icon; durY is 1.5 times that value.
        int cartIconWH = context.getResources().getDimensionPixelOffset(R.dimen.dp_22);
        View cartIcon = createCartIcon(context, animatViewGroup, cartIconWH, cartIconWH);

        int[] topCoor = new int[2];
        // Both points are window coordinates. The start is the top-left corner of topView, and the
        // end is the top-left corner of targetView before the offsets in startFlyAnimation.
        topView.getLocationInWindow(topCoor);
        int[] endCoor = new int[2];
        targetView.getLocationInWindow(endCoor);
        int durY = cartIconWH * 3 / 2;
        startFlyAnimation(context, animatViewGroup, cartIcon, topCoor, endCoor, durY, targetView);
    }

    /**
     * @param context         activity
     * @param animatViewGroup 动画附着的视图
     * @param startCoor       动画起点位置的坐标
     * @param endCoor         落点的坐标
     * @param targetView      终点视图，也是动画结束后的最后一个经过的视图（该视图需要继承自 ImageView）
     */
    public static void flyToCart(@NonNull Context context,
                                 @NonNull ViewGroup animatViewGroup,
                                 int[] startCoor,
                                 @NonNull int[] endCoor,
                                 @NonNull View targetView) {
        // Arrays of any other length are logged and ignored with no icon added; a null startCoor
        // throws here.
        if (startCoor.length != 2 || endCoor.length != 2) {
            Log.e("ShopCardAnimation", "startLoc|endLoc 参数不合法");
            return;
        }
        int cartIconWH = context.getResources().getDimensionPixelOffset(R.dimen.dp_22);
        View cartIcon = createCartIcon(context, animatViewGroup, cartIconWH, cartIconWH);
        int durY = cartIconWH * 3 / 2;
        startFlyAnimation(context, animatViewGroup, cartIcon, startCoor, endCoor, durY, targetView);
    }

    private static void scaleCartIcon(Context context, View targetView) {
        // The cast needs R.anim.scale_shopping_cart to have a single scale element as its root;
        // any other root throws ClassCastException.
        ScaleAnimation scaleAnimation = (ScaleAnimation)AnimationUtils.loadAnimation(context, R.anim.scale_shopping_cart);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // After the pulse, the cart shows its selected image, which ends the adding image
                // set when the flight began.
                if (targetView != null && targetView instanceof ImageView){
                    ((ImageView) targetView).setImageResource(R.drawable.shop_detail_cart_ic_sel);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        targetView.startAnimation(scaleAnimation);
    }

    public static void rotateArrow(View arrowView, boolean sel) {
        // The tag holds the last state. A repeated call with the same sel returns without
        // animating, and the first call always animates.
        if (arrowView.getTag() != null && sel == (boolean)arrowView.getTag()){
            return;
        }
        arrowView.setTag(sel);

        float startDegrees = 180;
        float endDegrees = 0;
        // Expanding turns from 0 to 180 and collapsing from 180 to 360, so the arrow always turns
        // the same way and is back at its starting angle after a full cycle.
        if (sel) {//展开
            startDegrees = 0;
            endDegrees = 180;
        } else {//收起
            startDegrees = 180;
            endDegrees = 360;
        }
        // The pivot is the view's center in its own pixels; before layout, getWidth and getHeight
        // are 0 and the pivot falls on the top-left corner.
        Animation animation = new RotateAnimation(startDegrees,endDegrees,arrowView.getWidth() / 2f,arrowView.getHeight() / 2f);
        animation.setDuration(200);
        // fillAfter keeps the final angle once the 200 ms run ends; without it a view animation
        // snaps back to its original angle.
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    /**
     * startAnimation schedules the animation and redraws the view. GONE is set only when it ends,
     * so the view stays visible while sliding out.
     */
    public static void hideWithAnimation(final View view) {
        // false makes the view slide out toward the left.
        final Animation hideAnim = AnimationUtils.makeOutAnimation(view.getContext(), false);
        view.startAnimation(hideAnim);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void showWithAnimation(final View view) {
        // The view is made visible first so the slide-in can be seen; makeInAnimation with true
        // enters from the left.
        view.setVisibility(View.VISIBLE);
        final Animation showAnim = AnimationUtils.makeInAnimation(view.getContext(), true);
        // setAnimation, unlike startAnimation, only attaches the animation. It starts on the
        // view's next draw, which the visibility change above requests.
        view.setAnimation(showAnim);
    }
}
