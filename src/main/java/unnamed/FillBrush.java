package unnamed;

/** Compose ui's Brush of a background. */
public interface FillBrush {
}
