package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@org.immutables.value.Generated(from = "JavaFileInfo", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableJavaFileInfo implements JavaFileInfo {
  private final ImmutableList<Map<String, Object>> imports;
  private final ImmutableList<Entity> entities;
  private final ImmutableList<Entity> records;
  private final ImmutableList<Map<String, Object>> samePackageClasses;

  private ImmutableJavaFileInfo(
      ImmutableList<Map<String, Object>> imports,
      ImmutableList<Entity> entities,
      ImmutableList<Entity> records,
      ImmutableList<Map<String, Object>> samePackageClasses) {
    this.imports = imports;
    this.entities = entities;
    this.records = records;
    this.samePackageClasses = samePackageClasses;
  }

  @JsonProperty("imports")
  @Override
  public ImmutableList<Map<String, Object>> imports() {
    return imports;
  }

  @JsonProperty("classes")
  @Override
  public ImmutableList<Entity> entities() {
    return entities;
  }

  @JsonProperty("records")
  @Override
  public ImmutableList<Entity> records() {
    return records;
  }

  @JsonProperty("samePackageClasses")
  @Override
  public ImmutableList<Map<String, Object>> samePackageClasses() {
    return samePackageClasses;
  }

  /**
   * Copy the current immutable object by replacing the {@link JavaFileInfo#imports imports} attribute with the specified values.
   * @param elements The elements to fill the {@link JavaFileInfo#imports imports} attribute value
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs
  public final ImmutableJavaFileInfo withImports(Map<String, Object>... elements) {
    ImmutableList<Map<String, Object>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(newValue, this.entities, this.records, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link JavaFileInfo#imports imports} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableJavaFileInfo withImports(Iterable<? extends Map<String, Object>> elements) {
    if (this.imports == elements) return this;
    ImmutableList<Map<String, Object>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(newValue, this.entities, this.records, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object by replacing the {@link JavaFileInfo#entities entities} attribute with the specified values.
   * @param elements The elements to fill the {@link JavaFileInfo#entities entities} attribute value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJavaFileInfo withEntities(Entity... elements) {
    ImmutableList<Entity> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, newValue, this.records, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link JavaFileInfo#entities entities} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of entities elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableJavaFileInfo withEntities(Iterable<? extends Entity> elements) {
    if (this.entities == elements) return this;
    ImmutableList<Entity> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, newValue, this.records, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object by replacing the {@link JavaFileInfo#records records} attribute with the specified values.
   * @param elements The elements to fill the {@link JavaFileInfo#records records} attribute value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableJavaFileInfo withRecords(Entity... elements) {
    ImmutableList<Entity> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, this.entities, newValue, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link JavaFileInfo#records records} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of records elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableJavaFileInfo withRecords(Iterable<? extends Entity> elements) {
    if (this.records == elements) return this;
    ImmutableList<Entity> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, this.entities, newValue, this.samePackageClasses);
  }

  /**
   * Copy the current immutable object by replacing the {@link JavaFileInfo#samePackageClasses samePackageClasses} attribute with the specified values.
   * @param elements The elements to fill the {@link JavaFileInfo#samePackageClasses samePackageClasses} attribute value
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs
  public final ImmutableJavaFileInfo withSamePackageClasses(Map<String, Object>... elements) {
    ImmutableList<Map<String, Object>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, this.entities, this.records, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link JavaFileInfo#samePackageClasses samePackageClasses} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of samePackageClasses elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableJavaFileInfo withSamePackageClasses(Iterable<? extends Map<String, Object>> elements) {
    if (this.samePackageClasses == elements) return this;
    ImmutableList<Map<String, Object>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableJavaFileInfo(this.imports, this.entities, this.records, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJavaFileInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJavaFileInfo
        && equalTo(0, (ImmutableJavaFileInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableJavaFileInfo another) {
    return imports.equals(another.imports)
        && entities.equals(another.entities)
        && records.equals(another.records)
        && samePackageClasses.equals(another.samePackageClasses);
  }

  /**
   * Computes a hash code from attributes: {@code imports}, {@code entities}, {@code records}, {@code samePackageClasses}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + entities.hashCode();
    h += (h << 5) + records.hashCode();
    h += (h << 5) + samePackageClasses.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JavaFileInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JavaFileInfo")
        .omitNullValues()
        .add("imports", imports)
        .add("entities", entities)
        .add("records", records)
        .add("samePackageClasses", samePackageClasses)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "JavaFileInfo", generator = "Immutables")
  static final class Json implements JavaFileInfo {
    @Nullable List<Map<String, Object>> imports = ImmutableList.of();
    @Nullable List<Entity> entities = ImmutableList.of();
    @Nullable List<Entity> records = ImmutableList.of();
    @Nullable List<Map<String, Object>> samePackageClasses = ImmutableList.of();
    @JsonProperty("imports")
    public void setImports(List<Map<String, Object>> imports) {
      this.imports = imports;
    }
    @JsonProperty("classes")
    public void setEntities(List<Entity> entities) {
      this.entities = entities;
    }
    @JsonProperty("records")
    public void setRecords(List<Entity> records) {
      this.records = records;
    }
    @JsonProperty("samePackageClasses")
    public void setSamePackageClasses(List<Map<String, Object>> samePackageClasses) {
      this.samePackageClasses = samePackageClasses;
    }
    @Override
    public List<Map<String, Object>> imports() { throw new UnsupportedOperationException(); }
    @Override
    public List<Entity> entities() { throw new UnsupportedOperationException(); }
    @Override
    public List<Entity> records() { throw new UnsupportedOperationException(); }
    @Override
    public List<Map<String, Object>> samePackageClasses() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableJavaFileInfo fromJson(Json json) {
    Builder builder = builder();
    if (json.imports != null) {
      builder.addAllImports(json.imports);
    }
    if (json.entities != null) {
      builder.addAllEntities(json.entities);
    }
    if (json.records != null) {
      builder.addAllRecords(json.records);
    }
    if (json.samePackageClasses != null) {
      builder.addAllSamePackageClasses(json.samePackageClasses);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link JavaFileInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JavaFileInfo instance
   */
  public static ImmutableJavaFileInfo copyOf(JavaFileInfo instance) {
    if (instance instanceof ImmutableJavaFileInfo) {
      return (ImmutableJavaFileInfo) instance;
    }
    return ImmutableJavaFileInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJavaFileInfo ImmutableJavaFileInfo}.
   * <pre>
   * ImmutableJavaFileInfo.builder()
   *    .addImports|addAllImports(Map&amp;lt;String, Object&amp;gt;) // {@link JavaFileInfo#imports imports} elements
   *    .addEntities|addAllEntities(com.java.ast.model.Entity) // {@link JavaFileInfo#entities entities} elements
   *    .addRecords|addAllRecords(com.java.ast.model.Entity) // {@link JavaFileInfo#records records} elements
   *    .addSamePackageClasses|addAllSamePackageClasses(Map&amp;lt;String, Object&amp;gt;) // {@link JavaFileInfo#samePackageClasses samePackageClasses} elements
   *    .build();
   * </pre>
   * @return A new ImmutableJavaFileInfo builder
   */
  public static ImmutableJavaFileInfo.Builder builder() {
    return new ImmutableJavaFileInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJavaFileInfo ImmutableJavaFileInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "JavaFileInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<Map<String, Object>> imports = ImmutableList.builder();
    private ImmutableList.Builder<Entity> entities = ImmutableList.builder();
    private ImmutableList.Builder<Entity> records = ImmutableList.builder();
    private ImmutableList.Builder<Map<String, Object>> samePackageClasses = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code JavaFileInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(JavaFileInfo instance) {
      Objects.requireNonNull(instance, "instance");
      addAllImports(instance.imports());
      addAllEntities(instance.entities());
      addAllRecords(instance.records());
      addAllSamePackageClasses(instance.samePackageClasses());
      return this;
    }

    /**
     * Adds one element to {@link JavaFileInfo#imports imports} list.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addImports(Map<String, Object> element) {
      this.imports.add(element);
      return this;
    }

    /**
     * Adds elements to {@link JavaFileInfo#imports imports} list.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @SafeVarargs
    @CanIgnoreReturnValue 
    public final Builder addImports(Map<String, Object>... elements) {
      this.imports.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link JavaFileInfo#imports imports} list.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imports")
    @CanIgnoreReturnValue 
    public final Builder imports(Iterable<? extends Map<String, Object>> elements) {
      this.imports = ImmutableList.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link JavaFileInfo#imports imports} list.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllImports(Iterable<? extends Map<String, Object>> elements) {
      this.imports.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link JavaFileInfo#entities entities} list.
     * @param element A entities element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntities(Entity element) {
      this.entities.add(element);
      return this;
    }

    /**
     * Adds elements to {@link JavaFileInfo#entities entities} list.
     * @param elements An array of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntities(Entity... elements) {
      this.entities.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link JavaFileInfo#entities entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("classes")
    @CanIgnoreReturnValue 
    public final Builder entities(Iterable<? extends Entity> elements) {
      this.entities = ImmutableList.builder();
      return addAllEntities(elements);
    }

    /**
     * Adds elements to {@link JavaFileInfo#entities entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllEntities(Iterable<? extends Entity> elements) {
      this.entities.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link JavaFileInfo#records records} list.
     * @param element A records element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRecords(Entity element) {
      this.records.add(element);
      return this;
    }

    /**
     * Adds elements to {@link JavaFileInfo#records records} list.
     * @param elements An array of records elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRecords(Entity... elements) {
      this.records.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link JavaFileInfo#records records} list.
     * @param elements An iterable of records elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("records")
    @CanIgnoreReturnValue 
    public final Builder records(Iterable<? extends Entity> elements) {
      this.records = ImmutableList.builder();
      return addAllRecords(elements);
    }

    /**
     * Adds elements to {@link JavaFileInfo#records records} list.
     * @param elements An iterable of records elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllRecords(Iterable<? extends Entity> elements) {
      this.records.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link JavaFileInfo#samePackageClasses samePackageClasses} list.
     * @param element A samePackageClasses element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSamePackageClasses(Map<String, Object> element) {
      this.samePackageClasses.add(element);
      return this;
    }

    /**
     * Adds elements to {@link JavaFileInfo#samePackageClasses samePackageClasses} list.
     * @param elements An array of samePackageClasses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @SafeVarargs
    @CanIgnoreReturnValue 
    public final Builder addSamePackageClasses(Map<String, Object>... elements) {
      this.samePackageClasses.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link JavaFileInfo#samePackageClasses samePackageClasses} list.
     * @param elements An iterable of samePackageClasses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("samePackageClasses")
    @CanIgnoreReturnValue 
    public final Builder samePackageClasses(Iterable<? extends Map<String, Object>> elements) {
      this.samePackageClasses = ImmutableList.builder();
      return addAllSamePackageClasses(elements);
    }

    /**
     * Adds elements to {@link JavaFileInfo#samePackageClasses samePackageClasses} list.
     * @param elements An iterable of samePackageClasses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSamePackageClasses(Iterable<? extends Map<String, Object>> elements) {
      this.samePackageClasses.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableJavaFileInfo ImmutableJavaFileInfo}.
     * @return An immutable instance of JavaFileInfo
     */
    public ImmutableJavaFileInfo build() {
      return new ImmutableJavaFileInfo(imports.build(), entities.build(), records.build(), samePackageClasses.build());
    }
  }
}
