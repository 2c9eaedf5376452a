/*
 * Memberless model whose builder and toBuilder() always hand out new objects. It does not override
 * equals or hashCode, so Object's identity comparison applies and two built descriptions are never
 * equal to each other.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own; the element type of its list copier.
 */
public final class VectorIndexDescription implements ToCopyableBuilder<VectorIndexDescription.Builder, VectorIndexDescription> {
    private VectorIndexDescription(BuilderImpl builder) {
    }

    @Override
    public VectorIndexDescription.Builder toBuilder() {
        // With nothing to copy, this returns an empty builder, and building it gives a new
        // instance that does not equal this one.
        return new BuilderImpl();
    }

    public static VectorIndexDescription.Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, VectorIndexDescription> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public VectorIndexDescription build() {
            return new VectorIndexDescription(this);
        }
    }
}
