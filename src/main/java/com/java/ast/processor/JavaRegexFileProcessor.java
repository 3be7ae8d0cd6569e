package com.java.ast.processor;

import com.java.ast.model.Entity;
import com.java.ast.model.Field;
import com.java.ast.model.ImmutableEntity;
import com.java.ast.model.ImmutableField;
import com.java.ast.model.ImmutableJavaFileInfo;
import com.java.ast.model.ImmutableMethod;
import com.java.ast.model.JavaFileInfo;
import com.java.ast.model.Method;
import com.java.ast.parser.EntityParser;
import com.java.ast.parser.JavaParser;
import com.java.ast.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fallback for files the AST approach rejects: finds the package, imports, top-level classes and
 * their fields and methods with regular expressions and brace matching, and stores them under
 * results[package][absolutePath].
 */
public class JavaRegexFileProcessor {
    private static final Logger log = LoggerFactory.getLogger(JavaRegexFileProcessor.class);

    private static final JavaFileProcessor javaFileProcessor = new JavaFileProcessor();

    /**
     * Run on masked text; MULTILINE lets ^ match at each line start.
     */
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    /**
     * "import static a.B.c;" gives "a.B.c" and "import java.util.*;" gives "java.util".
     */
    private static final Pattern IMPORT = Pattern.compile("^\\s*import\\s+(?:static\\s+)?([\\w.]+?)(?:\\.\\*)?\\s*;", Pattern.MULTILINE);
    private static final Pattern TYPE = Pattern.compile("\\b(class|interface|enum|record)\\s+(\\w+)");
    /**
     * Each keyword's text runs to the next keyword or the region's end: "extends Base implements
     * A, B" gives two clauses.
     */
    private static final Pattern CLAUSE = Pattern.compile("\\b(extends|implements|permits)\\b(.*?)(?=\\b(?:extends|implements|permits)\\b|$)", Pattern.DOTALL);
    /**
     * Text blocks are tried first, so their opening quotes are not read as an empty string.
     */
    private static final Pattern LITERAL = Pattern.compile("\"\"\"[\\s\\S]*?\"\"\"|\"(?:\\\\.|[^\"\\\\\\n])*\"|'(?:\\\\.|[^'\\\\\\n])*'");
    private static final Pattern ANNOTATION = Pattern.compile("@(?!interface\\b)[\\w.]+(?:\\s*\\((?:[^()]|\\([^()]*\\))*\\))?");
    /**
     * Groups: 1 modifiers, 2 return type, 3 name, 4 parameters; method type parameters such as
     * "<R>" are dropped.
     */
    private static final Pattern METHOD = Pattern.compile("\\s*((?:(?:public|protected|private|static|final|abstract|synchronized|native|strictfp|default)\\s+)*)"
            + "(?:<.*?>\\s+)?([\\w.$<>\\[\\]?,\\s]+?)\\s+(\\w+)\\s*\\((.*)\\)\\s*(?:throws\\s+[\\w.,\\s]+)?", Pattern.DOTALL);
    /**
     * The lazy type makes group 3 start at the first variable: "String NAME = x, OTHER" gives type
     * "String".
     */
    private static final Pattern FIELD = Pattern.compile("\\s*((?:(?:public|protected|private|static|final|transient|volatile)\\s+)*)"
            + "(.+?)\\s+(\\w+\\s*(?:\\[\\s*\\])*\\s*(?:[=,].*)?)", Pattern.DOTALL);
    private static final Pattern DECLARATOR = Pattern.compile("(\\w+)[\\s\\[\\]]*(?:=\\s*(.*))?", Pattern.DOTALL);

    /**
     * Reads one file with regular expressions, resolving nothing outside it.
     *
     * @param javaFile     The Java file.
     * @param methodName   The method filter; empty selects every method.
     * @param repoBaseDir  The repository base directory.
     * @param results      Package to file path to file info map that is filled.
     * @throws IOException If the file cannot be read.
     */
    public void regexProcess(File javaFile, List<String> methodName, File repoBaseDir, Map<String, Map<String, JavaFileInfo>> results) throws IOException {
        regexProcess(javaFile, Utils.getAllJavaFiles(repoBaseDir), results, methodName);
    }

