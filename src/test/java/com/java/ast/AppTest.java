/*
 * Drives App.main end to end on a small shop tree. Before each test the tree is written into a
 * fresh temporary folder, and a test may add its own files. Then run passes the arguments to
 * App.main and reads back the JSON that the output argument names. The assertions walk that JSON
 * by package, then by file keyed by path, then by classes and their members, through the helpers
 * at the bottom. The only shared state is the temporary root and the main source folder that
 * writeShop derives from it.
 */
package com.java.ast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs each job of the program through App.main on a small tree written into a temporary folder.
 */
class AppTest {

    @TempDir
    Path root;

    private Path main;

    /**
     * Each test gets a new temporary root, so files one test adds never reach another test.
     */
    @BeforeEach
    void writeShop() throws IOException {
        main = root.resolve("src/main/java");
        // Item lives in a different folder from Cart. Cart calls of and getPrice but never
        // getName, so only those two may appear among Item's dereferenced methods.
        write("src/main/java/com/shop/model/Item.java", "package com.shop.model;",
                "public class Item {",
                "    public static Item of(int price) { return new Item(); }",
                "    public int getPrice() { return 1; }",
                "    public String getName() { return \"item\"; }",
                "}");
        // Cart is the subject of most tests: it extends Base, calls Helper statically, holds an
        // Item field set from a static call, and has a constructor and a Javadoc on total but none
        // on count.
        write("src/main/java/com/shop/Cart.java", "package com.shop;",
                "import com.shop.model.Item;",
                "import java.util.List;",
                "public class Cart extends Base {",
                "    private Item featured = Item.of(2);",
                "    public Cart(int size) { }",
                "    /** Sums the cart. */",
                "    public int total() { return Helper.twice(featured.getPrice()); }",
                "    public int count() { return 0; }",
                "}");
        write("src/main/java/com/shop/Base.java", "package com.shop;", "public class Base { }");
        write("src/main/java/com/shop/Helper.java", "package com.shop;",
                "public class Helper { public static int twice(int x) { return 2 * x; } }");
        // Unused and Priced share Cart's folder, but Cart never names them, so neither may appear
        // among its same-package classes; Priced, as an interface, is also left out of the output.
        write("src/main/java/com/shop/Unused.java", "package com.shop;", "public class Unused { }");
        write("src/main/java/com/shop/Priced.java", "package com.shop;", "public interface Priced { int price(); }");
        // The only test file; it calls total and not count, and the linking test checks both sides
        // of that.
        write("src/test/java/com/shop/CartTest.java", "package com.shop;",
                "public class CartTest {",
                "    void totalIsTwicePrice() { new Cart(1).total(); }",
                "}");
    }

    @Test
    void analysesTreeAndLogsBesideOutput() throws IOException {
        // Pair packs two declarators into one statement and adds a nested class, a nested record
        // and a top-level record, and each must land in its own JSON list.
        write("src/main/java/com/shop/Pair.java", "package com.shop;",
                "public class Pair {",
                "    private int a = 1, b;",
                "    public int sum() { return a + b; }",
                "    static class Inner { long x, y = 2; }",
                "    record Line(int q) { }",
                "}",
                "record Point(int x) { }");
        // The folder name holds a dot, and the last assertion expects the log at v1.2/out.log, so
        // only the file's own extension is swapped for the log's.
        Path out = root.resolve("v1.2/out.json");

        JsonNode json = run(main.toString(), root.toString(), out.toString());

        JsonNode shop = json.get("com.shop");
        assertFalse(hasFile(shop, "Priced.java"));
        JsonNode cart = classOf(file(shop, "Cart.java"), "Cart");
        assertEquals(List.of("Base"), names(cart.get("extends")));
        assertEquals(List.of("total", "count"), names(cart.get("methods"), "name"));
        assertEquals("Sums the cart.", cart.get("methods").get(0).get("comments").asText().trim());
        // The constructor is kept apart from the methods, which is why the methods list above
        // starts at total.
        assertEquals("Cart", cart.get("constructors").get(0).get("name").asText());
        assertEquals("Item", cart.get("fields").get(0).get("type").asText());
        JsonNode pair = classOf(file(shop, "Pair.java"), "Pair");
        // The declaration a = 1, b gives two fields: a with value 1, and b with a JSON null rather
        // than text.
        assertEquals(List.of("a", "b"), names(pair.get("fields"), "name"));
        assertEquals("1", pair.get("fields").get(0).get("value").asText());
        assertTrue(pair.get("fields").get(1).get("value").isNull());
        assertEquals(List.of("x", "y"), names(pair.get("nestedClass").get(0).get("fields"), "name"));
        assertEquals(List.of("Line"), names(pair.get("records"), "name"));
        // Point is declared outside Pair, so it is listed on the file rather than under a class.
        assertEquals(List.of("Point"), names(file(shop, "Pair.java").get("records"), "name"));
        assertTrue(Files.readString(root.resolve("v1.2/out.log")).contains("The JSON file has been saved"));
    }

