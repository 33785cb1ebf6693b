/*
 * A successful capture result carrying the frame that was captured.
 */
package unnamed

class CaptureSuccess(val frame: CapturedFrame) : CaptureResult
