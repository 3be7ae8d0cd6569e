/*
 * A contract for turning one Java file into entries of a shared two-level results map, filtered by
 * method names.
 */
package com.java.ast.processor;

import com.java.ast.model.JavaFileInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface Processor {

    void process(File javaFile,List<String> methodName,File repoBaseDir, Map<String, Map<String, JavaFileInfo>> results) throws IOException;
}
