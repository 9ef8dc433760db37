package app.strings;

/**
 * Decrypts encrypted string constants on demand and caches the results.
 */
public class MemberResolver {
    private static final Object[] cache;

    private static final String[] decodedStrings;

    /**
     * Decrypts the string whose index is packed into the key, stores it in
     * {@link #decodedStrings} and returns that index.
     */
    private static int decryptString(long key, long salt) {
        // The salt is copied into the low bits and again from bit 48 up, so one salt value changes
        // both the index bits and the low key bits.
        long mixed = key ^ (salt << 48 | salt);
        // The top 18 bits of the mixed key are the slot, so the index is always 0 to 262143 and
        // must be in bounds for both arrays.
        int index = (int) (mixed >>> 46);
        // A slot that is already decoded is returned as is, so each string is decoded once and
        // later calls only pay for the index math.
        if (decodedStrings[index] != null) {
            return index;
        }
        Object encrypted = cache[index];
        // A slot that holds no String is left undecoded, and its decodedStrings entry stays null.
        if (!(encrypted instanceof String)) {
            return index;
        }
        int position = 0;
        int shift;
        // Bits 42 to 47 give a selector from 0 to 63; cases 0 to 62 and the default for 63 each
        // map it to an offset from 0 to 63.
        switch ((int) (mixed >>> 42 & 0x3fL)) {
            case 0:
                shift = 56;
                break;
            case 1:
                shift = 50;
                break;
            case 2:
                shift = 7;
                break;
            case 3:
                shift = 35;
                break;
            case 4:
                shift = 57;
                break;
            case 5:
                shift = 44;
                break;
            case 6:
                shift = 9;
                break;
            case 7:
                shift = 22;
                break;
            case 8:
                shift = 28;
                break;
            case 9:
                shift = 12;
                break;
            case 10:
                shift = 18;
                break;
            case 11:
                shift = 23;
                break;
            case 12:
                shift = 1;
                break;
            case 13:
                shift = 39;
                break;
            case 14:
                shift = 26;
                break;
            case 15:
                shift = 29;
                break;
            case 16:
                shift = 19;
                break;
            case 17:
                shift = 59;
                break;
            case 18:
                shift = 54;
                break;
            case 19:
                shift = 3;
                break;
            case 20:
                shift = 62;
                break;
            case 21:
                shift = 53;
                break;
            case 22:
                shift = 16;
                break;
            case 23:
                shift = 30;
                break;
            case 24:
                shift = 5;
                break;
            case 25:
                shift = 34;
                break;
            case 26:
                shift = 17;
                break;
            case 27:
                shift = 20;
                break;
            case 28:
                shift = 63;
                break;
            case 29:
                shift = 45;
                break;
            case 30:
                shift = 15;
                break;
            case 31:
                shift = 13;
                break;
            case 32:
                shift = 25;
                break;
            case 33:
                shift = 21;
                break;
            case 34:
                shift = 61;
                break;
            case 35:
                shift = 37;
                break;
            case 36:
                shift = 40;
                break;
            case 37:
                shift = 6;
                break;
            case 38:
                shift = 11;
                break;
            case 39:
                shift = 49;
                break;
            case 40:
                shift = 24;
                break;
            case 41:
                shift = 14;
                break;
            case 42:
                shift = 42;
                break;
            case 43:
                shift = 48;
                break;
            case 44:
                shift = 58;
                break;
            case 45:
                shift = 43;
                break;
            case 46:
                shift = 33;
                break;
            case 47:
                shift = 8;
                break;
            case 48:
                shift = 47;
                break;
            case 49:
                shift = 55;
                break;
            case 50:
                shift = 46;
                break;
            case 51:
                shift = 0;
                break;
            case 52:
                shift = 32;
                break;
            case 53:
                shift = 2;
                break;
            case 54:
                shift = 31;
                break;
            case 55:
                shift = 27;
                break;
            case 56:
                shift = 4;
                break;
            case 57:
                shift = 51;
                break;
            case 58:
                shift = 10;
                break;
            case 59:
                shift = 52;
                break;
            case 60:
                shift = 38;
                break;
            case 61:
                shift = 36;
                break;
            case 62:
                shift = 60;
                break;
            default:
                shift = 41;
                break;
        }
        int offset = shift;
        // Six 7-bit key parts taken from the mixed key, each shifted down by the offset
        int[] keyParts = new int[6];
        for (int k = 0; k < 6; k++) {
            int part = (int) (mixed >>> 7 * (5 - k) & 0x7fL) - offset;
            // Adding 128 wraps the result back into 0 to 127. For example, a 7-bit value of 10
            // with offset 22 gives -12, which becomes 116.
            if (part < 0) {
                part += 128;
            }
            keyParts[k] = part;
        }
        char[] chars = ((String) encrypted).toCharArray();
        // The key parts repeat every six characters, and each XOR changes only the low 7 bits of a
        // char.
        for (int k = 0; k < chars.length; k++) {
            int part = keyParts[k % keyParts.length];
            // A zero part stops decoding, so this character and all later ones keep their stored
            // values.
            if (part == 0) {
                break;
            }
            chars[k] ^= part;
        }
        // Caching the result here is what lets the check at the top return early on later calls.
        decodedStrings[index] = new String(chars);
        return index;
    }
}
