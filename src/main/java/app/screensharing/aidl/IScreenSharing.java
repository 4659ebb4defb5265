/*
 * Defines the remote control interface of a screen-sharing service and the binder code for both
 * sides of the process boundary. A client calls ScreenSharingProxy, which packs the descriptor and
 * arguments into a Parcel. It sends code 1 for addListener, 2 for removeListener, 3 for
 * startSharing, 4 for stopSharing and 5 for setSessionName. On the service side,
 * ScreenSharingStub.onTransact unpacks the same values in the same order and calls the subclass.
 * Listeners travel as INotification binders so the service can call back later. Proxy and stub
 * must keep identical codes and argument order, or a call reaches the wrong method.
 */
package app.screensharing.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScreenSharing extends IInterface {
    void addListener(INotification iNotification) throws RemoteException;

    void removeListener(INotification iNotification) throws RemoteException;

    void setSessionName(String str) throws RemoteException;

    void startSharing() throws RemoteException;

    void stopSharing() throws RemoteException;

    /**
     * Subclasses implement the five operations; this stub only turns incoming transactions into
     * calls on them.
     */
    abstract class ScreenSharingStub extends Binder implements IScreenSharing {
        public static final int DEFAULT_CODE = 0;

        public ScreenSharingStub() {
            // The attached descriptor makes queryLocalInterface return this object for callers in
            // the same process, bypassing the proxy.
            attachInterface(this, "com.torritra.agora.ss.aidl.IScreenSharing");
        }

        public static final class ScreenSharingProxy implements IScreenSharing {
            public IBinder remote;

            public ScreenSharingProxy(IBinder remote) {
                this.remote = remote;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            public final void addListener(INotification iNotification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // A null listener is sent as a null binder rather than rejected here; the stub
                    // then passes null on to addListener.
                    IBinder iBinder = null;
                    if (iNotification != null) {
                        // asBinder returns a stub itself or a proxy's remote IBinder, so a
                        // listener received from elsewhere is forwarded as the underlying remote
                        // object, not as a wrapper.
                        iBinder = iNotification.asBinder();
                    }
                    // A strong binder lets the service keep a live reference to the listener and
                    // send INotification calls to it after this call returns.
                    obtain.writeStrongBinder(iBinder);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = ScreenSharingStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void removeListener(INotification iNotification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    IBinder iBinder = null;
                    if (iNotification != null) {
                        iBinder = iNotification.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Same request layout as addListener; only the transaction code differs.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = ScreenSharingStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void startSharing() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // Flag 0 makes this a two-way call, so the client blocks until the service's
                    // startSharing returns or throws.
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = ScreenSharingStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void stopSharing() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    if (!this.remote.transact(4, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = ScreenSharingStub.DEFAULT_CODE;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public final void setSessionName(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // Parcel.writeString accepts null, and the stub's readString returns it as
                    // null, so a null name reaches setSessionName unchanged.
                    obtain.writeString(str);
                    if (!this.remote.transact(5, obtain, obtain2, 0)) {
                        // transaction not handled; the value is read but unused
                        int i = ScreenSharingStub.DEFAULT_CODE;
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
         * Every branch enforces the descriptor before reading arguments, so a Parcel written for
         * another interface is rejected first.
         */
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            INotification iNotification;
            INotification iInterface;
            if (i == 1) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // If the listener object lives in this process, queryLocalInterface returns it
                    // and it is called directly. Otherwise the result is null and the binder is
                    // wrapped in a NotificationProxy, so callbacks become transactions to the
                    // client.
                    IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.torritra.agora.ss.aidl.INotification");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof INotification)) {
                        iNotification = new INotification.NotificationStub.NotificationProxy(readStrongBinder);
                    } else {
                        iNotification = (INotification) queryLocalInterface2;
                    }
                } else {
                    // A null binder yields a null listener, which addListener receives unchanged.
                    iNotification = null;
                }
                addListener(iNotification);
                parcel2.writeNoException();
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder2.queryLocalInterface("com.torritra.agora.ss.aidl.INotification");
                    if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof INotification)) {
                        // A new proxy is built on each call, so adding and then removing the same
                        // remote listener gives two distinct wrapper objects; only their asBinder
                        // values refer to the same remote object.
                        iInterface = new INotification.NotificationStub.NotificationProxy(readStrongBinder2);
                    } else {
                        iInterface = (INotification) queryLocalInterface3;
                    }
                } else {
                    iInterface = null;
                }
                removeListener(iInterface);
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                startSharing();
                parcel2.writeNoException();
                return true;
            } else if (i == 4) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                stopSharing();
                parcel2.writeNoException();
                return true;
            } else if (i == 5) {
                parcel.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                // The string is read right after the descriptor, matching the order in which the
                // proxy wrote it.
                String readString = parcel.readString();
                setSessionName(readString);
                parcel2.writeNoException();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // interface transaction: reply with the descriptor
                parcel2.writeString("com.torritra.agora.ss.aidl.IScreenSharing");
                return true;
            }
        }
    }
}
