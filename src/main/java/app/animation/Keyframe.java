/*
 * Holds one animation segment: start and end values over a frame range, plus either a main
 * interpolator or separate x and y interpolators that shape it. Progress positions are derived
 * lazily from the owning composition's frame span. They are cached in startProgress and
 * endProgress, which use Float.MIN_VALUE to mean not yet computed. A keyframe with no composition
 * reports the full range from 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.composition.AnimationComposition;

public class Keyframe<T>
{
  public final AnimationComposition composition;
  
  public final Interpolator interpolator;
  
  public final T startValue;
  /**
   * Unlike startValue, endValue is not final and can be replaced after construction.
   */
  public T endValue;
  public final float startFrame ;
  
  public final Interpolator xInterpolator;
  
  public final Interpolator yInterpolator;
  
  public float startValueFloat = -3987645.8f;
  public float endValueFloat = -3987645.8f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  
  /**
   * Null means the segment runs to the end of the composition, so getEndProgress returns 1.
   */
  public Float endFrame;
  
  public float startProgress = Float.MIN_VALUE;
  
  public float endProgress = Float.MIN_VALUE;
  
  public PointF startPoint = null;
  
  public PointF endPoint = null;
  
  /**
   * Point-value constructor that stores both a main interpolator and per-axis interpolators. The
   * PointF arguments are stored through unchecked casts to T.
   */
  public Keyframe(AnimationComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame)
  {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }
  
  public Keyframe(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame)
  {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }
  
  /**
   * Per-axis variant with no main interpolator and no end frame, so getEndProgress yields 1
   * whenever a composition is present.
   */
  public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame)
  {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }
  
  /**
   * Static keyframe with the same start and end value and no composition, so progress is always 0
   * to 1 whatever the frames.
   */
  public Keyframe(T value)
  {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.valueOf(Float.MAX_VALUE);
  }
  
  public final float getEndProgress()
  {
    if (this.composition == null) {
      return 1.0F;
    }
    // Example: composition frames 0 to 100, startFrame 25 and endFrame 75 give 0.25 + 50/100 =
    // 0.75. The result is computed once and then cached.
    if (this.endProgress == Float.MIN_VALUE) {
      if (this.endFrame == null) {
        this.endProgress = 1.0F;
      } else {
        this.endProgress = (getStartProgress() + (this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
      }
    }
    return this.endProgress;
  }
  
  public final float getStartProgress()
  {
    if (this.composition == null) {
      return 0.0F;
    }
    if (this.startProgress == Float.MIN_VALUE) {
      // Example: with composition frames 0 to 100 and startFrame 25, the start progress is 0.25.
      // If the composition's start and end frames are equal, the float division yields infinity or
      // NaN.
      this.startProgress = ((this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame));
    }
    return this.startProgress;
  }
  
  /**
   * True only when all three interpolators are unset, as in the static single-value keyframe.
   */
  public final boolean hasNoInterpolator()
  {
    return (this.interpolator == null) && (this.xInterpolator == null) && (this.yInterpolator == null);
  }
  
  @Override
  public final String toString()
  {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }
}
