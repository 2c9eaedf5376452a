package software.amazon.awssdk.services.dynamodb.model;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import software.amazon.awssdk.annotations.Mutable;
import software.amazon.awssdk.annotations.NotThreadSafe;
import software.amazon.awssdk.core.SdkField;
import software.amazon.awssdk.core.SdkPojo;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.traits.ListTrait;
import software.amazon.awssdk.core.traits.LocationTrait;
import software.amazon.awssdk.core.util.DefaultSdkAutoConstructList;
import software.amazon.awssdk.core.util.SdkAutoConstructList;
import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Immutable response model. Its two members are read and written during marshalling through the
 * SdkField descriptors below, not through reflection.
 */
public final class SearchVectorsResponse extends DynamoDbResponse
        implements ToCopyableBuilder<SearchVectorsResponse.Builder, SearchVectorsResponse> {
    /**
     * ConsumedCapacity is read from the JSON payload and built as a nested object through
     * VectorCapacity::builder.
     */
    private static final SdkField<VectorCapacity> CONSUMED_CAPACITY_FIELD = SdkField
            .<VectorCapacity> builder(MarshallingType.SDK_POJO).memberName("ConsumedCapacity")
            .getter(getter(SearchVectorsResponse::consumedCapacity)).setter(setter(Builder::consumedCapacity))
            .constructor(VectorCapacity::builder)
            .traits(LocationTrait.builder().location(MarshallLocation.PAYLOAD).locationName("ConsumedCapacity").build())
            .build();

    /**
     * SearchResults is a payload list. Each element is unmarshalled as its own SearchResultItem
     * object from the element field info given here.
     */
    private static final SdkField<List<SearchResultItem>> SEARCH_RESULTS_FIELD = SdkField
            .<List<SearchResultItem>> builder(MarshallingType.LIST).memberName("SearchResults")
            .getter(getter(SearchVectorsResponse::searchResults)).setter(setter(Builder::searchResults))
            .traits(LocationTrait.builder().location(MarshallLocation.PAYLOAD).locationName("SearchResults").build(),
                    ListTrait
                            .builder()
                            .memberLocationName(null)
                            .memberFieldInfo(
                                    SdkField.<SearchResultItem> builder(MarshallingType.SDK_POJO)
                                            .constructor(SearchResultItem::builder)
                                            .traits(LocationTrait.builder().location(MarshallLocation.PAYLOAD)
                                                    .locationName("member").build()).build()).build()).build();

    /**
     * Shared by every instance and builder, so it is wrapped unmodifiable to keep callers from
     * altering the descriptor set.
     */
    private static final List<SdkField<?>> SDK_FIELDS = Collections.unmodifiableList(Arrays
            .asList(CONSUMED_CAPACITY_FIELD, SEARCH_RESULTS_FIELD));

    /**
     * Must stay below both field constants. Static initializers run in textual order, so moving
     * this line up would put null descriptors in the map.
     */
    private static final Map<String, SdkField<?>> SDK_NAME_TO_FIELD = memberNameToFieldInitializer();

    private final VectorCapacity consumedCapacity;

    private final List<SearchResultItem> searchResults;

    /**
     * Stores the builder's references as they are. The list is whatever the builder's copier
     * produced, so later edits to the builder replace its own field and leave this response
     * unchanged.
     */
    private SearchVectorsResponse(BuilderImpl builder) {
        super(builder);
        this.consumedCapacity = builder.consumedCapacity;
        this.searchResults = builder.searchResults;
    }

    /**
     * Returns the value of the ConsumedCapacity property for this object.
     *
     * @return The value of the ConsumedCapacity property for this object.
     */
    public final VectorCapacity consumedCapacity() {
        return consumedCapacity;
    }

    /**
     * For responses, this returns true if the service returned a value for the SearchResults property. This DOES NOT
     * check that the value is non-empty (for which, you should use the {@link #searchResults()} method).
     *
     * @return True if the SearchResults property was specified by the sender (it may be empty), or false if the sender
     *         did not specify the value (it will be empty).
     */
    public final boolean hasSearchResults() {
        // The builder starts with the auto-construct sentinel, which stands for "not sent". This
        // separates an absent list from an explicitly empty one, although searchResults() returns
        // an empty list in both cases.
        return searchResults != null && !(searchResults instanceof SdkAutoConstructList);
    }

    /**
     * Returns the value of the SearchResults property for this object.
     *
     * @return The search results returned by the operation.
     */
    public final List<SearchResultItem> searchResults() {
        return searchResults;
    }

    @Override
    public SearchVectorsResponse.Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static SearchVectorsResponse.Builder builder() {
        return new BuilderImpl();
    }

    public static Class<? extends SearchVectorsResponse.Builder> serializableBuilderClass() {
        return SearchVectorsResponse.BuilderImpl.class;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        // Hashes null for an absent list, matching equals, which treats an absent list and an
        // explicit empty list as different.
        hashCode = 31 * hashCode + super.hashCode();
        hashCode = 31 * hashCode + Objects.hashCode(consumedCapacity());
        hashCode = 31 * hashCode + Objects.hashCode(hasSearchResults() ? searchResults() : null);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both the base response state and this type's members must match.
        return super.equals(obj) && equalsBySdkFields(obj);
    }

    @Override
    public final boolean equalsBySdkFields(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SearchVectorsResponse)) {
            return false;
        }
        SearchVectorsResponse other = (SearchVectorsResponse) obj;
        // The hasSearchResults check keeps an absent list from equalling an explicit empty one,
        // even though both lists compare equal as collections.
        return Objects.equals(consumedCapacity(), other.consumedCapacity())
                && hasSearchResults() == other.hasSearchResults() && Objects.equals(searchResults(), other.searchResults());
    }

    /**
     * Returns a string representation of this object. This is useful for testing and debugging.
     */
    @Override
    public final String toString() {
        // An absent list prints as null so it can be told apart from an explicit empty list.
        return ToString.builder("SearchVectorsResponse").add("ConsumedCapacity", consumedCapacity())
                .add("SearchResults", hasSearchResults() ? searchResults() : null).build();
    }

    @Override
    public final <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Keys are wire member names. An unknown name yields an empty Optional, and a wrong clazz
        // throws ClassCastException.
        switch (fieldName) {
        case "ConsumedCapacity":
            return Optional.ofNullable(clazz.cast(consumedCapacity()));
        case "SearchResults":
            return Optional.ofNullable(clazz.cast(searchResults()));
        default:
            return Optional.empty();
        }
    }

    @Override
    public final List<SdkField<?>> sdkFields() {
        return SDK_FIELDS;
    }

    @Override
    public final Map<String, SdkField<?>> sdkFieldNameToField() {
        return SDK_NAME_TO_FIELD;
    }

    /**
     * Keys must match the memberName strings in the descriptors, or name lookups miss.
     */
    private static Map<String, SdkField<?>> memberNameToFieldInitializer() {
        Map<String, SdkField<?>> map = new HashMap<>();
        map.put("ConsumedCapacity", CONSUMED_CAPACITY_FIELD);
        map.put("SearchResults", SEARCH_RESULTS_FIELD);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Adapts typed method references to the untyped SdkField getter. Passing any other object type
     * fails the cast.
     */
    private static <T> Function<Object, T> getter(Function<SearchVectorsResponse, T> g) {
        return obj -> g.apply((SearchVectorsResponse) obj);
    }

    private static <T> BiConsumer<Object, T> setter(BiConsumer<Builder, T> s) {
        return (obj, val) -> s.accept((Builder) obj, val);
    }

    @Mutable
    @NotThreadSafe
    public interface Builder extends DynamoDbResponse.Builder, SdkPojo,
            CopyableBuilder<Builder, SearchVectorsResponse> {
        /**
         * Sets the value of the ConsumedCapacity property for this object.
         *
         * @param consumedCapacity
         *        The new value for the ConsumedCapacity property for this object.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder consumedCapacity(VectorCapacity consumedCapacity);

        /**
         * Sets the value of the ConsumedCapacity property for this object.
         *
         * <p>
         * This is a convenience method that creates an instance of the {@link VectorCapacity.Builder} avoiding the need to
         * create one manually via {@link VectorCapacity#builder()}.
         * 
         * <p>
         * When the {@link Consumer} completes, {@link VectorCapacity.Builder#build()} is called immediately and its result
         * is passed to {@link #consumedCapacity(VectorCapacity)}.
         *
         * @param consumedCapacity
         *        A {@link Consumer} that will call methods on {@link VectorCapacity.Builder} to create a new instance.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        default Builder consumedCapacity(Consumer<VectorCapacity.Builder> consumedCapacity) {
            // The consumer runs on a fresh builder that is built at once. Changes made to that
            // builder after this call have no effect here.
            return consumedCapacity(VectorCapacity.builder().applyMutation(consumedCapacity).build());
        }

        /**
         * Sets the value of the SearchResults property for this object.
         *
         * @param searchResults
         *        The new value for the SearchResults property for this object.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder searchResults(Collection<SearchResultItem> searchResults);

        /**
         * Sets the value of the SearchResults property for this object.
         *
         * @param searchResults
         *        The new value for the SearchResults property for this object.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder searchResults(SearchResultItem... searchResults);

        /**
         * Sets the value of the SearchResults property for this object.
         *
         * <p>
         * This is a convenience method that creates an instance of the {@link SearchResultItem.Builder} avoiding the need
         * to create one manually via {@link SearchResultItem#builder()}.
         *
         * <p>
         * When the {@link Consumer} completes, {@link SearchResultItem.Builder#build()} is called immediately and its
         * result is passed to {@link #searchResults(Collection)}.
         * 
         * @param searchResults
         *        a consumer that will call methods on {@link SearchResultItem.Builder}
         * @return Returns a reference to this object so that method calls can be chained together.
         * @see #searchResults(Collection)
         */
        Builder searchResults(Consumer<SearchResultItem.Builder>... searchResults);
    }

    /**
     * Mutable and not thread safe. One instance may build many responses, each taking the values
     * set so far.
     */
    static final class BuilderImpl extends DynamoDbResponse.BuilderImpl implements Builder {
        private VectorCapacity consumedCapacity;

        /**
         * Starts as the sentinel, so a list that is never set reads as absent rather than as
         * empty.
         */
        private List<SearchResultItem> searchResults = DefaultSdkAutoConstructList.getInstance();

        private BuilderImpl() {
        }

        /**
         * Goes through the setters so the list is copied again rather than shared with the model.
         */
        private BuilderImpl(SearchVectorsResponse model) {
            super(model);
            consumedCapacity(model.consumedCapacity);
            searchResults(model.searchResults);
        }

        /**
         * Bean-style accessor pair used for serialization. Each call returns a new builder, so
         * edits to it only take effect once passed back through the setter.
         */
        public final VectorCapacity.Builder getConsumedCapacity() {
            return consumedCapacity != null ? consumedCapacity.toBuilder() : null;
        }

        public final void setConsumedCapacity(VectorCapacity.BuilderImpl consumedCapacity) {
            // Null clears the value.
            this.consumedCapacity = consumedCapacity != null ? consumedCapacity.build() : null;
        }

        @Override
        public final Builder consumedCapacity(VectorCapacity consumedCapacity) {
            this.consumedCapacity = consumedCapacity;
            return this;
        }

        public final List<SearchResultItem.Builder> getSearchResults() {
            List<SearchResultItem.Builder> result = SearchResultListCopier.copyToBuilder(this.searchResults);
            // Reports an absent list as null so bean-style serializers skip it instead of writing
            // an empty list.
            if (result instanceof SdkAutoConstructList) {
                return null;
            }
            return result;
        }

        public final void setSearchResults(Collection<SearchResultItem.BuilderImpl> searchResults) {
            this.searchResults = SearchResultListCopier.copyFromBuilder(searchResults);
        }

        @Override
        public final Builder searchResults(Collection<SearchResultItem> searchResults) {
            this.searchResults = SearchResultListCopier.copy(searchResults);
            return this;
        }

        @Override
        @SafeVarargs
        public final Builder searchResults(SearchResultItem... searchResults) {
            // Arrays.asList only wraps the varargs array. The copy is made by
            // searchResults(Collection).
            searchResults(Arrays.asList(searchResults));
            return this;
        }

        @Override
        @SafeVarargs
        public final Builder searchResults(Consumer<SearchResultItem.Builder>... searchResults) {
            // Each consumer gets its own fresh item builder. Items keep the order of the
            // arguments.
            searchResults(Stream.of(searchResults).map(c -> SearchResultItem.builder().applyMutation(c).build())
                    .collect(Collectors.toList()));
            return this;
        }

        @Override
        public SearchVectorsResponse build() {
            // Each call creates a new response from the current field values.
            return new SearchVectorsResponse(this);
        }

        @Override
        public List<SdkField<?>> sdkFields() {
            return SDK_FIELDS;
        }

        @Override
        public Map<String, SdkField<?>> sdkFieldNameToField() {
            return SDK_NAME_TO_FIELD;
        }
    }
}
