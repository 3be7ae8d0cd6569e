/*
 * Immutables value interface for a parsed constructor; ImmutableConstructor implements it, and
 * Jackson reads and writes JSON through that class. Its builder requires name, accessModifier and
 * methodDefinition, and description is optional and is serialized under "comments".
 */
package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableConstructor.class)
@JsonDeserialize(as = ImmutableConstructor.class)
@Value.Immutable
public interface Constructor {
  public abstract String name();

  public abstract List<String> arguments();

  public abstract String accessModifier();

  public abstract List<MethodCalled> methodsCalled();

  public abstract List<String> usedEntities();

  public abstract List<String> annotations();

  @JsonProperty("comments")
  @Nullable
  public abstract String description();

  public abstract String methodDefinition();
}
