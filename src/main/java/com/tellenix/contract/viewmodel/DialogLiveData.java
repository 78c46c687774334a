/*
 * Carries a progress-dialog lifecycle through LiveData. A caller posts SHOWING, optional UPDATEs
 * and then one of the success, error or cancel states as new DialogData values, and
 * ActionObserver.onChanged maps each state to a callback. DialogActionObserver turns those
 * callbacks into showing, updating and dismissing a single LoadingDialog. The constructor already
 * stores SHOWING, so an observer attached before any setter runs gets onActionStart at once. Every
 * setter uses setValue, so it must run on the main thread.
 */
package com.tellenix.contract.viewmodel;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.oblelio.views.LoadingDialog;

public class DialogLiveData<T> extends LiveData<DialogData<T>> {

    public DialogLiveData() {
        this.setValue(new DialogData<>(DialogData.DialogState.SHOWING, null, null));
    }


    /**
     * This is final so subclasses cannot change how observers register. Passing a
     * DialogActionObserver selects the more specific overload below, which registers it the same
     * way.
     */
    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super DialogData<T>> observer) {
        super.observe(owner, observer);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull DialogActionObserver<T> observer) {
        super.observe(owner, observer);
    }


    public void setUpdate(String message) {
        this.setValue(new DialogData<>(DialogData.DialogState.UPDATE, null, message));
    }


    public void setSuccess(T data) {
        this.setValue(new DialogData<>(DialogData.DialogState.DISMISS_SUCCESS, data, null));
    }

    public void setError(String message) {
        this.setValue(new DialogData<>(DialogData.DialogState.DISMISS_ERROR, null, message));
    }

    public void setCancel() {
        this.setValue(new DialogData<>(DialogData.DialogState.DISMISS_CANCEL, null, null));
    }

    public void setShowing() {
        this.setValue(new DialogData<>(DialogData.DialogState.SHOWING, null, null));
    }


    public static abstract class DialogActionObserver<T> extends ActionObserver<T> {
        private final Context context;
        /**
         * Set only between a SHOWING value and a dismiss state; it is the one dialog this observer
         * owns.
         */
        private LoadingDialog loadingDialog;

        protected DialogActionObserver(Context context) {

            this.context = context;
        }

        @CallSuper
        @Override
        public void onActionUpdate(String message) {
            // An UPDATE that arrives while no dialog is open is ignored rather than opening one.
            if (null != loadingDialog) {
                loadingDialog.setMessage(message);
            }
        }

        @CallSuper
        @Override
        public void onActionStart() {
            // A repeated SHOWING value reuses the open dialog instead of stacking a second one.
            if (null == loadingDialog) {
                loadingDialog = LoadingDialog.show(context);
            }
        }

        @Override
        public void onActionCancel() {

        }

        @CallSuper
        @Override
        public void onActionTerminated() {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            // Clearing the field lets the next SHOWING open a fresh dialog.
            loadingDialog = null;

        }

    }


    public static abstract class ActionObserver<T> implements Observer<DialogData<T>> {

        @Override
        public final void onChanged(@Nullable DialogData<T> data) {
            if (null == data) {
                return;
            }
            switch (data.state) {
                case SHOWING:
                    onActionStart();
                    break;
                case UPDATE:
                    onActionUpdate(data.message);
                    break;
                case DISMISS_SUCCESS:
                    // Each dismiss state runs onActionTerminated before its result callback, so
                    // with DialogActionObserver the dialog is already gone when success, error or
                    // cancel handling runs.
                    onActionTerminated();
                    onActionPerformSuccess(data.data);
                    break;
                case DISMISS_ERROR:
                    onActionTerminated();
                    onActionPerformError(data.message);
                    break;
                case DISMISS_CANCEL:
                    onActionTerminated();
                    onActionCancel();
                    break;
                default:
            }
        }

        public abstract void onActionUpdate(String message);

        public abstract void onActionStart();

        public abstract void onActionCancel();


        public abstract void onActionPerformSuccess(T data);

        public abstract void onActionPerformError(String message);

        public abstract void onActionTerminated();


    }

}
