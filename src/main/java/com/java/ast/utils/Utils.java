/*
 * Shared helpers for writing JSON through one static Jackson ObjectMapper and for collecting .java
 * files under a directory. The listing methods add to a list the caller supplies. getAllJavaFiles
 * and getAllJavaTestFiles split one recursive listing into main and test sources by looking for
 * src/test/java with either path separator. getPackageFilePath turns a dotted name into a path
 * fragment and returns the first listed file containing it.
 */
package com.java.ast.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.java.ast.model.JavaFileInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Utils {

    private static final Logger log = LoggerFactory.getLogger(Utils.class);

    private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Parent directories are created first so that writing to a path such as out/report.json does
     * not fail on a missing folder.
     */
    public static void writeJson(List<JavaFileInfo> results, String outputPath) throws IOException {
        File outputFile = new File(outputPath);
        File parentDir = outputFile.getParentFile();
        if (parentDir != null) {
            // Create directories if they do not exist
            parentDir.mkdirs();
        }
        // If the file already exists this returns false and changes nothing, and writeValue then
        // overwrites its contents.
        outputFile.createNewFile();
        log.info("Writing json result in file: {}", outputFile.getAbsolutePath());
        objectMapper.writerWithDefaultPrettyPrinter().writeValue(outputFile, results);
    }

    public static String writeJsonToString(Map<String, Map<String, JavaFileInfo>> results) throws IOException {
        return objectMapper
                .writerWithDefaultPrettyPrinter()
                .writeValueAsString(results);
    }

    /**
     * Serialization failures are logged and the object's toString is returned instead, so this
     * never throws JsonProcessingException.
     */
    public static String prettyJson(Object o) {
        try {
            return objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(o);
        } catch (JsonProcessingException e) {
            log.info("failed to return pretty json");
        }
        return String.valueOf(o);
    }

    /**
     * Recurses depth-first in listFiles order, which is unspecified. listFiles returns null when
     * dir is not a directory or cannot be read, so requireNonNull throws NullPointerException,
     * also for any unreadable subdirectory.
     */
    public static void listAllJavaFiles(File dir, List<File> results) {
        for (File file : Objects.requireNonNull(dir.listFiles())) {
            if (file.isDirectory()) {
                listAllJavaFiles(file, results);
            } else if (file.getName().endsWith(".java")) {
                results.add(file);
            }
        }
    }

    /**
     * Only files directly in dir are read, with no recursion into subdirectories; the same null
     * rule applies.
     */
    public static void listJavaFiles(File dir, List<File> results) {
        for (File file : Objects.requireNonNull(dir.listFiles(File::isFile))) {
            if (file.getName().endsWith(".java")) {
                results.add(file);
            }
        }
    }

    /**
     * Method to get java valid files from source directory
     *
     * @param dir
     * @return - valid java file list
     */
    public static List<File> getAllJavaFiles(File dir) {
        List<File> allJavaFiles = new ArrayList<>();
        listAllJavaFiles(dir, allJavaFiles);

        // Test sources and the Maven wrapper downloader are dropped, with both separators checked
        // so Windows and Unix paths are filtered alike.
        return allJavaFiles.stream()
                .filter(c -> {
                    String absPath = c.getAbsolutePath();
                    return !absPath.contains("src\\test\\java") && !absPath.contains("src/test/java") &&
                            !absPath.contains(".mvn/wrapper/MavenWrapperDownloader.java") &&
                            !absPath.contains(".mvn\\wrapper\\MavenWrapperDownloader.java");
                })
                .collect(Collectors.toList());
    }

    /**
     * Method to get java test files from source directory
     *
     * @param dir
     * @return - java test file list
     */
    public static List<File> getAllJavaTestFiles(File dir) {
        List<File> allJavaFiles = new ArrayList<>();
        listAllJavaFiles(dir, allJavaFiles);

        return allJavaFiles.stream()
                .filter(c -> {
                    String absPath = c.getAbsolutePath();
                    // Keeps exactly the files that the test-source check in getAllJavaFiles
                    // removes; wrapper files are not excluded here.
                    return absPath.contains("src\\test\\java") || absPath.contains("src/test/java");
                })
                .collect(Collectors.toList());
    }

    /**
     * Matches by substring, so for a.B any path containing a/B.java, such as x/a/B.java, matches;
     * the first file in list order wins.
     */
    public static Optional<String> getPackageFilePath(List<File> allJavaFiles, String packageName) {
        // For example com.a.B becomes com/a/B.java on Unix; the result is an absolute path, or an
        // empty Optional when no file matches.
        return allJavaFiles
                .stream()
                .map(File::getAbsolutePath)
                .filter(x -> x.contains(packageName.replace(".", File.separator) + ".java"))
                .findFirst();
    }

}
