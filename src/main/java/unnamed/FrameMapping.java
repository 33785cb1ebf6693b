package unnamed;

/** Maps a point of the scan view back to the frame's pixels: d() the scale, e(x) and f(y) the coordinates. */
public interface FrameMapping {
    float d();

    float e(float x);

    float f(float y);
}
