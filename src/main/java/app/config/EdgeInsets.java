/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets, with of
 * returning one shared NONE instance for all-zero sides instead of allocating.
 */
package app.config;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets NONE;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    static {
        NONE = new EdgeInsets(0, 0, 0, 0);
    }

    public EdgeInsets(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Only of and from reuse NONE; the public constructor always allocates, so zero insets need
     * not be the same object and comparisons should use equals.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? EdgeInsets.NONE : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets from(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Requires the exact class, then compares all four sides.
        if(other == null || EdgeInsets.class != other.getClass()) {
            return false;
        }

        EdgeInsets insets = (EdgeInsets)other;
        if(this.bottom != insets.bottom) {
            return false;
        }

        if(this.left != insets.left) {
            return false;
        }

        if(this.right != insets.right) {
            return false;
        }

        return this.top == insets.top;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Combines sides with multiplier 31 in left, top, right, bottom order, so (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810, and equal insets give equal hashes.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override  // java.lang.Object
    public String toString() {
        // Appends the sides in left, top, right, bottom order.
        StringBuilder builder = androidx.activity.e_2.b("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append('}');
        return builder.toString();
    }
}
