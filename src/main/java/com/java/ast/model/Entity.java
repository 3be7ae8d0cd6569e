/*
 * Immutables value type for a parsed class, serialized as JSON through ImmutableEntity. It is
 * recursive: nestedClass and records hold further Entity values. The "extends" and "implements"
 * lists and the "comments" description may be null, while the methods, fields and constructors
 * lists hold Method, Field and Constructor values.
 */
package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableEntity.class)
@JsonDeserialize(as = ImmutableEntity.class)
@Value.Immutable
public interface Entity {
    public abstract String name();

    @JsonProperty("comments")
    @Nullable
    public abstract String description();

    public abstract List<String> annotations();

    public abstract List<Method> methods();

    public abstract List<Field> fields();

    public abstract List<Constructor> constructors();

    @JsonProperty("extends")
    @Nullable
    public abstract List<String> parentClass();

    @JsonProperty("implements")
    @Nullable
    public abstract List<String> parentInterface();

    @Nullable
    public abstract List<Entity> nestedClass();

    public abstract String accessSpecifier();

    @Nullable
    public abstract List<Entity> records();
}
