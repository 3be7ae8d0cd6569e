/*
 * Turns an input path, a comma-separated method filter and an output path into one pretty-printed
 * JSON file. Any regex metacharacter in the input, comma included, makes it a list of path
 * patterns. Otherwise a directory is scanned, and anything else is handled as a single file.
 * Main-code and test-code results are gathered into two separate maps. When both are non-empty,
 * TestMethodLinker merges the tests into the method entries before writing. Because '.' counts as
 * a metacharacter, a path such as src/Foo.java takes the pattern branch, not the single-file
 * branch.
 */
package com.java.ast.processor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.java.ast.model.JavaFileInfo;
import com.java.ast.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaParserProcessor {

    private JavaParserProcessor() {
    }

    private static final Logger log = LoggerFactory.getLogger(JavaParserProcessor.class);

    /**
     * Stateless helpers shared by every call to process.
     */
    private static final JavaFileBatchProcessor javaFileBatchProcessor = new JavaFileBatchProcessor();

    private static final JavaFileProcessor javaFileProcessor = new JavaFileProcessor();

    private static final JavaRegexFileProcessor javaRegexFileProcessor = new JavaRegexFileProcessor();

    public static void process(File repoDirOrJavaFile, String methodName, File repoBaseDir, String outputPath) throws IOException {
        Map<String, Map<String, JavaFileInfo>> testResults = new HashMap<>();
        Map<String, Map<String, JavaFileInfo>> results = new HashMap<>();

        // Converting the File back to a string keeps any commas and pattern characters the caller
        // typed.
        boolean isRegex = isRegexPattern(repoDirOrJavaFile + "");

        boolean isSingleTestFile = isSingleTestFilePattern(repoDirOrJavaFile + "");

        // An empty string means no filter. "a, b" becomes ["a", "b"] after trimming, and "a,"
        // becomes ["a"] because split drops trailing empty strings. A single name without a comma
        // is kept untrimmed, so " a" stays " a".
        List<String> methodList = methodName.isEmpty() ?  Collections.emptyList() :
                methodName.contains(",") ? Arrays.stream(methodName.split(",")).map(String::trim).collect(Collectors.toList()) :
                        Collections.singletonList(methodName);



        if (isRegex) {
            // Process multiple directories if repoDirOrJavaFile contains commas

            if (repoDirOrJavaFile.toString().contains(",")) {
                // Each comma-separated piece is trimmed and used as its own path pattern. Results
                // from every piece accumulate in the same two maps.
                List<File> fileList = Arrays.stream(repoDirOrJavaFile.getPath().split(","))
                        .map(String::trim)
                        .map(File::new) // Converts the string (dir) to a File
                        .collect(Collectors.toList()); // Collects them into a list of File objects
                // All main-code passes run before the test passes. Each pass writes only to its
                // own map, so results and testResults never mix.
                for (File file : fileList) {
                    log.info("Processing Regex Dir: {}", file);
                    javaFileBatchProcessor.processRegexDirectory(file, repoBaseDir, results, false,methodList);
                }

                for (File file : fileList) {
                    log.info("Processing Regex Test Dir: {}", file);

                    javaFileBatchProcessor.processRegexDirectory(file, repoBaseDir, testResults, true,methodList );
                }
            } else {
                log.info("Processing Regex Dir: {}", repoDirOrJavaFile);
                javaFileBatchProcessor.processRegexDirectory(repoDirOrJavaFile, repoBaseDir, results, false,methodList);
                log.info("Processing Regex Test Dir:");
                javaFileBatchProcessor.processRegexDirectory(repoDirOrJavaFile, repoBaseDir, testResults, true, methodList);
            }
        }  else if (repoDirOrJavaFile.isDirectory()) {
            log.info("Processing Dir: {}", repoDirOrJavaFile);

            // The same directory is walked twice, first for main files into results and then for
            // test files into testResults.
            javaFileBatchProcessor.process(repoDirOrJavaFile, repoBaseDir, results, false, methodList);
            log.info("Processing Test Dir:");

            javaFileBatchProcessor.process(repoDirOrJavaFile, repoBaseDir, testResults, true, methodList);

        } else {
            log.info("Processing Java File: {}", repoDirOrJavaFile);

            // Any exception here, I/O errors included, switches to the regex processor. An
            // IOException thrown by that fallback escapes through this method's throws clause.
            try {

                // A single file is written only to results, never to testResults, so single-file
                // mode never links tests.
                javaFileProcessor.process(repoDirOrJavaFile, methodList, repoBaseDir, results);


            } catch (Exception e) {
                log.info("Ast Approach failed: " + e.getMessage());
                log.info("Regex Approach is called");

                javaRegexFileProcessor.regexProcess(repoDirOrJavaFile, methodList, repoBaseDir, results);
            }
        }

        // If the results map is not empty (indicating some Java files were processed), generate the JSON
        if (!results.isEmpty()) {

            // Convert results map to JSON
            try {
                // results is serialized to a string first because the linker works on JSON text
                // rather than on the model objects.
                String resultsJson = Utils.writeJsonToString(results);
                String jsonToWrite;

                // Check if any test files exist
                if (!testResults.isEmpty()) {
                    // If both Java files and test files exist, link test cases to methods
                    String testResultsJson = Utils.writeJsonToString(testResults);
                    // Linking adds test_exists and test_functions to each method. When testResults
                    // is empty this step is skipped, so the output has neither field.
                    jsonToWrite = TestMethodLinker.linkTestCasesToMethods(resultsJson, testResultsJson);
                    log.info("Both Java files and test files found, generating method-test mapping.");
                } else {
                    // If no test files, write the combined JSON for Java files only
                    jsonToWrite = resultsJson;
                    log.info("No test files found, generating JSON only for Java files.");
                }

                // Ensure the output directory exists
                File outputFile = new File(outputPath);
                // A bare file name has no parent and is written relative to the working directory.
                // Otherwise any missing parent directories are created first.
                if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
                    // Create the directory if it doesn't exist
                    outputFile.getParentFile().mkdirs();
                }

                // Use ObjectMapper to format and write the JSON string to file
                ObjectMapper mapper = new ObjectMapper();
                // The JSON string is parsed back into a tree so the pretty printer sets the final
                // layout, whichever branch produced it.
                mapper.writerWithDefaultPrettyPrinter().writeValue(outputFile, mapper.readTree(jsonToWrite));

                log.info("The JSON file has been saved at: {}", outputFile.getAbsolutePath());
            } catch (IOException e) {
                log.error("Error processing and writing JSON output", e);
                throw e;
            }
        } else if (isSingleTestFile) {
            log.info("SingleTestFile Json Generation");
            try {
                String testJsonToWrite = Utils.writeJsonToString(testResults);


                File outputFile = new File(outputPath);
                if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
                    outputFile.getParentFile().mkdirs();
                }

                ObjectMapper mapper = new ObjectMapper();
                mapper.writerWithDefaultPrettyPrinter().writeValue(outputFile, mapper.readTree(testJsonToWrite));

                log.info("The Test JSON file has been saved at: {}", outputFile.getAbsolutePath());
            } catch (IOException e) {
                log.error("Error processing and writing JSON output", e);
                throw e;
            }
        } else {
            // Nothing is written in this case, and any file already at outputPath is left as it
            // was.
            log.info("No Java files were processed, skipping JSON generation.");
        }


    }

    /**
     * The test is true as soon as any listed character appears. For example, "src/main" is false
     * but "src/main,src/util" is true because of the comma.
     */
    public static boolean isRegexPattern(String input) {
        String regexMetaChars = ".*+?^${}()|[],\\";

        for (char c : regexMetaChars.toCharArray()) {
            if (input.indexOf(c) >= 0) {
                return true; // Contains regex pattern
            }
        }
        return false; // Doesn't contain regex pattern
    }

    public static boolean isSingleTestFilePattern(String input){
        return input != null && input.endsWith("Test.java");
    }
}
