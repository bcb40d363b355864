/*
 * Each value matches the declaration order 0 to 2, so stored settings and label indices line up
 * with the constants.
 */
package app.effect;

/**
 * Depth of the 3D flip effect. value is what ClockSettings2 stores, and the index of the label in
 * the threeD_effect_type array.
 */
public enum ThreeDEffectType {
    LARGE(0),
    MEDIUM(1),
    SMALL(2);

    public final int value;

    ThreeDEffectType(int value) {
        this.value = value;
    }
}
