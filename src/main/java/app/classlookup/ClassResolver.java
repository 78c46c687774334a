package app.classlookup;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.f_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ClassResolver {

    /**
     * Never returns null. A package with no classes yields an empty collection.
     */
    @NonNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.d_2> getPackageClasses(@NonNull kotlin.reflect.jvm.internal.impl.name.c_2 fqName);

    boolean hasTopLevelClass(@NonNull kotlin.reflect.jvm.internal.impl.name.c_2 fqName, @NonNull f_2 name);

    /**
     * Returns null when no class matches classId.
     */
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.d_2 findClass(@NonNull kotlin.reflect.jvm.internal.impl.name.b_2 classId);
}
