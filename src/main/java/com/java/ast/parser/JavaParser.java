package com.java.ast.parser;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.java.ast.model.Constructor;
import com.java.ast.model.DeferEntity;
import com.java.ast.model.Entity;
import com.java.ast.model.Field;
import com.java.ast.model.ImmutableDeferEntity;
import com.java.ast.model.ImmutableEntity;
import com.java.ast.model.Method;
import com.java.ast.processor.JavaParserProcessor;
import com.java.ast.utils.ExtractChildClass;
import com.java.ast.utils.ExtractParentClass;
import com.java.ast.utils.ExtractSamePkgClass;
import com.java.ast.utils.ParserHelper;
import com.java.ast.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a parsed Java file, providing access to various elements like classes, methods, and imports.
 */
public class JavaParser {
    private static final Logger log = LoggerFactory.getLogger(JavaParser.class);
    
    private final CompilationUnit parser;
    private final ParserHelper parserHelper;
    private final ExtractSamePkgClass extractSamePkgClass;
    private final List<File> allJavaFiles;

    /**
     * Constructor for JavaParser.
     *
     * @param parser The parsed CompilationUnit.
     * @param allJavaFiles A list of all Java files in the project.
     */
    public JavaParser(CompilationUnit parser, List<File> allJavaFiles) {
        this.parser = parser;
        this.parserHelper = ParserHelper.create(parser);
        this.extractSamePkgClass = ExtractSamePkgClass.create(parser);
        this.allJavaFiles = allJavaFiles;
    }

    /**
     * Static factory method to create an instance of JavaParser from a file.
     *
     * @param javaFile The Java file to be parsed.
     * @param allFiles  List of all the java file in the directory.
     * @return An instance of JavaParser.
     * @throws FileNotFoundException If the Java file is not found.
     */
    public static JavaParser create(File javaFile, List<File> allFiles) throws FileNotFoundException {
        CompilationUnit cu = AstJavaParser.parse(javaFile);
        return new JavaParser(cu, allFiles);
    }

    /**
     * Determines if the parsed Java file contains an interface.
     *
     * @return True if the Java file contains an interface, false otherwise.
     */
    public boolean isInterface() {
        if (parser == null || parser.getTypes().isEmpty()) {
            return false;
        }
        
        // Only the first top-level type is checked. A file whose first type is a class, enum or
        // record returns false even if a later type is an interface.
        var type = parser.getTypes().get(0);
        if (type instanceof ClassOrInterfaceDeclaration classOrInterface) {
            return classOrInterface.isInterface();
        }
        
        return false;
    }

    /**
     * Retrieves the package name of the parsed Java file.
     *
     * @return The package name.
     */
    public String getPackageName(String javaFileName) {
        try {
            // get() throws NoSuchElementException for a file in the default package. The exception
            // is logged and rethrown, not turned into a default value.
            return parser.getPackageDeclaration().get().getNameAsString();
        } catch (Exception e) {
            log.info("Package declaration is missing in the Java file: {} ", javaFileName);
            throw e;
        }
    }

    /**
     * Retrieves a list of imports declared in the Java file.
     *
     * @return List of imported packages.
     */
    public List<String> getImports() {
        return parser.getImports().stream()
                .map(importDeclaration -> importDeclaration.getNameAsString())
                .collect(Collectors.toList());
    }

