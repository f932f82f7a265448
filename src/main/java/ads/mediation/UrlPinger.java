/*
 * Fires a GET request at a URL and ignores the result, using one OkHttp client created on first
 * use and shared by all calls.
 */
package ads.mediation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class UrlPinger {

	/**
	 * SYNCHRONIZED makes the first getValue build the client under a lock, and later calls get the
	 * same instance.
	 */
	public static final Object clientLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new androidx.room.m_2(7));

	// Sends a GET request to the URL; the response is only closed.
	public static void ping(String url) {
		// Null or empty URLs are ignored without any request.
		if (url == null || url.length() == 0) {
			return;
		}

		Request.Builder builder = new Request.Builder();
		builder.url(url);
		builder.method("GET", null);
		Request request = builder.build();

		OkHttpClient client = (OkHttpClient) ((Lazy) clientLazy).getValue();
		// Builds the call directly with forWebSocket set to false instead of going through
		// client.newCall.
		RealCall call = new RealCall(client, request, false);
		Callback callback = new Callback() {

			@Override
			public final void onFailure(Call call, IOException exception) {
			}

			@Override
			public final void onResponse(Call call, Response response) throws IOException {
				// Closing the body hands the connection back to the client's pool.
				ResponseBody body = response.body();
				if (body != null) {
					body.close();
				}
			}
		};

		// enqueue returns at once; the request runs on the client's dispatcher threads and
		// failures are dropped.
		call.enqueue(callback);
	}
}
