/*
 * Finds the ViewBinding class named in a screen's generic superclass and calls that class's static
 * inflate method by reflection. bindingClass walks the class chain. The two inflate overloads pick
 * the one-argument activity form or the three-argument container form. Both unwrap exceptions
 * thrown inside inflate and turn a missing method into IllegalStateException.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view binding named by a screen's generic argument (ActivityHost<VB>, fragment and
 * dialog bases) through the binding class's static inflate methods.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    /** The first ViewBinding type argument found walking up from owner's class. */
    public static Class<?> bindingClass(Object owner) {
        // Walks upward from the concrete class, so for Foo extends ActivityHost<FooBinding> the
        // first step finds FooBinding; the walk stops before Object and then throws.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only a concrete Class argument counts, so a type variable such as VB on an
                    // intermediate generic base is skipped in favour of the subclass that fixes
                    // it.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass().getName());
    }

    /** Calls VB.inflate(LayoutInflater), as an activity does for its content view. */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater) {
        Class<?> type = bindingClass(owner);
        try {
            Method method = type.getMethod("inflate", LayoutInflater.class);
            return (VB) method.invoke(null, inflater);
        } catch (InvocationTargetException e) {
            // An exception thrown by inflate itself reaches the caller as that exception rather
            // than wrapped in InvocationTargetException.
            throw rethrow(e.getTargetException());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + type.getName(), e);
        }
    }

    /** Calls VB.inflate(LayoutInflater, ViewGroup, false), as a fragment does in onCreateView. */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = bindingClass(owner);
        try {
            Method method = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment or dialog adds the returned root to the
            // container itself.
            return (VB) method.invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + type.getName(), e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            // Errors are thrown as they are; checked causes come back wrapped in
            // IllegalStateException, since the inflate methods declare none.
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
