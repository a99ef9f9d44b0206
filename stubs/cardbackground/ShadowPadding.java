// Stand-in for CardView's shadow padding rules: the room a card keeps around itself for its shadow.
package cardbackground;

public final class ShadowPadding {
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    /** How much farther the shadow reaches below the card than beside it. */
    public static final float SHADOW_INSET = 1.5f;

    private ShadowPadding() {
    }

    public static float calculateVerticalPadding(float padding, float cornerRadius, boolean addPaddingForCorners) {
        return padding * SHADOW_INSET + (addPaddingForCorners ? (float) ((1 - COS_45) * cornerRadius) : 0f);
    }
}
