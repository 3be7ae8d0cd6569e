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

import org.immutables.value.Generated;

@Generated(from = "MethodCalled", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableMethodCalled implements MethodCalled {
  private final String name;
  private final ImmutableList<String> arguments;
  private final String body;

  private ImmutableMethodCalled(
      String name,
      ImmutableList<String> arguments,
      String body) {
    this.name = name;
    this.arguments = arguments;
    this.body = body;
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
   * @return The value of the {@code body} attribute
   */
  @JsonProperty("body")
  @Override
  public String body() {
    return body;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodCalled#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodCalled withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableMethodCalled(newValue, this.arguments, this.body);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodCalled#arguments() arguments}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodCalled withArguments(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethodCalled(this.name, newValue, this.body);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodCalled#arguments() arguments}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of arguments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodCalled withArguments(Iterable<String> elements) {
    if (this.arguments == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethodCalled(this.name, newValue, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodCalled#body() body} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodCalled withBody(String value) {
    String newValue = Objects.requireNonNull(value, "body");
    if (this.body.equals(newValue)) return this;
    return new ImmutableMethodCalled(this.name, this.arguments, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMethodCalled
        && equalTo(0, (ImmutableMethodCalled) another);
  }

  private boolean equalTo(int synthetic, ImmutableMethodCalled another) {
    return name.equals(another.name)
        && arguments.equals(another.arguments)
        && body.equals(another.body);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code arguments}, {@code body}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + arguments.hashCode();
    h += (h << 5) + body.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MethodCalled} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MethodCalled")
        .omitNullValues()
        .add("name", name)
        .add("arguments", arguments)
        .add("body", body)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "MethodCalled", generator = "Immutables")
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements MethodCalled {
    @Nullable String name;
    @Nullable List<String> arguments = ImmutableList.of();
    @Nullable String body;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("arguments")
    public void setArguments(List<String> arguments) {
      this.arguments = arguments;
    }
    @JsonProperty("body")
    public void setBody(String body) {
      this.body = body;
    }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> arguments() { throw new UnsupportedOperationException(); }
    @Override
    public String body() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMethodCalled fromJson(Json json) {
    Builder builder = ImmutableMethodCalled.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.arguments != null) {
      builder.addAllArguments(json.arguments);
    }
    if (json.body != null) {
      builder.body(json.body);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MethodCalled} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MethodCalled instance
   */
  public static ImmutableMethodCalled copyOf(MethodCalled instance) {
    if (instance instanceof ImmutableMethodCalled) {
      return (ImmutableMethodCalled) instance;
    }
    return ImmutableMethodCalled.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMethodCalled ImmutableMethodCalled}.
   * <pre>
   * ImmutableMethodCalled.builder()
   *    .name(String) // required {@link MethodCalled#name() name}
   *    .arguments(List&lt;String&gt;) // {@link MethodCalled#arguments() arguments} elements
   *    .body(String) // required {@link MethodCalled#body() body}
   *    .build();
   * </pre>
   * @return A new ImmutableMethodCalled builder
   */
  public static ImmutableMethodCalled.Builder builder() {
    return new ImmutableMethodCalled.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMethodCalled ImmutableMethodCalled}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <pre>
   * ImmutableMethodCalled.builder()
   *    .name(String) // required {@link MethodCalled#name() name}
   *    .arguments(List&lt;String&gt;) // {@link MethodCalled#arguments() arguments} elements
   *    .body(String) // required {@link MethodCalled#body() body}
   *    .build();
   * </pre>
   */
  @Generated(from = "MethodCalled", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_BODY = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private ImmutableList.Builder<String> arguments = ImmutableList.builder();
    private @Nullable String body;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MethodCalled} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(MethodCalled instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      addAllArguments(instance.arguments());
      body(instance.body());
      return this;
    }

    /**
     * Initializes the value for the {@link MethodCalled#name() name} attribute.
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
     * Adds one element to {@link MethodCalled#arguments() arguments} list.
     * @param element A arguments element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addArguments(String element) {
      this.arguments.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MethodCalled#arguments() arguments} list.
     * @param elements An array of arguments elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addArguments(String... elements) {
      this.arguments.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MethodCalled#arguments() arguments} list.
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
     * Adds elements to {@link MethodCalled#arguments() arguments} list.
     * @param elements An iterable of arguments elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllArguments(Iterable<String> elements) {
      this.arguments.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link MethodCalled#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("body")
    @CanIgnoreReturnValue 
    public final Builder body(String body) {
      this.body = Objects.requireNonNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMethodCalled ImmutableMethodCalled}.
     * @return An immutable instance of MethodCalled
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMethodCalled build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMethodCalled(name, arguments.build(), body);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      return "Cannot build MethodCalled, some of required attributes are not set " + attributes;
    }
  }
}
