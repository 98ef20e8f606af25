/*
 * Named module types that add themselves to a static map by name when constructed. values2
 * therefore returns every type created so far, including APP and KILLSWITCH, which are created
 * during class initialization.
 */
package analytics.session;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ModuleType {
  /**
   * Must be declared before APP_SCOPE so the map exists when that constructor runs.
   */
  public static final Map<String, ModuleType> registry = new HashMap();
  public static final ModuleType APP_SCOPE = new ModuleType("APP");
  public String name;
  /** The module whose values RemoteConfig reads; null reads every module's. */
  public static ModuleType current;

  static {
    new ModuleType("KILLSWITCH");
  }

  public ModuleType(String name) {
    this.name = name;
    // A later type with the same name replaces the earlier one in the registry.
    this.registry.put(this.name, this);
  }

  @Override
  public final String toString() {
    return this.name;
  }

  public static Collection<ModuleType> values2() {
    return registry.values();
  }
}
