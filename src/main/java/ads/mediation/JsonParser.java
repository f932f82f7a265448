/*
 * Holds one shared Gson instance for reuse; a Gson instance may be shared between threads.
 */
package ads.mediation;

import com.google.gson.Gson;

public final class JsonParser {

	public static final Gson gson = new Gson();
}