    @Test
    void importsListCalledMethodsOfProjectClasses() throws IOException {
        // Item's methods come in call order: of from the field's initializer, then getPrice from
        // featured.getPrice() in total, since featured is mapped to its type Item.
        JsonNode imports = file(run(main.toString(), root.toString(), out()).get("com.shop"), "Cart.java").get("imports");

        JsonNode item = imports.get(0);
        assertEquals("com.shop.model.Item", item.get("name").asText());
        assertTrue(item.get("filePath").asText().endsWith("com/shop/model/Item.java"));
        assertEquals(List.of("of", "getPrice"), names(item.get("dereferencedParts").get(0).get("methods"), "name"));
        // java.util.List names no file of the tree, so nothing is dereferenced for it.
        assertEquals("java.util.List", imports.get(1).get("name").asText());
        assertEquals(0, imports.get(1).get("dereferencedParts").size());
    }

    @Test
    void samePackageClassesListOnlyUsedOnes() throws IOException {
        JsonNode same = file(run(main.toString(), root.toString(), out()).get("com.shop"), "Cart.java").get("samePackageClasses");

        // The two used classes are Base, reached through extends, and Helper, reached through
        // Helper.twice; Item is in another folder, and Unused, Priced and the rest are never
        // named.
        List<String> paths = names(same, "filePath");
        assertEquals(2, paths.size());
        assertTrue(paths.stream().anyMatch(path -> path.endsWith("Helper.java")));
        assertTrue(paths.stream().anyMatch(path -> path.endsWith("Base.java")));
        // The folder's listing order is not fixed, so the Helper entry is picked by its path
        // before its methods are read.
        assertEquals("twice", same.get(paths.get(0).endsWith("Helper.java") ? 0 : 1)
                .get("classes").get(0).get("methods").get(0).get("name").asText());
    }

    @Test
    void testMethodsAreLinkedToTheMethodsTheyCall() throws IOException {
        // The first argument is the root rather than src/main/java, so the test tree is read too
        // and CartTest's call to total can be linked.
        JsonNode methods = classOf(file(run(root.toString(), root.toString(), out()).get("com.shop"), "Cart.java"), "Cart").get("methods");

        JsonNode total = methods.get(0);
        assertTrue(total.get("test_exists").asBoolean());
        // test_functions maps each test file to its functions by name; the single entry here is
        // taken without depending on its key.
        JsonNode testFile = total.get("test_functions").fields().next().getValue();
        assertTrue(testFile.get("totalIsTwicePrice").get("definition").asText().contains("total()"));
        assertFalse(methods.get(1).get("test_exists").asBoolean());
    }

    @Test
    void methodFilterKeepsFilesWithASelectedMethod() throws IOException {
        write("src/main/java/com/shop/Pair.java", "package com.shop;",
                "public class Pair { int a = 1, b; public int sum() { return a + b; } }",
                "class Holder { int value; }");

        // The filter holds two comma-separated entries: sum selects Pair.sum and Helper selects
        // Helper's twice. Cart matches neither, so its file is dropped.
        JsonNode shop = run(main.toString(), "sum,Helper", root.toString(), out()).get("com.shop");

        assertEquals(List.of("sum"), names(classOf(file(shop, "Pair.java"), "Pair").get("methods"), "name"));
        assertEquals(List.of("twice"), names(classOf(file(shop, "Helper.java"), "Helper").get("methods"), "name"));
        assertFalse(hasFile(shop, "Cart.java"));
    }

