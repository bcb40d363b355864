// Stand-in for the Google Mobile Ads SDK's reward item (SDK not available).
package a.e.b.c.a.g0;

/**
 * Has no reward type or amount, unlike the SDK's reward item.
 */
public class a_2 {
}