    /**
     * Retrieves entities (classes or interfaces) with fields and methods based on the provided method names.
     *
     * @param methodName List of method names to filter.
     * @return List of entities with fields and methods.
     */
    public List<Entity> getFieldAndMethods(List<String> methodName) {
        List<Entity> fieldsAndMethods = new ArrayList<>();
        List<Entity> childEntityList = new ArrayList<>();

        // findAll visits every class and interface in the file, nested ones included. Each nested
        // type is therefore also built as a top-level entity before the removal step below.
        parser.findAll(ClassOrInterfaceDeclaration.class).forEach(entity ->
        {
            ImmutableEntity.Builder entityBuilder = ImmutableEntity.builder();

            // Create EntityParser for the current entity
            EntityParser entityParser = EntityParser.create(entity);

            // Initialize lists for constructors, methods, and fields
            List<Constructor> entityConstructor = new ArrayList<>();
            List<Method> entityMethods = new ArrayList<>();
            List<Field> entityFields = new ArrayList<>();

            // Process constructors
            entity.getConstructors().forEach(constructorDeclaration -> {
                Constructor constructorInfo = entityParser.getConstructor(constructorDeclaration);
                entityConstructor.add(constructorInfo);
            });

            // Process methods
            if (methodName.isEmpty()) {
                // Add all methods without filtering
                entity.getMethods().forEach(methodDeclaration -> {
                    Method methodInfo = entityParser.getMethods(methodDeclaration);
                    entityMethods.add(methodInfo);
                });
            } else {
                // Add methods filtered by method names
                entity.getMethods().forEach(methodDeclaration -> {
                    Method methodInfo = entityParser.getMethods(methodDeclaration);
                    // Each filter entry is tested on its own, so a method matching two entries is
                    // added twice here. The distinct step below removes the extra copies.
                    for (String filterEntry : methodName) {
                        if (matchesMethodFilter(filterEntry, entityParser.getEntityName(), methodInfo.name())) {
                            entityMethods.add(methodInfo);
                        }
                    }
                });
            }
            // Drops repeated methods, keeping the first of each. The key joins return type, name
            // and argument list, so "void run(int)" and "void run(String)" are both kept. A method
            // is added more than once when several filter entries match it.
            List<Method> uniqueMethods = entityMethods.stream()
                    .filter(distinctByKey(method ->
                            method.returnType() + method.name() + "(" + String.join(",", method.arguments()) + ")"))
                    .collect(Collectors.toList());
            // Process fields
            entity.getFields().forEach(fieldDeclaration -> {
                entityFields.addAll(entityParser.getFields(fieldDeclaration));
            });

            List<String> parentClass = ExtractParentClass.getExtendEntity(entity);
            List<String> parentInterface = ExtractParentClass.getImplementEntity(entity);
            List<Entity> childEntity = ExtractChildClass.getChildEntity(entity);
            if(childEntity != null){
                childEntityList.addAll(childEntity);
            }

            // Build the entity with collected information
            Entity builtEntity = entityBuilder
                    .name(entityParser.getEntityName())
                    .accessSpecifier(entityParser.getEntityAccessSpecifier())
                    .parentClass(parentClass)
                    .parentInterface(parentInterface)
                    .nestedClass(childEntity)
                    .constructors(entityConstructor)
                    .fields(entityFields)
                    .methods(uniqueMethods)
                    .description(entityParser.getDescription())
                    .annotations(entityParser.getUsedAnnotations())
                    .records(this.getRecordsInClass(entity))
                    .build();

            fieldsAndMethods.add(builtEntity);
        });
        // Removes top-level copies of types that also appear as a nested class somewhere. Matching
        // is by simple name only, so an unrelated top-level type with the same name is removed
        // too.
        if(childEntityList != null){
            fieldsAndMethods.removeIf(entity -> childEntityList.stream()
                    .anyMatch(child -> child.name().equals(entity.name())));
        }
        return fieldsAndMethods;
    }

