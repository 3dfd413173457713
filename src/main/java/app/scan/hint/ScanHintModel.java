/*
 * An immutable hint entry pairing a title with an image value. It has value equality over both
 * fields.
 */
package app.scan.hint;

import java.util.Objects;

public final class ScanHintModel {
    public final String title;
    public final int image;

    public ScanHintModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScanHintModel) {
                ScanHintModel other = (ScanHintModel) o;
                if (Objects.equals(title, other.title) && image == other.image) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title counts as 0. A title hashing to 2 with image 5 gives 2 × 31 + 5 = 67.
        return (title != null ? title.hashCode() : 0) * 31 + image;
    }

    @Override
    public String toString() {
        return new StringBuilder("ScanHintModel(title=").append(title).append(", image=").append(image).append(")")
                .toString();
    }
}
