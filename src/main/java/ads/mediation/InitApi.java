/*
 * Retrofit endpoint that POSTs to the init path and suspends until the ad config response arrives.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface InitApi {
    @POST("/shell/dinit")
    Object requestInit(@NotNull Continuation<? super AdConfigResponse> continuation2);
}
