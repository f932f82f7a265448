package ads.mediation;

import org.jetbrains.annotations.NotNull;


/**
 * Config entry whose bid strings are all empty and whose token is null. Only the bidding request
 * does any work.
 */
public final class NoOpAdapter extends ConfigEntry {
   @Override
   public final void reportBiddingRequest(InitCallbackAdapter callback) {
      kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      // Launches BiddingRequestCoroutine for the callback on BackgroundDispatcher and returns
      // without waiting for it.
      kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BiddingRequestCoroutine(callback, null));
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
