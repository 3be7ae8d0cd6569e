/*
 * Wraps one class or interface declaration and turns its parts into immutable model values: it
 * returns the declaration's name, modifiers, Javadoc and annotations, and converts the field,
 * method and constructor declarations the caller passes in into Field, Method and Constructor
 * objects. Methods and constructors are read through MethodParser and ConstructorParser, and their
 * printed source passes through removeComments. addDefaultConstructor adds an entry only while the
 * list it gets is still empty, so it must run after the declared constructors have been added.
 */
package com.java.ast.parser;

import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.nodeTypes.NodeWithName;
import com.java.ast.model.Constructor;
import com.java.ast.model.Field;
import com.java.ast.model.ImmutableConstructor;
import com.java.ast.model.ImmutableField;
import com.java.ast.model.ImmutableMethod;
import com.java.ast.model.Method;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class EntityParser {
    private final ClassOrInterfaceDeclaration classOrInterfaceDeclaration;

    public EntityParser(ClassOrInterfaceDeclaration classOrInterfaceDeclaration) {
        this.classOrInterfaceDeclaration = classOrInterfaceDeclaration;
    }

    public static EntityParser create(ClassOrInterfaceDeclaration classOrInterfaceDeclaration) {
        return new EntityParser(classOrInterfaceDeclaration);
    }

    public String getEntityName() {
        return classOrInterfaceDeclaration.getNameAsString();
    }

    /**
     * Unlike getFields, this prints the whole modifier list at once and strips square brackets
     * from that text, so the separators follow the list's printed form rather than a plain comma.
     */
    public String getEntityAccessSpecifier() {
        String modifiers = classOrInterfaceDeclaration.getModifiers().toString();
        modifiers = modifiers.replaceAll("[\\[\\]]", "").trim();
        return modifiers;
    }

    /**
     * Null when the declaration has no Javadoc; block tags are left out of the text.
     */
    public String getDescription() {
        return classOrInterfaceDeclaration.getJavadoc()
                .map(javadoc -> javadoc.getDescription().toText())
                .orElse(null);
    }

    public List<String> getUsedAnnotations() {
        return classOrInterfaceDeclaration.getAnnotations().stream()
                .map(NodeWithName::getNameAsString)
                .collect(Collectors.toList());
    }

    /**
     * Builds one Field per declared variable, so "int a = 1, b;" gives the fields a and b.
     */
    public List<Field> getFields(FieldDeclaration field) {
        return field.getVariables().stream().map(variableDeclarator -> {
            ImmutableField.Builder fieldBuilder = ImmutableField.builder();
            Optional<Expression> optionalValue = variableDeclarator.getInitializer();
            // The value stays null for a variable with no initializer, such as b in "int a = 1,
            // b;".
            String value = null;
            if (optionalValue.isPresent()) {
                value = optionalValue.get().toString();
            }

            // Modifiers belong to the whole declaration, so every variable it declares gets the
            // same string, such as "private,static".
            String modifiers = field.getModifiers()
                    .stream()
                    .map(x -> x.getKeyword().asString())
                    .collect(Collectors.joining(","));

            modifiers = modifiers.replaceAll("[\\[\\]]", "").trim();

            // The description is the declaration's Javadoc, which every variable in it shares.
            return fieldBuilder
                    .name(variableDeclarator.getNameAsString())
                    .type(variableDeclarator.getType().asString())
                    .accessModifier(modifiers)
                    .value(value)
                    .description(field.getJavadoc()
                            .map(javadoc -> javadoc.getDescription().toText())
                            .orElse(null))
                    .build();
        }).collect(Collectors.toList());
    }

    public Method getMethods(MethodDeclaration method) {
        ImmutableMethod.Builder methodBuilder = ImmutableMethod.builder();
        MethodParser methodParser = MethodParser.create(method);
        String methodDefinition = methodParser.getMethodDefinition();
        // The printed declaration includes its Javadoc, so stripping comments leaves only code in
        // methodDefinition, while the Javadoc text is still kept in description.
        String methodDefinitionWithoutComments = removeComments(methodDefinition);

        return methodBuilder
                .name(methodParser.getMethodName())
                .arguments(methodParser.getUsedArguments())
                .annotations(methodParser.getUsedAnnotations())
                .accessModifier(methodParser.getAccessSpecifier())
                .description(methodParser.getDescription())
                .returnType(methodParser.getReturnType())
                .methodsCalled(methodParser.getMethodCalled())
                .usedEntities(methodParser.getUsedEntities())
                .methodDefinition(methodDefinitionWithoutComments)
                .build();
    }

    /**
     * Same steps as getMethods, except that a Constructor has no return type.
     */
    public Constructor getConstructor(ConstructorDeclaration constructor) {
        ImmutableConstructor.Builder constructorBuilder = ImmutableConstructor.builder();
        ConstructorParser constructorParser = ConstructorParser.create(constructor);

        String methodDefinition = constructorParser.getMethodDefinition();
        String methodDefinitionWithoutComments = removeComments(methodDefinition);

        return constructorBuilder
                .name(constructorParser.getConstructorName())
                .arguments(constructorParser.getUsedArguments())
                .annotations(constructorParser.getUsedAnnotations())
                .accessModifier(constructorParser.getAccessSpecifier())
                .description(constructorParser.getDescription())
                .methodsCalled(constructorParser.getMethodCalled())
                .usedEntities(constructorParser.getUsedEntities())
                .methodDefinition(methodDefinitionWithoutComments)
                .build();
    }

    /**
     * Uses the entity argument, not the wrapped declaration, for the name. If constructors is
     * empty it adds a public, argument-free entry, as Java's implicit default constructor would
     * be; the list must then be mutable.
     */
    public void addDefaultConstructor(ClassOrInterfaceDeclaration entity, List<Constructor> constructors) {
        if (constructors.isEmpty()) {
            ImmutableConstructor.Builder constructorBuilder = ImmutableConstructor.builder();

            Constructor constructor = constructorBuilder
                    .name(entity.getNameAsString())
                    .arguments(Collections.emptyList())
                    .annotations(Collections.emptyList())
                    .accessModifier("public")
                    .description(null)
                    .methodsCalled(Collections.emptyList())
                    .usedEntities(Collections.emptyList())
                    .build();

            constructors.add(constructor);
        }
    }

    public static String removeComments(String code) {
        return code.replaceAll("//.*|/\\*[^*]*\\*+(?:[^/*][^*]*\\*+)*/", "").trim();
    }
}
