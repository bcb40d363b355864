/*
 * Gives 0 for a null key or one under three characters, and one fixed constant otherwise, ignoring
 * the characters.
 */
package support.text.keys;

/**
 * Plain stand-in for the obfuscator's key lookup: it decodes nothing. A key of three marks gives
 * 0x1a0000, a shorter one gives 0.
 */
public final class KeyLookup {

    public static int lookup(String key) {
        if (key == null || key.length() < 3) {
            return 0;
        }
        return 0x1a0000;
    }
}
