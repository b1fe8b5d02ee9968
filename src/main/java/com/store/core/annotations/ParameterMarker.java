package com.store.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method or a parameter of the store's bag surface.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface ParameterMarker {
}
