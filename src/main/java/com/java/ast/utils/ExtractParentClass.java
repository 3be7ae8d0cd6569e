/*
 * Resolves a class's superclasses to project source files and also lists its raw extends and
 * implements clauses. getParentEntity keeps the imports that mention an extended type's simple
 * name and turns each into a relative .java path. It finds the first project file ending with that
 * path and parses it with the project JavaParser, keeping the entity whose name appears in the
 * path. Missing files are logged and skipped, and an empty result becomes null.
 */
package com.java.ast.utils;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.java.ast.model.Entity;
import com.java.ast.parser.JavaParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractParentClass {

    private static final Logger log = LoggerFactory.getLogger(ExtractParentClass.class);

    public static List<Entity> getParentEntity(ClassOrInterfaceDeclaration entity, List<String> importList, List<File> allJavaFiles) {
        List<Entity> entities = new ArrayList<>();

        // Matching is by substring, so with extends Base both com.a.Base and com.a.BaseService are
        // kept; a superclass in the same package, which needs no import, is never found.
        List<String> extendClassImports = importList.stream().filter(x -> entity.getExtendedTypes()
                .stream()
                .anyMatch(y -> x.contains(y.getNameAsString()))).collect(Collectors.toList());
        extendClassImports.forEach(libImport -> allJavaFiles.stream().map(File::getPath).filter(c -> {
            // For example com.a.Base becomes com/a/Base.java on Unix and must be a suffix of a
            // project path; the first match in list order wins.
            File importFile = new File(libImport.replace(".", File.separator) + ".java");
            return c.endsWith(importFile.getPath());
        }).findFirst().ifPresent(extendedClassPath -> {
            try {
                // Parse the parent class file and take the entity whose name matches its path
                JavaParser javaParser = JavaParser.create(new File(extendedClassPath), allJavaFiles);
                // The entity is chosen by its name occurring in the file path, so when several
                // parsed entities match, the first in returned order is taken.
                javaParser.getFieldAndMethods(Collections.emptyList()).stream()
                        .filter(x -> extendedClassPath.contains(x.name()))
                        .findFirst()
                        .ifPresent(entities::add);
            } catch (FileNotFoundException e) {
                log.info("A class extends {} java file not found", libImport);
            }
        }));

        return entities.isEmpty() ? null : entities;
    }


    public static List<String> getExtendEntity(
            ClassOrInterfaceDeclaration entity) {

        // The declaration is printed and parsed again. type.toString keeps type arguments, so
        // extends Base<String> yields "Base<String>".
        TypeDeclaration<?> parsedClass =
                StaticJavaParser.parseTypeDeclaration(entity.toString());
        ArrayList<String> extendedTypes = new ArrayList<>();

        if (parsedClass instanceof ClassOrInterfaceDeclaration classDeclaration) {
            classDeclaration.getExtendedTypes().forEach(type -> {
                extendedTypes.add(type.toString());
            });
        }

        return extendedTypes;
    }

    public static List<String> getImplementEntity(
            ClassOrInterfaceDeclaration entity) {

        TypeDeclaration<?> parsedClass =
                StaticJavaParser.parseTypeDeclaration(entity.toString());

        ArrayList<String> implementedTypes = new ArrayList<>();

        // An empty list is returned when nothing is implemented, unlike getParentEntity, which
        // returns null.
        if (parsedClass instanceof ClassOrInterfaceDeclaration classDeclaration) {

            classDeclaration.getImplementedTypes().forEach(type -> {
                implementedTypes.add(type.toString());
            });
        }
        return implementedTypes;
    }

}
