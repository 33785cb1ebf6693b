package unnamed;

/** A state of the scan screen (ReadyState once the capture's words are known). */
public interface ScreenState {
}