    @Test
    void logGoesToTheGivenFile() throws IOException {
        Path log = root.resolve("logs/run.log");

        // A fourth argument ending in .log is a log path, not a filter, and in that case run reads
        // the output from the third argument.
        run(main.toString(), root.toString(), out(), log.toString());

        assertTrue(Files.readString(log).contains("The JSON file has been saved"));
    }

    @Test
    void patternSelectsMatchingFilesAndTheirTests() throws IOException {
        // A pattern stands in place of a path here: only Cart.java is written for com.shop, yet
        // its total is still linked to CartTest.
        JsonNode shop = run(".*/shop/Cart", root.toString(), out()).get("com.shop");

        assertEquals(1, shop.size());
        assertTrue(classOf(file(shop, "Cart.java"), "Cart").get("methods").get(0).get("test_exists").asBoolean());
    }

    @Test
    void singleTestFileIsWrittenAlone() throws IOException {
        JsonNode shop = run(root.resolve("src/test/java/com/shop/CartTest.java").toString(), root.toString(), out()).get("com.shop");

        assertEquals(1, shop.size());
        assertEquals("totalIsTwicePrice", classOf(file(shop, "CartTest.java"), "CartTest").get("methods").get(0).get("name").asText());
    }

    @Test
    void filesTheParserRejectsAreReadWithRegularExpressions() throws IOException {
        // Each line of Shape sets one trap for the regex reader: an annotation, and a type
        // parameter's extends ahead of the real clauses. It also holds a string containing a brace
        // and a semicolon, an array value in braces, a constructor, a commented-out method,
        // generic arguments with commas, and a nested class whose method must stay hidden.
        write("src/main/java/com/shop/Shape.java", "package com.shop;",
                "import java.util.Map;",
                "@Deprecated",
                "public sealed class Shape<T extends Number> extends Base implements Cloneable, Comparable<Shape<T>> permits Circle {",
                "    private static final String NAME = \"a{;\", OTHER;",
                "    int[] dims = {1, 2};",
                "    public Shape() { int local = 1; }",
                "    // void commented() { }",
                "    @Override",
                "    public <R> Map<String, R> area(int scale, Map<String, Integer> m) throws Exception {",
                "        int inBody = 0;",
                "        return null;",
                "    }",
                "    public int compareTo(Shape<T> o) { return 0; }",
                "    static class Inner { void hidden() { } }",
                "}");
        // Loose has no package, so it is stored under the empty package key.
        write("src/main/java/Loose.java", "import java.util.List;", "class Loose { void run() { } }");

        JsonNode json = run(main.toString(), root.toString(), out());

        JsonNode shape = file(json.get("com.shop"), "Shape.java");
        assertEquals("java.util.Map", shape.get("imports").get(0).get("name").asText());
        JsonNode entity = classOf(shape, "Shape");
        // Class modifiers are joined with a comma and a space, while the member modifiers below
        // are joined with a bare comma.
        assertEquals("public, sealed", entity.get("accessSpecifier").asText());
        assertEquals(List.of("Base"), names(entity.get("extends")));
        assertEquals(List.of("Cloneable", "Comparable<Shape<T>>"), names(entity.get("implements")));
        // NAME's literal is blanked while members are cut, so its brace and semicolon neither open
        // a body nor end the field.
        assertEquals(List.of("NAME", "OTHER", "dims"), names(entity.get("fields"), "name"));
        assertEquals("\"a{;\"", entity.get("fields").get(0).get("value").asText());
        assertEquals("private,static,final", entity.get("fields").get(1).get("accessModifier").asText());
        assertEquals("{1, 2}", entity.get("fields").get(2).get("value").asText());
        // The constructor Shape, the commented-out method and Inner.hidden are all absent.
        assertEquals(List.of("area", "compareTo"), names(entity.get("methods"), "name"));
        JsonNode area = entity.get("methods").get(0);
        assertEquals(List.of("int scale", "Map<String, Integer> m"), names(area.get("arguments")));
        assertEquals("Map<String, R>", area.get("returnType").asText());
        assertEquals("public", area.get("accessModifier").asText());
        assertTrue(area.get("methodDefinition").asText().endsWith("return null;\n    }"));
        assertEquals(List.of("run"), names(classOf(file(json.get(""), "Loose.java"), "Loose").get("methods"), "name"));
    }

