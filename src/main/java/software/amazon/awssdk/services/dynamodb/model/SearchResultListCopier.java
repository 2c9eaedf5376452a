/*
 * Converts lists of SearchResultItem between three forms: items to a new item list, builders to
 * built items, and items to new builders. Each method keeps the source's iteration order, its
 * duplicates and its null entries, then wraps the new ArrayList so the result cannot be modified.
 * An empty collection that is not the sentinel gives an empty list that is also not the sentinel,
 * which keeps a member that was set but empty apart from one never set.
 */
package software.amazon.awssdk.services.dynamodb.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;

/**
 * Copies SearchResultItem lists. Null and the auto-construct sentinel both map to the sentinel,
 * keeping absent apart from empty.
 */
final class SearchResultListCopier {
    static List<SearchResultItem> copy(Collection<? extends SearchResultItem> searchResultListParam) {
        List<SearchResultItem> list = null;
        // The instanceof test lets a sentinel coming back from a model object pass through as the
        // shared instance, instead of being copied into an ordinary empty list.
        if (searchResultListParam != null && !(searchResultListParam instanceof SdkAutoConstructList)) {
            List<SearchResultItem> modifiableList = new ArrayList<>(searchResultListParam.size());
            // Shallow copy: entries, including nulls, are shared. Changes to the caller's
            // collection afterwards do not show in the result.
            searchResultListParam.forEach(entry -> {
                      modifiableList.add(entry);
            });
            // The wrapper rejects add and remove with UnsupportedOperationException, and no other
            // reference to modifiableList escapes.
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    /**
     * Example: [builder, null] gives [built item, null].
     */
    static List<SearchResultItem> copyFromBuilder(Collection<? extends SearchResultItem.Builder> searchResultListParam) {
        List<SearchResultItem> list = null;
        if (searchResultListParam != null && !(searchResultListParam instanceof SdkAutoConstructList)) {
            List<SearchResultItem> modifiableList = new ArrayList<>(searchResultListParam.size());
            searchResultListParam.forEach(entry -> {
                      // Each non-null builder is built at copy time, so later builder edits are
                      // not reflected.
                      SearchResultItem member = (entry == null) ? null : entry.build();
                      modifiableList.add(member);
                  });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }

    /**
     * Example: [a, a, null] gives two distinct builders and then null, even though both builders
     * came from the same item.
     */
    static List<SearchResultItem.Builder> copyToBuilder(Collection<? extends SearchResultItem> searchResultListParam) {
        List<SearchResultItem.Builder> list = null;
        if (searchResultListParam != null && !(searchResultListParam instanceof SdkAutoConstructList)) {
            List<SearchResultItem.Builder> modifiableList = new ArrayList<>(searchResultListParam.size());
            searchResultListParam.forEach(entry -> {
                      // Fresh builder per element; null entries stay null.
                      SearchResultItem.Builder member = (entry == null) ? null : entry.toBuilder();
                      modifiableList.add(member);
            });
            list = Collections.unmodifiableList(modifiableList);
        } else {
            list = DefaultSdkAutoConstructList.getInstance();
        }
        return list;
    }
}
