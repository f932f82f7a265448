package basefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import base.BindingInflater;

/**
 * Fragment whose view is the view binding VB (inflated from VB's static inflate); the binding is
 * there from onCreateView until onDestroyView, null otherwise.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    @Nullable
    private VB binding;

    @Nullable
    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.<VB>inflate(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onReadView(savedInstanceState);
        setupCalendar(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Sets up the views once the binding exists. */
    public void onReadView(@Nullable Bundle savedInstanceState) {
    }

    /** Sets up the calendar views of calendar screens, after onReadView. */
    public void setupCalendar(@Nullable Bundle savedInstanceState) {
    }
}
