// Not a fragment-library class: stands for an R8-renamed internal of the fragment library's
// default special-effects controller (e_2.g_2 is one of its effect infos), named by the app's
// merged dispatcher app/dispatch/SwitchRunnable.kt, branch 5. Nothing builds one.
package androidx.fragment.app;

public class e_2 {
    public static class g_2 {
    }
}
