// Stand-in for the compiler's string-builder helper (obfuscated name Y.a_2).
package Y;

public class a_2 {
    /** A new StringBuilder holding the given text. */
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
