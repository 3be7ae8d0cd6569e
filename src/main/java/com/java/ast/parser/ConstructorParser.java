/*
 * Wraps one constructor's syntax tree and reads from it the values EntityParser puts into a
 * Constructor: name, parameters, annotations, Javadoc description, modifiers, referenced names,
 * source text and calls. Each call in the body is paired with the first method of the same name
 * declared anywhere in the compilation unit, and that method's text has its comments stripped by
 * EntityParser.removeComments. The parser keeps no state besides the declaration, so its getters
 * can be called in any order.
 */
package com.java.ast.parser;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ConstructorDeclaration;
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

public class ConstructorParser {
    private final ConstructorDeclaration constructorDeclaration;

    private ConstructorParser(ConstructorDeclaration constructorDeclaration) {
        this.constructorDeclaration = constructorDeclaration;
    }

    public static ConstructorParser create(ConstructorDeclaration methodDeclaration) {
        return new ConstructorParser(methodDeclaration);
    }

    public String getConstructorName() {
        return constructorDeclaration.getNameAsString();
    }

    /**
     * Calls come in the order findAll walks the tree and include calls nested inside other calls
     * or lambdas; a method called twice gives two entries.
     */
    public List<MethodCalled> getMethodCalled() {
        List<MethodCalled> methodCalls = new ArrayList<>();
        // finds all the methods called in the constructor
        constructorDeclaration.findAll(MethodCallExpr.class).forEach(methodCallExpr -> {

            // looks up the first method declared in the same compilation unit with the called method's name
            Optional<MethodDeclaration> calledMethodDeclaration = constructorDeclaration.findCompilationUnit()
                    .flatMap(compilationUnit -> compilationUnit.findFirst(MethodDeclaration.class,
                            m -> m.getNameAsString().equals(methodCallExpr.getNameAsString())));
            // A call with no matching declaration in the compilation unit, such as a library call,
            // gets an empty body. Overloads are matched by name alone, so a call to foo(String)
            // can be paired with a foo(int) declared first.
            String calledMethodBody = calledMethodDeclaration.map(Node::toString).orElse("");
            String calledMethodDefinitionWithoutComments = EntityParser.removeComments(calledMethodBody);

            MethodCalled methodCalled = ImmutableMethodCalled.builder()
                    .name(methodCallExpr.getNameAsString())
                    .arguments(methodCallExpr.getArguments()
                            .stream()
                            .map(m -> {
                                // A bare variable keeps just its name; any other argument, such as
                                // a + 1 or getX(), is kept as its printed source text.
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

    public List<String> getUsedAnnotations() {
        return constructorDeclaration.getAnnotations().stream()
                .map(NodeWithName::getNameAsString)
                .collect(Collectors.toList());
    }

    public String getDescription() {
        return constructorDeclaration.getJavadoc()
                .map(javadoc -> javadoc.getDescription().toText())
                .orElse(null);
    }

    // each parameter as written in the source, including its type
    public List<String> getUsedArguments() {
        return constructorDeclaration.getParameters().stream()
                .map(Node::toString)
                .collect(Collectors.toList());
    }

    /**
     * Each bare name in the constructor, such as a parameter, a local or an unqualified field,
     * appears once, in first-seen order; in this.x the x is not a name expression, so it is not
     * counted.
     */
    public List<String> getUsedEntities() {
        return constructorDeclaration.findAll(NameExpr.class).stream()
                .map(NodeWithSimpleName::getNameAsString)
                .distinct()
                .collect(Collectors.toList());
    }

    public String getMethodDefinition() {
        return constructorDeclaration.toString();
    }

    /**
     * Joins the lower-cased modifiers with commas, so public and final give "public,final"; with
     * no modifier written the result is an empty string.
     */
    public String getAccessSpecifier() {
        String modifiers = constructorDeclaration.getModifiers()
                .stream()
                .map(modifier -> modifier.toString().trim().toLowerCase())
                .collect(Collectors.joining(","));

        // remove brackets if present
        modifiers = modifiers.replaceAll("[\\[\\]]", "").trim();
        return modifiers;
    }


}
