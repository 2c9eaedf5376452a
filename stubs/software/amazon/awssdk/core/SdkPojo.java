/*
 * Stand-in for the core package: only the members that the model package uses.
 */
package software.amazon.awssdk.core;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A model object or builder whose members are described by SdkFields.
 */
public interface SdkPojo {
    List<SdkField<?>> sdkFields();

    /**
     * Abstract here, while the SDK's SdkPojo gives it a default that returns an empty map.
     */
    Map<String, SdkField<?>> sdkFieldNameToField();

    /**
     * Compares this object with another of the same class, member by member through its SdkFields.
     */
    default boolean equalsBySdkFields(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return sdkFields().stream().allMatch(f -> Objects.equals(f.getValue(this), f.getValue(other)));
    }
}
