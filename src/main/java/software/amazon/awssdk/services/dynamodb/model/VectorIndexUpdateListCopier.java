/*
 * Prepares VectorIndexUpdate lists for storage. copy duplicates a list of built values,
 * copyFromBuilder builds each entry, and copyToBuilder turns each entry back into a builder. Every
 * method returns either a new unmodifiable list in the input's iteration order or, for null or
 * auto-construct input, the shared auto-construct sentinel.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;

final class VectorIndexUpdateListCopier {
    static List<VectorIndexUpdate> copy(Collection<? extends VectorIndexUpdate> vectorIndexUpdateListParam) {
        List<VectorIndexUpdate> list = null;
        // The instanceof check keeps the sentinel itself from being copied into an ordinary list.
        // Copying it would turn an unset value into an empty but set one on a builder round trip.
        if (vectorIndexUpdateListParam != null && !(vectorIndexUpdateListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexUpdate> modifiableList = new ArrayList<>(vectorIndexUpdateListParam.size());
            vectorIndexUpdateListParam.forEach(entry -> {
                      modifiableList.add(entry);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexUpdate> copyFromBuilder(Collection<? extends VectorIndexUpdate.Builder> vectorIndexUpdateListParam) {
        List<VectorIndexUpdate> list = null;
        if (vectorIndexUpdateListParam != null && !(vectorIndexUpdateListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexUpdate> modifiableList = new ArrayList<>(vectorIndexUpdateListParam.size());
            vectorIndexUpdateListParam.forEach(entry -> {
                      // build is called on each non-null builder here, and null entries are kept
                      // in place.
                      VectorIndexUpdate member = (entry == null) ? null : entry.build();
                      modifiableList.add(member);
                  });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexUpdate.Builder> copyToBuilder(Collection<? extends VectorIndexUpdate> vectorIndexUpdateListParam) {
        List<VectorIndexUpdate.Builder> list = null;
        if (vectorIndexUpdateListParam != null && !(vectorIndexUpdateListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexUpdate.Builder> modifiableList = new ArrayList<>(vectorIndexUpdateListParam.size());
            vectorIndexUpdateListParam.forEach(entry -> {
                      VectorIndexUpdate.Builder member = (entry == null) ? null : entry.toBuilder();
                      modifiableList.add(member);
            });
            // The wrapper makes the list of builders read-only: entries cannot be added or removed
            // through it, though the builders it holds can still be changed.
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }
}
