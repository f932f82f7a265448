/*
 * Initialization callback: success, or an error with a message.
 */
package ads.mediation;

public interface InitCallback {
    void onError(String str);

    void onInitSuccess();
}
