// Stand-in for the Play Billing library's purchase-flow parameters (library not available).
package a.b.a.a;

/**
 * Holds no product to buy, unlike Play Billing's flow parameters.
 */
public class f_2 {
}
