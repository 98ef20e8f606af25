package analytics.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds values keyed by {@link IdType} together with a flag.
 */
public final class ConsentData {
    public Map<IdType,String> properties ;
    public boolean flag;

    public ConsentData(){
        properties = new HashMap();
    }

    public ConsentData(Map<IdType,String> properties, boolean flag){
        // The caller's map is kept, not copied, so later changes to it show here.
        this.properties = properties;
        this.flag = flag;
    }

    @Override public final String toString() {
        // No separator between the map and the flag, e.g. "{}false" for the no-argument form.
        return "" + properties + flag;
    }
}
