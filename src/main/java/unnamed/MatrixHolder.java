package unnamed;

/** Compose's Matrix (a value class over a float[16]), boxed. */
public final class MatrixHolder {
    public final float[] values;

    public MatrixHolder(float[] values) {
        this.values = values;
    }
}
