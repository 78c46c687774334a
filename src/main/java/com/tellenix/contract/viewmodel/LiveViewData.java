/*
 * Carries a screen's view state, with optional data or message, through LiveData, starting at
 * LOADING. The setters wrap a ViewState into ViewData. ViewObserver.onChanged reports every state
 * and passes the data on only for CONTENT, and StateFrameLayoutObserver forwards each state and
 * message to a StateFrameLayout.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.oblelio.views.StateFrameLayout;
import com.oblelio.views.StateFrameLayout.ViewState;

public class LiveViewData<T> extends LiveData<ViewData<T>> {

    public LiveViewData() {
        super.setValue(ViewData.createNull(ViewState.LOADING));
    }

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ViewData<T>> observer) {
        super.observe(owner, observer);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull ViewObserver<T> observer) {
        super.observe(owner, observer);
    }

    /**
     * True only when the latest value is CONTENT; a loading, empty or error value makes it false.
     */
    public boolean loadSuccess() {
        return getValue() != null && getValue().viewState == ViewState.CONTENT;
    }


    public void setState(ViewState state) {
        this.setValue(ViewData.createNull(state));
    }

    public void setLoading() {
        this.setState(ViewState.LOADING);
    }

    public void setNetError() {
        this.setState(ViewState.NET_ERROR);
    }

    public void setError() {
        this.setState(ViewState.OTHER_ERROR);
    }

    /**
     * Unlike the no-argument overload, this keeps msg, so onViewStateChange receives it; the other
     * setters pass a null message.
     */
    public void setError(String msg) {
        this.setValue(ViewData.createNull(ViewState.OTHER_ERROR,msg));
    }

    public void setEmpty() {
        this.setState(ViewState.EMPTY);
    }

    public void setContent(T data) {
        this.setValue(ViewData.createContent(data));
    }


    public static abstract class ViewObserver<T> implements Observer<ViewData<T>> {

        @Override
        public final void onChanged(@Nullable ViewData<T> viewData) {
            if (null == viewData) {
                return;
            }

            // The state callback runs first and onDataChange follows only for CONTENT, so data
            // handling comes after the state is reported. A CONTENT value with null data still
            // reaches onDataChange.
            onViewStateChange(viewData.viewState,viewData.message);
            if (viewData.viewState == ViewState.CONTENT) {
                onDataChange(viewData.data);
            }
        }

        public abstract void onViewStateChange(ViewState state,@Nullable String msg);

        public abstract void onDataChange(T data);

    }

    public static abstract class StateFrameLayoutObserver<T> extends ViewObserver<T> {
        private final StateFrameLayout stateFrameLayout;

        protected StateFrameLayoutObserver(StateFrameLayout stateFrameLayout) {
            this.stateFrameLayout = stateFrameLayout;
        }

        @Override
        public void onViewStateChange(ViewState state, @Nullable String msg) {
            // Only the state and message are handled here; subclasses still implement
            // onDataChange.
            stateFrameLayout.showViewState(state, msg, null);
        }
    }

}
