/*
 * Defines a Binder interface whose one call, getIds, returns a string. The nested Proxy implements
 * it on the client side: it marshals the request into a Parcel, sends it to a remote IBinder with
 * transaction code 3, and reads back the reply string. Both Parcels are obtained for each call and
 * recycled in a finally block, so they go back to the pool even when the remote throws.
 */
package com.dalrito.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface{

    String getIds() throws RemoteException;

    abstract class Stub extends Binder implements IdsSupplier {
        public static final int TRANSACT_FAILED = 0;


        public static class Proxy implements IdsSupplier {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getIds() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    data.writeInterfaceToken("com.android.creator.IdsSupplier");
                    if (!remote.transact(3, data, reply, 0)) {
                        int transactFailed = IdsSupplier.Stub.TRANSACT_FAILED;
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }

    }
}
