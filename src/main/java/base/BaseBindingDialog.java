package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dialog.BaseDialog;

/**
 * DialogFragment whose content is the view binding VB (inflated from VB's static inflate). binding
 * is set from onCreateView until onDestroyView, null otherwise.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends BaseDialog {
    @Nullable
    public VB binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.<VB>inflate(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        onReadView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Sets up the dialog's window and views once the binding exists. */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** Same moment as initView, for dialogs that name their set-up onReadView. */
    public void onReadView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
