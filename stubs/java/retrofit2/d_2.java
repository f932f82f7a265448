// Not a Retrofit class: Retrofit (served) has no public type for this R8-renamed one. It stands
// for the callback wrapper of Retrofit's executor call adapter (DefaultCallAdapterFactory), whose
// failure step the app's merged dispatcher (app/dispatch2/ActionRunnable.kt, last branch) runs; no
// code path builds one, so only that branch names it.
package retrofit2;

public interface d_2 {
    void onFailure(Throwable error);
}
