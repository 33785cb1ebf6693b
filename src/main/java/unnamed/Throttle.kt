package unnamed

/** Started on a press and stopped when the pressed pointer is released. */
interface Throttle {
    fun start()

    fun stop()
}
