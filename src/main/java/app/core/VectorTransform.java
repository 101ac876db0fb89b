/*
 * One-method callback that transforms a float array using a scale.
 */
package app.core;

public interface VectorTransform {
    void transform(float[] vector, float scale);
}
