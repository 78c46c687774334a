// Stand-in for the hot-fix (Robust) runtime bundled with the live SDK: the answer of PatchProxy.proxy.
package com.bokecc.robust;

public class PatchProxyResult {
    /** True when a patch ran in place of the method; the method body is then skipped. */
    public boolean isSupported;
    /** What the patch returned, for methods with a result. */
    public Object result;
}
