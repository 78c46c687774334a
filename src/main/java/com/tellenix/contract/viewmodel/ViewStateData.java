/*
 * Immutable value carried by ViewStateLiveData: a non-null view state plus optional data and
 * message. The private constructors force use of the static factories, each fixing which of data
 * and message stay null.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;

public class ViewStateData<T> {
    @NonNull
    public final StateFrameLayout.ViewState state;
    public final T data;
    public final String message;

    private ViewStateData(@NonNull StateFrameLayout.ViewState state, T data) {
        this(state, data, null);
    }

    private ViewStateData(@NonNull StateFrameLayout.ViewState state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    /**
     * Leaves the message null; use ofWithMessage to set both.
     */
    public static <T> ViewStateData<T> of(@NonNull StateFrameLayout.ViewState state, T data) {
        return new ViewStateData<>(state, data);
    }

    public static <T> ViewStateData<T> ofWithMessage(@NonNull StateFrameLayout.ViewState state, T data, String message) {
        return new ViewStateData<>(state, data, message);
    }

    /**
     * Shortcut for CONTENT, the only state whose data ViewStateObserver passes to onContent.
     */
    public static <T> ViewStateData<T> content(T data) {
        return new ViewStateData<>(StateFrameLayout.ViewState.CONTENT, data);
    }

    /**
     * Data and message are both null, as suits loading, empty or error states.
     */
    public static <T> ViewStateData<T> ofState(@NonNull StateFrameLayout.ViewState state) {
        return new ViewStateData<>(state, null);
    }

    public static <T> ViewStateData<T> ofMessage(@NonNull StateFrameLayout.ViewState state, String message) {
        return new ViewStateData<>(state, null, message);
    }

}
