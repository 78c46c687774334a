/*
 * Declares a lookup contract for Kotlin class descriptors: all classes in a package, an existence
 * test for a top-level class by package and simple name, and a fetch by full class id.
 */
package app.classlookup;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ClassResolver {

    @NonNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor> getPackageClasses(@NonNull kotlin.reflect.jvm.internal.impl.name.FqName fqName);

    boolean hasTopLevelClass(@NonNull kotlin.reflect.jvm.internal.impl.name.FqName fqName, @NonNull Name name);

    /**
     * Marked nullable, so callers must handle a null result when no descriptor is returned for the
     * id.
     */
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findClass(@NonNull kotlin.reflect.jvm.internal.impl.name.ClassId classId);
}
