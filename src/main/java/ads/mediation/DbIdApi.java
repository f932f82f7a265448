/*
 * Retrofit service that posts a RemoteConfig as JSON to /dbid and suspends until a ConfigResponse
 * arrives. ServiceFactory.create builds a new client and service on each call.
 */
package ads.mediation;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;

public interface DbIdApi {
   final class ServiceFactory {
      @NotNull
      public static DbIdApi create() {
         // The logger discards every message, so the BODY level produces no visible output.
         HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> { });
         logging.level(HttpLoggingInterceptor.Level.BODY);
         okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
         SignedRequestInterceptor signing = new SignedRequestInterceptor();
         // Interceptors run in the order they are added, so the signing interceptor changes the
         // request before the logging one sees it.
         clientBuilder.interceptors().add(signing);
         clientBuilder.interceptors().add(logging);
         TimeUnit unit = TimeUnit.SECONDS;
         clientBuilder.connectTimeout(10L, unit);
         clientBuilder.readTimeout(25L, unit);
         clientBuilder.writeTimeout(25L, unit);
         okhttp3.OkHttpClient client = clientBuilder.build();
         retrofit2.Retrofit.Builder retrofitBuild = new retrofit2.Retrofit.Builder();
         // The leading slash in /dbid resolves against the host root, so any path part of this
         // base URL is not used for that call.
         retrofitBuild.baseUrl(AdGlobals.channel);
         retrofitBuild.client(client);
         retrofitBuild.addConverterFactory(GsonConverterFactory.create(new Gson()));
         return retrofitBuild.build().create(DbIdApi.class);
      }
   }

   @POST("/dbid")
   Object postDbId(@Body @NotNull RemoteConfig config, @NotNull Continuation<? super ConfigResponse> completion);
}
