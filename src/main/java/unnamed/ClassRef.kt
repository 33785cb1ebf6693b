package unnamed

/** Library copy: kotlin's ClassReference (jClass; functionArities = its FUNCTION_CLASSES). */
class ClassRef(val jClass: Class<*>) {
    companion object {
        @JvmField
        val functionArities: Map<Class<*>, Int> = (0..22).associateBy { Class.forName("kotlin.jvm.functions.Function$it") }
    }
}
