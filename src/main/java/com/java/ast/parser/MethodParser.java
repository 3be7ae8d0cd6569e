package com.java.ast.parser;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithName;
import com.github.javaparser.ast.nodeTypes.NodeWithSimpleName;
import com.java.ast.model.ImmutableMethodCalled;
import com.java.ast.model.MethodCalled;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Utility class for parsing method information from a given MethodDeclaration.
 */
public class MethodParser {
    private final MethodDeclaration methodDeclaration;

    /**
     * Private constructor to enforce the use of the static factory method.
     *
     * @param methodDeclaration The MethodDeclaration from the AST.
     */
    private MethodParser(MethodDeclaration methodDeclaration) {
        this.methodDeclaration = methodDeclaration;
    }

    /**
     * Creates a MethodParser instance from a MethodDeclaration.
     *
     * @param methodDeclaration The MethodDeclaration from the AST.
     * @return A MethodParser instance.
     */
    public static MethodParser create(MethodDeclaration methodDeclaration) {
        return new MethodParser(methodDeclaration);
    }

    /**
     * Retrieves the name of the method.
     *
     * @return The name of the method.
     */
    public String getMethodName() {
        return methodDeclaration.getNameAsString();
    }

    /**
     * Retrieves methods called within the method.
     *
     * @return List of methods called within the method.
     */
    public List<MethodCalled> getMethodCalled() {
        List<MethodCalled> methodCalls = new ArrayList<>();
        // Every call expression is collected, including repeated calls and calls on other objects.
        // No de-duplication is done.
        methodDeclaration.findAll(MethodCallExpr.class).forEach(methodCallExpr -> {
            // Resolution is by name only, within this compilation unit. The first method with the
            // same name is taken, ignoring arguments and owner, so overloads can resolve to the
            // wrong body.
            Optional<MethodDeclaration> calledMethodDeclaration = methodDeclaration.findCompilationUnit().flatMap(compilationUnit ->
                    compilationUnit.findFirst(MethodDeclaration.class, m -> m.getNameAsString().equals(methodCallExpr.getNameAsString()))
            );
            // A call with no match in this file, such as a library method, gets an empty body.
            String calledMethodBody = calledMethodDeclaration
                    .map(Node::toString)
                    .orElse("");
            // Remove comments from the method body
            String calledMethodDefinitionWithoutComments = EntityParser.removeComments(calledMethodBody);
            MethodCalled methodCalled = ImmutableMethodCalled.builder()
                    .name(methodCallExpr.getNameAsString())
                    .arguments(methodCallExpr.getArguments()
                            .stream()
                            .map(m -> {
                                // Plain variable arguments keep their name. Any other expression
                                // is kept as its source text.
                                if (m.isNameExpr()) {
                                    return m.asNameExpr().getNameAsString();
                                } else {
                                    return m.toString();
                                }
                            })
                            .collect(Collectors.toList()))
                    .body(calledMethodDefinitionWithoutComments)
                    .build();
            methodCalls.add(methodCalled);
        });
        return methodCalls;
    }

    /**
     * Retrieves annotations used in the method.
     *
     * @return List of annotations used in the method.
     */
    public List<String> getUsedAnnotations() {
        return methodDeclaration.getAnnotations().stream()
                .map(NodeWithName::getNameAsString)
                .collect(Collectors.toList());
    }

    /**
     * Retrieves the description of the method from its JavaDoc comment.
     *
     * @return The description of the method.
     */
    public String getDescription() {
        return methodDeclaration.getJavadoc()
                .map(javadoc -> javadoc.getDescription().toText())
                .orElse(null);
    }

    /**
     * Retrieves arguments used in the method definition.
     *
     * @return List of arguments used in the method definition.
     */
    public List<String> getUsedArguments() {
        return methodDeclaration.getParameters().stream()
                .map(Node::toString)
                .collect(Collectors.toList());
    }

    /**
     * Retrieves name expressions (entities) used in the method.
     *
     * @return List of entities used in the method.
     */
    public List<String> getUsedEntities() {
        // distinct keeps the first occurrence of each name, so the order in which names appear in
        // the body is preserved.
        return methodDeclaration.findAll(NameExpr.class).stream()
                .map(NodeWithSimpleName::getNameAsString)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Retrieves the return type of the method.
     *
     * @return The return type of the method.
     */
    public String getReturnType() {
        return methodDeclaration.getTypeAsString();
    }

    /**
     * Gets the access specifier of the method (e.g., public, private).
     *
     * @return The access specifier as a string, trimmed and formatted.
     */
    public String getAccessSpecifier() {
        String modifiers = methodDeclaration.getModifiers().stream()
                .map(modifier -> modifier.toString().trim().toLowerCase())
                .collect(Collectors.joining(","));
        // Remove unwanted characters (like square brackets) and trim whitespace
        modifiers = modifiers.replaceAll("[\\[\\]]", "").trim();
        return modifiers;
    }

    /**
     * Gets the method definition as a string.
     *
     * @return The method definition as a string.
     */
    public String getMethodDefinition() {
        return methodDeclaration.toString();
    }
}
