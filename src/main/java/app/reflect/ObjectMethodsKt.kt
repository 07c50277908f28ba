package app.reflect

import app.reflect.g_2
import app.reflect.j_2
import app.reflect.q_2
import app.reflect.r_2

/**
 * Only the first parameter's type is checked; equals matches when that type is the class
 * java.lang.Object.
 */
private fun hasObjectParameter(functionDescriptor: r_2) = (functionDescriptor.g()
    .firstOrNull()?.type as? j_2
        )?.run {
        val className = a() as? g_2
        className?.e()?.b() == "java.lang.Object"
    } ?: false

/**
 * hashCode and toString match only with no parameters; any other name never matches.
 */
private fun isObjectMethod(functionDescriptor: r_2) =
    when (functionDescriptor.name.e()) {
        "equals" -> hasObjectParameter(functionDescriptor)
        "hashCode", "toString" -> functionDescriptor.g().isEmpty()
        else -> false
    }

/**
 * Returns true if the receiver is an equals, hashCode or toString function shaped like the one of `java.lang.Object`.
 */
fun q_2.isObjectMethodOverride(): Boolean =
    O().I() && this is r_2 && isObjectMethod(this)
