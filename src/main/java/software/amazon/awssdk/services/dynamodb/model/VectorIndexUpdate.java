/*
 * Memberless model created through its builder, where each build() and toBuilder() yields a new
 * object. Since equals is not overridden, an instance is equal only to itself.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own; the element type of its list copier.
 */
public final class VectorIndexUpdate implements ToCopyableBuilder<VectorIndexUpdate.Builder, VectorIndexUpdate> {
    private VectorIndexUpdate(BuilderImpl builder) {
    }

    @Override
    public VectorIndexUpdate.Builder toBuilder() {
        // Nothing can be carried over, so this starts from an empty builder, just as builder()
        // does.
        return new BuilderImpl();
    }

    public static VectorIndexUpdate.Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, VectorIndexUpdate> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public VectorIndexUpdate build() {
            return new VectorIndexUpdate(this);
        }
    }
}
