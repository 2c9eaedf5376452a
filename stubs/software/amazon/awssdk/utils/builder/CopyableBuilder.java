/*
 * Stand-in for the core utils package: only the members that the model package uses.
 */
package software.amazon.awssdk.utils.builder;

import java.util.function.Consumer;

/**
 * A builder of T that can be made again from a built T.
 */
public interface CopyableBuilder<B extends CopyableBuilder<B, T>, T extends ToCopyableBuilder<B, T>> {
    T build();

    /**
     * Runs the mutator on this builder and returns this builder.
     */
    @SuppressWarnings("unchecked")
    default B applyMutation(Consumer<B> mutator) {
        mutator.accept((B) this);
        return (B) this;
    }
}
