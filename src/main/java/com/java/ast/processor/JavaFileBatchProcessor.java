/*
 * Walks Java files and fills a shared results map, keyed by package and then by absolute path, by
 * running one processor per file. process handles every file under repoDir. processRegexDirectory
 * scans every file under repoBaseDir and keeps those whose absolute path matches repoDir, read as
 * a case-insensitive pattern. Each file goes to the AST processor first. Any exception other than
 * IOException sends the same file to the regex processor instead. An IOException from either
 * processor is rethrown unchecked and ends the batch.
 */
package com.java.ast.processor;

import com.java.ast.model.JavaFileInfo;
import com.java.ast.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaFileBatchProcessor {
    private static final Logger log = LoggerFactory.getLogger(JavaFileBatchProcessor.class);

    /**
     * Each file is handed first to javaFileProcessor, then to javaRegexFileProcessor if that
     * fails, and both write into the caller's results map.
     */
    private static final JavaFileProcessor javaFileProcessor = new JavaFileProcessor();

    private static final JavaRegexFileProcessor javaRegexFileProcessor = new JavaRegexFileProcessor();

    public void process(File repoDir, File repoBaseDir, Map<String, Map<String, JavaFileInfo>> results, boolean isTestDir, List<String> methodName) {

        if (!repoDir.isDirectory()) {
            log.info("Not a Directory: {}", repoDir);
            return;
        }

        // allJavaFiles spans the whole base directory and goes to every parse as context, but only
        // repoJavaFiles are processed, so the logged count is the base-directory total.
        List<File> allJavaFiles = isTestDir ? Utils.getAllJavaTestFiles(repoBaseDir) : Utils.getAllJavaFiles(repoBaseDir);
        List<File> repoJavaFiles = isTestDir ? Utils.getAllJavaTestFiles(repoDir) : Utils.getAllJavaFiles(repoDir);
        log.info("Java File Count: {}", allJavaFiles.size());
        repoJavaFiles.forEach(javaFile -> {
            // In the main pass, names ending in Test.java are skipped so test classes stay out of
            // results; in the test pass nothing is filtered by name here.
            if (!isTestDir && javaFile.getName().endsWith("Test.java")) {
                log.info("Skipping the json creation for the test file inside the class files " + javaFile);
                return;
            }
            try {
                javaFileProcessor.process(javaFile, allJavaFiles, results, methodName);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            catch (Exception e){
                log.info("Ast Approach failed: "+e.getMessage());
                log.info("Regex Approach is called");
                try {
                    javaRegexFileProcessor.regexProcess(javaFile, allJavaFiles, results, methodName);
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
            }
        });

    }

    /**
     * There is no directory check here, because repoDir is used only as a pattern over the base
     * directory's files.
     */
    public void processRegexDirectory(File repoDir, File repoBaseDir, Map<String, Map<String, JavaFileInfo>> results, boolean isTestDir, List<String> methodName) {


        List<File> allJavaFiles = isTestDir ? Utils.getAllJavaTestFiles(repoBaseDir) : Utils.getAllJavaFiles(repoBaseDir);
        log.info("Java File Count: {}", allJavaFiles.size());

        Pattern pattern;

        // Check if the OS is Windows and repoDir contains either '/' or '\\'
        if ((System.getProperty("os.name").contains("Windows") && repoDir.toString().matches(".*[/\\\\].*"))
                || repoDir.toString().contains("//")) { // Check for '/' or '\' in the path for Windows
            pattern = Pattern.compile(Pattern.quote(repoDir + ""), Pattern.CASE_INSENSITIVE);
        } else {
            // Default behavior: treat the path as a regular expression
            pattern = Pattern.compile(repoDir + "", Pattern.CASE_INSENSITIVE);
        }

        allJavaFiles.forEach(javaFile -> {
            if (!isTestDir && javaFile.getName().endsWith("Test.java")) {
                log.info("Skipping the json creation for the test file inside the class files " + javaFile);
                return;
            }

            // find looks for the pattern anywhere in the path rather than matching the whole path,
            // and files that do not match are skipped without a log entry.
            Matcher matcher = pattern.matcher(javaFile.getAbsolutePath());
            try {
                if (matcher.find()) {
                    // If the file path matches, process the Java file
                    javaFileProcessor.process(javaFile, allJavaFiles, results, methodName);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            catch(Exception e){
                log.info("Ast Approach failed: "+e.getMessage());
                log.info("Regex Approach is called");
                try {
                    javaRegexFileProcessor.regexProcess(javaFile, allJavaFiles, results, methodName);
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
            }
        });
    }
}
