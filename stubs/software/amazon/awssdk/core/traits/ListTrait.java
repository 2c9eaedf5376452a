/*
 * Stand-in for the core traits package: only the members that the model package uses.
 */
package software.amazon.awssdk.core.traits;

import software.amazon.awssdk.core.SdkField;

/**
 * How each element of a list member is marshalled.
 */
public final class ListTrait implements Trait {
    /**
     * Both values are stored but have no getter here, unlike the SDK's ListTrait, which returns
     * them through memberLocationName() and memberFieldInfo().
     */
    private final String memberLocationName;

    private final SdkField<?> memberFieldInfo;

    private ListTrait(Builder builder) {
        this.memberLocationName = builder.memberLocationName;
        this.memberFieldInfo = builder.memberFieldInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String memberLocationName;

        private SdkField<?> memberFieldInfo;

        private Builder() {
        }

        public Builder memberLocationName(String memberLocationName) {
            this.memberLocationName = memberLocationName;
            return this;
        }

        public Builder memberFieldInfo(SdkField<?> memberFieldInfo) {
            this.memberFieldInfo = memberFieldInfo;
            return this;
        }

        public ListTrait build() {
            return new ListTrait(this);
        }
    }
}
