/*
 * Makes defensive copies of VectorIndexDescription lists, and converts them to and from lists of
 * their builders. All three methods follow the same pattern. A null argument, or the
 * auto-construct sentinel list, gives back the shared DefaultSdkAutoConstructList. Any other
 * collection gives a fresh unmodifiable list of the same size and in the same iteration order.
 * Returning the sentinel rather than an empty list lets callers tell a list that was never set
 * from one that was set to empty.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;

final class VectorIndexDescriptionListCopier {
    /**
     * This is a shallow copy: the result holds the same element references, nulls included. Later
     * changes to the source collection's membership do not reach the returned list.
     */
    static List<VectorIndexDescription> copy(
        Collection<? extends VectorIndexDescription> vectorIndexDescriptionListParam) {
        List<VectorIndexDescription> list = null;
        if (vectorIndexDescriptionListParam != null && !(vectorIndexDescriptionListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexDescription> modifiableList = new ArrayList<>(vectorIndexDescriptionListParam.size());
            vectorIndexDescriptionListParam.forEach(entry -> {
                      modifiableList.add(entry);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexDescription> copyFromBuilder(
        Collection<? extends VectorIndexDescription.Builder> vectorIndexDescriptionListParam) {
        List<VectorIndexDescription> list = null;
        if (vectorIndexDescriptionListParam != null && !(vectorIndexDescriptionListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexDescription> modifiableList = new ArrayList<>(vectorIndexDescriptionListParam.size());
            vectorIndexDescriptionListParam.forEach(entry -> {
                      // A null builder stays null at the same position instead of being skipped.
                      // So a three-entry input whose second entry is null builds a three-entry
                      // list with null at index 1.
                      VectorIndexDescription member = (entry == null) ? null : entry.build();
                      modifiableList.add(member);
                  });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    static List<VectorIndexDescription.Builder> copyToBuilder(
        Collection<? extends VectorIndexDescription> vectorIndexDescriptionListParam) {
        List<VectorIndexDescription.Builder> list = null;
        if (vectorIndexDescriptionListParam != null && !(vectorIndexDescriptionListParam instanceof SdkAutoConstructList)) {
            List<VectorIndexDescription.Builder> modifiableList = new ArrayList<>(vectorIndexDescriptionListParam.size());
            vectorIndexDescriptionListParam
                .forEach(entry -> {
                      VectorIndexDescription.Builder member = (entry == null) ? null : entry.toBuilder();
                      modifiableList.add(member);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }
}
