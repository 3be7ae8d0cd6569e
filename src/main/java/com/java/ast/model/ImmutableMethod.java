package com.java.ast.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "Method", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableMethod implements Method {
  private final String name;
  private final ImmutableList<String> arguments;
  private final String accessModifier;
  private final ImmutableList<MethodCalled> methodsCalled;
  private final ImmutableList<String> usedEntities;
  private final ImmutableList<String> annotations;
  private final String returnType;
  private final @Nullable String description;
  private final String methodDefinition;

  private ImmutableMethod(
      String name,
      ImmutableList<String> arguments,
      String accessModifier,
      ImmutableList<MethodCalled> methodsCalled,
      ImmutableList<String> usedEntities,
      ImmutableList<String> annotations,
      String returnType,
      @Nullable String description,
      String methodDefinition) {
    this.name = name;
    this.arguments = arguments;
    this.accessModifier = accessModifier;
    this.methodsCalled = methodsCalled;
    this.usedEntities = usedEntities;
    this.annotations = annotations;
    this.returnType = returnType;
    this.description = description;
    this.methodDefinition = methodDefinition;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code arguments} attribute
   */
  @JsonProperty("arguments")
  @Override
  public ImmutableList<String> arguments() {
    return arguments;
  }

  /**
   * @return The value of the {@code accessModifier} attribute
   */
  @JsonProperty("accessModifier")
  @Override
  public String accessModifier() {
    return accessModifier;
  }

  /**
   * @return The value of the {@code methodsCalled} attribute
   */
  @JsonProperty("methodsCalled")
  @Override
  public ImmutableList<MethodCalled> methodsCalled() {
    return methodsCalled;
  }

  /**
   * @return The value of the {@code usedEntities} attribute
   */
  @JsonProperty("usedEntities")
  @Override
  public ImmutableList<String> usedEntities() {
    return usedEntities;
  }

  /**
   * @return The value of the {@code annotations} attribute
   */
  @JsonProperty("annotations")
  @Override
  public ImmutableList<String> annotations() {
    return annotations;
  }

  /**
   * @return The value of the {@code returnType} attribute
   */
  @JsonProperty("returnType")
  @Override
  public String returnType() {
    return returnType;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("comments")
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code methodDefinition} attribute
   */
  @JsonProperty("methodDefinition")
  @Override
  public String methodDefinition() {
    return methodDefinition;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#name() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethod withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableMethod(newValue, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#arguments() arguments}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withArguments(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, newValue, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#arguments() arguments}.
   * A shallow reference equality check is used on the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of arguments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withArguments(Iterable<String> elements) {
    if (this.arguments == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, newValue, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#accessModifier() accessModifier} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessModifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethod withAccessModifier(String value) {
    String newValue = Objects.requireNonNull(value, "accessModifier");
    if (this.accessModifier.equals(newValue)) return this;
    return new ImmutableMethod(this.name, this.arguments, newValue, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#methodsCalled() methodsCalled}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withMethodsCalled(MethodCalled... elements) {
    ImmutableList<MethodCalled> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, newValue, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#methodsCalled() methodsCalled}.
   * A shallow reference equality check is used on the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of methodsCalled elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withMethodsCalled(Iterable<? extends MethodCalled> elements) {
    if (this.methodsCalled == elements) return this;
    ImmutableList<MethodCalled> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, newValue, this.usedEntities, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#usedEntities() usedEntities}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withUsedEntities(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, newValue, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#usedEntities() usedEntities}.
   * A shallow reference equality check is used on the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of usedEntities elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withUsedEntities(Iterable<String> elements) {
    if (this.usedEntities == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, newValue, this.annotations, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#annotations() annotations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withAnnotations(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, newValue, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method#annotations() annotations}.
   * A shallow reference equality check is used on the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of annotations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethod withAnnotations(Iterable<String> elements) {
    if (this.annotations == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, newValue, this.returnType, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#returnType() returnType} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for returnType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethod withReturnType(String value) {
    String newValue = Objects.requireNonNull(value, "returnType");
    if (this.returnType.equals(newValue)) return this;
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, newValue, this.description, this.methodDefinition);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link Method#description() description} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethod withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, value, this.methodDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#methodDefinition() methodDefinition} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for methodDefinition
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethod withMethodDefinition(String value) {
    String newValue = Objects.requireNonNull(value, "methodDefinition");
    if (this.methodDefinition.equals(newValue)) return this;
    return new ImmutableMethod(this.name, this.arguments, this.accessModifier, this.methodsCalled, this.usedEntities, this.annotations, this.returnType, this.description, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMethod
        && equalTo(0, (ImmutableMethod) another);
  }

  private boolean equalTo(int synthetic, ImmutableMethod another) {
    return name.equals(another.name)
        && arguments.equals(another.arguments)
        && accessModifier.equals(another.accessModifier)
        && methodsCalled.equals(another.methodsCalled)
        && usedEntities.equals(another.usedEntities)
        && annotations.equals(another.annotations)
        && returnType.equals(another.returnType)
        && Objects.equals(description, another.description)
        && methodDefinition.equals(another.methodDefinition);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code arguments}, {@code accessModifier}, {@code methodsCalled}, {@code usedEntities}, {@code annotations}, {@code returnType}, {@code description}, {@code methodDefinition}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + arguments.hashCode();
    h += (h << 5) + accessModifier.hashCode();
    h += (h << 5) + methodsCalled.hashCode();
    h += (h << 5) + usedEntities.hashCode();
    h += (h << 5) + annotations.hashCode();
    h += (h << 5) + returnType.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + methodDefinition.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Method} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Method")
        .omitNullValues()
        .add("name", name)
        .add("arguments", arguments)
        .add("accessModifier", accessModifier)
        .add("methodsCalled", methodsCalled)
        .add("usedEntities", usedEntities)
        .add("annotations", annotations)
        .add("returnType", returnType)
        .add("description", description)
        .add("methodDefinition", methodDefinition)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "Method", generator = "Immutables")
  static final class Json implements Method {
    @Nullable String name;
    @Nullable List<String> arguments = ImmutableList.of();
    @Nullable String accessModifier;
    @Nullable List<MethodCalled> methodsCalled = ImmutableList.of();
    @Nullable List<String> usedEntities = ImmutableList.of();
    @Nullable List<String> annotations = ImmutableList.of();
    @Nullable String returnType;
    @Nullable String description;
    @Nullable String methodDefinition;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("arguments")
    public void setArguments(List<String> arguments) {
      this.arguments = arguments;
    }
    @JsonProperty("accessModifier")
    public void setAccessModifier(String accessModifier) {
      this.accessModifier = accessModifier;
    }
    @JsonProperty("methodsCalled")
    public void setMethodsCalled(List<MethodCalled> methodsCalled) {
      this.methodsCalled = methodsCalled;
    }
    @JsonProperty("usedEntities")
    public void setUsedEntities(List<String> usedEntities) {
      this.usedEntities = usedEntities;
    }
    @JsonProperty("annotations")
    public void setAnnotations(List<String> annotations) {
      this.annotations = annotations;
    }
    @JsonProperty("returnType")
    public void setReturnType(String returnType) {
      this.returnType = returnType;
    }
    @JsonProperty("comments")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }
    @JsonProperty("methodDefinition")
    public void setMethodDefinition(String methodDefinition) {
      this.methodDefinition = methodDefinition;
    }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> arguments() { throw new UnsupportedOperationException(); }
    @Override
    public String accessModifier() { throw new UnsupportedOperationException(); }
    @Override
    public List<MethodCalled> methodsCalled() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> usedEntities() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> annotations() { throw new UnsupportedOperationException(); }
    @Override
    public String returnType() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String methodDefinition() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMethod fromJson(Json json) {
    Builder builder = ImmutableMethod.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.arguments != null) {
      builder.addAllArguments(json.arguments);
    }
    if (json.accessModifier != null) {
      builder.accessModifier(json.accessModifier);
    }
    if (json.methodsCalled != null) {
      builder.addAllMethodsCalled(json.methodsCalled);
    }
    if (json.usedEntities != null) {
      builder.addAllUsedEntities(json.usedEntities);
    }
    if (json.annotations != null) {
      builder.addAllAnnotations(json.annotations);
    }
    if (json.returnType != null) {
      builder.returnType(json.returnType);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.methodDefinition != null) {
      builder.methodDefinition(json.methodDefinition);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Method} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Method instance
   */
  public static ImmutableMethod copyOf(Method instance) {
    if (instance instanceof ImmutableMethod) {
      return (ImmutableMethod) instance;
    }
    return ImmutableMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMethod ImmutableMethod}.
   * <pre>
   * ImmutableMethod.builder()
   *    .name(String) // required {@link Method#name() name}
   *    .addArguments|addAllArguments(String) // {@link Method#arguments() arguments} elements
   *    .accessModifier(String) // required {@link Method#accessModifier() accessModifier}
   *    .addMethodsCalled|addAllMethodsCalled(com.java.ast.model.MethodCalled) // {@link Method#methodsCalled() methodsCalled} elements
   *    .addUsedEntities|addAllUsedEntities(String) // {@link Method#usedEntities() usedEntities} elements
   *    .addAnnotations|addAllAnnotations(String) // {@link Method#annotations() annotations} elements
   *    .returnType(String) // required {@link Method#returnType() returnType}
   *    .description(String | null) // nullable {@link Method#description() description}
   *    .methodDefinition(String) // required {@link Method#methodDefinition() methodDefinition}
   *    .build();
   * </pre>
   * @return A new ImmutableMethod builder
   */
  public static ImmutableMethod.Builder builder() {
    return new ImmutableMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMethod ImmutableMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "Method", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_ACCESS_MODIFIER = 0x2L;
    private static final long INIT_BIT_RETURN_TYPE = 0x4L;
    private static final long INIT_BIT_METHOD_DEFINITION = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String name;
    private ImmutableList.Builder<String> arguments = ImmutableList.builder();
    private @Nullable String accessModifier;
    private ImmutableList.Builder<MethodCalled> methodsCalled = ImmutableList.builder();
    private ImmutableList.Builder<String> usedEntities = ImmutableList.builder();
    private ImmutableList.Builder<String> annotations = ImmutableList.builder();
    private @Nullable String returnType;
    private @Nullable String description;
    private @Nullable String methodDefinition;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      addAllArguments(instance.arguments());
      accessModifier(instance.accessModifier());
      addAllMethodsCalled(instance.methodsCalled());
      addAllUsedEntities(instance.usedEntities());
      addAllAnnotations(instance.annotations());
      returnType(instance.returnType());
      @Nullable String descriptionValue = instance.description();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      methodDefinition(instance.methodDefinition());
      return this;
    }

    /**
     * Initializes the value for the {@link Method#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Adds one element to {@link Method#arguments() arguments} list.
     * @param element A arguments element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addArguments(String element) {
      this.arguments.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Method#arguments() arguments} list.
     * @param elements An array of arguments elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addArguments(String... elements) {
      this.arguments.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Method#arguments() arguments} list.
     * @param elements An iterable of arguments elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("arguments")
    @CanIgnoreReturnValue 
    public final Builder arguments(Iterable<String> elements) {
      this.arguments = ImmutableList.builder();
      return addAllArguments(elements);
    }

    /**
     * Adds elements to {@link Method#arguments() arguments} list.
     * @param elements An iterable of arguments elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllArguments(Iterable<String> elements) {
      this.arguments.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Method#accessModifier() accessModifier} attribute.
     * @param accessModifier The value for accessModifier 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessModifier")
    @CanIgnoreReturnValue 
    public final Builder accessModifier(String accessModifier) {
      this.accessModifier = Objects.requireNonNull(accessModifier, "accessModifier");
      initBits &= ~INIT_BIT_ACCESS_MODIFIER;
      return this;
    }

    /**
     * Adds one element to {@link Method#methodsCalled() methodsCalled} list.
     * @param element A methodsCalled element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMethodsCalled(MethodCalled element) {
      this.methodsCalled.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Method#methodsCalled() methodsCalled} list.
     * @param elements An array of methodsCalled elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMethodsCalled(MethodCalled... elements) {
      this.methodsCalled.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Method#methodsCalled() methodsCalled} list.
     * @param elements An iterable of methodsCalled elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methodsCalled")
    @CanIgnoreReturnValue 
    public final Builder methodsCalled(Iterable<? extends MethodCalled> elements) {
      this.methodsCalled = ImmutableList.builder();
      return addAllMethodsCalled(elements);
    }

    /**
     * Adds elements to {@link Method#methodsCalled() methodsCalled} list.
     * @param elements An iterable of methodsCalled elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllMethodsCalled(Iterable<? extends MethodCalled> elements) {
      this.methodsCalled.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Method#usedEntities() usedEntities} list.
     * @param element A usedEntities element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addUsedEntities(String element) {
      this.usedEntities.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Method#usedEntities() usedEntities} list.
     * @param elements An array of usedEntities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addUsedEntities(String... elements) {
      this.usedEntities.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Method#usedEntities() usedEntities} list.
     * @param elements An iterable of usedEntities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("usedEntities")
    @CanIgnoreReturnValue 
    public final Builder usedEntities(Iterable<String> elements) {
      this.usedEntities = ImmutableList.builder();
      return addAllUsedEntities(elements);
    }

    /**
     * Adds elements to {@link Method#usedEntities() usedEntities} list.
     * @param elements An iterable of usedEntities elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllUsedEntities(Iterable<String> elements) {
      this.usedEntities.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Method#annotations() annotations} list.
     * @param element A annotations element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAnnotations(String element) {
      this.annotations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Method#annotations() annotations} list.
     * @param elements An array of annotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAnnotations(String... elements) {
      this.annotations.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Method#annotations() annotations} list.
     * @param elements An iterable of annotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("annotations")
    @CanIgnoreReturnValue 
    public final Builder annotations(Iterable<String> elements) {
      this.annotations = ImmutableList.builder();
      return addAllAnnotations(elements);
    }

    /**
     * Adds elements to {@link Method#annotations() annotations} list.
     * @param elements An iterable of annotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAnnotations(Iterable<String> elements) {
      this.annotations.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Method#returnType() returnType} attribute.
     * @param returnType The value for returnType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("returnType")
    @CanIgnoreReturnValue 
    public final Builder returnType(String returnType) {
      this.returnType = Objects.requireNonNull(returnType, "returnType");
      initBits &= ~INIT_BIT_RETURN_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Method#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("comments")
    @CanIgnoreReturnValue 
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Method#methodDefinition() methodDefinition} attribute.
     * @param methodDefinition The value for methodDefinition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methodDefinition")
    @CanIgnoreReturnValue 
    public final Builder methodDefinition(String methodDefinition) {
      this.methodDefinition = Objects.requireNonNull(methodDefinition, "methodDefinition");
      initBits &= ~INIT_BIT_METHOD_DEFINITION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMethod ImmutableMethod}.
     * @return An immutable instance of Method
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMethod(name, arguments.build(), accessModifier, methodsCalled.build(), usedEntities.build(), annotations.build(), returnType, description, methodDefinition);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_ACCESS_MODIFIER) != 0) attributes.add("accessModifier");
      if ((initBits & INIT_BIT_RETURN_TYPE) != 0) attributes.add("returnType");
      if ((initBits & INIT_BIT_METHOD_DEFINITION) != 0) attributes.add("methodDefinition");
      return "Cannot build Method, some of required attributes are not set " + attributes;
    }
  }
}
