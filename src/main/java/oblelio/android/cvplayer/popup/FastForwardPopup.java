/*
 * Fast-forward indicator: a top popup whose image plays a frame animation that is started when the
 * view is built.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import oblelio.android.cvplayer.R;

public class FastForwardPopup extends BaseTopPopup {

    private ImageView imageView;

    public FastForwardPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected View createContentView() {
        View contentView = View.inflate(getContext(), R.layout.cv_popup_window_fast_forward, null);
        imageView = contentView.findViewById(R.id.iv_anim);
        // The cast below requires this drawable resource to be an AnimationDrawable; the animation
        // is started once, during construction.
        imageView.setImageResource(R.drawable.cv_fast_ward_anim);
        ((AnimationDrawable) imageView.getDrawable()).start();
        return contentView;
    }

    public void show(ViewGroup parent) {
        // Like showAtTop, this does nothing if the popup is already showing and does not start the
        // dismiss timer.
        showAtTop(parent);
    }

}
