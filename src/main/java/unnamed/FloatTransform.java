/*
 * Declares one function that maps a float to another float.
 */
package unnamed;

public interface FloatTransform {
    float transform(float f);
}
