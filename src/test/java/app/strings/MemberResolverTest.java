package app.strings;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class MemberResolverTest {
    @Test
    void packArgsBoxesEachArgumentInOrderInItsOwnWrapper() {
        Object a = "a";
        Object b = new Object();
        // No arguments give an empty array, not null.
        assertArrayEquals(new Object[0], MemberResolver.packArgs());
        assertArrayEquals(new Object[] {a}, MemberResolver.packArgs(a));
        assertArrayEquals(new Object[] {7}, MemberResolver.packArgs(7));
        assertArrayEquals(new Object[] {7L}, MemberResolver.packArgs(7L));
        assertArrayEquals(new Object[] {true}, MemberResolver.packArgs(true));
        assertArrayEquals(new Object[] {1, 2}, MemberResolver.packArgs(1, 2));
        assertArrayEquals(new Object[] {true, false, true, 4}, MemberResolver.packArgs(true, false, true, 4));
        // Each value keeps its own wrapper: the shorts stay Short and the middle value Integer,
        // and assertArrayEquals compares with equals, so a widened value would fail.
        assertArrayEquals(new Object[] {(short) 1, 2, (short) 3}, MemberResolver.packArgs((short) 1, 2, (short) 3));
        assertArrayEquals(new Object[] {a, 5L, 6L, b}, MemberResolver.packArgs(a, 5L, 6L, b));
        assertArrayEquals(new Object[] {9L, a}, MemberResolver.packArgs(9L, a));
        assertArrayEquals(new Object[] {a, b, a, b}, MemberResolver.packArgs(a, b, a, b));
    }
}
