/*
 * Width and height pair with value equality and a matching hash.
 */
package util;

public final class Dimensions {
    private int height;
    private int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) o;
        return height == dimensions.height && width == dimensions.width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // For example, 2 wide by 3 high hashes to 3 × 32713 + 2 = 98141.
        return (height * 32713) + width;
    }

    @Override
    public String toString() {
        return height + "x" + width;
    }
}
