package ads.mediation;

import org.jetbrains.annotations.NotNull;


/**
 * Config entry of AdMob (network 4): its bid strings are all empty and its token is null. Only
 * init does any work (it starts Google Mobile Ads).
 */
public final class NoOpAdapter extends ConfigEntry {
   @Override
   public final void init(InitCallbackAdapter callback) {
      kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      // Launches InitMobileAdsSuspend (Google Mobile Ads start-up) for the callback on BackgroundDispatcher and returns
      // without waiting for it.
      kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitMobileAdsSuspend(callback, null));
   }

   @NotNull
   @Override
   public String buildBidPayload(String url, double price) {
      return "";
   }

   @Override
   public String getBiddingToken() {
      return null;
   }

   @NotNull
   @Override
   public String buildShowPayload(String url, double price) {
      return "";
   }

   @NotNull
   @Override
   public String buildLoadPayload(String url, double price, BidContext bidContext) {
      return "";
   }
}
