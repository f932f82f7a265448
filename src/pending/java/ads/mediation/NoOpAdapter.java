package ads.mediation;

import org.jetbrains.annotations.NotNull;

import S7.BackgroundDispatcher;
import S7.SchedulerDispatcher;

/**
 * Config entry whose bid strings are all empty and whose token is null. Only the bidding request
 * does any work.
 */
public final class NoOpAdapter extends ConfigEntry {
   @Override
   public final void reportBiddingRequest(InitCallbackAdapter callback) {
      kotlinx.coroutines.i0_2 scope = kotlinx.coroutines.i0_2.n;
      SchedulerDispatcher dispatcher = kotlinx.coroutines.V_2.a;
      // Launches BiddingRequestCoroutine for the callback on BackgroundDispatcher and returns
      // without waiting for it.
      kotlinx.coroutines.f_2.d(scope, BackgroundDispatcher.INSTANCE, null, new BiddingRequestCoroutine(callback, null), 2);
   }

   @NotNull
   @Override
   public String getBidUrl(String url, double price) {
      return "";
   }

   @Override
   public String getBiddingToken() {
      return null;
   }

   @NotNull
   @Override
   public String getBidPrice(String url, double price) {
      return "";
   }

   @NotNull
   @Override
   public String getBidLabel(String url, double price, BidContext bidContext) {
      return "";
   }
}
