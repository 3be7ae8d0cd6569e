package com.java.ast.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * An imported class as seen from the file that imports it: the entity with only the methods that
 * file calls, plus the imported file's own imports. Jackson reads and writes this type through the
 * generated immutable class.
 */
@JsonSerialize(as = ImmutableDeferEntity.class)
@JsonDeserialize(as = ImmutableDeferEntity.class)
@Value.Immutable
public interface DeferEntity extends Entity {
    /**
     * The imported file's own imports, one map per import, so Jackson writes whichever keys each
     * map holds.
     */
    public abstract List<Map<String, Object>> imports();
}
