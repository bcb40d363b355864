package app.notify;

/**
 * A text input of a notification action. Actions built here carry none.
 */
public final class NotificationInput {
}
