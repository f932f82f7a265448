package com.ixlenia.athome.base.templatemodel;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * The holder keeps the binding object, so bind works on the binding's typed fields.
 */
public abstract class BindingItemBinder<T, VB extends androidx.viewbinding.ViewBinding> extends com.drakeet.multitype.b_2<T, BindingItemBinder.BindingViewHolder<VB>> {

    public static final class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
        @NotNull
        public final VB binding;

        public BindingViewHolder(@NotNull VB binding) {
            // The holder's item view is the binding's root.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public abstract void bind(@NotNull VB binding, T item);
}
