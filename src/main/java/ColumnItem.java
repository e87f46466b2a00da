/**
 * One column of the chosen table: its name, whether it holds text (its conditions take the text
 * operators) and whether it is part of a file (an int8 oid or its "extension" column), which the
 * conditions and the updates leave out.
 */
final class ColumnItem {
    final String name;
    final boolean text, file;

    ColumnItem(String name, String type) {
        this.name = name;
        text = type.equals("text") || type.contains("char");
        file = type.equals("int8") || name.endsWith("extension");
    }
}
