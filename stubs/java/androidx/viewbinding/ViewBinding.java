// Stand-in for androidx.viewbinding:viewbinding (shipped with the Android Gradle plugin, served by
// no registry here): the interface every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
