package protect.res.ids;

import support.text.keys.KeyLookup;

/**
 * Mask of a computed view id: the same stand-in as KeyLookup.lookup.
 */
public final class IdMasks {

    public static int maskOf(String key) {
        return KeyLookup.lookup(key);
    }
}
