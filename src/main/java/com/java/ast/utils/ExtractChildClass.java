/*
 * Walks the direct members of a JavaParser class declaration to find nested classes and
 * interfaces. One overload returns only their names; the other builds a full Entity for each one
 * through an EntityParser created on that nested declaration. Both overloads return null instead
 * of an empty list when nothing is found. Both catch any exception and still return whatever was
 * collected before it, or null.
 */
package com.java.ast.utils;

import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.java.ast.model.Constructor;
import com.java.ast.model.Entity;
import com.java.ast.model.Field;
import com.java.ast.model.ImmutableEntity;
import com.java.ast.model.Method;
import com.java.ast.parser.EntityParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractChildClass {

    private static final Logger log = LoggerFactory.getLogger(ExtractChildClass.class);

    /**
     * Only direct members are inspected, in declaration order, so class A { class B { class C {} }
     * } yields [B] and not C.
     */
    public static List<String> getChildEntity(ClassOrInterfaceDeclaration entity, List<File> allJavaFiles) {
        List<String> entities = new ArrayList<>();
        try {
            // Collect the names of nested classes.
            for (BodyDeclaration<?> member : entity.getMembers()) {
                // Enum and record declarations are separate JavaParser types rather than
                // ClassOrInterfaceDeclaration, so they are not listed here.
                if (member instanceof ClassOrInterfaceDeclaration nestedClass) {
                    entities.add(nestedClass.getNameAsString());
                }
            }
        } catch (Exception e) {
            log.error("An error occurred while extracting child entities", e);
        }

        // Callers must check for null, not an empty list, when the class declares no nested types.
        return entities.isEmpty() ? null : entities;
    }



    /**
     * Like the name-only overload this stays one level deep: an Entity is built for each direct
     * nested class, but classes nested inside it are not turned into further entities.
     */
    public static List<Entity> getChildEntity(ClassOrInterfaceDeclaration entity ) {
        List<Entity> fieldsAndMethods = new ArrayList<>();
        try {
            // Check child nested classes exist then parse them to `Entity` object.
            for (BodyDeclaration<?> member : entity.getMembers()) {
                if (member instanceof ClassOrInterfaceDeclaration nestedClass) {

                    var entityBuilder = ImmutableEntity.builder();
                    // A new parser per nested class makes name, access specifier, description and
                    // annotations come from the nested declaration rather than the outer one.
                    EntityParser entityParser = EntityParser.create(nestedClass);
                    List<Constructor> entityConstructor = new ArrayList<>();
                    List<Method> entityMethods = new ArrayList<>();
                    List<Field> entityFields = new ArrayList<>();
                    nestedClass.getConstructors().forEach(constructorDeclaration -> {
                        var constructorInfo = entityParser.getConstructor(constructorDeclaration);
                        entityConstructor.add(constructorInfo);
                    });

                    nestedClass.getMethods().forEach(methodDeclaration -> {
                        var methodInfo = entityParser.getMethods(methodDeclaration);
                        entityMethods.add(methodInfo);

                    });

                    nestedClass.getFields().forEach(fieldDeclaration -> {
                        // addAll is used because getFields yields a collection for each
                        // declaration, and one Java declaration such as int a, b; can declare
                        // several variables.
                        entityFields.addAll(entityParser.getFields(fieldDeclaration));
                    });

                    Entity nestedEntity = entityBuilder
                            .name(entityParser.getEntityName())
                            .accessSpecifier(entityParser.getEntityAccessSpecifier())
                            .constructors(entityConstructor)
                            .fields(entityFields)
                            .methods(entityMethods)
                            .description(entityParser.getDescription())
                            .annotations(entityParser.getUsedAnnotations())
                            .build();

                    fieldsAndMethods.add(nestedEntity);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, so nested classes after the failing one are skipped
            // while those built earlier are kept.
            log.info("An error occurred while extracting child entities: {}", e.getMessage());
        }
        return fieldsAndMethods.isEmpty() ? null : fieldsAndMethods;
    }


}
