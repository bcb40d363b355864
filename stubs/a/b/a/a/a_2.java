// Stand-in for the Play Billing library's acknowledge-purchase parameters (library not available).
package a.b.a.a;

/**
 * Carries no purchase token, unlike Play Billing's acknowledge parameters.
 */
public class a_2 {
}
