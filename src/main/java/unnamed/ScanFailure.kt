/*
 * Wraps the capture error code that made a scan fail.
 */
package unnamed

data class ScanFailure(val code: CaptureError)
