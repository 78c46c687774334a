package com.tellenix.ixbebex.other;

import com.tellenix.ui.dialog.ChatWithServiceDialog;

/**
 * 客服咨询（路由 /other/kefuzixun）：咨询客服的面板
 */
public class CustomerServiceFragment extends ChatWithServiceDialog {
}
