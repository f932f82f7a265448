package app.fragment;

import androidx.fragment.app.Fragment;

import com.ixlenia.athome.butt.ActivityComponentImpl;
import com.ixlenia.athome.butt.ApplicationComponentImpl;
import com.ixlenia.athome.butt.FragmentComponentImpl;
import com.ixlenia.athome.butt.ServiceComponentImpl;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt builder of a fragment's component (FragmentComponentImpl) under the activity's
 * components, which ActivityComponentImpl.f() fills in.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public ServiceComponentImpl serviceComponent;
    public ApplicationComponentImpl applicationComponent;
    public ActivityComponentImpl activityComponent;
    public Fragment fragment;

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // FragmentComponentImpl plays Hilt's generated FragmentC and must implement FragmentComponent.
        return (FragmentComponent) (Object) new FragmentComponentImpl(serviceComponent, applicationComponent, activityComponent);
    }
}
