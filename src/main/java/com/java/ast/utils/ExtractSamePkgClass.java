package com.java.ast.utils;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Finds the classes of a file's own folder that the parsed file uses.
 */
public class ExtractSamePkgClass {
    private static final Logger log = LoggerFactory.getLogger(ExtractSamePkgClass.class);

    private final CompilationUnit compilationUnit;

    private ExtractSamePkgClass(CompilationUnit compilationUnit) {
        this.compilationUnit = compilationUnit;
    }

    /**
     * Creates an ExtractSamePkgClass for a parsed file.
     *
     * @param compilationUnit The parsed file.
     * @return An ExtractSamePkgClass instance.
     */
    public static ExtractSamePkgClass create(CompilationUnit compilationUnit) {
        return new ExtractSamePkgClass(compilationUnit);
    }

    /**
     * Lists the other Java files of javaFile's folder whose class, the file name less ".java", the
     * parsed file uses as a type (field, variable, parameter, {@code new X()}, extends or
     * implements) or as a name ({@code X.call()}).
     *
     * @param javaFile The parsed Java file.
     * @return The used same-package files.
     */
    public List<File> getUsedSamePkgClasses(File javaFile) {
        Set<String> usedNames = new HashSet<>();
        // Simple names only: "Helper.twice()" adds "Helper" through its NameExpr scope, and a
        // local variable named like a file counts too.
        compilationUnit.findAll(ClassOrInterfaceType.class).forEach(type -> usedNames.add(type.getNameAsString()));
        compilationUnit.findAll(NameExpr.class).forEach(name -> usedNames.add(name.getNameAsString()));

        List<File> samePkgFiles = new ArrayList<>();
        // The absolute parent is used, so a relative javaFile with no folder part still has a
        // folder to list.
        Utils.listJavaFiles(javaFile.getAbsoluteFile().getParentFile(), samePkgFiles);
        List<File> usedFiles = samePkgFiles.stream()
                .filter(file -> !file.getName().equals(javaFile.getName()))
                .filter(file -> usedNames.contains(file.getName().substring(0, file.getName().length() - ".java".length())))
                .collect(Collectors.toList());
        log.debug("Same package classes used by {}: {}", javaFile, usedFiles);
        return usedFiles;
    }
}
