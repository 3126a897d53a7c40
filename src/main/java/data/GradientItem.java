package data;

/**
 * An item of the background and frame pickers: one drawable resource.
 */
public class GradientItem {
    private int imageRes;

    public GradientItem(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return this.imageRes;
    }
}
