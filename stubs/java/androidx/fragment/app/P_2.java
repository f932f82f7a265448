// Not a fragment-library class: the fragment library (served, 1.6.2) has no public type for this
// R8-renamed internal of its special-effects controller (the app's merged dispatcher
// app/dispatch/SwitchRunnable.kt, branch 5, names it as P_2.c_2). Nothing builds one, so only
// that branch names it; its step does nothing.
package androidx.fragment.app;

public class P_2 {
    public static class c_2 {
        public void c(e_2.g_2 info) {
        }
    }
}