    /**
     * Reads one file with regular expressions and stores what it finds under
     * results[package][absolutePath], the package being "" when there is none.
     *
     * @param javaFile     The Java file.
     * @param allJavaFiles All Java files of the repository.
     * @param results      Package to file path to file info map that is filled.
     * @param methodName   The method filter; empty selects every method.
     * @throws IOException If the file cannot be read.
     */
    public void regexProcess(File javaFile, List<File> allJavaFiles, Map<String, Map<String, JavaFileInfo>> results, List<String> methodName) throws IOException {
        // Comments go first, so commented-out members are never read, and masked indexes match
        // this text.
        String code = EntityParser.removeComments(Files.readString(javaFile.toPath()));
        // Same length as code, with literals and annotations blanked, so braces, semicolons and
        // commas are only looked for in code itself, and text is then cut from code.
        String masked = blank(blank(code, LITERAL), ANNOTATION);

        Matcher packageMatcher = PACKAGE.matcher(masked);
        String packageName = packageMatcher.find() ? packageMatcher.group(1) : "";

        List<Map<String, Object>> imports = new ArrayList<>();
        Matcher importMatcher = IMPORT.matcher(masked);
        while (importMatcher.find()) {
            Map<String, Object> importMap = new HashMap<>();
            importMap.put("name", importMatcher.group(1));
            importMap.put("dereferencedParts", Collections.emptyList());
            imports.add(importMap);
        }

        List<Entity> entities = new ArrayList<>();
        Matcher typeMatcher = TYPE.matcher(masked);
        int position = 0;
        // Resuming past each closing brace finds only top-level types.
        while (typeMatcher.find(position)) {
            int open = masked.indexOf('{', typeMatcher.end());
            if (open < 0) {
                break;
            }
            int close = matchingBrace(masked, open);
            String kind = typeMatcher.group(1);
            // Only the first match has position 0: a file opening with an interface stores
            // nothing, later interfaces are read, and enums and records are skipped.
            if (position == 0 && kind.equals("interface")) {
                log.info("Ignoring interface: " + javaFile.getAbsolutePath());
                return;
            }
            if (kind.equals("class") || kind.equals("interface")) {
                entities.add(getEntity(code, masked, typeMatcher, open, close, methodName));
            }
            position = close + 1;
        }

        JavaFileInfo javaFileInfo = ImmutableJavaFileInfo.builder()
                .imports(imports)
                .entities(entities)
                .build();
        if (!javaFileProcessor.isMethodListEmpty(methodName, javaFileInfo)) {
            results.computeIfAbsent(packageName, name -> new HashMap<>()).put(javaFile.getAbsolutePath(), javaFileInfo);
        }
    }

    private Entity getEntity(String code, String masked, Matcher typeMatcher, int open, int close, List<String> methodName) {
        String className = typeMatcher.group(2);
        // The modifiers stand between the end of the previous declaration and the keyword.
        int declarationStart = Math.max(masked.lastIndexOf(';', typeMatcher.start()), masked.lastIndexOf('}', typeMatcher.start())) + 1;
        // With neither found the start is 0; blanked annotations drop out, so "@Deprecated public
        // sealed class" gives [public, sealed].
        List<String> modifiers = words(masked.substring(declarationStart, typeMatcher.start()));

        int clauseStart = typeMatcher.end();
        // Skips type parameters so the "extends" of "<T extends Number>" is not taken for the
        // parent.
        if (masked.substring(clauseStart, open).trim().startsWith("<")) {
            clauseStart = matchingAngle(masked, masked.indexOf('<', clauseStart));
        }
        Map<String, List<String>> clauses = new HashMap<>();
        Matcher clauseMatcher = CLAUSE.matcher(masked).region(clauseStart, open);
        while (clauseMatcher.find()) {
            // A repeated keyword replaces the earlier list; "permits" is never stored.
            clauses.put(clauseMatcher.group(1), splitTopLevel(code, masked, clauseMatcher.start(2), clauseMatcher.end(2)));
        }

        List<Field> fields = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        readMembers(code, masked, open + 1, close, className, methodName, fields, methods);

        return ImmutableEntity.builder()
                .name(className)
                .accessSpecifier(String.join(", ", modifiers))
                .parentClass(clauses.getOrDefault("extends", Collections.emptyList()))
                .parentInterface(clauses.getOrDefault("implements", Collections.emptyList()))
                .fields(fields)
                .methods(methods)
                .build();
    }

    /**
     * Walks a class body and reads each member declared directly in it; bodies of methods, nested
     * types and initializers are skipped over.
     */
    private void readMembers(String code, String masked, int from, int to, String className, List<String> methodName, List<Field> fields, List<Method> methods) {
        int memberStart = from;
        int parens = 0;
        boolean assignment = false;
        // parens keeps ";", "=" and "{" inside parentheses from counting; jumping to close skips
        // whole bodies.
        for (int i = from; i < to; i++) {
            char c = masked.charAt(i);
            if (c == '(') {
                parens++;
            } else if (c == ')') {
                parens--;
            } else if (c == '=' && parens == 0) {
                assignment = true;
            } else if (c == ';' && parens == 0) {
                readMember(code, masked, memberStart, i, -1, className, methodName, fields, methods);
                memberStart = i + 1;
                assignment = false;
            } else if (c == '{' && parens == 0) {
                int close = matchingBrace(masked, i);
                // Braces after "=" belong to a field's value, which ends at the next semicolon.
                if (!assignment) {
                    readMember(code, masked, memberStart, i, close, className, methodName, fields, methods);
                    memberStart = close + 1;
                }
                // After "=", memberStart stays, so the header ending at the next ";" holds the
                // value: "int[] dims = {1, 2}".
                i = close;
            }
        }
    }