    @Test
    void regexFallbackSkipsInterfacesAndAppliesTheMethodFilter() throws IOException {
        // An interface is the file's first type, so the regex reader drops the whole file, Circle
        // included.
        write("src/main/java/com/shop/Sealed.java", "package com.shop;",
                "public sealed interface Sealed permits Circle { }",
                "final class Circle implements Sealed { }");
        write("src/main/java/com/shop/Shape.java", "package com.shop;",
                "public sealed class Shape permits Square {",
                "    public int area() { return 1; }",
                "    public int sides() { return 4; }",
                "}",
                "final class Square extends Shape { }");

        // The entry names both class and method, so sides in the same class is filtered out.
        JsonNode shop = run(main.toString(), "Shape\\.area", root.toString(), out()).get("com.shop");

        assertFalse(hasFile(shop, "Sealed.java"));
        assertEquals(List.of("area"), names(classOf(file(shop, "Shape.java"), "Shape").get("methods"), "name"));
    }

    @Test
    void mistakesWriteNoJson() throws IOException {
        Path log = root.resolve("mistakes.log");
        // The two-argument call below carries no log path, so the log file is set up first to
        // catch its message.
        App.configureLogging(log.toString());

        // App.main is called directly because run would read args[2] of a two-element array.
        App.main(new String[] {main.toString(), out()});
        assertTrue(Files.readString(log).contains("Please provide the path"));

        run(root.resolve("missing").toString(), root.toString(), out(), log.toString());
        assertTrue(Files.readString(log).contains("No Java files were processed"));
        // The missing file shows that neither the short call nor the missing folder wrote the
        // output.
        assertFalse(Files.exists(Path.of(out())));
    }

    /**
     * One output path serves every test that checks only the JSON; since each test has its own
     * root, runs never see each other's file.
     */
    private String out() {
        return root.resolve("out/result.json").toString();
    }

    private void write(String path, String... lines) throws IOException {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, List.of(lines));
    }

    /** Runs App.main and reads the JSON that it writes to the output argument, if any. */
    private JsonNode run(String... args) throws IOException {
        App.main(args);
        // With three arguments the order is path, root, output. A fourth argument containing .log
        // is the log, so the output stays third. Any other fourth means the second was a method
        // filter and the output is fourth; for example, (main, "sum,Helper", root, out) reads
        // args[3].
        Path output = Path.of(args.length == 3 || args[3].contains(".log") ? args[2] : args[3]);
        // Returns null when no output was written, so a run on failing input does not try to read
        // a missing file.
        return Files.exists(output) ? new ObjectMapper().readTree(output.toFile()) : null;
    }

    private static boolean hasFile(JsonNode files, String name) {
        Iterator<String> paths = files.fieldNames();
        while (paths.hasNext()) {
            // The leading slash keeps Cart.java from matching a name such as SmartCart.java.
            if (paths.next().endsWith("/" + name)) {
                return true;
            }
        }
        return false;
    }

    private static JsonNode file(JsonNode files, String name) {
        Iterator<Map.Entry<String, JsonNode>> entries = files.fields();
        while (entries.hasNext()) {
            Map.Entry<String, JsonNode> entry = entries.next();
            if (entry.getKey().endsWith("/" + name)) {
                return entry.getValue();
            }
        }
        // The message carries the whole package level, so a failure shows which files were
        // written.
        throw new AssertionError(name + " not in " + files);
    }

    private static JsonNode classOf(JsonNode file, String name) {
        for (JsonNode entity : file.get("classes")) {
            if (entity.get("name").asText().equals(name)) {
                return entity;
            }
        }
        throw new AssertionError(name + " not in " + file.get("classes"));
    }

    private static List<String> names(JsonNode array, String... key) {
        List<String> names = new ArrayList<>();
        // Without a key, each node's own text is taken, as for the plain string arrays extends and
        // implements. With a key, that field of each object is taken; for example, names(methods,
        // "name") gives [total, count].
        array.forEach(node -> names.add((key.length == 0 ? node : node.get(key[0])).asText()));
        return names;
    }
}
