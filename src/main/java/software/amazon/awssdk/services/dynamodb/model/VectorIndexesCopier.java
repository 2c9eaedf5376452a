/*
 * Copies lists of VectorIndexInfo and converts them between built values and builders. The three
 * methods share one rule. A null or SdkAutoConstructList input gives back the
 * DefaultSdkAutoConstructList sentinel. Any other collection gives a new unmodifiable list with
 * one entry per input entry, in iteration order.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;

final class VectorIndexesCopier {
    static List<VectorIndexInfo> copy(Collection<? extends VectorIndexInfo> vectorIndexesParam) {
        List<VectorIndexInfo> list = null;
        if (vectorIndexesParam != null && !(vectorIndexesParam instanceof SdkAutoConstructList)) {
            List<VectorIndexInfo> modifiableList = new ArrayList<>(vectorIndexesParam.size());
            // Entries are added as the same references, nulls included; only the list container is
            // new.
            vectorIndexesParam.forEach(entry -> {
                      modifiableList.add(entry);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexInfo> copyFromBuilder(Collection<? extends VectorIndexInfo.Builder> vectorIndexesParam) {
        List<VectorIndexInfo> list = null;
        if (vectorIndexesParam != null && !(vectorIndexesParam instanceof SdkAutoConstructList)) {
            List<VectorIndexInfo> modifiableList = new ArrayList<>(vectorIndexesParam.size());
            vectorIndexesParam.forEach(entry -> {
                      // Each non-null builder is turned into a built value at copy time, and null
                      // builders are kept as null.
                      VectorIndexInfo member = (entry == null) ? null : entry.build();
                      modifiableList.add(member);
                  });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexInfo.Builder> copyToBuilder(Collection<? extends VectorIndexInfo> vectorIndexesParam) {
        List<VectorIndexInfo.Builder> list = null;
        if (vectorIndexesParam != null && !(vectorIndexesParam instanceof SdkAutoConstructList)) {
            List<VectorIndexInfo.Builder> modifiableList = new ArrayList<>(vectorIndexesParam.size());
            vectorIndexesParam.forEach(entry -> {
                      // Each non-null element is turned into a builder through toBuilder. A
                      // two-element input whose first entry is null gives a builder list of null
                      // followed by one builder.
                      VectorIndexInfo.Builder member = (entry == null) ? null : entry.toBuilder();
                      modifiableList.add(member);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }
}
