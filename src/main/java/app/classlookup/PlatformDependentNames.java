/*
 * Holds one fully qualified name for kotlin.internal.PlatformDependent, built once when the class
 * loads and exposed through a static getter.
 */
package app.classlookup;

import androidx.annotation.NonNull;

public final class PlatformDependentNames {
    @NonNull
    private static final kotlin.reflect.jvm.internal.impl.name.FqName platformDependentFqName = new kotlin.reflect.jvm.internal.impl.name.FqName(
            "kotlin.internal.PlatformDependent");

    /**
     * Every call returns the same shared FqName instance and never builds a new one.
     */
    @NonNull
    public static final kotlin.reflect.jvm.internal.impl.name.FqName getPlatformDependentFqName() {
        return platformDependentFqName;
    }

}
