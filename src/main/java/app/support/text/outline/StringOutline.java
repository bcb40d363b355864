/*
 * builder starts the text with its opening part, callers append fields in between, and finish adds
 * the last value and the closing text. For example, builder("P(") then finish(b, "x=1", ")")
 * yields "P(x=1)".
 */
package app.support.text.outline;

/**
 * Builds the "Name(field=value, ...)" text of a toString.
 */
public final class StringOutline {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