    /**
     * Reads one member from memberStart to end (a semicolon or an opening brace); bodyEnd is the
     * closing brace of its body, or -1 when it has none.
     */
    private void readMember(String code, String masked, int memberStart, int end, int bodyEnd, String className, List<String> methodName, List<Field> fields, List<Method> methods) {
        String header = masked.substring(memberStart, end);
        int paren = header.indexOf('(');
        // A type keyword before the first "(" marks a nested type, "record Line(int q)" included;
        // it is skipped with its body.
        if (header.isBlank() || TYPE.matcher(paren < 0 ? header : header.substring(0, paren)).find()) {
            return;
        }
        Matcher method = METHOD.matcher(header);
        // A field initialized by a call never matches, since "=" cannot fall in the return type.
        if (method.matches()) {
            // A constructor reads as a method whose name is the class name.
            String name = method.group(3);
            if (!name.equals(className) && (methodName.isEmpty()
                    || methodName.stream().anyMatch(entry -> JavaParser.matchesMethodFilter(entry, className, name)))) {
                methods.add(ImmutableMethod.builder()
                        .name(name)
                        .arguments(splitTopLevel(code, masked, memberStart + method.start(4), memberStart + method.end(4)))
                        .accessModifier(String.join(",", words(method.group(1))))
                        .returnType(method.group(2).trim())
                        .methodDefinition(code.substring(memberStart, bodyEnd < 0 ? end + 1 : bodyEnd + 1).trim())
                        .build());
            }
            return;
        }
        Matcher field = FIELD.matcher(header);
        // bodyEnd < 0 keeps headers with a body, such as a static initializer, out of the fields.
        if (bodyEnd < 0 && field.matches()) {
            String modifiers = String.join(",", words(field.group(1)));
            // Split on masked: in "NAME = "a{;", OTHER" the literal's "{" and ";" do not count,
            // yet the value keeps them.
            for (String declarator : splitTopLevel(code, masked, memberStart + field.start(3), end)) {
                Matcher variable = DECLARATOR.matcher(declarator);
                if (variable.matches()) {
                    fields.add(ImmutableField.builder()
                            .name(variable.group(1))
                            .type(field.group(2).trim())
                            .accessModifier(modifiers)
                            .value(variable.group(2) == null ? null : variable.group(2).trim())
                            .build());
                }
            }
        }
    }

    /**
     * Cuts code between from and to at the commas that stand outside brackets, trimming each part.
     */
    private static List<String> splitTopLevel(String code, String masked, int from, int to) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int partStart = from;
        // i == to acts as a closing comma, flushing the last part.
        for (int i = from; i <= to; i++) {
            char c = i < to ? masked.charAt(i) : ',';
            // One depth for all brackets keeps "Map<String, Integer> m" whole; the ">" of "->"
            // takes depth below zero, and "<= 0" still splits.
            if ("([{<".indexOf(c) >= 0) {
                depth++;
            } else if (")]}>".indexOf(c) >= 0) {
                depth--;
            } else if (c == ',' && depth <= 0) {
                String part = code.substring(partStart, i).trim();
                if (!part.isEmpty()) {
                    parts.add(part);
                }
                partStart = i + 1;
            }
        }
        return parts;
    }

    private static int matchingBrace(String masked, int open) {
        return matching(masked, open, '{', '}');
    }

    private static int matchingAngle(String masked, int open) {
        return matching(masked, open, '<', '>') + 1;
    }

    private static int matching(String masked, int open, char opening, char closing) {
        int depth = 0;
        // With no match the last index is returned, so an unclosed body runs to the end.
        for (int i = open; i < masked.length(); i++) {
            if (masked.charAt(i) == opening) {
                depth++;
            } else if (masked.charAt(i) == closing && --depth == 0) {
                return i;
            }
        }
        return masked.length() - 1;
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.trim().split("\\s+")).filter(word -> !word.isEmpty()).collect(Collectors.toList());
    }

    private static String blank(String text, Pattern pattern) {
        // Spaces keep the length, so indexes into the result hold for text.
        StringBuilder blanked = new StringBuilder(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            for (int i = matcher.start(); i < matcher.end(); i++) {
                blanked.setCharAt(i, ' ');
            }
        }
        return blanked.toString();
    }
}
