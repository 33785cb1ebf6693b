package unnamed

/** Recognition found the words of [layout] on [image]. */
data class OcrResultState(val image: CapturedImage, val layout: EmojiSource)
