// Stand-in for EasyFloat (com.lzf.easyfloat, not served by the registry): hands the float window's inflated
// layout to the caller to wire up.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
  void invoke(View view);
}
