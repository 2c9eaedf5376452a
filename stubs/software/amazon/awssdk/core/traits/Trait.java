/*
 * Stand-in for the core traits package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.traits;

/**
 * Extra marshalling information attached to an SdkField.
 */
public interface Trait {
}
