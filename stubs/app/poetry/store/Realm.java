/*
 * Stands in for Realm's Realm: the database the app talks to, with the readable schema field the proxies
 * read. Obfuscated names: `t()` the default instance, `a(Transaction)` executeTransaction,
 * `a(tx, onSuccess, onError)` the async transaction (its callbacks run on the main looper),
 * `a(Class)` createObject (beside the readable `where(Class)`).
 * `Realm.a` is Realm.Transaction, `Realm.a.b` its OnSuccess and `Realm.a.c` its OnError.
 * The default instance belongs to the running Application (one in-memory database per app process).
 */
package app.poetry.store;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.realm.RealmQuery;
import io.realm.internal.OsObject;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Map;
import java.util.WeakHashMap;

public class Realm extends BaseRealm {
    private static final Map<Application, Realm> DEFAULT_INSTANCES = new WeakHashMap<>();

    public interface a {
        void a(Realm realm);

        interface b {
            void a();
        }

        interface c {
            void a(Throwable error);
        }
    }

    public final RealmSchema schema;

    Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = j;
    }

    public static Realm t() {
        Application application = ActivityThread.currentApplication();
        synchronized (DEFAULT_INSTANCES) {
            Realm realm = DEFAULT_INSTANCES.get(application);
            if (realm == null) {
                String directory = application == null ? "" : application.getFilesDir().getAbsolutePath() + "/";
                realm = new Realm(new RealmConfiguration(directory + "default.realm",
                        new RealmProxyMediator(Realm.class.getPackage().getName())));
                DEFAULT_INSTANCES.put(application, realm);
            }
            return realm;
        }
    }

    /** Runs the transaction inside a write transaction; on an error it rolls back and rethrows. */
    public void a(a transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        b();
        try {
            transaction.a(this);
            if (r()) {
                n();
            }
        } catch (Throwable error) {
            if (r()) {
                cancelTransaction();
            }
            throw error;
        }
    }

    public void executeTransaction(a transaction) {
        a(transaction);
    }

    /**
     * Runs the transaction now and reports on the main looper: onSuccess after a commit, onError with the
     * error after a roll-back (with no onError the error is thrown there).
     */
    public void a(a transaction, a.b onSuccess, a.c onError) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            a(transaction);
        } catch (Throwable error) {
            if (onError != null) {
                mainHandler.post(() -> onError.a(error));
            } else {
                mainHandler.post(() -> {
                    throw new IllegalStateException("Async transaction failed", error);
                });
            }
            return;
        }
        if (onSuccess != null) {
            mainHandler.post(onSuccess::a);
        }
    }

    /** A new stored object of the class, in its own new row (inside a write transaction). */
    public <E extends RealmModel> E a(Class<E> modelClass) {
        g();
        Table table = j.b(modelClass);
        long rowKey = OsObject.createRow(table);
        return get(modelClass, table.getUncheckedRow(rowKey), true);
    }

    public <E> RealmQuery<E> where(Class<E> modelClass) {
        g();
        return new RealmQuery<>(this, modelClass);
    }
}
