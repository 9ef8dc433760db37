// Stand-in for the host IDE's key helper, which is not to be had here. It carries only the two calls
// MemberResolver makes, so the resolver loads; it makes no key and knows no table.
package com.intellij.ide.cache;

public class rv {
    private final long value;

    private rv(long value) {
        this.value = value;
    }

    public static rv a(long a, long b, Object context) {
        return new rv(a ^ b);
    }

    public long a(long mask) {
        return value ^ mask;
    }
}
