package com.selvavio.ad.pkg

import java.lang.reflect.Field

object ReflectUtils {
    /** The field of that name declared by the class or one of its superclasses, or null. */
    fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null) {
            try {
                return current.getDeclaredField(name)
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }
}
