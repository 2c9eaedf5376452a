/*
 * Stand-in for the core package: only the members that the model package uses.
 */
package software.amazon.awssdk.core;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.traits.Trait;

/**
 * Describes one member of a model: its wire name, how to read it from an object and how to set it
 * on a builder.
 */
public final class SdkField<T> {
    private final MarshallingType marshallingType;

    private final String memberName;

    private final Function<Object, T> getter;

    private final BiConsumer<Object, T> setter;

    private final Supplier<?> constructor;

    private final List<Trait> traits;

    private SdkField(Builder<T> builder) {
        this.marshallingType = builder.marshallingType;
        this.memberName = builder.memberName;
        this.getter = builder.getter;
        this.setter = builder.setter;
        this.constructor = builder.constructor;
        this.traits = builder.traits;
    }

    public static <T> Builder<T> builder(MarshallingType marshallingType) {
        return new Builder<>(marshallingType);
    }

    public String memberName() {
        return memberName;
    }

    /**
     * Reads this member's value from a model object through the getter.
     */
    public T getValue(Object pojo) {
        return getter.apply(pojo);
    }

    /**
     * Sets a value of this member on a builder through the setter.
     */
    @SuppressWarnings("unchecked")
    public void set(Object builder, Object value) {
        setter.accept(builder, (T) value);
    }

    public static final class Builder<T> {
        private final MarshallingType marshallingType;

        private String memberName;

        private Function<Object, T> getter;

        private BiConsumer<Object, T> setter;

        private Supplier<?> constructor;

        private List<Trait> traits;

        private Builder(MarshallingType marshallingType) {
            this.marshallingType = marshallingType;
        }

        public Builder<T> memberName(String memberName) {
            this.memberName = memberName;
            return this;
        }

        public Builder<T> getter(Function<Object, T> getter) {
            this.getter = getter;
            return this;
        }

        public Builder<T> setter(BiConsumer<Object, T> setter) {
            this.setter = setter;
            return this;
        }

        /**
         * Supplies a new builder of the nested object, for an unmarshaller to fill.
         */
        public Builder<T> constructor(Supplier<?> constructor) {
            this.constructor = constructor;
            return this;
        }

        /**
         * Keeps traits as a plain list that nothing here reads back; the SDK's SdkField looks
         * traits up through getTrait and also exposes the stored constructor, which this stub only
         * holds.
         */
        public Builder<T> traits(Trait... traits) {
            this.traits = Arrays.asList(traits);
            return this;
        }

        public SdkField<T> build() {
            return new SdkField<>(this);
        }
    }
}
