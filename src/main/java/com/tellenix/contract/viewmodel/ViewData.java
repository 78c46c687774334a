/*
 * Immutable snapshot of a view state with optional data and message. Both constructors are
 * private, so instances come only from the static factories, and LiveViewData posts these values
 * to its observers.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout.ViewState;

public class ViewData<T> {

    private ViewData(@NonNull ViewState viewState, T data) {
        this(viewState, data, null);
    }

    private ViewData(@NonNull ViewState viewState, T data, String msg) {
        this.viewState = viewState;
        this.data = data;
        this.message = msg;
    }

    /**
     * Annotated non-null but not checked here; the factories pass it through unchanged.
     */
    @NonNull
    public final ViewState viewState;
    public final T data;
    public final String message;


    public static <T> ViewData<T> create(@NonNull ViewState viewState, T data) {
        return new ViewData<>(viewState, data);
    }

    public static <T> ViewData<T> create(@NonNull ViewState viewState, T data, String msg) {
        return new ViewData<>(viewState, data, msg);
    }


    public static <T> ViewData<T> createContent(T data) {
        return new ViewData<>(ViewState.CONTENT, data);
    }


    /**
     * Null data marks a non-content state. The two-argument create and createContent likewise
     * leave the message null.
     */
    public static <T> ViewData<T> createNull(@NonNull ViewState viewState) {
        return new ViewData<>(viewState, null);
    }

    public static <T> ViewData<T> createNull(@NonNull ViewState viewState, String msg) {
        return new ViewData<>(viewState, null, msg);
    }
}
