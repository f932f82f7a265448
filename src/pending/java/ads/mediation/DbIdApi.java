package ads.mediation;

import com.google.gson.Gson;
import com.yandex.div2.V9;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import i8.LoggingInterceptor;
import m8.GsonConverter;
import n8.Endpoint;
import n8.JsonBody;
import w7.Continuation2;

public interface DbIdApi {
   final class ServiceFactory {
      /**
       * Builds a new client and service on every call, with a signing interceptor, body-level
       * logging and Gson conversion.
       */
      @NotNull
      public static DbIdApi create() {
         LoggingInterceptor logging = new LoggingInterceptor(new V9(19));
         logging.level = LoggingInterceptor.Level.BODY;
         okhttp3.y.a_2 clientBuilder = new okhttp3.y.a_2();
         SignedRequestInterceptor signing = new SignedRequestInterceptor();
         clientBuilder.c.add(signing);
         clientBuilder.c.add(logging);
         TimeUnit unit = TimeUnit.SECONDS;
         clientBuilder.a(10L, unit);
         clientBuilder.b(25L, unit);
         clientBuilder.c(25L, unit);
         okhttp3.y client = new okhttp3.y(clientBuilder);
         retrofit2.z.b_2 retrofitBuild = new retrofit2.z.b_2();
         retrofitBuild.b(AdGlobals.channel);
         retrofitBuild.b = client;
         retrofitBuild.a(GsonConverter.create(new Gson()));
         return retrofitBuild.c().b(DbIdApi.class);
      }
   }

   /**
    * Suspend call that posts the config as a JSON body to /dbid; the response arrives through
    * completion.
    */
   @Endpoint("/dbid")
   Object postDbId(@JsonBody @NotNull RemoteConfig config, @NotNull Continuation2<? super ConfigResponse> completion);
}
