/*
 * Immutables value type for one class field, serialized as JSON through ImmutableField; value and
 * the "comments" description may be null, while name, accessModifier and type are plain strings.
 */
package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableField.class)
@JsonDeserialize(as = ImmutableField.class)
@Value.Immutable
public interface Field {
    public abstract String name();

    public abstract String accessModifier();

    @Nullable
    public abstract String value();

    public abstract String type();

    @JsonProperty("comments")
    @Nullable
    public abstract String description();

}
