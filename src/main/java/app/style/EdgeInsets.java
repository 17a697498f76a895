/*
 * Plain mutable holder for four integer insets. All four start at 0, and StyleBundle.getInsets
 * hands out a fresh zeroed instance when none is set.
 */
package app.style;

public class EdgeInsets {
    public int top;
    public int left;
    public int bottom;
    public int right;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int topValue) {
        this.top = topValue;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