    /**
     * Tells whether one entry of the method filter selects a method.
     *
     * @param filterEntry The filter entry.
     * @param entityName The name of the method's entity.
     * @param name       The method's name.
     * @return True if the entry selects the method.
     */
    public static boolean matchesMethodFilter(String filterEntry, String entityName, String name) {
        String qualifiedName = entityName + "." + name;
        boolean isRegex = JavaParserProcessor.isRegexPattern(filterEntry);
        // CASE_INSENSITIVE applies only to regex entries. Plain entries are
        // compared with equals and are case sensitive.
        Pattern pattern = Pattern.compile(filterEntry, Pattern.CASE_INSENSITIVE);
        if (isRegex) {
            // Create a matcher with the input string
            Matcher matcher = pattern.matcher(qualifiedName);

            // Check if the input string matches the pattern
            return matcher.find();
        } else {
            // A plain entry matches either a method name or the entity name.
            // Naming the entity alone therefore selects all of its methods.
            return name.equals(filterEntry) || filterEntry.equals(entityName);
        }
    }

    /**
     * Retrieves entities (classes or interfaces) with fields and methods based on used methods.
     *
     * @param currentFileEntities List of used entities.
     * @param importList List of imports.
     * @return List of entities with fields and methods.
     */
    public List<DeferEntity> getFieldAndMethods(Map<String, List<String>> currentFileEntities, List<Map<String, Object>> importList) {
        List<DeferEntity> fieldsAndMethods = new ArrayList<>();
        List<Entity> childEntityList = new ArrayList<>();

        parser.findAll(ClassOrInterfaceDeclaration.class).forEach(entity ->
        {
            ImmutableDeferEntity.Builder deferEntityBuilder = ImmutableDeferEntity.builder();

            // Initialize EntityParser
            EntityParser deferEntityParser = EntityParser.create(entity);

            // Lists for constructors, methods, and fields
            List<Constructor> entityConstructor = new ArrayList<>();
            List<Method> entityMethods = new ArrayList<>();
            List<Field> entityFields = new ArrayList<>();

            // Process constructors
            entity.getConstructors().forEach(constructorDeclaration -> {
                Constructor constructorInfo = deferEntityParser.getConstructor(constructorDeclaration);
                entityConstructor.add(constructorInfo);
            });

            // Process methods
            entity.getMethods().forEach(methodDeclaration -> {
                Method methodInfo = deferEntityParser.getMethods(methodDeclaration);
                entityMethods.add(methodInfo);
            });

            // Process fields
            entity.getFields().forEach(fieldDeclaration -> {
                entityFields.addAll(deferEntityParser.getFields(fieldDeclaration));
            });

            // Filter used methods based on current file entities
            List<Method> usedMethods = new ArrayList<>();
            String entityName = deferEntityParser.getEntityName();
            // An empty call map leaves usedMethods empty, so the entity carries constructors and
            // fields but no methods.
            if (!currentFileEntities.isEmpty()) {
                entityMethods.forEach(method -> {
                    // Matching is by entity simple name and method name only. Every overload of a
                    // called name is kept, whatever its arguments.
                    if (currentFileEntities.containsKey(entityName) && currentFileEntities.get(entityName).contains(method.name())) {
                        usedMethods.add(method);
                    }
                });
            }

            // Extract parent and child classes
            List<String> parentClass = ExtractParentClass.getExtendEntity(entity);
            List<String> parentInterface = ExtractParentClass.getImplementEntity(entity);
            List<Entity> childEntity = ExtractChildClass.getChildEntity(entity);
            if(childEntity != null){
                childEntityList.addAll(childEntity);
            }

            // Build the entity
            DeferEntity builtEntity = deferEntityBuilder
                    .name(deferEntityParser.getEntityName())
                    .accessSpecifier(deferEntityParser.getEntityAccessSpecifier())
                    .imports(importList)
                    .parentClass(parentClass)
                    .parentInterface(parentInterface)
                    .nestedClass(childEntity)
                    .constructors(entityConstructor)
                    .fields(entityFields)
                    .methods(usedMethods)
                    .description(deferEntityParser.getDescription())
                    .annotations(deferEntityParser.getUsedAnnotations())
                    .build();

            fieldsAndMethods.add(builtEntity);
        });
        if(childEntityList != null){
            fieldsAndMethods.removeIf(entity -> childEntityList.stream()
                    .anyMatch(child -> child.name().equals(entity.name())));
        }
        return fieldsAndMethods;
    }

