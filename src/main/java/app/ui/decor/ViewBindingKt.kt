/*
 * Creates a view binding by reflection from a type argument found in the receiver's class
 * hierarchy. createBinding walks up the superclasses, takes a type argument of the first
 * parameterized superclass that matches and hands that class to a factory; inflateBinding's
 * factory calls its static inflate(LayoutInflater, ViewGroup, Boolean) and, for data bindings,
 * sets the fragment's view lifecycle owner.
 */
package app.ui.decor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

inline fun <VB : ViewBinding> Fragment.inflateBinding(
	inflater: LayoutInflater, container: ViewGroup?
): VB = createBinding<VB, Any> { type ->
	val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
	@Suppress("UNCHECKED_CAST")
	(method.invoke(null, inflater, container, false) as VB)
}.also {
	if (it is ViewDataBinding) {
		it.setLifecycleOwner(viewLifecycleOwner)
	}
}

fun <VB : ViewBinding, T> Any.createBinding(clazz: Class<T>? = null, aFunction: (Class<VB>) -> VB): VB {
	var generic = javaClass.genericSuperclass
	var superClass = javaClass.superclass
	while (superClass != null) {
		if (generic is ParameterizedType && (clazz == null || clazz == superClass)) {
			val genericTypes = generic.actualTypeArguments
			try {
				// For Base<A, B> the second argument B is used; a single argument is used as it
				// is.
				val index = if (genericTypes.size > 1) 1 else 0
				@Suppress("UNCHECKED_CAST")
				val type = genericTypes[index] as Class<VB>
				return aFunction(type)
			} catch (e: NoSuchMethodException) {
				// not a binding type here, go on with the next superclass
			} catch (e: ClassCastException) {
				// not a binding type here, go on with the next superclass
			} catch (e: InvocationTargetException) {
				// An exception thrown inside inflate is rethrown unwrapped, whereas a missing
				// inflate method or a failed cast moves the search up one class.
				throw e.targetException
			}
		}
		generic = superClass.genericSuperclass
		superClass = superClass.superclass
	}
	throw IllegalArgumentException("There is no generic of ViewBinding.")
}
