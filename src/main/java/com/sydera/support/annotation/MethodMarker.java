package com.sydera.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method of the support library's public surface.
 */
@Target(ElementType.METHOD)
public @interface MethodMarker {
}
