package unnamed

/** Recognition took longer than its time limit. Not a CancellationException, so the pipeline reports it. */
class OcrTimeoutException : Exception("Text recognition timed out")
