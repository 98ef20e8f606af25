/*
 * Gson reflection accessor that makes any given member accessible by calling setAccessible(true)
 * directly.
 */
package reflection;

import com.google.gson.internal.reflect.ReflectionAccessor;
import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
