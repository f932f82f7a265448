package com.ixlenia.athome.base.templatemodel;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * The holder keeps the binding object, so bind works on the binding's typed fields.
 */
public abstract class BindingItemBinder<T, VB extends E0.a_2> extends com.drakeet.multitype.b_2<T, BindingItemBinder.BindingViewHolder<VB>> {

    public static final class BindingViewHolder<VB extends E0.a_2> extends RecyclerView.ViewHolder {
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
