/*
 * Copies lists of VectorIndex values and moves them between built objects and builders. A null
 * input or an SdkAutoConstructList input maps to the DefaultSdkAutoConstructList sentinel rather
 * than to an empty list, so the unset state survives each copy.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;

final class VectorIndexListCopier {
    static List<VectorIndex> copy(Collection<? extends VectorIndex> vectorIndexListParam) {
        List<VectorIndex> list = null;
        // An explicitly empty collection passes this test and comes back as an empty unmodifiable
        // list, not the sentinel. A has-check that tests for SdkAutoConstructList, like the one in
        // SearchVectorsResponse, therefore reports it as set.
        if (vectorIndexListParam != null && !(vectorIndexListParam instanceof SdkAutoConstructList)) {
            // Presizing to the input size avoids regrowth. The list stays local and is exposed
            // only through the unmodifiable wrapper.
            List<VectorIndex> modifiableList = new ArrayList<>(vectorIndexListParam.size());
            vectorIndexListParam.forEach(entry -> {
                      modifiableList.add(entry);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndex> copyFromBuilder(Collection<? extends VectorIndex.Builder> vectorIndexListParam) {
        List<VectorIndex> list = null;
        if (vectorIndexListParam != null && !(vectorIndexListParam instanceof SdkAutoConstructList)) {
            List<VectorIndex> modifiableList = new ArrayList<>(vectorIndexListParam.size());
            vectorIndexListParam.forEach(entry -> {
                      VectorIndex member = (entry == null) ? null : entry.build();
                      modifiableList.add(member);
                  });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndex.Builder> copyToBuilder(Collection<? extends VectorIndex> vectorIndexListParam) {
        List<VectorIndex.Builder> list = null;
        if (vectorIndexListParam != null && !(vectorIndexListParam instanceof SdkAutoConstructList)) {
            List<VectorIndex.Builder> modifiableList = new ArrayList<>(vectorIndexListParam.size());
            vectorIndexListParam.forEach(entry -> {
                      // Each element becomes its own builder through toBuilder, and nulls are
                      // carried across unchanged.
                      VectorIndex.Builder member = (entry == null) ? null : entry.toBuilder();
                      modifiableList.add(member);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }
}
