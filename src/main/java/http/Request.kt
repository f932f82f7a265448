package http

import com.common.android.coroutinehttp.lib.ApiResponse
import com.common.android.coroutinehttp.lib.CoroutineHttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] with this client's service on Dispatchers.IO and returns the response's payload;
 * a failed call or response is returned as the result's exception instead of being thrown.
 */
suspend fun <S, R> CoroutineHttpClient<S>.request(block: suspend (S) -> ApiResponse<R>): RequestResult<R> =
    try {
        val service = launcher.service ?: throw IllegalStateException("API service is not set up")
        val response = withContext(Dispatchers.IO) { block(service) }
        RequestResult(launcher.unwrap(response), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult(null, e)
    }
