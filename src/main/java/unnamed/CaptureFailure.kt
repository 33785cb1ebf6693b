/*
 * A failed capture result: its error code and an optional cause.
 */
package unnamed

class CaptureFailure(val code: CaptureError, val cause: Throwable? = null) : CaptureResult
