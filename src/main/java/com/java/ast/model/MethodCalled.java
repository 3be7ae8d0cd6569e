/*
 * Immutable value for one call: the called name, the text of each argument and the called method's
 * body, which Jackson maps through ImmutableMethodCalled.
 */
package com.java.ast.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMethodCalled.class)
@JsonDeserialize(as = ImmutableMethodCalled.class)
public interface MethodCalled {

    String name();

    List<String> arguments();

    String body();
}
