/*
 * Creates ViewBinding instances by calling the generated class's static inflate method through
 * reflection. The binding class is either passed in, taken from a reified type parameter, or found
 * among the superclass's generic type arguments. resolveGenericBinding tries each type argument in
 * turn until one has a matching inflate method. The lazy delegates inflate on first access; the
 * Dialog and Activity forms also set the binding's root as the content view.
 */
package app.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

// 通过反射获取 inflate 方法, 调用 inflate 并强转成 VB
fun <VB: ViewBinding> inflateBinding(inflater: LayoutInflater, bindingClass: Class<VB>): VB {
    return inflateViaReflection(bindingClass, inflater)
}

fun <VB : ViewBinding> inflateBindingWithGroup(inflater: LayoutInflater, group: ViewGroup, root: Boolean, bindingClass: Class<VB>): VB {
    return inflateViaReflectionWithGroup(bindingClass, inflater, group, root)
}

// 通过反射获取继承 ViewBinding 泛型的 Class
fun <VB : ViewBinding> getGenericBindingClass(target: Any, actualTypeArgumentsIndex: Int): Class<VB> {
    val types = target.javaClass.genericSuperclass
    if (types is ParameterizedType) {
        // A superclass that is not parameterized, or an index past the last type argument, ends in
        // the IllegalStateException below.
        if (actualTypeArgumentsIndex < types.actualTypeArguments.count()) {
            val cls = types.actualTypeArguments[actualTypeArgumentsIndex]
            return cls as Class<VB>
        }
    }
    error("There is no generic of ViewBinding.")
}

// 通过反射创建继承 ViewBinding 的泛型对象
@JvmName("inflate")
fun <VB : ViewBinding> inflateViaReflection(bindingClass: Class<VB>, inflater: LayoutInflater): VB {
    // The receiver is null because the generated inflate is static; getMethod throws
    // NoSuchMethodException when the class has no such method.
    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

@JvmName("inflate")
fun <VB : ViewBinding> inflateViaReflectionWithGroup(bindingClass: Class<VB>, inflater: LayoutInflater, group: ViewGroup, root: Boolean): VB {
    // Boolean::class.java is the primitive boolean type, which matches the generated
    // three-argument inflate signature.
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, group, root) as VB
}

inline fun <reified VB : ViewBinding> Dialog.dialogViewBinding() = lazy {
    inflateViaReflection<VB>(VB::class.java, layoutInflater).also { setContentView(it.root) }
}

inline fun <reified VB : ViewBinding> ComponentActivity.activityViewBinding() = lazy {
    inflateViaReflection<VB>(VB::class.java, layoutInflater).also { setContentView(it.root) }
}

inline fun <reified VB : ViewBinding> Fragment.fragmentViewBinding() = lazy {
    // Unlike the Dialog and Activity forms, this one does not attach the root, so the caller must
    // return binding.root from onCreateView.
    inflateViaReflection<VB>(VB::class.java, layoutInflater)
}

// ================ ViewBinding Extension ===================
inline fun <reified VB : ViewBinding> LayoutInflater.inflateViewBinding(): VB {
    return inflateViaReflection<VB>(VB::class.java, this)
}

// 通过 LayoutInflater 获取继承 ViewBinding 泛型对象, 调用 inflate(LayoutInflater, ViewGroup, Boolean) 方法
inline fun <reified VB : ViewBinding> LayoutInflater.inflateViewBindingWithParent(parent: ViewGroup, attachToParent: Boolean): VB {
    return inflateViaReflectionWithGroup<VB>(VB::class.java, this, parent, attachToParent)
}

// ================ Generic ViewBinding Extension ===================
// 通过 parentType 获取泛型 ViewBinding 的索引, 通过 LayoutInflater 通过反射获取泛型实例对象
@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateGenericBinding(inflater: LayoutInflater): VB {
    return resolveGenericBinding<VB>(this) { clz -> inflateBinding<VB>(inflater, clz) }
}

@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateGenericBindingWithGroup(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB {
    return resolveGenericBinding<VB>(this) { clz -> inflateBindingWithGroup(inflater, parent, attachToParent, clz) }
}

fun <VB : ViewBinding> resolveGenericBinding(target: Any, block: (Class<VB>) -> VB): VB {
    // 动态获取泛型 Class<VB>, 找不到 inflate 方法时尝试下一个泛型位置
    var index = 0
    // For Base<MyViewModel, MyBinding>, index 0 throws NoSuchMethodException and index 1 inflates
    // MyBinding; once the index passes the last argument, getGenericBindingClass throws an error
    // that ends the loop.
    while (true) {
        try {
            return block(getGenericBindingClass<VB>(target, index))
        } catch (e: NoSuchMethodException) {
            index++
        }
    }
}
