/*
 * Enumerates the copy flow's states, from disabled through capture, detection and copying to error
 * and pause.
 */
package unnamed;

public enum CopyState {
	Disabled, PermissionRequired, Ready, EyeIdle, EyeDimmed, Dragging, OpeningQuickMenu, Capturing, Scanning,
	TextDetected, Selecting, Copying, Copied, NoTextFound, SecureScreen, Error, Paused;

}
