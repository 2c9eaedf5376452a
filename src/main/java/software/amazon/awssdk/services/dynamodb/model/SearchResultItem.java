/*
 * Immutable search result item made only through its nested builder, where every build() and
 * toBuilder() call returns a new object. Yet equals and hashCode ignore identity, so any two items
 * compare equal and both hash to 1.
 */
package software.amazon.awssdk.services.dynamodb.model;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable model with no member of its own, so any two instances are equal.
 */
public final class SearchResultItem implements ToCopyableBuilder<SearchResultItem.Builder, SearchResultItem> {
    private SearchResultItem(BuilderImpl builder) {
    }

    @Override
    public SearchResultItem.Builder toBuilder() {
        // There is no state to carry over, so this is a new empty builder and is never shared
        // between calls.
        return new BuilderImpl();
    }

    public static SearchResultItem.Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also false for null, since instanceof fails on null.
        return obj instanceof SearchResultItem;
    }

    @Override
    public final String toString() {
        return ToString.builder("SearchResultItem").build();
    }

    public interface Builder extends CopyableBuilder<Builder, SearchResultItem> {
    }

    static final class BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        @Override
        public SearchResultItem build() {
            return new SearchResultItem(this);
        }
    }
}
