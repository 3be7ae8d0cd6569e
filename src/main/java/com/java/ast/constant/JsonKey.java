/*
 * JSON key names kept as string constants; ENTITIES maps to "classes" and DESCRIPTION to
 * "comments", the same key the model types use for their description attribute.
 */
package com.java.ast.constant;

public interface JsonKey {

  public String IMPORTS = "imports";
  public String DEREFERENCED_PARTS = "dereferencedParts";
  public String ENTITIES = "classes";
  public String Methods = "methods";

  public String ARGUMENTS = "arguments";
  public String RETURN_TYPE = "return_type";
  public String USED_ENTITIES = "usedEntities";
  public String ANNOTATIONS = "annotations";
  public String ACCESS_MODIFIER = "accessModifier";
  public String FIELDS = "fields";
  public String FILEPATH = "filePath";

  public String TYPE = "type";
  public String NAME = "name";

  public String DESCRIPTION = "comments";
}
