/*
 * Immutable value for one method's name, arguments, modifiers, calls, used names, annotations,
 * return type, description and source text, which Jackson maps through the generated
 * ImmutableMethod.
 */
package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMethod.class)
@JsonDeserialize(as = ImmutableMethod.class)
public interface Method {

    String name();

    List<String> arguments();

    String accessModifier();

    List<MethodCalled> methodsCalled();

    List<String> usedEntities();

    List<String> annotations();

    String returnType();

    /**
     * Nullable so a method without Javadoc can still be built; in JSON the value sits under the
     * key "comments".
     */
    @Nullable
    @JsonProperty("comments")
    String description();

    String methodDefinition();
}
