/*
 * Tracks outcomes as a rolling window of the last ten results, 1 for success and 0 for failure,
 * and derives the success rate from that window. Gson stores the fields under short keys.
 * isReliable needs a rate of at least 0.6 and at least four records in total; isStale reports more
 * than a day since the last record.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateTracker {
   @SerializedName("B_8imC35D")
    private final long windowMillis;
   @SerializedName("uPvXA3wQ")
    private final int windowSize;

    @SerializedName("B7NHrckUF")
    private @NotNull ArrayList<Integer> samples;
   @SerializedName("eY1JnNCQ")
    private double threshold;
   @SerializedName("FQ7XRvRv")
    private int sampleCount;
   @SerializedName("UEiGGLY7")
    private double successRate;
   @SerializedName("f2lLXAQz")
    private long lastUpdated;

   public SuccessRateTracker(double threshold) {
      this.threshold = threshold;
      this.windowMillis = 86400000L;
      this.windowSize = 10;
      this.samples = new ArrayList<>();
   }

   public final boolean isReliable() {
      // sampleCount counts every record ever made, not just the window, so 3 successes from 3
      // records fail the count check while 4 from 4 pass.
      return this.successRate >= 0.6 && this.sampleCount >= 4;
   }

   public final boolean isStale() {
      // lastUpdated starts at 0, so a new tracker is stale until its first record.
      return System.currentTimeMillis() - this.lastUpdated > this.windowMillis;
   }

   public final double getSuccessRate() {
      return this.successRate;
   }

   public final void recordFailure() {
      // The list is rebuilt when null, as after deserializing JSON that lacks it.
      if (this.samples == null) {
         this.samples = new ArrayList<>();
      }

      this.lastUpdated = System.currentTimeMillis();
      ++this.sampleCount;
      // Ring-buffer slot: records 1 to 10 append, and record 11 gives index 0 and overwrites the
      // oldest result.
      int index = (this.sampleCount - 1) % this.windowSize;
      int size = this.samples.size();
      int limit = this.windowSize;
      if (size < limit) {
         this.samples.add(0);
      } else {
         this.samples.set(index, 0);
      }

       double successes = 0.0;

       for (int sample : this.samples) {
           if (sample == 1) {
               ++successes;
           }
       }

      // The rate is ones over the window length, so 7 ones in 10 slots gives 0.7; the list is
      // never empty at this point.
      this.successRate = successes / this.samples.size();
   }

   public final void recordSuccess() {
      if (this.samples == null) {
         this.samples = new ArrayList<>();
      }

      this.lastUpdated = System.currentTimeMillis();
      ++this.sampleCount;
      // Same ring logic as recordFailure, storing 1 instead of 0.
      int index = (this.sampleCount - 1) % this.windowSize;
      int size = this.samples.size();
      int limit = this.windowSize;
      if (size < limit) {
         this.samples.add(1);
      } else {
         this.samples.set(index, 1);
      }

       double successes = 0.0;

       for (int sample : this.samples) {
           if (sample == 1) {
               ++successes;
           }
       }

      this.successRate = successes / this.samples.size();
   }
}
