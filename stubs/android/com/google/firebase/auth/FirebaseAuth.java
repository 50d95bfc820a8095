/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth, with no Google service
 * behind it. Nobody is ever signed in: getCurrentUser() is null. As the real one does, a listener
 * is told the state once when it is added (posted to the main looper), unless it is removed
 * before; the state never changes afterwards.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class FirebaseAuth {

    /** Told the sign-in state, on the main thread. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Set<AuthStateListener> mListeners = new HashSet<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void addAuthStateListener(final AuthStateListener listener) {
        mListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListeners.contains(listener)) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        mListeners.remove(listener);
    }
}
