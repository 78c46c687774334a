// Stand-in for the hot-fix (Robust) runtime bundled with the live SDK: the patch slot each SDK class holds.
// No patch is ever installed here, so every slot stays null.
package com.bokecc.robust;

public interface ChangeQuickRedirect {
}
