package com.sydera.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a parameter of a method carrying {@link MethodMarker}.
 */
@Target(ElementType.PARAMETER)
public @interface ParameterMarker {
}
