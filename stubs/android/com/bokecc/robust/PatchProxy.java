// Stand-in for the hot-fix (Robust) runtime bundled with the live SDK. With no patch installed
// (the redirect slot is null) every method runs its own body.
package com.bokecc.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }
}
