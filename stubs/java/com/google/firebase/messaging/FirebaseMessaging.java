package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for firebase-messaging's FirebaseMessaging (push needs Google's servers and a configured
 * FirebaseApp), with only the members the app calls: one instance whose registration token is made up
 * once per install (kept in memory, so once per process here) from a random UUID.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        // Needs no initialised FirebaseApp; firebase-messaging's getInstance throws
        // IllegalStateException without one.
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
