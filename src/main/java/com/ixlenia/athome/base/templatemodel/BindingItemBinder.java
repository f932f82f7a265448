/*
 * Adapts MultiType's ItemViewBinder to ViewBinding: each new row inflates a VB through
 * BindingInflater and is wrapped in a BindingViewHolder, and each bind pass hands that holder's
 * stored binding plus the item to the subclass's bind, so subclasses never handle holders
 * directly.
 */
package com.ixlenia.athome.base.templatemodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BindingInflater;

import org.jetbrains.annotations.NotNull;

public abstract class BindingItemBinder<T, VB extends androidx.viewbinding.ViewBinding> extends com.drakeet.multitype.ItemViewBinder<T, BindingItemBinder.BindingViewHolder<VB>> {

    /**
     * Keeps the binding for the row's whole lifetime; the holder's itemView is the binding's root
     * view.
     */
    public static final class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
        @NotNull
        public final VB binding;

        public BindingViewHolder(@NotNull VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public abstract void bind(@NotNull VB binding, T item);

    /** Inflates VB (the subclass's binding type argument) for a new row. */
    @NotNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        return new BindingViewHolder<>(BindingInflater.<VB>inflate(this, inflater, parent));
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<VB> holder, T item) {
        bind(holder.binding, item);
    }
}
