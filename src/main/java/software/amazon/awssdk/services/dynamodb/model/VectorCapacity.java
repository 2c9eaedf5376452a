/*
 * Holds no members and is made only through its builder, and each build() returns a new object.
 * Because equals accepts any VectorCapacity and hashCode is always 1, instances are
 * interchangeable when compared or used as hash keys.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own, so any two instances are equal.
 */
public final class VectorCapacity implements ToCopyableBuilder<VectorCapacity.Builder, VectorCapacity> {
    private VectorCapacity(BuilderImpl builder) {
    }

    @Override
    public VectorCapacity.Builder toBuilder() {
        // Returns a new empty builder on each call, since nothing needs copying from this
        // instance.
        return new BuilderImpl();
    }

    public static VectorCapacity.Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VectorCapacity;
    }

    @Override
    public final String toString() {
        // Uses the SDK's ToString helper with the class name and no fields added.
        return ToString.builder("VectorCapacity").build();
    }

    public interface Builder extends CopyableBuilder<Builder, VectorCapacity> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public VectorCapacity build() {
            return new VectorCapacity(this);
        }
    }
}
