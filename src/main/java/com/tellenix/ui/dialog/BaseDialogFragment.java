package com.tellenix.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * 对话框 Fragment 的基类
 */
public class BaseDialogFragment extends DialogFragment {
}
