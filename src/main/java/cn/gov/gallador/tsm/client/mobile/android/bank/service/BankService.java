/*
 * Defines a Binder interface of ten calls and its two sides: Proxy turns each call into a Parcel
 * sent to a remote IBinder under a fixed transaction code, and Stub.onTransact unpacks that
 * Parcel, calls the matching method on a local implementation and writes the result back. A client
 * gets a BankService from asInterface, which skips the proxy when the binder already implements
 * the interface locally. Both sides must agree on three things that change together: the
 * descriptor string, each method's code, and the order in which arguments and results are written
 * and read. Subclasses of Stub supply the behaviour of every method.
 */
package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every method declares RemoteException because, through Proxy, each call crosses a process
 * boundary and can fail if the remote binder has died or the transaction cannot be delivered.
 */
public interface BankService extends IInterface {
    String getServiceName() throws RemoteException;
    byte[] processBytes(byte[] bArr) throws RemoteException;
    Map fetchMap(String str, String str2) throws RemoteException;
    byte[] transformBytes(byte[] bArr) throws RemoteException;
    byte[] transformBytesWithKey(byte[] bArr, String str) throws RemoteException;
    boolean isConnected() throws RemoteException;
    boolean isValid(String str) throws RemoteException;
    String getVersion() throws RemoteException;
    boolean isReady() throws RemoteException;
    String processText(String str) throws RemoteException;

    /**
     * Server side: a concrete subclass implements the ten methods, and Binder delivers incoming
     * transactions to onTransact, which dispatches by code; Stub itself leaves every BankService
     * method abstract.
     */
    public static abstract class Stub extends Binder implements BankService {

        /**
         * Client side: each method obtains its own pair of Parcels and makes one transact call, so
         * calls share no state beyond the remote field.
         */
        private static final class Proxy implements BankService {
            /**
             * Set once by the constructor and returned by asBinder; every transaction goes through
             * it.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final String processText(String text) throws RemoteException {
                // Parcels come from a pool and are returned in the finally block, even when
                // transact or readException throws, so a failed call does not leak them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token goes first; onTransact checks it with enforceInterface
                    // before reading any argument, so a different string on either side makes
                    // every call fail.
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(text);
                    // Code 3 selects processText in onTransact; flag 0 makes the call synchronous,
                    // so this thread waits for the reply.
                    this.remote.transact(3, data, reply, 0);
                    // If the server side recorded an exception, readException rethrows it here
                    // before any result is read; on success it just consumes the marker written by
                    // writeNoException.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    // The server writes 1 for true and 0 for false; any nonzero value reads as
                    // true, so a reply of 1 yields true.
                    boolean _result = reply.readInt() != 0;
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final byte[] transformBytes(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // A null array is written with a negative length and comes back from
                    // createByteArray as null on the server, so null passes through instead of
                    // failing.
                    data.writeByteArray(bytes);
                    // Code 1 and code 2 carry the same single byte-array argument, so only the
                    // code decides whether the server runs transformBytes or processBytes; a wrong
                    // code would reach the other method without any error.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // createByteArray allocates a new array of the length the server wrote; a null
                    // result from the server arrives here as null.
                    byte[] _result = reply.createByteArray();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final byte[] transformBytesWithKey(byte[] bytes, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // The array is written before the key, and onTransact reads them in the same
                    // order; the two orders must stay matched.
                    data.writeByteArray(bytes);
                    data.writeString(key);
                    // Code 7 selects transformBytesWithKey on the server.
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    byte[] _result = reply.createByteArray();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Code 5 selects isConnected; the reply is decoded with the same nonzero test
                    // as isReady.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    boolean _result = reply.readInt() != 0;
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final boolean isValid(String this_command) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // The string is the only argument for code 8; a null string is carried as
                    // null.
                    data.writeString(this_command);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    boolean _result = reply.readInt() != 0;
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final byte[] processBytes(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    // Code 2 selects processBytes; the reply array is read with createByteArray
                    // just as in transformBytes.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    byte[] _result = reply.createByteArray();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Codes 9 and 10 both send only the token and read back one string; the code
                    // alone decides whether the server answers with getVersion or getServiceName.
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final String getServiceName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.BankService
            public final Map fetchMap(String isDoubleVerify, String merchantId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // isDoubleVerify is written first and merchantId second; onTransact must read
                    // them in this order for each value to reach the same parameter.
                    data.writeString(isDoubleVerify);
                    data.writeString(merchantId);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    // readHashMap rebuilds the map the server wrote with writeMap, using this
                    // class's loader to create any value types it needs, so the client always
                    // receives a HashMap whatever Map type the server returned.
                    Map _result = reply.readHashMap(getClass().getClassLoader());
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. When the binder has a local object that implements
         * BankService, that object is returned as is and calls skip Parcel marshalling; otherwise
         * the binder is wrapped in a new Proxy on each call to asInterface.
         */
        public static BankService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            // The instanceof check keeps a local object registered under the same descriptor but
            // of another type from being cast to BankService.
            if (iin != null && (iin instanceof BankService)) {
                return (BankService) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface throws if the token at the start of the data does not match
                    // the descriptor, so no argument is read from a mismatched caller.
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    byte[] _result = transformBytes(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                case 2:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    byte[] _result2 = processBytes(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(_result2);
                    return true;
                case 3:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String _result3 = processText(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                case 4:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean _result4 = isReady();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false 0, matching Proxy's
                    // nonzero test.
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean _result5 = isConnected();
                    reply.writeNoException();
                    reply.writeInt(_result5 ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Java evaluates the two readString calls left to right, so the first string
                    // read becomes the first parameter, matching the order Proxy wrote them.
                    Map _result6 = fetchMap(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeMap(_result6);
                    return true;
                case 7:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Argument order mirrors Proxy: the byte array first, then the key string.
                    byte[] _result7 = transformBytesWithKey(data.createByteArray(), data.readString());
                    reply.writeNoException();
                    reply.writeByteArray(_result7);
                    return true;
                case 8:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean _result8 = isValid(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result8 ? 1 : 0);
                    return true;
                case 9:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String _result9 = getVersion();
                    reply.writeNoException();
                    reply.writeString(_result9);
                    return true;
                case 10:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String _result10 = getServiceName();
                    reply.writeNoException();
                    reply.writeString(_result10);
                    return true;
                // Answers a request for the interface descriptor with the same string used as the
                // token, without checking any token on the incoming data.
                case IBinder.INTERFACE_TRANSACTION /* 1598968902 */:
                    reply.writeString("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    return true;
                default:
                    // Any other code, including unknown ones, goes to Binder's default handling
                    // rather than to a BankService method.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
