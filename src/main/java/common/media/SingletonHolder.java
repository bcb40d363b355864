/*
 * One public static, writable g_2 reference shared by all readers.
 */
package common.media;

import a.e.b.b.v0.g_2;

/**
 * The bandwidth meter every PlayerController shares; set once under the class lock.
 */
public final class SingletonHolder {
    public static g_2 instance;
}
