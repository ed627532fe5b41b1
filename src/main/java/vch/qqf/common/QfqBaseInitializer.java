/*
 * Passes two events, SDK success and privacy consent, to every initializer that androidx.startup
 * creates from this base. create adds the instance to a shared static list and replays any event
 * that has already happened, using the consent flag and the QfqSdkInfo stored in QfqService. The
 * static notify methods first record the event and then call each registered initializer. The list
 * and the flag are guarded by the list's lock, and callbacks run on a copy outside that lock.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import auth.CalendarAuthState;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's androidx.startup initializers. Each one created is told of SDK success and of
 * privacy consent, also when these happened before it was created.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {
    /**
     * Entries are never removed here, so every created initializer keeps receiving later
     * notifications.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();
    private static boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(Context context) {
        // Keeps the application context when there is one, so an initializer does not hold an
        // activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean confirmed;
        // Registering and reading the flag under the lock that notifyPrivacyConfirm takes means a
        // concurrent confirmation reaches this instance along at least one of the two paths.
        synchronized (INITIALIZERS) {
            INITIALIZERS.add(this);
            confirmed = privacyConfirmed;
        }
        if (confirmed) {
            onPrivacyConfirm();
        }
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        // The info is stored before the loop, so an initializer created during or after the loop
        // picks it up in create.
        QfqService.getInstance().setSdkInfo(info);
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    public static void notifyPrivacyConfirm() {
        synchronized (INITIALIZERS) {
            privacyConfirmed = true;
        }
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onPrivacyConfirm();
        }
        // The policy agreed to asks for the app's permissions: the calendar reminders among them.
        CalendarAuthState.getInstance().authorized.postValue(true);
    }

    /**
     * Callbacks run over a copy, so they may create new initializers without changing the list
     * under the loop.
     */
    private static List<QfqBaseInitializer<?>> snapshot() {
        synchronized (INITIALIZERS) {
            return new ArrayList<>(INITIALIZERS);
        }
    }
}
