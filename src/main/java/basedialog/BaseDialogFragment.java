package basedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import base.BindingInflater;

/**
 * Material bottom-sheet dialog whose content is the view binding VB (inflated from VB's static
 * inflate); the binding is there from onCreateView until onDestroyView, null otherwise.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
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
        // Subclasses override the one hook they use; the others do nothing.
        initView();
        setUpViews();
        setupContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens in full: collapsed, the sheet's lower part (a list, its buttons) lay under the screen's foot.
        ((BottomSheetDialog) requireDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void initView() {
    }

    public void setUpViews() {
    }

    public void setupContent() {
    }
}
