/*
 * One ServiceLogger is created at class load and shared through INSTANCE.
 */
package app.gms.play.common.internal.billing;

public final class LoggerHolder {
    public static final ServiceLogger INSTANCE = new ServiceLogger();
}
