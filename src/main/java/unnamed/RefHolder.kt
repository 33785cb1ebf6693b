package unnamed

/** kotlin's ObjectRef. */
class RefHolder {
    var value: Any? = null
}
