/*
 * Calls findPackage with a default for its boolean argument. When the mask has its 2 bit set, flag
 * becomes true before delegating, and a non-null extra object is rejected with
 * UnsupportedOperationException.
 */
package app.lookup;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public class PackageFinderDefaults {
    public static JavaPackage findPackageWithDefaults(JavaClassFinder packageFragmentProvider, FqName packageName, boolean flag, int mask, Object obj) {
        if (obj == null) {
            // bit 2 of the mask means the boolean argument was left at its default
            if ((mask & 2) != 0) {
                flag = true;
            }
            return packageFragmentProvider.findPackage(packageName, flag);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPackage");
    }
}
