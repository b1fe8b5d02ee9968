// Stand-in for React Native's Java bridge (react-android), the host that loads this module; see README.
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view manager setter for the JS prop of the given name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactProp {

    /**
     * Only the name is declared; React Native's annotation also carries default values such as
     * defaultInt.
     */
    String name();
}
