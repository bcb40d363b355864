package f.i.j;

import support.text.keys.KeyLookup;

/**
 * Key helper of the obfuscated build: the same stand-in as KeyLookup.lookup.
 */
public final class _u6e1u6e7u6dfu6e7 {

    public static int _۠ۦۥ۟_3(String key) {
        return KeyLookup.lookup(key);
    }
}
