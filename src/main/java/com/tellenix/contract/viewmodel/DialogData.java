/*
 * Immutable holder pairing a dialog state with an optional payload and message; it is
 * package-private, so only this package can use it.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;

class DialogData<T> {
    @NonNull
    public final DialogState state;
    public final T data;
    public final String message;

    public DialogData(@NonNull DialogState state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    public enum DialogState {
        SHOWING, UPDATE, DISMISS_SUCCESS, DISMISS_CANCEL, DISMISS_ERROR
    }
}
