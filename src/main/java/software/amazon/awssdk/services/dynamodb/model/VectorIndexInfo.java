/*
 * Memberless model built through its nested builder and used as the element type of
 * VectorIndexesCopier. Equality is the identity test inherited from Object, so a rebuilt copy
 * never equals the instance it came from.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own; the element type of its list copier.
 */
public final class VectorIndexInfo implements ToCopyableBuilder<VectorIndexInfo.Builder, VectorIndexInfo> {
    private VectorIndexInfo(BuilderImpl builder) {
    }

    @Override
    public VectorIndexInfo.Builder toBuilder() {
        return new BuilderImpl();
    }

    public static VectorIndexInfo.Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, VectorIndexInfo> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public VectorIndexInfo build() {
            // Returns a new instance on every call.
            return new VectorIndexInfo(this);
        }
    }
}
