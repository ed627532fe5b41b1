/*
 * Binder interface for a remote service that returns an open ID string for a package name,
 * signature and secret. Stub.asInterface turns an IBinder into an IOpenId: it returns the local
 * object when the binder lives in this process and wraps it in a Proxy otherwise. The Proxy writes
 * the interface token and the three strings into a Parcel, sends transaction code 1, checks the
 * reply for an exception and then reads the result string.
 */
package openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    String getOpenId(String packageName, String signature, String secret) throws RemoteException;

    /* Stubs */
    public static abstract class Stub extends Binder implements IOpenId {

        /**
         * Cast into IOpenId
         */
        public static IOpenId asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This is the same token the proxy writes, and a local match means no marshalling is
            // needed.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof IOpenId) {
                return (IOpenId) iInterface;
            } else {
                return new Proxy(binder);
            }
        }

        public static IOpenId getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /* Proxy*/
        public static class Proxy implements IOpenId {
            private IBinder remote;
            public static IOpenId sDefaultImpl;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOpenId(String packageName, String signature, String secret) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    parcel.writeInterfaceToken("com.heytap.openid.IOpenID");
                    parcel.writeString(packageName);
                    parcel.writeString(signature);
                    parcel.writeString(secret);
                    boolean send = remote.transact(1, parcel, reply, 0);
                    // transact returns false when the remote side did not handle the code, and
                    // then the static default implementation answers if one has been set.
                    if (!send && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getOpenId(packageName, signature, secret);
                        return result;
                    }
                    // Rethrows any exception the service wrote before the result string is read.
                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
