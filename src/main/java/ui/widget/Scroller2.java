/*
 * Computes fling and scroll targets with spline physics. A static block builds position and time
 * lookup tables, and the constructor turns screen density and scroll friction into deceleration
 * constants. fling derives the duration, travel distance and end points, clamped to 0..max;
 * startScroll sets a fixed-duration move from the origin. mMode is 1 after a fling and 0 after a
 * plain scroll, and both set finished to false.
 */
package ui.widget;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Scroller2 {
   public static final float[] SPLINE_POSITION = new float[101];
   public static final float[] SPLINE_TIME = new float[101];
   /**
    * About 2.358; the exponent that shapes how fling distance and duration grow with velocity.
    */
   public static final float DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));
   public int mMode;
   public int mStartX;
   public int mStartY;
   public int mFinalX;
   public int mFinalY;
   public int mMaxX;
   public int mMaxY;
   public int mCurrX;
   public int mCurrY;
   public long startTime;
   public int duration;
   public float mDurationReciprocal;
   public float mDeltaX;
   public float mDeltaY;
   public float mVelocity;
   public float mCurrVelocity;
   public int distance;
   public final float mFlingFriction;
   public boolean finished;
   public final Interpolator mInterpolator;
   public final float mDeceleration;
   public final boolean mFlywheel;
   public final float mPhysicalCoeff;

   // Precompute the fling spline position and time tables
   static {
      // The lower bounds are not reset for each sample: alpha only grows and both curves rise, so
      // the previous bound still brackets the answer.
      float x_min = 0.0F;
      float y_min = 0.0F;

      // For each alpha = i/100, bisects the Bezier parameter until the first curve (controls 0.175
      // and 0.35) hits alpha within 1e-5, then stores the second curve's value (controls 0.5 and
      // 1). The second loop does the inverse.
      for(int i = 0; i < 100; ++i) {
         float alpha = (float)i / 100.0F;

         float x_max = 1.0F;
         while(true) {
            float x = x_min + (x_max - x_min) / 2.0F;
            float coef = 3.0F * x * (1.0F - x);
            float tx = coef * ((1.0F - x) * 0.175F + x * 0.35000002F) + x * x * x;
            if (Math.abs(tx - alpha) < 1.0E-5) {
               SPLINE_POSITION[i] = coef * ((1.0F - x) * 0.5F + x) + x * x * x;
               break;
            }

            if (tx > alpha) {
               x_max = x;
            } else {
               x_min = x;
            }
         }

         float y_max = 1.0F;
         while(true) {
            float y = y_min + (y_max - y_min) / 2.0F;
            float coef = 3.0F * y * (1.0F - y);
            float dy = coef * ((1.0F - y) * 0.5F + y) + y * y * y;
            if (Math.abs(dy - alpha) < 1.0E-5) {
               SPLINE_TIME[i] = coef * ((1.0F - y) * 0.175F + y * 0.35000002F) + y * y * y;
               break;
            }

            if (dy > alpha) {
               y_max = y;
            } else {
               y_min = y;
            }
         }
      }

      // The loop stops at 99, so the last sample is pinned to exactly 1.
      SPLINE_TIME[100] = 1.0F;
      SPLINE_POSITION[100] = 1.0F;
   }

   public Scroller2(Context context, DecelerateInterpolator interpolator, boolean flywheel) {
      this.mFlingFriction = ViewConfiguration.getScrollFriction();
      this.finished = true;
      if (interpolator == null) {
         this.mInterpolator = new ViscousFluidInterpolator();
      } else {
         this.mInterpolator = interpolator;
      }

      // Pixels per inch, e.g. density 3 gives 480. 386.0878 is Earth's gravity in inches per
      // second squared, so with friction it becomes pixels per second squared.
      float ppi = context.getResources().getDisplayMetrics().density * 160.0F;
      this.mDeceleration = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
      this.mFlywheel = flywheel;
      this.mPhysicalCoeff = ppi * 386.0878F * 0.84F;
   }

   public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
      // With flywheel on and a move still running, the old velocity is projected onto the old
      // direction and added only where both axes share the new velocity's signs.
      if (this.mFlywheel && !this.finished) {
         float oldVel;
         if (this.mMode == 1) {
            oldVel = this.mCurrVelocity;
         } else {
            float timePassed = (float)(int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime);
            oldVel = this.mVelocity - this.mDeceleration * timePassed / 2000.0F;
         }
         float dx = (float)(this.mFinalX - this.mStartX);
         float dy = (float)(this.mFinalY - this.mStartY);
         float hyp = (float)Math.hypot(dx, dy);
         float lowerX = dx / hyp;
         float lowerY = dy / hyp;
         float factor = lowerX * oldVel;
         float ny = lowerY * oldVel;
         if (Math.signum((float)velocityX) == Math.signum(factor) && Math.signum((float)velocityY) == Math.signum(ny)) {
            velocityX = (int)((float)velocityX + factor);
            velocityY = (int)((float)velocityY + ny);
         }
      }

      this.mMode = 1;
      this.finished = false;
      float velocity = (float)Math.hypot(velocityX, velocityY);
      this.mVelocity = velocity;
      double decelMinusOne = (double)DECELERATION_RATE - 1.0;
      // Example with friction 0.015 and density 3: the coefficient is about 155,671, so velocity
      // 5000 gives l ≈ -0.288, a duration of about 808 ms and a distance of about 1415 px. Zero
      // velocity makes l negative infinity, so both duration and distance become 0.
      double l = Math.log(Math.abs(velocity) * 0.35F / (this.mFlingFriction * this.mPhysicalCoeff));
      this.duration = (int)(Math.exp(l / decelMinusOne) * 1000.0);
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      this.mStartX = startX;
      this.mStartY = startY;
      float coeffX = velocity == 0.0F ? 1.0F : (float)velocityX / velocity;
      float coeffY = velocity != 0.0F ? (float)velocityY / velocity : 1.0F;
      double splineDecel = Math.log(Math.abs(velocity) * 0.35F / (this.mFlingFriction * this.mPhysicalCoeff));
      double totalDistance = Math.exp((double)DECELERATION_RATE / decelMinusOne * splineDecel) * (double)(this.mFlingFriction * this.mPhysicalCoeff);
      // velocity comes from hypot and is never negative, so distance is 0 or positive.
      this.distance = (int)((double)Math.signum(velocity) * totalDistance);
      this.mMaxX = maxX;
      this.mMaxY = maxY;
      this.mFinalX = startX + (int)Math.round((double)coeffX * totalDistance);
      // Each end point is capped at max and then raised to 0, so a negative max yields 0.
      this.mFinalX = Math.min(this.mFinalX, this.mMaxX);
      this.mFinalX = Math.max(this.mFinalX, 0);
      this.mFinalY = (int)Math.round(totalDistance * (double)coeffY) + startY;
      this.mFinalY = Math.min(this.mFinalY, this.mMaxY);
      this.mFinalY = Math.max(this.mFinalY, 0);
   }

   public final void startScroll(int dx, int dy, int duration) {
      this.mMode = 0;
      this.finished = false;
      this.duration = duration;
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      this.mStartX = 0;
      this.mStartY = 0;
      this.mFinalX = dx;
      this.mFinalY = dy;
      this.mDeltaX = (float)dx;
      this.mDeltaY = (float)dy;
      // A zero duration makes this reciprocal infinite under float division.
      this.mDurationReciprocal = 1.0F / (float)this.duration;
   }

   public static final class ViscousFluidInterpolator implements Interpolator {
      public static final float VISCOUS_FLUID_NORMALIZE = 1.0F / viscousFluid(1.0F);
      public static final float VISCOUS_FLUID_OFFSET;

      /**
       * Scales the input by 8. Below 1 it returns x - (1 - e^-x); above 1 it returns 1/e + (1 -
       * e^(1-x)) * (1 - 1/e), joining the two pieces smoothly.
       */
      public static float viscousFluid(float x) {
         x *= 8.0F;
         float expx;
         if (x < 1.0F) {
            expx = 1.0F - (float)Math.exp(-x);
            x -= expx;
         } else {
            expx = 0.36787945F;
            x = 1.0F - (float)Math.exp(1.0F - x);
            x = expx + x * 0.63212055F;
         }

         return x;
      }

      @Override
      public final float getInterpolation(float input) {
         float interpolated = viscousFluid(input) * VISCOUS_FLUID_NORMALIZE;
         if (interpolated > 0.0F) {
            interpolated += VISCOUS_FLUID_OFFSET;
         }

         return interpolated;
      }

      static {
         // NORMALIZE scales f(1) to 1, and this offset absorbs float rounding. getInterpolation
         // adds it only to positive values, so 0 still maps to 0.
         VISCOUS_FLUID_OFFSET = 1.0F - viscousFluid(1.0F) * VISCOUS_FLUID_NORMALIZE;
      }
   }
}
