/*
 * Immutable value holding a file's imports, classes, records and same-package classes; Jackson
 * serializes and deserializes it through the generated ImmutableJavaFileInfo.
 */
package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableJavaFileInfo.class)
@JsonDeserialize(as = ImmutableJavaFileInfo.class)
public interface JavaFileInfo {
    List<Map<String, Object>> imports();

    /**
     * Entities are written and read under the JSON key "classes", not "entities".
     */
    @JsonProperty("classes")
    List<Entity> entities();

    List<Entity> records();

    List<Map<String, Object>> samePackageClasses();
}
