/*
 * Copies maps from string keys to VectorCapacity values, and converts them to and from maps of
 * VectorCapacity builders. Each method returns the shared DefaultSdkAutoConstructMap when given
 * null or an SdkAutoConstructMap. Otherwise it returns a new unmodifiable map built entry by
 * entry.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructMap;
import software.amazon.awssdk.core.util.SdkAutoConstructMap;

final class VectorIndexesCapacityMapCopier {
    static Map<String, VectorCapacity> copy(Map<String, ? extends VectorCapacity> vectorIndexesCapacityMapParam) {
        Map<String, VectorCapacity> map = null;
        if (vectorIndexesCapacityMapParam != null && !(vectorIndexesCapacityMapParam instanceof SdkAutoConstructMap)) {
            // LinkedHashMap keeps the source map's iteration order. A source that iterates key a
            // then key b yields a copy that also iterates a then b.
            Map<String, VectorCapacity> modifiableMap = new LinkedHashMap<>(vectorIndexesCapacityMapParam.size());
            // Keys and values are placed as they are, so the copy is shallow: it shares the
            // VectorCapacity instances with the source but not the map structure.
            vectorIndexesCapacityMapParam.forEach((key, value) -> {
                      modifiableMap.put(key, value);
            });
            map = Collections.unmodifiableMap(modifiableMap);
        } else {
            map = DefaultSdkAutoConstructMap.getInstance();
        }
        return map;
    }

    static Map<String, VectorCapacity> copyFromBuilder(
        Map<String, ? extends VectorCapacity.Builder> vectorIndexesCapacityMapParam) {
        Map<String, VectorCapacity> map = null;
        if (vectorIndexesCapacityMapParam != null && !(vectorIndexesCapacityMapParam instanceof SdkAutoConstructMap)) {
            Map<String, VectorCapacity> modifiableMap = new LinkedHashMap<>(vectorIndexesCapacityMapParam.size());
            vectorIndexesCapacityMapParam.forEach((key, value) -> {
                      // A null value stays mapped to null under its key instead of being dropped,
                      // so the key set matches the input.
                      VectorCapacity member = (value == null) ? null : value.build();
                      modifiableMap.put(key, member);
                  });
            map = Collections.unmodifiableMap(modifiableMap);
        } else {
            map = DefaultSdkAutoConstructMap.getInstance();
        }
        return map;
    }

    static Map<String, VectorCapacity.Builder> copyToBuilder(Map<String, ? extends VectorCapacity> vectorIndexesCapacityMapParam) {
        Map<String, VectorCapacity.Builder> map = null;
        if (vectorIndexesCapacityMapParam != null && !(vectorIndexesCapacityMapParam instanceof SdkAutoConstructMap)) {
            Map<String, VectorCapacity.Builder> modifiableMap = new LinkedHashMap<>(vectorIndexesCapacityMapParam.size());
            vectorIndexesCapacityMapParam.forEach((key, value) -> {
                  VectorCapacity.Builder member = (value == null) ? null : value.toBuilder();
                  modifiableMap.put(key, member);
            });
            map = Collections.unmodifiableMap(modifiableMap);
        } else {
            // The sentinel, not an empty map, marks the map as unset. An empty input that is not
            // the sentinel yields an empty but set map.
            map = DefaultSdkAutoConstructMap.getInstance();
        }
        return map;
    }
}
