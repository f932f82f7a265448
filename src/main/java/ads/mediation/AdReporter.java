/*
 * Each report method stamps an event with the current wall-clock time and the session id read from
 * AdGlobals at call time. It copies fields of an AdInfo, or its own arguments, into fixed keys and
 * passes the object to AdGlobals.settings. The event name goes under "lbnh", and every event
 * except should_show also carries the instance id and ad type. parsePlacementNumber turns a key
 * into the numeric "lcjp" field of each event, and reportShouldShow also asks one of the
 * AdStrategies caches how many valid entries it holds for a placement. Nothing is queued or
 * retried, and each call sends at most one event.
 */
package ads.mediation;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import model.AdInfo;
import adtype.AdFormat;
import app.common.AppHelpers;
import results.Outcome;

/**
 * Builds analytics events as JSON objects for AdGlobals.settings. When the sink is null, the
 * event is dropped without error.
 */
public final class AdReporter {
    /** Number after the "IAD_PUB_" prefix, or 0 when it can't be parsed. */
    public static int parsePlacementNumber(String str) {
        Object obj;
        try {
            Outcome.Companion companion = Outcome.Companion;
            // replace removes every occurrence, case-sensitively, not only a leading one, so
            // "IAD_PUB_12" gives 12, "7" gives 7 and "IAD_PUB_1IAD_PUB_2" gives 12.
            obj = Outcome.constructor_impl(Integer.parseInt(kotlin.text.StringsKt.replace(str, "IAD_PUB_", "", false)));
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.Companion;
            // Any throwable is caught and stored as a failed outcome instead of propagating, such
            // as a parse failure on "IAD_PUB_x" or a value beyond the int range.
            obj = kotlin.ResultKt.createFailure(th);
        }
        // A failed outcome yields 0; a successful one is the parsed int itself, negative values
        // included, e.g. "IAD_PUB_-3" gives -3.
        return ((Number) (Outcome.exceptionOrNull_impl(obj) != null ? Integer.valueOf(0) : obj)).intValue();
    }

    /**
     * The two caller-supplied numbers are written unchanged, the long under "cvxv" and the int
     * under "nhwq"; everything else comes from adInfo and AdGlobals.
     */
    public static void reportInstanceRequest(long j, int i, @NotNull AdInfo adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = AdGlobals.sessionId;
        long j2 = adInfo.instanceId;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lbnh", "instance_request_result");
        jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
        jsonObject.addProperty("q8pu", str);
        jsonObject.addProperty("f1wv", Long.valueOf(j2));
        jsonObject.addProperty("mz1r", Integer.valueOf(adInfo.adType));
        // The network id is written under two keys with the same value.
        int i2 = adInfo.networkId;
        jsonObject.addProperty("rgia", Integer.valueOf(i2));
        jsonObject.addProperty("b4q8", Integer.valueOf(i2));
        jsonObject.addProperty("cvxv", Long.valueOf(j));
        jsonObject.addProperty("nhwq", Integer.valueOf(i));
        jsonObject.addProperty("lcjp", Integer.valueOf(parsePlacementNumber(adInfo.unitKey)));
        AppHelpers appHelpers = AdGlobals.settings;
        // settings is read once into a local, so the null check and the send act on the same
        // reference even if AdGlobals.settings changes in between.
        if (appHelpers != null) {
            appHelpers.sendJsonEvent(jsonObject);
        }
    }

    /**
     * str goes under "pq5w" and i under "j640", next to the tag and loadedAdType taken from
     * adInfo.
     */
    public static void reportPingBack(@NotNull String str, int i, @NotNull AdInfo adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = AdGlobals.sessionId;
        long j = adInfo.instanceId;
        String str3 = adInfo.tag;
        int i2 = adInfo.loadedAdType;
        AdFormat adFormat = adInfo.format;
        // A missing format is reported as code 0 rather than left out.
        int code = adFormat != null ? adFormat.getCode() : 0;
        // The price is divided by 1000 and rounded half-up to 9 decimal places before turning back
        // into a double, e.g. 2.5 gives 0.0025 and 1234.5 gives 1.2345. A NaN or infinite price
        // makes the BigDecimal constructor throw, so no event is sent.
        double doubleValue = new BigDecimal(adInfo.price).divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lbnh", "ping_back_v2");
        jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
        jsonObject.addProperty("q8pu", str2);
        jsonObject.addProperty("f1wv", Long.valueOf(j));
        jsonObject.addProperty("mz1r", Integer.valueOf(adInfo.adType));
        int i3 = adInfo.networkId;
        jsonObject.addProperty("rgia", Integer.valueOf(i3));
        jsonObject.addProperty("b4q8", Integer.valueOf(i3));
        jsonObject.addProperty("i2rw", str3);
        jsonObject.addProperty("uh6m", Integer.valueOf(i2));
        jsonObject.addProperty("pq5w", str);
        jsonObject.addProperty("lc28", Double.valueOf(doubleValue));
        jsonObject.addProperty("j640", Integer.valueOf(i));
        jsonObject.addProperty("lcjp", Integer.valueOf(parsePlacementNumber(adInfo.unitKey)));
        jsonObject.addProperty("k3k8", Integer.valueOf(code));
        AppHelpers appHelpers = AdGlobals.settings;
        if (appHelpers != null) {
            appHelpers.sendJsonEvent(jsonObject);
        }
    }

