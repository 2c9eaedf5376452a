/*
 * Stand-in for the core annotations package: only the members that the model package uses.
 */
package software.amazon.awssdk.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type whose state can change after it is made.
 */
@Documented
@Target(ElementType.TYPE)
public @interface Mutable {
}
