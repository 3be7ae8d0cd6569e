package com.java.ast.parser;

import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.nodeTypes.NodeWithJavadoc;
import com.github.javaparser.ast.nodeTypes.NodeWithName;
import com.java.ast.model.Field;
import com.java.ast.model.ImmutableField;
import com.java.ast.model.ImmutableMethod;
import com.java.ast.model.Method;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Utility for parsing Java records and their fields and methods.
 */
public class RecordParser {
    private final RecordDeclaration recordDeclaration;

    /**
     * Constructs a RecordParser instance.
     *
     * @param recordDeclaration The parsed record declaration.
     */
    public RecordParser(RecordDeclaration recordDeclaration) {
        this.recordDeclaration = recordDeclaration;
    }

    /**
     * Static factory method to create an instance of RecordParser.
     *
     * @param recordDeclaration The parsed record declaration.
     * @return An instance of RecordParser.
     */
    public static RecordParser create(RecordDeclaration recordDeclaration) {
        return new RecordParser(recordDeclaration);
    }

    /**
     * Gets the record's name.
     *
     * @return The record's name.
     */
    public String getRecordName() {
        return recordDeclaration.getNameAsString();
    }

    /**
     * Gets the access specifier of the record.
     *
     * @return The access specifier as a string.
     */
    public String getAccessSpecifier() {
        // The modifier list's toString gives bracketed, comma-separated text such as "[public,
        // final]"; the brackets are then removed. This format differs from MethodParser's, which
        // has no space after the comma.
        String modifiers = recordDeclaration.getModifiers().toString();
        // Remove unwanted characters (like square brackets) and trim whitespace
        modifiers = modifiers.replaceAll("[\\[\\]]", "").trim();
        return modifiers;
    }

    /**
     * Gets the description of the record from its JavaDoc comment.
     *
     * @return The description of the record.
     */
    public String getDescription() {
        return recordDeclaration.getJavadoc()
                .map(javadoc -> javadoc.getDescription().toText())
                .orElse(null);
    }

    /**
     * Gets the annotations used in the record.
     *
     * @return List of annotation names.
     */
    public List<String> getUsedAnnotations() {
        return recordDeclaration.getAnnotations().stream()
                .map(NodeWithName::getNameAsString)
                .collect(Collectors.toList());
    }

    /**
     * Gets a field (component) of the record.
     *
     * @param parameter The record component parameter.
     * @return The parsed record field.
     */
    public Field getRecordFields(Parameter parameter) {
        ImmutableField.Builder fieldBuilder = ImmutableField.builder();
        // Get the JavaDoc comment of the parameter's ancestor record if present
        String description = parameter.findAncestor(RecordDeclaration.class)
                .flatMap(NodeWithJavadoc::getJavadocComment)
                .map(javadoc -> javadoc.getContent())
                .orElse(null);

        // Populate the field builder with parsed information
        fieldBuilder.name(parameter.getNameAsString())
                .type(parameter.getType().asString())
                .accessModifier("public") // Record components are exposed through public accessors
                .value(null) // Record components have no initializer
                .description(description);

        // Build and return the field
        return fieldBuilder.build();
    }

    /**
     * Gets the methods of the record.
     *
     * @param method The method declaration.
     * @return The information about the record method.
     */
    public Method getRecordMethods(MethodDeclaration method) {
        ImmutableMethod.Builder methodBuilder = ImmutableMethod.builder();
        MethodParser methodParser = MethodParser.create(method);
        // Remove comments from the method body
        String methodDefinition = methodParser.getMethodDefinition();
        // Comments are stripped from the stored definition only. The description is still read
        // from the Javadoc.
        String methodDefinitionWithoutComments = EntityParser.removeComments(methodDefinition);
        return methodBuilder.name(methodParser.getMethodName())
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
}
