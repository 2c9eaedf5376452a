/*
 * Stand-in for the core utils package: only the members that the model package uses.
 */
package software.amazon.awssdk.utils.builder;

/**
 * A built object that hands back a builder holding its values.
 */
public interface ToCopyableBuilder<B extends CopyableBuilder<B, T>, T extends ToCopyableBuilder<B, T>> {
    B toBuilder();
}
