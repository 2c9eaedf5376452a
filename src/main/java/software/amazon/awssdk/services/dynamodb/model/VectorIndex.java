/*
 * Memberless model made through its builder, where build() and toBuilder() each return a new
 * object. It does not override equals or hashCode, so, unlike VectorCapacity, two instances
 * compare equal only when they are the same object.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own; the element type of its list copier.
 */
public final class VectorIndex implements ToCopyableBuilder<VectorIndex.Builder, VectorIndex> {
    private VectorIndex(BuilderImpl builder) {
    }

    @Override
    public VectorIndex.Builder toBuilder() {
        return new BuilderImpl();
    }

    public static VectorIndex.Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, VectorIndex> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public VectorIndex build() {
            return new VectorIndex(this);
        }
    }
}
