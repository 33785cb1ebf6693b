/*
 * A one-call binder interface that fetches a captured frame across processes. Stub serves the
 * call: it answers only the capture transaction, writing a presence flag and then the frame. Proxy
 * calls it and reads the reply back in the same order. asService returns the local object when the
 * binder lives in this process and otherwise wraps the binder in a Proxy.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** The binder interface of [ShizukuUserService], written as aidl would generate it. */
interface ShizukuService : IInterface {
    fun captureScreen(): CapturedFrame?

    abstract class Stub : Binder(), ShizukuService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != TRANSACTION_CAPTURE) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            val frame = captureScreen()
            reply!!.writeNoException()
            // The 1 or 0 flag lets a null frame cross the binder; Proxy reads it before it
            // unparcels anything.
            reply.writeInt(if (frame != null) 1 else 0)
            frame?.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
            return true
        }
    }

    class Proxy(private val remote: IBinder) : ShizukuService {
        override fun asBinder(): IBinder = remote

        override fun captureScreen(): CapturedFrame? {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                remote.transact(TRANSACTION_CAPTURE, data, reply, 0)
                reply.readException()
                return if (reply.readInt() != 0) CapturedFrame.CREATOR.createFromParcel(reply) else null
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle()
                data.recycle()
            }
        }
    }

    companion object {
        const val DESCRIPTOR = "com.cytanor.app.ShizukuService"
        const val TRANSACTION_CAPTURE = IBinder.FIRST_CALL_TRANSACTION
    }
}

fun IBinder?.asService(): ShizukuService? =
    this?.let { it.queryLocalInterface(ShizukuService.DESCRIPTOR) as? ShizukuService ?: ShizukuService.Proxy(it) }
