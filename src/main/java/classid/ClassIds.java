/*
 * Holds one shared fully qualified name for java.lang.Class, built once and returned by its static
 * getter.
 */
package classid;

public final class ClassIds {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName JAVA_LANG_CLASS = new kotlin.reflect.jvm.internal.impl.name.FqName("java.lang.Class");

    public static final kotlin.reflect.jvm.internal.impl.name.FqName getJavaLangClassId() {
        return JAVA_LANG_CLASS;
    }
}