    /**
     * str is the placement key and i the type that selects a cache; this report has no AdInfo, so
     * no instance id or ad type is written.
     */
    public static void reportShouldShow(@NotNull String str, @NotNull String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        String str3 = AdGlobals.sessionId;
        // Types 1 to 5 and 10 each select the matching forTypeN cache and count its valid entries
        // for str, e.g. type 3 calls forType3.countValid(str); any other type, such as 7, reports
        // 0 without touching a cache.
        int countValid = i != 10
                ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? 0 : AdStrategies.forType5.countValid(str) : AdStrategies.forType4.countValid(str) : AdStrategies.forType3.countValid(str) : AdStrategies.forType2.countValid(str)
                : AdStrategies.forType1.countValid(str) : AdStrategies.forType10.countValid(str);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lbnh", "should_show");
        jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
        jsonObject.addProperty("q8pu", str3);
        jsonObject.addProperty("rgia", Integer.valueOf(i));
        jsonObject.addProperty("b4q8", Integer.valueOf(i));
        jsonObject.addProperty("i2rw", str2);
        jsonObject.addProperty("p1ca", Integer.valueOf(countValid));
        // The placement number here comes from the str argument, not from an AdInfo unit key.
        jsonObject.addProperty("lcjp", Integer.valueOf(parsePlacementNumber(str)));
        AppHelpers appHelpers = AdGlobals.settings;
        if (appHelpers != null) {
            appHelpers.sendJsonEvent(jsonObject);
        }
    }

    /**
     * Sends only session, instance, ad type, network, tag and placement number, with no price or
     * result code.
     */
    public static void reportShowRequest(@NotNull AdInfo adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = AdGlobals.sessionId;
        long j = adInfo.instanceId;
        String str2 = adInfo.tag;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lbnh", "show_request");
        jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
        jsonObject.addProperty("q8pu", str);
        jsonObject.addProperty("f1wv", Long.valueOf(j));
        jsonObject.addProperty("mz1r", Integer.valueOf(adInfo.adType));
        int i = adInfo.networkId;
        jsonObject.addProperty("rgia", Integer.valueOf(i));
        jsonObject.addProperty("b4q8", Integer.valueOf(i));
        jsonObject.addProperty("i2rw", str2);
        jsonObject.addProperty("lcjp", Integer.valueOf(parsePlacementNumber(adInfo.unitKey)));
        AppHelpers appHelpers = AdGlobals.settings;
        if (appHelpers != null) {
            appHelpers.sendJsonEvent(jsonObject);
        }
    }

    /**
     * Uses the same price scaling as reportPingBack, but writes i under "nhwq" as
     * reportInstanceRequest does, and has no format code.
     */
    public static void reportShowResult(@NotNull String str, int i, @NotNull AdInfo adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = AdGlobals.sessionId;
        long j = adInfo.instanceId;
        String str3 = adInfo.tag;
        int i2 = adInfo.loadedAdType;
        // Same division by 1000 at 9 decimals, half-up: a price of 3 becomes 0.003.
        double doubleValue = new BigDecimal(adInfo.price).divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lbnh", "show_result");
        jsonObject.addProperty("timestamp", Long.valueOf(currentTimeMillis));
        jsonObject.addProperty("q8pu", str2);
        jsonObject.addProperty("f1wv", Long.valueOf(j));
        jsonObject.addProperty("mz1r", Integer.valueOf(adInfo.adType));
        int i3 = adInfo.networkId;
        jsonObject.addProperty("rgia", Integer.valueOf(i3));
        jsonObject.addProperty("b4q8", Integer.valueOf(i3));
        jsonObject.addProperty("i2rw", str3);
        jsonObject.addProperty("uh6m", Integer.valueOf(i2));
        jsonObject.addProperty("pq5w", str);
        jsonObject.addProperty("nhwq", Integer.valueOf(i));
        jsonObject.addProperty("lc28", Double.valueOf(doubleValue));
        jsonObject.addProperty("lcjp", Integer.valueOf(parsePlacementNumber(adInfo.unitKey)));
        AppHelpers appHelpers = AdGlobals.settings;
        if (appHelpers != null) {
            appHelpers.sendJsonEvent(jsonObject);
        }
    }
}
