/*
 * Serves a Binder interface for download tasks. The Stub turns transaction codes 1 to 7 into add,
 * configure, query, get, cancel, delete and remove calls. Except for the configure call, each one
 * goes to SYDownloadService.Api on the Stub itself, so a concrete subclass has to implement that
 * interface. Every call first checks the interface descriptor. Each task or config on the wire is
 * an int presence flag followed by the parcelable body. Replies carry the no-exception header and,
 * for the two lookups, the same flag-and-body encoding. Proxy only holds the remote binder.
 */
package com.selvavio.sy

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import com.selvavio.sy.core.download.SYDownloadProcessor
import com.selvavio.sy.core.download.SYDownloadService
import com.selvavio.sy.core.download.SYDownloadTask
import com.selvavio.ad.pkg.DownloadConfig

interface SYDownloadProxy : IInterface {

    abstract class Stub : Binder(), SYDownloadProxy {

        init {
            // Registering the descriptor lets queryLocalInterface with this string return this
            // object directly to in-process callers.
            attachInterface(this, "com.selvavio.sy.ISYDownloadProxy")
        }

        @Throws(RemoteException::class)
        public override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Answers the standard descriptor query before any enforceInterface check, so callers
            // can learn which interface this binder speaks.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply?.writeString("com.selvavio.sy.ISYDownloadProxy")
                return true
            }
            when (code) {
                1 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")
                    // This is null when the sender wrote a 0 flag, and addTask receives that null
                    // as is.
                    val task = data.defaultTask()
                    (this as SYDownloadService.Api).addTask(task)
                    // Writes the no-exception header only when a reply parcel exists; one-way
                    // calls have none.
                    return reply.onResult()
                }

                2 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")
                    val config = data.defaultConfig()
                    // With a 0 flag no config is read, and the processor keeps whatever it was
                    // already set to.
                    if (config != null) {
                        SYDownloadProcessor.instance().setConfig(config)
                    }
                    return reply.onResult()
                }

                3 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")

                    val remoteId = data.readString()
                    val slotKey = data.readString()
                    val task = (this as SYDownloadService.Api).queryTask(
                        remoteId = remoteId,
                        slotKey = slotKey
                    )
                    // The reply carries the header, then 1 plus the task, or 0 when the query
                    // found nothing.
                    return onResult(reply!!, task)
                }

                4 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")
                    val remoteId = data.readString()
                    return onResult(reply!!, (this as SYDownloadService.Api).getTask(remoteId))
                }

                5 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")

                    // The single string read here is passed straight to cancelTask.
                    val cancelRemoveFile = data.readString()
                    (this as SYDownloadService.Api).cancelTask(cancelRemoveFile)
                    return reply.onResult()
                }

                6 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")

                    val delRemoveTmp = data.readString()
                    (this as SYDownloadService.Api).deleteTask(delRemoveTmp)
                    return reply.onResult()
                }

                7 -> {
                    data.enforceInterface("com.selvavio.sy.ISYDownloadProxy")
                    val task = data.defaultTask()

                    (this as SYDownloadService.Api).removeTask(task)
                    return reply.onResult()
                }

                else -> return super.onTransact(code, data, reply, flags)
            }
        }

        override fun asBinder(): IBinder = this

        /**
         * This is an extension on a nullable Parcel, so it can be called with a missing reply and
         * still reports the transaction as handled.
         */
        private fun Parcel?.onResult(): Boolean {
            this?.writeNoException()
            return true
        }

        companion object {
            const val DEFAULT = 0

            /**
             * The task is written with flags 1, which is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
             * For example, a null task leaves the reply holding the header and then int 0.
             */
            private fun onResult(
                reply: Parcel,
                remove: SYDownloadTask?
            ): Boolean {
                reply.writeNoException()
                if (remove != null) {
                    reply.writeInt(1)
                    remove.writeToParcel(reply, 1)
                } else {
                    reply.writeInt(0)
                }
                return true
            }

            /**
             * Mirrors the sender's encoding: readInt consumes the presence flag, and only a
             * non-zero flag makes CREATOR read the body that follows.
             */
            private fun Parcel.defaultConfig(): DownloadConfig? = if (readInt() != 0) {
                DownloadConfig.CREATOR.createFromParcel(this)
            } else {
                null
            }

            private fun Parcel.defaultTask(): SYDownloadTask? = if (readInt() != 0) {
                SYDownloadTask.CREATOR.createFromParcel(this)
            } else {
                null
            }

        }

        class Proxy(@JvmField var remote: IBinder) : SYDownloadProxy {
            override fun asBinder(): IBinder = remote
        }
    }
}