    /**
     * Retrieves imported methods and fields.
     *
     * @return List of imported methods and fields.
     */
    public List<Map<String, Object>> getImportAndDeferenceMethodField() {
        Map<String, List<String>> currentFileEntities = getMethodCalls();
        List<Map<String, Object>> importUsedMethods = new ArrayList<>();
        List<String> currentFileImports = getImports();

        currentFileImports.forEach(libImport -> {
            // Try to resolve the import package
            List<String> javaFilePaths = this.allJavaFiles.stream()
                    .map(File::getPath) // Map File objects to their paths
                    .filter(c -> {
                        // Turns an import such as "a.b.C" into the path suffix "a/b/C.java" and
                        // matches it against the end of each known file path. Wildcard and
                        // static-member imports therefore find no file.
                        File importFile = new File(libImport.replace(".", File.separator) + ".java");
                        return c.endsWith(importFile.getPath());
                    })
                    .collect(Collectors.toList());
            Optional<String> javaFilePath = javaFilePaths.stream().findFirst();
            // If there is more than one file with the same path, don't get the file from different directories
            if (javaFilePaths.size() > 1) {
                javaFilePath = Optional.empty();
            }
            Map<String, Object> currentFileImportMap = new HashMap<>();
            if (javaFilePath.isPresent()) {
                try {
                    // Parse the imported Java file to get methods and fields
                    var javaParser = JavaParser.create(new File(javaFilePath.get()), this.allJavaFiles);
                    List<Map<String, Object>> importList = new ArrayList<>();
                    javaParser.getImports().forEach(importedFileImport -> {
                        Map<String, Object> importedFileImportMap = new HashMap<>();
                        importedFileImportMap.put("name", importedFileImport);
                        // The imported file's own imports are listed by name only. They are not
                        // resolved further, so recursion stops at one level.
                        importedFileImportMap.put("dereferencedParts", Collections.emptyList());
                        importList.add(importedFileImportMap);
                    });
                    currentFileImportMap.put("name", libImport);
                    currentFileImportMap.put("dereferencedParts", javaParser.getFieldAndMethods(currentFileEntities, importList));
                    Optional<String> filePath = Utils.getPackageFilePath(allJavaFiles, libImport);
                    filePath.ifPresent(x -> currentFileImportMap.put("filePath", x));
                    importUsedMethods.add(currentFileImportMap);
                } catch (FileNotFoundException e) {
                    // A listed file missing from disk aborts the whole call as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            } else {
                currentFileImportMap.put("name", libImport);
                currentFileImportMap.put("dereferencedParts", Collections.emptyList());
                importUsedMethods.add(currentFileImportMap);
            }
        });
        return importUsedMethods;
    }

    /**
     * Retrieves the method calls made in the parsed Java file, grouped by the entity they are called on.
     *
     * @return A map from entity name to the names of the methods called on it.
     */
    public Map<String, List<String>> getMethodCalls() {
        // Filled in two steps: first from the import names, then from field declarations. The
        // method calls are then grouped by the entity names collected this way.
        Map<String, String> allVariables = new HashMap<>();
        ParserHelper.getAllClassOrInterfaceImportName(this.getImports(), this.allJavaFiles, allVariables);
        this.parserHelper.getFieldDeclaration(allVariables);
        return this.parserHelper.getMethodCalls(allVariables);
    }

    /**
     * Retrieves the entities in the same package.
     *
     * @param javaFile Java file.
     * @return List of entities in the same package.
     */
    public List<Map<String, Object>> getSamePackageEntity(File javaFile) {
        List<Map<String, Object>> samePackageClasses = new ArrayList<>();
        // Each same-package file is fully parsed, and its own imports are resolved as well. The
        // cost grows with the number of used same-package classes times their imports.
        List<File> usedSamePkgFiles = extractSamePkgClass.getUsedSamePkgClasses(javaFile);
        usedSamePkgFiles.forEach(samePackageFile -> {
            try {
                JavaParser javaParser = JavaParser.create(samePackageFile, this.allJavaFiles);
                Map<String, Object> fileInfo = new HashMap<>();
                fileInfo.put("filePath", samePackageFile);
                fileInfo.put("classes", javaParser.getFieldAndMethods(Collections.emptyList()));
                fileInfo.put("imports", javaParser.getImportAndDeferenceMethodField());
                samePackageClasses.add(fileInfo);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        return samePackageClasses;
    }

    /**
     * Retrieves the records declared directly inside a class of the parsed Java file.
     *
     * @param entity The class whose own records are read.
     * @return List of records inside the class with their fields and methods.
     */
    public List<Entity> getRecordsInClass(ClassOrInterfaceDeclaration entity) {
        List<Entity> recordEntities = new ArrayList<>();

        parser.findAll(RecordDeclaration.class, record -> record.getParentNode().orElse(null) == entity).forEach(record -> {
            ImmutableEntity.Builder entityBuilder = ImmutableEntity.builder();

            // Create RecordParser for the current record
            RecordParser entityParser = RecordParser.create(record);

            List<Field> recordFields = record.getParameters().stream()
                    .map(entityParser::getRecordFields)
                    .collect(Collectors.toList());

            // findAll also reaches methods of types nested inside the record. Those methods are
            // reported as the record's own.
            List<Method> recordMethods = record.findAll(MethodDeclaration.class).stream()
                    .map(entityParser::getRecordMethods)
                    .collect(Collectors.toList());

            // Process record annotations
            List<String> recordAnnotations = entityParser.getUsedAnnotations();

            // Build the record entity with collected information
            Entity recordEntity = entityBuilder
                    .name(entityParser.getRecordName())
                    .accessSpecifier(entityParser.getAccessSpecifier())
                    .fields(recordFields)
                    .methods(recordMethods)
                    .description(entityParser.getDescription())
                    .annotations(recordAnnotations)
                    .build();

            recordEntities.add(recordEntity);
        });

        return recordEntities;
    }

    /**
     * Retrieves records outside class from the parsed Java file.
     *
     * @return List of records outside class with their fields and methods.
     */
    public List<Entity> getRecordsOutsideClass() {
        List<Entity> recordEntities = new ArrayList<>();

        List<RecordDeclaration> records = parser.findAll(RecordDeclaration.class);
        for (RecordDeclaration record : records) {
            // Check if the record has a parent that is not a class or interface
            if (record.getParentNode().isPresent() && !(record.getParentNode().get() instanceof ClassOrInterfaceDeclaration)) {
                ImmutableEntity.Builder entityBuilder = ImmutableEntity.builder();

                // Create RecordParser for the current record
                RecordParser entityParser = RecordParser.create(record);

                List<Field> recordFields = record.getParameters().stream()
                        .map(entityParser::getRecordFields)
                        .collect(Collectors.toList());

                List<Method> recordMethods = record.findAll(MethodDeclaration.class).stream()
                        .map(entityParser::getRecordMethods)
                        .collect(Collectors.toList());

                // Process record annotations
                List<String> recordAnnotations = entityParser.getUsedAnnotations();

                // Build the record entity with collected information
                Entity recordEntity = entityBuilder
                        .name(entityParser.getRecordName())
                        .accessSpecifier(entityParser.getAccessSpecifier())
                        .fields(recordFields)
                        .methods(recordMethods)
                        .description(entityParser.getDescription())
                        .annotations(recordAnnotations)
                        .build();

                recordEntities.add(recordEntity);
            }
        }

        return recordEntities;
    }

    /**
     * Returns a stateful predicate that accepts only the first element for each extracted key.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        // The set is concurrent so the predicate also works on parallel streams. It keeps state,
        // so each returned predicate serves one stream only.
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }
}
