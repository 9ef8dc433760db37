package app.strings;

import com.intellij.ide.cache.rv;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemberResolver {
	private static final Object[] cache;
    private static final String[] encrypted;
    private static final String[] decrypted;
    private static final String[] decodedStrings;
    private static final long key = rv.a(-471353008745084779L, 4857875915166338459L, null).a(108606986164903L);
    
    /**
     * Turns the two-long handle into a cache slot. A slot that still holds a String is resolved by
     * name on first use, and the String is then replaced by the Class, so later calls return the
     * stored Class directly.
     */
    private static Class resolveClass(long a, long b) {
        int entry = decodeEntry(a, b);
        Object cached = cache[entry];
        try {
            if (cached instanceof String) {
                // The class name comes from decodedStrings at the same index, not from the String
                // in the cache slot. The slot's String only marks it as unresolved.
                Class resolved = Class.forName(decodedStrings[entry]);
                cache[entry] = resolved;
                return resolved;
            }
        } catch (Exception e) {
            // Only the text of the failure is kept. The original exception is not attached as the
            // cause.
            throw new RuntimeException(e.toString());
        }
        return (Class)cached;
    }

    /**
     * Matches on the exact declared type by identity, so a field declared with a subtype or
     * supertype of the requested type is not found. Returns null when no field matches.
     */
    private static Field findDeclaredField(Class cls, String name, Class type) {
        for (Field f : cls.getDeclaredFields())
            if (f.getName().equals(name) && f.getType() == type)
                return f;
        return null;
    }

    /**
     * Searches this type's own fields, then each implemented interface recursively, depth first in
     * declaration order. Superclasses are not searched here; resolveField walks those itself.
     */
    private static Field findField(Class cls, String name, Class type) {
        Field f = findDeclaredField(cls, name, type);
        if (f != null)
            return f;
        Class[] interfaces;
        if ((interfaces = cls.getInterfaces()) != null)
            for (int n = 0; n < interfaces.length; n++)
                if ((f = findField(interfaces[n], name, type)) != null)
                    return f;
        return null;
    }

    /**
     * Resolves a field handle once and caches the Field in the slot. Every later call returns the
     * cached Field without decoding again.
     */
    public static Field resolveField(long a, long b) {
        int pos = decodeEntry(a, b);
        Object cached = cache[pos];
        if (cached instanceof String) {
            // Entry layout: owner class id, field name and field type id, separated by char 8
            String info = decodedStrings[pos];
            // Character 8 separates the parts. The type id is the last part and has no separator
            // after it, so it is read with substring(prev) up to the end.
            int delim = info.indexOf(8);
            // Class ids are base-36 numbers passed back through resolveClass with a zero second
            // half. For example, the text "1z" parses to 71.
            Class cls = resolveClass(Long.parseLong(info.substring(0, delim), 36), 0L);
            int prev = delim + 1;
            delim = info.indexOf(8, prev);
            String name = info.substring(prev, delim);
            prev = delim + 1;
            Class type = resolveClass(Long.parseLong(info.substring(prev), 36), 0L);
            Class base = cls;
            // Each level checks declared fields first, then that level's interfaces, and only then
            // moves to the superclass. This ordering decides which field wins when several share a
            // name and type.
            while (true) {
                Field f;
                if ((f = findDeclaredField(base, name, type)) != null) {
                    cache[pos] = f;
                    return f;
                } else {
                    Class[] interfaces;
                    if ((interfaces = base.getInterfaces()) != null)
                        for (int n = 0; n < interfaces.length; n++)
                            if ((f = findField(interfaces[n], name, type)) != null) {
                                cache[pos] = f;
                                return f;
                            }
                    // Reaching java.lang.Object without a match ends the search with an unchecked
                    // exception. The message lists the starting class, the type and the name.
                    if ((base.getName()).equals("java.lang.Object")) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("NoSuchFieldException in ").append(cls.getName()).append(' ').append(type.getName()).append(' ').append(name);
                        throw new RuntimeException(sb.toString());
                    }
                    // getSuperclass returns null for interfaces and primitives. The walk then
                    // continues from a fixed class entry instead of stopping.
                    if ((base = base.getSuperclass()) == null)
                        base = resolveClass(1353277244965603L, 0L);
                    continue;
                }
            }
        }
        return (Field)cached;
    }

    /**
     * A method matches only if its name, its exact return type, its parameter count n and every
     * parameter type match by identity. params must hold at least n entries.
     */
    private static Method findDeclaredMethod(Class cls, String name, Class type, int n, Class[] params) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getReturnType() == type) {
                Class[] mparams = m.getParameterTypes();
                if (mparams.length == n) {
                    int i = 0;
                    while (i < n && mparams[i] == params[i])
                        i++;
                    if (i >= n)
                        return m;
                }
            }
        }
        return null;
    }

    /**
     * Searches this type's own methods, then its interfaces recursively, depth first in
     * declaration order.
     */
    private static Method findMethod(Class cls, String name, Class type, int n, Class[] params) {
        Method m;
        if ((m = findDeclaredMethod(cls, name, type, n, params)) != null)
            return m;
        Class[] interfaces;
        if ((interfaces = cls.getInterfaces()) != null)
            for (int i = 0; i < interfaces.length; i++)
                if ((m = findMethod(interfaces[i], name, type, n, params)) != null)
                    return m;
        return null;
    }

    /**
     * Resolves a method handle once and caches the Method in its slot, in the same way as
     * resolveField.
     */
    public static Method resolveMethod(long a, long b) {
        int pos = decodeEntry(a, b);
        Object cached = cache[pos];
        if (cached instanceof String) {
            // Entry layout: owner class id, method name, parameter type ids and return type id, separated by char 8
            String info = decodedStrings[pos];
            int delim = info.indexOf(8);
            Class cls = resolveClass(Long.parseLong(info.substring(0, delim), 36), 0L);
            int prev = delim + 1;
            delim = info.indexOf(8, prev);
            String name = info.substring(prev, delim);
            
            // Counts the separators that follow the name. Every type id after the name ends with
            // character 8, so this count equals the number of ids. The last id is the return type;
            // the rest are parameters. For example, "c\bname\bp1\bp2\br\b" gives 3 ids, which
            // means 2 parameters.
            int numSeperators = -1;
            int delim2 = delim;
            do {
                numSeperators++;
                delim2++;
            } while ((delim2 = info.indexOf(8, delim2)) > -1);
            // A name followed by only the return-type id gives zero parameters, so params is an
            // empty array.
            int numParams = numSeperators - 1;
            Class[] params = new Class[numParams];
            
            prev = delim + 1;
            Class type = null;
            // After this loop, type holds the last id resolved, which is the return type. Both
            // lookups and the error message depend on that.
            for (int n = 0; n < numSeperators; n++) {
                delim = info.indexOf(8, prev);
                type = resolveClass(Long.parseLong(info.substring(prev, delim), 36), 0L);
                if (n < numParams) {
                    params[n] = type;
                }
                prev = delim + 1;
            }
            Class base = cls;
            Method m;
            // The first pass looks only at declared methods up the superclass chain. Interfaces
            // are searched only after the whole chain fails, so a class method always wins over an
            // interface default.
            while (true) {
            	if ((m = findDeclaredMethod(base, name, type, numParams, params)) != null) {
                    cache[pos] = m;
                    return m;
                }
                if ((base.getName()).equals("java.lang.Object"))
                    break;
                if ((base = base.getSuperclass()) == null) {
                    // Here the resolved class is not used. The pass simply ends when there is no
                    // superclass.
                    resolveClass(1353277244965603L, 0L);
                    break;
                }
            }
            
            base = cls;
            // The second pass searches the interfaces of every class in the chain, moving upward
            // until it reaches java.lang.Object.
            while (true) {
                Class[] interfaces;
                if ((interfaces = base.getInterfaces()) != null)
                    for (int n = 0; n < interfaces.length; n++)
                        if ((m = findMethod(interfaces[n], name, type, numParams, params)) != null) {
                            cache[pos] = m;
                            return m;
                        }
                if ((base.getName()).equals("java.lang.Object"))
                    break;
                if ((base = base.getSuperclass()) == null) {
                    base = resolveClass(1353277244965603L, 0L);
                }
            }
            
            // Nothing matched in either pass. The message gives the owner, the return type, the
            // name and the parameter types separated by commas.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchMethodException in ").append(cls.getName()).append(' ').append(type.getName()).append(' ').append(name).append('(');
            int n = 0;
            while (n < numParams) {
                sb.append(params[n].getName());
                if (++n < numParams) {
                    sb.append(", ");
                }
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        else {
        	return (Method)cached;
        }
    }

    /**
     * The packArgs overloads box primitives into a fresh Object[], in argument order, for
     * reflective calls. Each primitive is wrapped in a newly constructed boxed object.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    public static Object[] packArgs(Object p) {
        return new Object[] {
            p
        };
    }

    public static Object[] packArgs(int p1, int p2) {
        return new Object[] {
            new Integer(p1), new Integer(p2)
        };
    }

    public static Object[] packArgs(boolean p1, boolean p2, boolean p3, int p4) {
        return new Object[] {
            new Boolean(p1), new Boolean(p2), new Boolean(p3), new Integer(p4)
        };
    }

    public static Object[] packArgs(Object p1, int p2, Object p3) {
        return new Object[] {
            p1, new Integer(p2), p3
        };
    }

    public static Object[] packArgs(boolean p1, boolean p2) {
        return new Object[] {
            new Boolean(p1), new Boolean(p2)
        };
    }

    public static Object[] packArgs(Object p1, Object p2) {
        return new Object[] {
            p1, p2
        };
    }

    public static Object[] packArgs(Object p1, Object p2, Object p3) {
        return new Object[] {
            p1, p2, p3
        };
    }

    public static Object[] packArgs(Object p1, Object p2, Object p3, Object p4) {
        return new Object[] {
            p1, p2, p3, p4
        };
    }

    public static Object[] packArgs(Object p1, long p2, Object p3) {
        return new Object[] {
            p1, new Long(p2), p3
        };
    }

    public static Object[] packArgs(int p) {
        return new Object[] {
            new Integer(p)
        };
    }

    public static Object[] packArgs(Object p1, int p2) {
        return new Object[] {
            p1, new Integer(p2)
        };
    }

    public static Object[] packArgs(Object p1, long p2, long p3, Object p4) {
        return new Object[] {
            p1, new Long(p2), new Long(p3), p4
        };
    }

    public static Object[] packArgs(int p1, Object p2) {
        return new Object[] {
            new Integer(p1), p2
        };
    }

    public static Object[] packArgs(short p1, int p2, short p3) {
        return new Object[] {
            new Short(p1), new Integer(p2), new Short(p3)
        };
    }

    public static Object[] packArgs(Object p1, boolean p2) {
        return new Object[] {
            p1, new Boolean(p2)
        };
    }

    public static Object[] packArgs(long p1, Object p2) {
        return new Object[] {
            new Long(p1), p2
        };
    }

    public static Object[] packArgs(long p) {
        return new Object[] {
            new Long(p)
        };
    }

    public static Object[] packArgs(boolean p) {
        return new Object[] {
            new Boolean(p)
        };
    }

    /**
     * Decodes one string table entry and caches it. The slot index is (entry ^ prev ^ 0x20D4)
     * masked to 16 bits, so it is 0 to 65535, and both tables must be at least that large for any
     * index reached.
     */
    private static String decryptString(int entry, int pos, int prev) {
    	int index = ((entry ^ prev) ^ 0x20D4) & 0xFFFF;
    	// A slot is decoded only the first time. The interned result is stored, and later calls
    	// return the same instance.
    	if (decrypted[index] == null) {
            char[] enc = encrypted[index].toCharArray();
            int mask;
            // The first character selects the seed subtracted from both key bytes
            switch (enc[0] & 0xFF) {
	            case 0: {
	            	mask = 0xa6;
	            	break;
	            }
	            case 1: {
	            	mask = 0x30;
	            	break;
	            }
	            case 2: {
	            	mask = 0xd2;
	            	break;
	            }
	            case 3: {
	            	mask = 0xe6;
	            	break;
	            }
	            case 4: {
	            	mask = 0xc;
	            	break;
	            }
	            case 5: {
	            	mask = 0x12;
	            	break;
	            }
	            case 6: {
	            	mask = 0x79;
	            	break;
	            }
	            case 7: {
	            	mask = 0x46;
	            	break;
	            }
	            case 8: {
	            	mask = 0xa1;
	            	break;
	            }
	            case 9: {
	            	mask = 0xa3;
	            	break;
	            }
	            case 10: {
	            	mask = 0x8a;
	            	break;
	            }
	            case 11: {
	            	mask = 0xe3;
	            	break;
	            }
	            case 12: {
	            	mask = 0xbc;
	            	break;
	            }
	            case 13: {
	            	mask = 0x73;
	            	break;
	            }
	            case 14: {
	            	mask = 0xce;
	            	break;
	            }
	            case 15: {
	            	mask = 0x5b;
	            	break;
	            }
	            case 16: {
	            	mask = 0x6e;
	            	break;
	            }
	            case 17: {
	            	mask = 0x29;
	            	break;
	            }
	            case 18: {
	            	mask = 0;
                    break;
	            }
	            case 19: {
	            	mask = 0x26;
	            	break;
	            }
	            case 20: {
	            	mask = 0x57;
	            	break;
	            }
	            case 21: {
	            	mask = 0xd1;
	            	break;
	            }
	            case 22: {
	            	mask = 0x14;
	            	break;
	            }
	            case 23: {
	            	mask = 0x9c;
	            	break;
	            }
	            case 24: {
	            	mask = 0xfc;
	            	break;
	            }
	            case 25: {
	            	mask = 0x3d;
	            	break;
	            }
	            case 26: {
	            	mask = 0xa0;
	            	break;
	            }
	            case 27: {
	            	mask = 0x9b;
	            	break;
	            }
	            case 28: {
	            	mask = 0x69;
	            	break;
	            }
	            case 29: {
	            	mask = 0x2e;
	            	break;
	            }
	            case 30: {
	            	mask = 0x44;
	            	break;
	            }
	            case 31: {
	            	mask = 0x36;
	            	break;
	            }
	            case 32: {
	            	mask = 0xa2;
	            	break;
	            }
	            case 33: {
	            	mask = 0x76;
	            	break;
	            }
	            case 34: {
	            	mask = 0x8e;
	            	break;
	            }
	            case 35: {
	            	mask = 0xc4;
	            	break;
	            }
	            case 36: {
	            	mask = 0xc6;
	            	break;
	            }
	            case 37: {
	            	mask = 0x11;
	            	break;
	            }
	            case 38: {
	            	mask = 0x38;
	            	break;
	            }
	            case 39: {
	            	mask = 0x47;
	            	break;
	            }
	            case 40: {
	            	mask = 0x2d;
	            	break;
	            }
	            case 41: {
	            	mask = 0x6d;
	            	break;
	            }
	            case 42: {
	            	mask = 0x23;
	            	break;
	            }
	            case 43: {
	            	mask = 0x4a;
	            	break;
	            }
	            case 44: {
	            	mask = 0x97;
	            	break;
	            }
	            case 45: {
	            	mask = 0xb1;
	            	break;
	            }
	            case 46: {
	            	mask = 0x42;
	            	break;
	            }
	            case 47: {
	            	mask = 0x99;
	            	break;
	            }
	            case 48: {
	            	mask = 0xbd;
	            	break;
	            }
	            case 49: {
	            	mask = 0xfa;
	            	break;
	            }
	            case 50: {
	            	mask = 0x85;
	            	break;
	            }
	            case 51: {
	            	mask = 0x9e;
	            	break;
	            }
	            case 52: {
	            	mask = 0xc2;
	            	break;
	            }
	            case 53: {
	            	mask = 1;
	            	break;
	            }
	            case 54: {
	            	mask = 0x8d;
	            	break;
	            }
	            case 55: {
	            	mask = 0x24;
	            	break;
	            }
	            case 56: {
	            	mask = 0x89;
	            	break;
	            }
	            case 57: {
	            	mask = 0x8b;
	            	break;
	            }
	            case 58: {
	            	mask = 0xd5;
	            	break;
	            }
	            case 59: {
	            	mask = 0xb0;
	            	break;
	            }
	            case 60: {
	            	mask = 0x8f;
	            	break;
	            }
	            case 61: {
	            	mask = 0x7d;
	            	break;
	            }
	            case 62: {
	            	mask = 0xe;
	            	break;
	            }
	            case 63: {
	            	mask = 0xd4;
	            	break;
	            }
	            case 64: {
	            	mask = 0x16;
	            	break;
	            }
	            case 65: {
	            	mask = 0x70;
	            	break;
	            }
	            case 66: {
	            	mask = 8;
	            	break;
	            }
	            case 67: {
	            	mask = 0x45;
	            	break;
	            }
	            case 68: {
	            	mask = 0x80;
	            	break;
	            }
	            case 69: {
	            	mask = 0x5f;
	            	break;
	            }
	            case 70: {
	            	mask = 0x71;
	            	break;
	            }
	            case 71: {
	            	mask = 0xf;
	            	break;
	            }
	            case 72: {
	            	mask = 0x2b;
	            	break;
	            }
	            case 73: {
	            	mask = 0x20;
	            	break;
	            }
	            case 74: {
	            	mask = 0xb5;
	            	break;
	            }
	            case 75: {
	            	mask = 0x61;
	            	break;
	            }
	            case 76: {
	            	mask = 0xc3;
	            	break;
	            }
	            case 77: {
	            	mask = 0xa8;
	            	break;
	            }
	            case 78: {
	            	mask = 0xa4;
	            	break;
	            }
	            case 79: {
	            	mask = 0x6a;
	            	break;
	            }
	            case 80: {
	            	mask = 0x88;
	            	break;
	            }
	            case 81: {
	            	mask = 0x62;
	            	break;
	            }
	            case 82: {
	            	mask = 0xae;
	            	break;
	            }
	            case 83: {
	            	mask = 0xf3;
	            	break;
	            }
	            case 84: {
	            	mask = 0x22;
	            	break;
	            }
	            case 85: {
	            	mask = 0x3a;
	            	break;
	            }
	            case 86: {
	            	mask = 0xaa;
	            	break;
	            }
	            case 87: {
	            	mask = 0x72;
	            	break;
	            }
	            case 88: {
	            	mask = 0x7e;
	            	break;
	            }
	            case 89: {
	            	mask = 0x59;
	            	break;
	            }
	            case 90: {
	            	mask = 0x39;
	            	break;
	            }
	            case 91: {
	            	mask = 0x56;
	            	break;
	            }
	            case 92: {
	            	mask = 0x9a;
	            	break;
	            }
	            case 93: {
	            	mask = 2;
	            	break;
	            }
	            case 94: {
	            	mask = 6;
	            	break;
	            }
	            case 95: {
	            	mask = 0x4e;
	            	break;
	            }
	            case 96: {
	            	mask = 0xe9;
	            	break;
	            }
	            case 97: {
	            	mask = 0x5e;
	            	break;
	            }
	            case 98: {
	            	mask = 0xb6;
	            	break;
	            }
	            case 99: {
	            	mask = 0xd8;
	            	break;
	            }
	            case 100: {
	            	mask = 0x74;
	            	break;
	            }
	            case 101: {
	            	mask = 0xa7;
	            	break;
	            }
	            case 102: {
	            	mask = 0x21;
	            	break;
	            }
	            case 103: {
	            	mask = 0x15;
	            	break;
	            }
	            case 104: {
	            	mask = 0x68;
	            	break;
	            }
	            case 105: {
	            	mask = 0x5a;
	            	break;
	            }
	            case 106: {
	            	mask = 0x25;
	            	break;
	            }
	            case 107: {
	            	mask = 0xbe;
	            	break;
	            }
	            case 108: {
	            	mask = 0xdb;
	            	break;
	            }
	            case 109: {
	            	mask = 0xc5;
	            	break;
	            }
	            case 110: {
	            	mask = 0x4b;
	            	break;
	            }
	            case 111: {
	            	mask = 0x8c;
	            	break;
	            }
	            case 112: {
	            	mask = 0x92;
	            	break;
	            }
	            case 113: {
	            	mask = 0xdd;
	            	break;
	            }
	            case 114: {
	            	mask = 5;
	            	break;
	            }
	            case 115: {
	            	mask = 0xd6;
	            	break;
	            }
	            case 116: {
	            	mask = 0xac;
	            	break;
	            }
	            case 117: {
	            	mask = 0x67;
	            	break;
	            }
	            case 118: {
	            	mask = 0x33;
	            	break;
	            }
	            case 119: {
	            	mask = 0x4c;
	            	break;
	            }
	            case 120: {
	            	mask = 0xe1;
	            	break;
	            }
	            case 121: {
	            	mask = 0x81;
	            	break;
	            }
	            case 122: {
	            	mask = 0xc9;
	            	break;
	            }
	            case 123: {
	            	mask = 0xe7;
	            	break;
	            }
	            case 124: {
	            	mask = 0x2f;
	            	break;
	            }
	            case 125: {
	            	mask = 0xad;
	            	break;
	            }
	            case 126: {
	            	mask = 0xe4;
	            	break;
	            }
	            case 127: {
	            	mask = 0xe2;
	            	break;
	            }
	            case 128: {
	            	mask = 0xaf;
	            	break;
	            }
	            case 129: {
	            	mask = 0xf6;
	            	break;
	            }
	            case 130: {
	            	mask = 0x91;
	            	break;
	            }
	            case 131: {
	            	mask = 0xfb;
	            	break;
	            }
	            case 132: {
	            	mask = 0x75;
	            	break;
	            }
	            case 133: {
	            	mask = 0x18;
	            	break;
	            }
	            case 134: {
	            	mask = 0xed;
	            	break;
	            }
	            case 135: {
	            	mask = 0xb3;
	            	break;
	            }
	            case 136: {
	            	mask = 0x31;
	            	break;
	            }
	            case 137: {
	            	mask = 0xb8;
	            	break;
	            }
	            case 138: {
	            	mask = 0x53;
	            	break;
	            }
	            case 139: {
	            	mask = 0x1e;
	            	break;
	            }
	            case 140: {
	            	mask = 0x7a;
	            	break;
	            }
	            case 141: {
	            	mask = 0x40;
	            	break;
	            }
	            case 142: {
	            	mask = 0x65;
	            	break;
	            }
	            case 143: {
	            	mask = 0x49;
	            	break;
	            }
	            case 144: {
	            	mask = 0x2c;
	            	break;
	            }
	            case 145: {
	            	mask = 0x94;
	            	break;
	            }
	            case 146: {
	            	mask = 0x66;
	            	break;
	            }
	            case 147: {
	            	mask = 0x93;
	            	break;
	            }
	            case 148: {
	            	mask = 0xf9;
	            	break;
	            }
	            case 149: {
	            	mask = 0x3e;
	            	break;
	            }
	            case 150: {
	            	mask = 0xeb;
	            	break;
	            }
	            case 151: {
	            	mask = 0x7b;
	            	break;
	            }
	            case 152: {
	            	mask = 0x32;
	            	break;
	            }
	            case 153: {
	            	mask = 0x27;
	            	break;
	            }
	            case 154: {
	            	mask = 0x4d;
	            	break;
	            }
	            case 155: {
	            	mask = 0xd3;
	            	break;
	            }
	            case 156: {
	            	mask = 0x3b;
	            	break;
	            }
	            case 157: {
	            	mask = 0x95;
	            	break;
	            }
	            case 158: {
	            	mask = 0xe0;
	            	break;
	            }
	            case 159: {
	            	mask = 0xd0;
	            	break;
	            }
	            case 160: {
	            	mask = 0x60;
	            	break;
	            }
	            case 161: {
	            	mask = 7;
	            	break;
	            }
	            case 162: {
	            	mask = 0xcb;
	            	break;
	            }
	            case 163: {
	            	mask = 0x28;
	            	break;
	            }
	            case 164: {
	            	mask = 0x83;
	            	break;
	            }
	            case 165: {
	            	mask = 0xb4;
	            	break;
	            }
	            case 166: {
	            	mask = 0x3f;
	            	break;
	            }
	            case 167: {
	            	mask = 0x37;
	            	break;
	            }
	            case 168: {
	            	mask = 0x17;
	            	break;
	            }
	            case 169: {
	            	mask = 0x2a;
	            	break;
	            }
	            case 170: {
	            	mask = 0x51;
	            	break;
	            }
	            case 171: {
	            	mask = 100;
	            	break;
	            }
	            case 172: {
	            	mask = 0xec;
	            	break;
	            }
	            case 173: {
	            	mask = 0x13;
	            	break;
	            }
	            case 174: {
	            	mask = 0x5c;
	            	break;
	            }
	            case 175: {
	            	mask = 0xca;
	            	break;
	            }
	            case 176: {
	            	mask = 0xb;
	            	break;
	            }
	            case 177: {
	            	mask = 0x6b;
	            	break;
	            }
	            case 178: {
	            	mask = 0x52;
	            	break;
	            }
	            case 179: {
	            	mask = 0xe5;
	            	break;
	            }
	            case 180: {
	            	mask = 240;
	            	break;
	            }
	            case 181: {
	            	mask = 0xd7;
	            	break;
	            }
	            case 182: {
	            	mask = 120;
	            	break;
	            }
	            case 183: {
	            	mask = 0xf8;
	            	break;
	            }
	            case 184: {
	            	mask = 0xf2;
	            	break;
	            }
	            case 185: {
	            	mask = 0x1c;
	            	break;
	            }
	            case 186: {
	            	mask = 0x7c;
	            	break;
	            }
	            case 187: {
	            	mask = 0x90;
	            	break;
	            }
	            case 188: {
	            	mask = 0x48;
	            	break;
	            }
	            case 189: {
	            	mask = 0xc0;
	            	break;
	            }
	            case 190: {
	            	mask = 0xd9;
	            	break;
	            }
	            case 191: {
	            	mask = 0x63;
	            	break;
	            }
	            case 192: {
	            	mask = 0xcc;
	            	break;
	            }
	            case 193: {
	            	mask = 220;
	            	break;
	            }
	            case 194: {
	            	mask = 0x54;
	            	break;
	            }
	            case 195: {
	            	mask = 0x5d;
	            	break;
	            }
	            case 196: {
	            	mask = 0xc1;
	            	break;
	            }
	            case 197: {
	            	mask = 0x9f;
	            	break;
	            }
	            case 198: {
	            	mask = 13;
	            	break;
	            }
	            case 199: {
	            	mask = 0xb2;
	            	break;
	            }
	            case 200: {
	            	mask = 0xab;
	            	break;
	            }
	            case 201: {
	            	mask = 0x6c;
	            	break;
	            }
	            case 202: {
	            	mask = 0x87;
	            	break;
	            }
	            case 203: {
	            	mask = 0xde;
	            	break;
	            }
	            case 204: {
	            	mask = 0xda;
	            	break;
	            }
	            case 205: {
	            	mask = 0x86;
	            	break;
	            }
	            case 206: {
	            	mask = 4;
	            	break;
	            }
	            case 207: {
	            	mask = 0x34;
	            	break;
	            }
	            case 208: {
	            	mask = 3;
	            	break;
	            }
	            case 209: {
	            	mask = 0x55;
	            	break;
	            }
	            case 210: {
	            	mask = 0x1a;
	            	break;
	            }
	            case 211: {
	            	mask = 0x19;
	            	break;
	            }
	            case 212: {
	            	mask = 0xf7;
	            	break;
	            }
	            case 213: {
	            	mask = 0x7f;
	            	break;
	            }
	            case 214: {
	            	mask = 0x58;
	            	break;
	            }
	            case 215: {
	            	mask = 0x35;
	            	break;
	            }
	            case 216: {
	            	mask = 0x41;
	            	break;
	            }
	            case 217: {
	            	mask = 200;
	            	break;
	            }
	            case 218: {
	            	mask = 187;
	            	break;
	            }
	            case 219: {
	            	mask = 9;
	            	break;
	            }
	            case 220: {
	            	mask = 0x10;
	            	break;
	            }
	            case 221: {
	            	mask = 0xba;
	            	break;
	            }
	            case 222: {
	            	mask = 130;
	            	break;
	            }
	            case 223: {
	            	mask = 0x98;
	            	break;
	            }
	            case 224: {
	            	mask = 0xf5;
	            	break;
	            }
	            case 225: {
	            	mask = 0xb7;
	            	break;
	            }
	            case 226: {
	            	mask = 0x1f;
	            	break;
	            }
	            case 227: {
	            	mask = 0xf1;
	            	break;
	            }
	            case 228: {
	            	mask = 0x9d;
	            	break;
	            }
	            case 229: {
	            	mask = 0xff;
	            	break;
	            }
	            case 230: {
	            	mask = 0x84;
	            	break;
	            }
	            case 231: {
	            	mask = 60;
	            	break;
	            }
	            case 232: {
	            	mask = 0x6f;
	            	break;
	            }
	            case 233: {
	            	mask = 0xcd;
	            	break;
	            }
	            case 234: {
	            	mask = 0xf4;
	            	break;
	            }
	            case 235: {
	            	mask = 0x1d;
	            	break;
	            }
	            case 236: {
	            	mask = 10;
	            	break;
	            }
	            case 237: {
	            	mask = 0xfd;
	            	break;
	            }
	            case 238: {
	            	mask = 0xee;
	            	break;
	            }
	            case 239: {
	            	mask = 0x1b;
	            	break;
	            }
	            case 240: {
	            	mask = 0xcf;
	            	break;
	            }
	            case 241: {
	            	mask = 80;
	            	break;
	            }
	            case 242: {
	            	mask = 0xbf;
	            	break;
	            }
	            case 243: {
	            	mask = 0xef;
	            	break;
	            }
	            case 244: {
	            	mask = 0x77;
	            	break;
	            }
	            case 245: {
	            	mask = 0x43;
	            	break;
	            }
	            case 246: {
	            	mask = 0x96;
	            	break;
	            }
	            case 247: {
	            	mask = 0xfe;
	            	break;
	            }
	            case 248: {
	            	mask = 0x4f;
	            	break;
	            }
	            case 249: {
	            	mask = 0xa9;
	            	break;
	            }
	            case 250: {
	            	mask = 0xb9;
	            	break;
	            }
	            case 251: {
	            	mask = 0xa5;
	            	break;
	            }
	            case 252: {
	            	mask = 0xc7;
	            	break;
	            }
	            case 253: {
	            	mask = 0xea;
	            	break;
	            }
	            case 254: {
	            	mask = 0xdf;
	            	break;
	            }
	            default: {
	            	mask = 0xe8;
	            }
            }
            
            // Two key bytes come from pos ^ prev: the low byte and the next byte. The seed is
            // subtracted from each, wrapping modulo 256. For example, a low byte of 0x10 with seed
            // 0x30 gives -32, then 224.
            int xor = pos ^ prev;
            int xor0 = (xor & 0xff) - mask;
            if (xor0 < 0) {
                xor0 += 256;
            }
            // The >>> 8 keeps only bits 8 to 15 because of the 0xffff mask, so xor1 also stays in
            // 0 to 255.
            int xor1 = ((xor & 0xffff) >>> 8) - mask;
            if (xor1 < 0) {
                xor1 += 256;
            }
            // Even and odd characters each use their own rolling key byte
            for (int i = 0; i < enc.length; i++) {
                if (i % 2 == 0) {
                    enc[i] ^= xor0;
                    // The key byte is rotated left by 5 within 8 bits, then XORed with the
                    // just-decoded character. Because each step depends on the previous output,
                    // characters must be decoded strictly in order.
                    xor0 = (int) (((xor0 <<5) | (xor0 >>>3)) ^ enc[i]) & 255;
                }
                else {
                    enc[i] ^= xor1;
                    xor1 = (int) (((xor1 <<5) | (xor1 >>>3)) ^ enc[i]) & 255;
                }
            }
            // The first character is decoded as well. The seed was taken from it before decoding,
            // so it remains part of the resulting string.
            decrypted[index] = new String(enc).intern();
        }
        return decrypted[index];
    }
	
}
