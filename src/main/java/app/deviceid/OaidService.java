/*
 * Client side of a Binder interface with two calls: a support check and a fetch of an identifier
 * string. Stub.asInterface returns the in-process implementation when the binder has one for the
 * descriptor, and otherwise wraps the binder in a Proxy. Each Proxy call writes the interface
 * token into a fresh Parcel and transacts with its own code. It then reads back either a rethrown
 * remote exception or the result, and both Parcels are recycled in finally.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
	boolean isSupport() throws RemoteException;

	String getOAID() throws RemoteException;

	abstract class Stub extends Binder implements OaidService {
		private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

		public static OaidService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof OaidService)) {
				return (OaidService) iin;
			}
			// In the remote case, calls are marshalled through the binder instead of being invoked
			// directly.
			return new Proxy(obj);
		}

		public static OaidService getDefaultImpl() {
			return Proxy.defaultImpl;
		}

		public static class Proxy implements OaidService {
			private IBinder remote;
			public static OaidService defaultImpl;

			public Proxy(IBinder remote1) {
				remote = remote1;
			}

			public IBinder asBinder() {
				return remote;
			}

			public String getOAID() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = remote
							.transact(
									1,
									_data,
									_reply,
									0);
					// When the status is false and a default implementation is set, the call goes
					// to that implementation. When none is set, the reply is still read.
					if ((!_status) && (getDefaultImpl() != null)) {
						return getDefaultImpl().getOAID();
					}
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public boolean isSupport() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = remote
							.transact(
									3,
									_data,
									_reply,
									0);
					if ((!_status) && (getDefaultImpl() != null)) {
						return getDefaultImpl().isSupport();
					}
					_reply.readException();
					_result = _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
