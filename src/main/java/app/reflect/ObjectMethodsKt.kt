package app.reflect

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod

/**
 * Only a sole parameter's type is checked; equals matches when it has exactly one parameter
 * and that type is the class java.lang.Object.
 */
private fun hasObjectParameter(functionDescriptor: JavaMethod) = (functionDescriptor.valueParameters
    .singleOrNull()?.type as? JavaClassifierType
        )?.run {
        val className = classifier as? JavaClass
        className?.fqName?.asString() == "java.lang.Object"
    } ?: false

/**
 * hashCode and toString match only with no parameters; any other name never matches.
 */
private fun isObjectMethod(functionDescriptor: JavaMethod) =
    when (functionDescriptor.name.asString()) {
        "equals" -> hasObjectParameter(functionDescriptor)
        "hashCode", "toString" -> functionDescriptor.valueParameters.isEmpty()
        else -> false
    }

/**
 * Returns true if the receiver is an equals, hashCode or toString function shaped like the one of `java.lang.Object`.
 */
fun JavaMember.isObjectMethodOverride(): Boolean =
    containingClass.isInterface && this is JavaMethod && isObjectMethod(this)
