package com.java.ast.parser;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Parses Java source files into JavaParser ASTs.
 */
public class AstJavaParser {

    /**
     * Only a static method is offered, so no instances are made.
     */
    private AstJavaParser() {
    }

    /**
     * Parses a Java file through StaticJavaParser, so the language level set on its configuration
     * applies.
     *
     * @param javaFile The Java file to parse.
     * @return The file's CompilationUnit.
     * @throws FileNotFoundException If the file does not exist.
     */
    public static CompilationUnit parse(File javaFile) throws FileNotFoundException {
        // Source it cannot parse raises JavaParser's unchecked ParseProblemException, which the
        // throws clause does not list.
        return StaticJavaParser.parse(javaFile);
    }
}
