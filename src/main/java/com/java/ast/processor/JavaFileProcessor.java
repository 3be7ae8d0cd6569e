package com.java.ast.processor;

import com.java.ast.model.Entity;
import com.java.ast.model.ImmutableJavaFileInfo;
import com.java.ast.model.JavaFileInfo;
import com.java.ast.model.Method;
import com.java.ast.parser.JavaParser;
import com.java.ast.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses one Java file and stores its imports, entities, same-package classes and records under
 * results[package][absolutePath].
 */
public class JavaFileProcessor implements Processor {

    private static final Logger log = LoggerFactory.getLogger(JavaFileProcessor.class);

    @Override
    public void process(File javaFile,List<String> methodName,File repoBaseDir, Map<String, Map<String, JavaFileInfo>> results) throws IOException {
        // Check if the provided file is a Java file
        if (!javaFile.getAbsolutePath().endsWith(".java")) {
            log.info("Not a Java File: {}", javaFile);
            return;
        }

        // This overload lists the base directory again on every call, so callers looping over many
        // files should use the overload that takes a precomputed list.
        List<File> allJavaFiles = Utils.getAllJavaFiles(repoBaseDir);
        JavaParser javaParser = JavaParser.create(javaFile, allJavaFiles);

        // Ignore interfaces
        if (javaParser.isInterface()) {
            log.info("Ignoring interface: " + javaFile.getAbsolutePath());
            return;
        }

        // Build the JavaFileInfo
        JavaFileInfo javaFileInfo = ImmutableJavaFileInfo.builder()
                .imports(javaParser.getImportAndDeferenceMethodField())
                .entities(javaParser.getFieldAndMethods(methodName))
                .samePackageClasses(javaParser.getSamePackageEntity(javaFile))
                .records(javaParser.getRecordsOutsideClass())
                .build();

        // A file is stored only when isMethodListEmpty is false, so with a method filter, files
        // with no selected method in any entity are left out entirely.
        if (results.containsKey(javaParser.getPackageName(javaFile.getAbsolutePath()))) {
            Map<String, JavaFileInfo> innerValues = results.get(javaParser.getPackageName(javaFile.getAbsolutePath()));

            if (!isMethodListEmpty(methodName, javaFileInfo)) {

                innerValues.put(javaFile.getAbsolutePath(), javaFileInfo);
            }

        } else {
            // The new inner map is filled first, but it is only attached to results when the
            // filter passes, so a rejected file leaves no empty package entry behind.
            Map<String, JavaFileInfo> newInnerMap = new HashMap<>();
            newInnerMap.put(javaFile.getAbsolutePath(), javaFileInfo);

            if (!isMethodListEmpty(methodName, javaFileInfo)) {

                results.put(javaParser.getPackageName(javaFile.getAbsolutePath()), newInnerMap);
            }
        }
    }

    /**
     * Same as the interface overload, but it reuses the caller's file list so a batch does not
     * rescan the repository for each file.
     */
    public void process(File javaFile, List<File> allJavaFiles, Map<String, Map<String, JavaFileInfo>> results, List<String> methodName) throws IOException {
        // Check if the provided file is a Java file
        if (!javaFile.getAbsolutePath().endsWith(".java")) {
            log.info("Not a Java File");
            return;
        }

        JavaParser javaParser = JavaParser.create(javaFile, allJavaFiles);

        // Ignore interfaces
        if (javaParser.isInterface()) {
            log.info("Ignoring interface: " + javaFile.getAbsolutePath());
            return;
        }

        // Build the JavaFileInfo
        JavaFileInfo javaFileInfo = ImmutableJavaFileInfo.builder()
                .imports(javaParser.getImportAndDeferenceMethodField())
                .entities(javaParser.getFieldAndMethods(methodName))
                .samePackageClasses(javaParser.getSamePackageEntity(javaFile))
                .records(javaParser.getRecordsOutsideClass())
                .build();

        // Check if the package name exists in the results map
        if (results.containsKey(javaParser.getPackageName(javaFile.getAbsolutePath()))) {
            Map<String, JavaFileInfo> innerValues = results.get(javaParser.getPackageName(javaFile.getAbsolutePath()));
            // If it does, add the current file to the inner map

            if (!isMethodListEmpty(methodName, javaFileInfo)) {

                innerValues.put(javaFile.getAbsolutePath(), javaFileInfo);
            }

        } else {
            // If it doesn't, create a new inner map and add it to the results map
            Map<String, JavaFileInfo> newInnerMap = new HashMap<>();
            newInnerMap.put(javaFile.getAbsolutePath(), javaFileInfo);

            if (!isMethodListEmpty(methodName, javaFileInfo)) {

                results.put(javaParser.getPackageName(javaFile.getAbsolutePath()), newInnerMap);
            }
        }
    }

    /**
     * With an empty filter this always returns false, so every file is kept. With a filter it
     * returns true when there are no entities or when none of them has a selected method.
     */
    public boolean isMethodListEmpty(List<String> methodName, JavaFileInfo javaFileInfo) {


        if (!methodName.isEmpty()) {


            List<Entity> entityList = javaFileInfo.entities();
            if (entityList.isEmpty()) {

                return true;
            }

            for (Entity entity : entityList) {

                List<Method> methodList = entity.methods();

                if (!methodList.isEmpty()) {

                    return false;
                }

            }
            return true;
        }

        return false;
    }


}
