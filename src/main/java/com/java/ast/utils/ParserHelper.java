package com.java.ast.utils;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.type.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Finds which project classes a parsed file refers to, and the methods it calls on them.
 */
public class ParserHelper {
    private static final Logger log = LoggerFactory.getLogger(ParserHelper.class);

    private final CompilationUnit compilationUnit;

    private ParserHelper(CompilationUnit compilationUnit) {
        this.compilationUnit = compilationUnit;
    }

    /**
     * Creates a ParserHelper for a parsed file.
     *
     * @param compilationUnit The parsed file.
     * @return A ParserHelper instance.
     */
    public static ParserHelper create(CompilationUnit compilationUnit) {
        return new ParserHelper(compilationUnit);
    }

    /**
     * Puts the simple name of each import that names one of the project's files under itself, so a
     * static call such as {@code Item.of()} counts as a call on Item.
     *
     * @param imports      The file's imports.
     * @param allJavaFiles All Java files of the project.
     * @param allVariables Name to entity name map that is filled.
     */
    public static void getAllClassOrInterfaceImportName(List<String> imports, List<File> allJavaFiles, Map<String, String> allVariables) {
        imports.forEach(libImport -> {
            // Same path match as JavaParser.getImportAndDeferenceMethodField: "a.b.C" names a file
            // whose path ends with "a/b/C.java".
            String importPath = new File(libImport.replace(".", File.separator) + ".java").getPath();
            // Any file path ending so counts; imports naming no project file, such as JDK ones,
            // add nothing.
            if (allJavaFiles.stream().map(File::getPath).anyMatch(path -> path.endsWith(importPath))) {
                String simpleName = libImport.substring(libImport.lastIndexOf('.') + 1);
                // The name maps to itself, so a call scoped "Item" is credited to entity Item.
                allVariables.put(simpleName, simpleName);
            }
        });
    }

    /**
     * Puts every field variable of the file under the simple name of its type, without type
     * arguments: {@code List<Item> items} gives items -> List.
     *
     * @param allVariables Name to entity name map that is filled.
     */
    public void getFieldDeclaration(Map<String, String> allVariables) {
        compilationUnit.findAll(FieldDeclaration.class).forEach(field -> field.getVariables().forEach(variable -> {
            Type type = variable.getType();
            // Primitive and array types keep their text, "int[] a" giving "int[]"; a field named
            // like an imported class replaces its entry.
            String typeName = type.isClassOrInterfaceType() ? type.asClassOrInterfaceType().getNameAsString() : type.asString();
            allVariables.put(variable.getNameAsString(), typeName);
        }));
    }

    /**
     * Groups the file's method calls by the entity they are called on, for every call whose scope
     * is a name, or {@code this.name}, found in allVariables.
     *
     * @param allVariables Name to entity name map.
     * @return Entity name to the names of the methods called on it, each once.
     */
    public Map<String, List<String>> getMethodCalls(Map<String, String> allVariables) {
        Map<String, List<String>> methodCalls = new HashMap<>();
        // Only scopes that are a plain name or "this.name" count, and only when found in
        // allVariables; chained calls are skipped. With both maps filled, "Item.of(2)" and
        // "featured.getPrice()" both land under Item.
        compilationUnit.findAll(MethodCallExpr.class).forEach(methodCall -> methodCall.getScope()
                .flatMap(ParserHelper::getScopeName)
                .map(allVariables::get)
                .ifPresent(entityName -> {
                    List<String> calledMethods = methodCalls.computeIfAbsent(entityName, name -> new ArrayList<>());
                    // Repeated calls keep their first-seen place in the list.
                    if (!calledMethods.contains(methodCall.getNameAsString())) {
                        calledMethods.add(methodCall.getNameAsString());
                    }
                }));
        log.debug("Method calls by entity: {}", methodCalls);
        return methodCalls;
    }

    private static Optional<String> getScopeName(Expression scope) {
        if (scope.isNameExpr()) {
            return Optional.of(scope.asNameExpr().getNameAsString());
        }
        // Only "this" is unwrapped; "other.field.call()" gives no name.
        if (scope.isFieldAccessExpr() && scope.asFieldAccessExpr().getScope().isThisExpr()) {
            return Optional.of(scope.asFieldAccessExpr().getNameAsString());
        }
        return Optional.empty();
    }
}
