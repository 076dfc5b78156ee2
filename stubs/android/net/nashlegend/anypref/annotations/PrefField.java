// Stand-in for AnyPref's PrefField: marks a stored field of a PrefModel class, with its default.
package net.nashlegend.anypref.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrefField {
    String strDef() default "";
}
