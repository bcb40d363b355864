package app.gms.play.common.internal.billing;

/**
 * Logger of the billing service calls; the app only takes the shared instance.
 */
public class ServiceLogger {
}
