/*
 * Carries callbacks from a screen-sharing service back to a client in another process. The caller
 * holds a NotificationProxy around a remote IBinder. Each proxy method writes the interface
 * descriptor and any argument into a request Parcel, sends it under its transaction code and
 * rethrows any exception carried back in the reply. On the receiving side,
 * NotificationStub.onTransact checks the descriptor, reads the same arguments in the same order,
 * calls the subclass's method and writes an empty success reply.
 */
package app.screensharing.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for callbacks sent back to a screen-sharing client. Transaction codes are fixed:
 * 1 is onError, 2 is stop, 3 is onTokenWillExpire; proxy and stub must agree on them.
 */
public interface INotification extends IInterface {
    void stop() throws RemoteException;



    void onError(int i) throws RemoteException;

    void onTokenWillExpire() throws RemoteException;

    /**
     * Subclasses supply stop, onError and onTokenWillExpire; the stub only routes incoming
     * transactions to them.
     */
    abstract class NotificationStub extends Binder implements INotification {
        public static final int DEFAULT_CODE = 0;

        public NotificationStub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return this object,
            // so a caller in the same process can call it directly instead of through a proxy and
            // Parcels.
            attachInterface(this, "com.torritra.agora.ss.aidl.INotification");
        }

        public static final class NotificationProxy implements INotification {
            public IBinder remote;

            public NotificationProxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Sends a request holding only the descriptor, because stop takes no arguments. Flag 0
             * makes the call wait for the reply, so readException can rethrow a failure raised by
             * the remote stop.
             */
            public final void stop() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.INotification");
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = NotificationStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            public final void onTokenWillExpire() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.INotification");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void onError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.INotification");
                    // The int goes after the descriptor because onTransact reads the descriptor
                    // first and then exactly one int for code 1.
                    obtain.writeInt(i);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i2 = NotificationStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public final IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code and replies true for each code it handles. Any other
         * code goes to Binder's default handling.
         */
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.INotification");
                onError(parcel.readInt());
                // Writing no exception marks the call as successful, so the proxy's readException
                // returns normally.
                parcel2.writeNoException();
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.INotification");
                stop();
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.INotification");
                onTokenWillExpire();
                parcel2.writeNoException();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // interface transaction: reply with the descriptor
                parcel2.writeString("com.torritra.agora.ss.aidl.INotification");
                return true;
            }
        }
    }
}
