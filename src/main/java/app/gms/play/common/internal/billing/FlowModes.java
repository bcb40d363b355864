/*
 * Holds one constant, DEFAULT, so the mode never varies.
 */
package app.gms.play.common.internal.billing;

/**
 * The mode a purchase flow is launched in; the app only launches the default one.
 */
public enum FlowModes {
    DEFAULT
}
