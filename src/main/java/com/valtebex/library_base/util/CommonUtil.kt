/*
 * Resolves a class's generic type argument by walking up superclasses until one is declared with
 * type arguments; for example, class A : Base<Repo>() yields Repo.
 */
package com.valtebex.library_base.util

import java.lang.reflect.ParameterizedType

object CommonUtil {
    /**
     * 取obj的泛型父类的第一个类型参数(ViewModel、Repository等)
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T> {
        var cls: Class<*> = obj.javaClass
        while (cls.genericSuperclass !is ParameterizedType) cls = cls.superclass
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
    }
}
