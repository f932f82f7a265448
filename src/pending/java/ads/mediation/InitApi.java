package ads.mediation;

import org.jetbrains.annotations.NotNull;

import httpapi.ApiEndpoint;
import continuation.Continuation2;

/**
 * Suspending init request. The response arrives through the continuation.
 */
public interface InitApi {
    @ApiEndpoint("/shell/dinit")
    Object requestInit(@NotNull Continuation2<? super AdConfigResponse> continuation2);
}
