package com.java.ast.processor;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Marks each production method with test_exists and test_functions, based on test method bodies
 * that appear to call it.
 */
public class TestMethodLinker {

    public static String linkTestCasesToMethods(String methodsJson, String testsJson) throws IOException {
        ObjectMapper mapper = new ObjectMapper();

        // Parse the methods JSON
        JsonNode methodsArray = mapper.readTree(methodsJson);

        // Parse the tests JSON
        JsonNode testsArray = mapper.readTree(testsJson);

        // Create a map to store methods by their class and method name
        Map<String, ObjectNode> methodsMap = new HashMap<>();
        Map<String, Map<String, ObjectNode>> testMethodsMap = new HashMap<>();

        // Collect all methods in the methods.json and store them in a map
        for (JsonNode methodFile : methodsArray) {
            Iterator<Map.Entry<String, JsonNode>> fields = methodFile.fields();
            String filePath = null;

            // Get the file path and the methods in that file
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                filePath = field.getKey();  // Store the file path
                JsonNode value = field.getValue();
                JsonNode entities = value.get("classes");

                for (JsonNode entity : entities) {
                    String className = entity.get("name").asText();
                    JsonNode methods = entity.get("methods");

                    for (JsonNode method : methods) {
                        String methodName = method.get("name").asText();
                        // The key is "Class.method", so overloads and same-named classes in
                        // different packages collapse onto one entry, and the last one wins.
                        String methodKey = className + "." + methodName;

                        // Attach the filePath to the method node
                        ObjectNode methodDetails = (ObjectNode) method;  // Cast to ObjectNode to modify
                        // This changes the node inside methodsArray itself, so the returned JSON
                        // also carries filePath.
                        methodDetails.put("filePath", filePath);  // Add the file path to method details
                        methodsMap.put(methodKey, methodDetails);
                        testMethodsMap.put(methodKey, new HashMap<>());  // Initialize an empty map for each method
                    }
                }
            }
        }

        // Collect test cases in the test.json and match them with methods
        for (JsonNode testFile : testsArray) {
            Iterator<Map.Entry<String, JsonNode>> fields = testFile.fields();
            String testFilePath = null;

            // Get the test file path and test methods in that file
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                testFilePath = field.getKey();  // Store the test file path
                JsonNode value = field.getValue();
                JsonNode entities = value.get("classes");

                for (JsonNode testEntity : entities) {
                    JsonNode testMethods = testEntity.get("methods");

                    for (JsonNode testMethod : testMethods) {
                        String testMethodName = testMethod.get("name").asText();
                        String testMethodDefinition = testMethod.get("methodDefinition").asText();

                        // Check if the test method definition calls the method
                        for (Map.Entry<String, ObjectNode> entry : methodsMap.entrySet()) {
                            String methodKey = entry.getKey();
                            String methodName = entry.getValue().get("name").asText();

                            // Look for the method name followed by '(' to avoid partial matches
                            String regexPattern = "\\b" + Pattern.quote(methodName) + "\\s*\\(";
                            Pattern pattern = Pattern.compile(regexPattern);  // This looks for the method name followed by '('
                            Matcher matcher = pattern.matcher(testMethodDefinition);

                            if (matcher.find()) {

                                ObjectNode testMethodObject = JsonNodeFactory.instance.objectNode();
                                testMethodObject.put("definition", testMethodDefinition);  // Store the test method definition

                                // Ensure the file exists in the test method map, if not, initialize it
                                if (!testMethodsMap.get(methodKey).containsKey(testFilePath)) {
                                    testMethodsMap.get(methodKey).put(testFilePath, JsonNodeFactory.instance.objectNode());
                                }

                                // Get the existing JSON node for the file (by test file path)
                                ObjectNode fileTestMethods = testMethodsMap.get(methodKey).get(testFilePath);

                                // Add the new test method
                                fileTestMethods.set(testMethodName, testMethodObject); // Add the method definition under the test method name
                            }
                        }
                    }
                }
            }
        }

        // Update method details to indicate if tests exist and add test functions
        for (JsonNode methodFile : methodsArray) {
            Iterator<Map.Entry<String, JsonNode>> fields = methodFile.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                JsonNode value = field.getValue();
                JsonNode entities = value.get("classes");

                for (JsonNode entity : entities) {
                    JsonNode methods = entity.get("methods");

                    for (JsonNode method : methods) {
                        // The key is rebuilt exactly as in the first pass, so the lookup finds the
                        // map created there.
                        String className = entity.get("name").asText();
                        String methodName = method.get("name").asText();
                        String methodKey = className + "." + methodName;  // Full method key (className.methodName)

                        // Add test details if a test exists for this method
                        Map<String, ObjectNode> linkedTestMethods = testMethodsMap.get(methodKey);
                        // The null check covers methods that were added to the tree after the
                        // first pass, which have no map entry.
                        if (linkedTestMethods != null && !linkedTestMethods.isEmpty()) {
                            // Set test_exists to true
                            ((ObjectNode) method).put("test_exists", true);

                            // Initialize an empty JSON object for test functions
                            ObjectNode testFunctionsNode = JsonNodeFactory.instance.objectNode();

                            // Add the test functions under their respective file paths
                            for (Map.Entry<String, ObjectNode> testEntry : linkedTestMethods.entrySet()) {
                                testFunctionsNode.set(testEntry.getKey(), testEntry.getValue());  // File path as key, method details as value
                            }

                            // Add the complete test_functions node to the method object
                            ((ObjectNode) method).set("test_functions", testFunctionsNode);

                        } else {
                            // If no tests are found, set test_exists to false
                            ((ObjectNode) method).put("test_exists", false);
                            // Add an empty test_functions node
                            ((ObjectNode) method).set("test_functions", JsonNodeFactory.instance.objectNode());
                        }
                    }
                }
            }
        }

        // Return the modified methods.json as a pretty-printed JSON string
        return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(methodsArray);
    }
}
