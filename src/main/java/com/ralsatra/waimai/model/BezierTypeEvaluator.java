/*
 * Computes points on a quadratic Bézier curve for an animator by blending the start, control and
 * end points. It returns the start at t=0 and the end at t=1. For (0,0), control (50,100) and end
 * (100,0), t=0.5 gives (50, 50). Each call returns a new PointF.
 */
package com.ralsatra.waimai.model;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import com.ralsatra.core.common.BaseBean;

public class BezierTypeEvaluator extends BaseBean implements TypeEvaluator<PointF> {

  private PointF mControllPoint;  // 辅助点坐标(控制点)

  public BezierTypeEvaluator(PointF controlPoint) {
    mControllPoint = controlPoint;
  }

  @Override
  public PointF evaluate(float t, PointF startValue, PointF endValue) {
    // 点P0(x0,y0)、点P1(x1,y1)和点P2(x2,y2)的：B(t)=（1-t）^2*P0+2*t(1-t)*P1+t^2*P2,t∈（0，1）
    PointF pointF = new PointF();
    pointF.x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * mControllPoint.x + t * t * endValue.x;
    pointF.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * mControllPoint.y + t * t * endValue.y;
    return pointF;
  }
}
