/*
 * Timer task that calls expire(true) on its AdFactoryBase each time the timer fires it, on the
 * timer's thread.
 */
package ads.mediation;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final AdFactoryBase owner;

   public RefreshTask(AdFactoryBase owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.expire(true);
   }
}
