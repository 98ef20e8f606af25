/*
 * Shared constants and small helpers. They include empty item, iterator and iterable singletons, a
 * lowercase hex digit table, resource attribute id arrays, hex digit parsing and null-tolerant
 * comparison. The class also acts as a builder factory that returns a new ObjectBuilder on each
 * call. As a value supplier, it reads the current long from FlagStore and narrows it to int. Two
 * instances coexist: the lazily created one from getInstance and the eagerly built
 * SHARED_INSTANCE.
 */
package analytics.session;

import com.cydetro.ml.skin.tools.injector.free.R;

import java.util.Iterator;

import featureflags.Flag;
import featureflags.Flags;
import featureflags.ValueSupplier;
import internal.BuilderConfig;
import internal.BuilderFactory;
import internal.ObjectBuilder;
import model.Item;
import support.EmptyIterable;
import support.EmptyIterator;
import support.FlagStore;

public class ObjectUtils implements ValueSupplier, BuilderFactory {

    public static ObjectUtils instance;

    public static final Item[] EMPTY_ITEMS = new Item[]{};

    public static final char[] HEX_DIGITS = new char[]{
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
    };

    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();

    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();

    public static final int[] ATTRS_KEYLINES = {
            R.attr.keylines,
            R.attr.statusBarBackground
    };

    public static final int[] ATTRS_LAYOUT_PARAMS = {
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };

    public static final ObjectUtils SHARED_INSTANCE = new ObjectUtils();

    public ObjectUtils() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance, which is distinct from
     * SHARED_INSTANCE.
     */
    public static synchronized ObjectUtils getInstance() {
        if (instance == null) {
            instance = new ObjectUtils();
        }
        return instance;
    }

    /**
     * Accepts either case: 'b' and 'B' both give 11 and '7' gives 7, while any other char, such as
     * 'g', throws IllegalArgumentException.
     */
    public static final int digitValue(char c) {
        int result;
        if ('0' <= c && '9' >= c) {
            result = c - '0';
        }
        else if ('a' <= c && 'f' >= c) {
            result = c - 97 + 10;
        }
        else if ('A' <= c && 'F' >= c) {
            result = c - 65 + 10;
        }
        else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }

        return result;
    }

    /**
     * Nulls sort first: (null, x) gives -1 and (x, null) gives 1. Two nulls, or the same
     * reference, give 0 without calling compareTo.
     */
    public static final int compareNullable(Comparable a, Comparable b) {
        if(a == b) {
            return 0;
        } else if(a == null) {
            return -1;
        } else if(b == null) {
            return 1;
        } else {
            return a.compareTo(b);
        }
    }

    @Override
    public Object newBuilder() {
        return new ObjectBuilder<>();
    }

    @Override
    public Object getValue() {
        Flag<Long> flag = Flags.longFlag;
        return (int) FlagStore.current.get().longValue();
    }

    public ObjectUtils(BuilderConfig config) {

    }

}
