package app.strings;

import com.intellij.ide.cache.rv;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Decrypts encrypted string constants on demand and caches the results.
 *
 * Holds a table of member entries indexed by slot number. Slots 0 through 536 are filled by
 * initTable, so cache must have at least 537 elements. decodedStrings is written only at slots 3,
 * 4, 7, 8 and 13, so it needs at least 14 elements; all its other slots are left as they are.
 */
public class MemberResolver {
    /**
     * Most slots hold the String returned by decryptString. Slots 3, 4, 7, 8 and 13 instead hold a
     * primitive Class object, so callers must check an entry's type before casting it to String.
     */
    private static final Object[] cache;
    /**
     * Filled only at the slots where cache holds a primitive Class, and at the same index, so a
     * reader can pair the Class with its decoded name.
     */
    private static final String[] decodedStrings;
    private static final String[] encrypted;
    private static final String[] decrypted;
    private static final long key = rv.a(-471353008745084779L, 4857875915166338459L, null).a(108606986164903L);

    static {
        cache = new Object[1 << 18];
        decodedStrings = new String[1 << 18];
        encrypted = new String[65536];
        decrypted = new String[65536];
    }

    /**
     * Decrypts the string whose index is packed into the key, stores it in
     * {@link #decodedStrings} and returns that index.
     */
    private static int decodeEntry(long key, long salt) {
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

    // Fills the member table with decoded entries; primitive slots also get a decoded name.
    private static void initTable(long seed) {
        // The key is the value returned through rv, XORed with the caller's seed. Each
        // decryptString call below then receives only the low 32 bits, because of the (int) cast.
        // For example, a long whose low word is 0x00000005 passes 5, and its high word is dropped.
        // A wrong seed still fills every slot, but with whatever decryptString returns for that
        // key, since nothing here checks the result.
        long mask = rv.a(4785818346898214299L, -6807747462568919471L, null).a(169317675545450L) ^ seed;
        // The arguments are constant expressions folded at compile time. (char) -26290 is 65536 -
        // 26290 = 39246, so the first argument is -605674470 + 39246 = -605635224. Likewise (char)
        // -28356 is 37180, so the second argument is -605637290. Changing a sign or dropping a
        // (char) cast changes the number passed.
        cache[0] = decryptString(-605674470 - -(char) -26290, -605674470 - -(char) -28356, (int) mask);
        cache[1] = decryptString(-605674470 - -(char) -26289, 605674470 - (char) -19345, (int) mask);
        cache[2] = decryptString(-605674470 - -(char) -26288, -605674470 - -(char) -28340, (int) mask);
        // This slot stores short.class in cache and its decoded name in decodedStrings. The two
        // assignments share one line and the same index 3, and that pairing must be kept if slots
        // are reordered.
        cache[3] = short.class; decodedStrings[3] = decryptString(-605674470 - -(char) -26287, -605674470 - -(char) -24224, (int) mask);
        // int.class goes in cache[4]. Unlike the line above, the second argument here has no
        // (char) cast, so it is the plain difference 605674470 - 29739.
        cache[4] = int.class; decodedStrings[4] = decryptString(-605674470 - -(char) -26286, 605674470 - 29739, (int) mask);
        cache[5] = decryptString(-605674470 - -(char) -26285, -605674470 - -(char) -23118, (int) mask);
        cache[6] = decryptString(-605674470 - -(char) -26284, 605674470 - 25205, (int) mask);
        // long.class goes in slot 7, with its name stored alongside it in decodedStrings[7].
        cache[7] = long.class; decodedStrings[7] = decryptString(-605674470 - -(char) -26283, 605674470 - 32409, (int) mask);
        // boolean.class goes in slot 8. The first argument's constant drops from -26283 to -26298
        // here, so the first arguments do not rise steadily with the slot index. Each slot's
        // constants therefore have to be kept exactly as written.
        cache[8] = boolean.class; decodedStrings[8] = decryptString(-605674470 - -(char) -26298, 605674470 - (char) -29638, (int) mask);
        cache[9] = decryptString(-605674470 - -(char) -26297, -605674470 - -(char) -11553, (int) mask);
        cache[10] = decryptString(-605674470 - -(char) -26296, -605674470 - -(char) -17389, (int) mask);
        cache[11] = decryptString(-605674470 - -(char) -26295, 605674470 - (char) -11457, (int) mask);
        cache[12] = decryptString(-605674470 - -(char) -26294, 605674470 - (char) -20173, (int) mask);
        // void.class is the last primitive slot. Every slot after this one holds only a
        // decryptString result, and decodedStrings is not touched again.
        cache[13] = void.class; decodedStrings[13] = decryptString(-605674470 - -(char) -26293, -605674470 - -(char) -22742, (int) mask);
        cache[14] = decryptString(-605674470 - -(char) -26292, -605674470 - -(char) -14536, (int) mask);
        cache[15] = decryptString(-605674470 - -(char) -26291, 605674470 - (char) -20571, (int) mask);
        cache[16] = decryptString(-605674470 - -(char) -26274, 605674470 - (char) -28854, (int) mask);
        cache[17] = decryptString(-605674470 - -(char) -26273, -605674470 - -(char) -25082, (int) mask);
        cache[18] = decryptString(-605674470 - -(char) -26272, 605674470 - 26287, (int) mask);
        // Here the second argument uses the unary-minus form with no (char) cast: -605674470 -
        // -32220 adds 32220 directly. The two forms give different numbers for the same literal,
        // so a form cannot be swapped without changing the argument.
        cache[19] = decryptString(-605674470 - -(char) -26271, -605674470 - -32220, (int) mask);
        cache[20] = decryptString(-605674470 - -(char) -26270, -605674470 - -29271, (int) mask);
        cache[21] = decryptString(-605674470 - -(char) -26269, 605674470 - (char) -12434, (int) mask);
        cache[22] = decryptString(-605674470 - -(char) -26268, -605674470 - -28283, (int) mask);
        cache[23] = decryptString(-605674470 - -(char) -26267, 605674470 - (char) -19082, (int) mask);
        cache[24] = decryptString(-605674470 - -(char) -26282, -605674470 - -(char) -16087, (int) mask);
        cache[25] = decryptString(-605674470 - -(char) -26281, -605674470 - -(char) -23556, (int) mask);
        cache[26] = decryptString(-605674470 - -(char) -26280, -605674470 - -(char) -19517, (int) mask);
        cache[27] = decryptString(-605674470 - -(char) -26279, -605674470 - -23616, (int) mask);
        cache[28] = decryptString(-605674470 - -(char) -26278, -605674470 - -30743, (int) mask);
        cache[29] = decryptString(-605674470 - -(char) -26277, 605674470 - (char) -14660, (int) mask);
        cache[30] = decryptString(-605674470 - -(char) -26276, 605674470 - (char) -12785, (int) mask);
        cache[31] = decryptString(-605674470 - -(char) -26275, -605674470 - -(char) -19322, (int) mask);
        cache[32] = decryptString(-605674470 - -(char) -26322, -605674470 - -(char) -25951, (int) mask);
        cache[33] = decryptString(-605674470 - -(char) -26321, 605674470 - (char) -12711, (int) mask);
        cache[34] = decryptString(-605674470 - -(char) -26320, 605674470 - 27863, (int) mask);
        cache[35] = decryptString(-605674470 - -(char) -26319, 605674470 - 27847, (int) mask);
        cache[36] = decryptString(-605674470 - -(char) -26318, 605674470 - (char) -17139, (int) mask);
        cache[37] = decryptString(-605674470 - -(char) -26317, 605674470 - 24830, (int) mask);
        cache[38] = decryptString(-605674470 - -(char) -26316, 605674470 - 26387, (int) mask);
        cache[39] = decryptString(-605674470 - -(char) -26315, -605674470 - -32287, (int) mask);
        cache[40] = decryptString(-605674470 - -(char) -26330, -605674470 - -(char) -13186, (int) mask);
        cache[41] = decryptString(-605674470 - -(char) -26329, -605674470 - -(char) -15667, (int) mask);
        cache[42] = decryptString(-605674470 - -(char) -26328, -605674470 - -(char) -30021, (int) mask);
        cache[43] = decryptString(-605674470 - -(char) -26327, 605674470 - (char) -29469, (int) mask);
        cache[44] = decryptString(-605674470 - -(char) -26326, -605674470 - -27144, (int) mask);
        cache[45] = decryptString(-605674470 - -(char) -26325, 605674470 - 31486, (int) mask);
        cache[46] = decryptString(-605674470 - -(char) -26324, 605674470 - 31931, (int) mask);
        cache[47] = decryptString(-605674470 - -(char) -26323, 605674470 - (char) -10906, (int) mask);
        cache[48] = decryptString(-605674470 - -(char) -26306, -605674470 - -(char) -23475, (int) mask);
        cache[49] = decryptString(-605674470 - -(char) -26305, 605674470 - (char) -9960, (int) mask);
        cache[50] = decryptString(-605674470 - -(char) -26304, 605674470 - 32359, (int) mask);
        cache[51] = decryptString(-605674470 - -(char) -26303, -605674470 - -(char) -30937, (int) mask);
        cache[52] = decryptString(-605674470 - -(char) -26302, 605674470 - (char) -31335, (int) mask);
        cache[53] = decryptString(-605674470 - -(char) -26301, 605674470 - (char) -27497, (int) mask);
        cache[54] = decryptString(-605674470 - -(char) -26300, -605674470 - -(char) -11992, (int) mask);
        cache[55] = decryptString(-605674470 - -(char) -26299, 605674470 - (char) -17009, (int) mask);
        cache[56] = decryptString(-605674470 - -(char) -26314, 605674470 - (char) -28772, (int) mask);
        cache[57] = decryptString(-605674470 - -(char) -26313, 605674470 - (char) -26248, (int) mask);
        cache[58] = decryptString(-605674470 - -(char) -26312, -605674470 - -(char) -22907, (int) mask);
        cache[59] = decryptString(-605674470 - -(char) -26311, 605674470 - (char) -24558, (int) mask);
        cache[60] = decryptString(-605674470 - -(char) -26310, 605674470 - (char) -12182, (int) mask);
        cache[61] = decryptString(-605674470 - -(char) -26309, -605674470 - -(char) -18514, (int) mask);
        cache[62] = decryptString(-605674470 - -(char) -26308, 605674470 - (char) -24333, (int) mask);
        cache[63] = decryptString(-605674470 - -(char) -26307, -605674470 - -(char) -13335, (int) mask);
        cache[64] = decryptString(-605674470 - -(char) -26354, -605674470 - -(char) -18879, (int) mask);
        cache[65] = decryptString(-605674470 - -(char) -26353, -605674470 - -(char) -24033, (int) mask);
        cache[66] = decryptString(-605674470 - -(char) -26352, 605674470 - (char) -16397, (int) mask);
        cache[67] = decryptString(-605674470 - -(char) -26351, -605674470 - -(char) -21259, (int) mask);
        cache[68] = decryptString(-605674470 - -(char) -26350, -605674470 - -(char) -30692, (int) mask);
        cache[69] = decryptString(-605674470 - -(char) -26349, -605674470 - -(char) -10583, (int) mask);
        cache[70] = decryptString(-605674470 - -(char) -26348, -605674470 - -(char) -11696, (int) mask);
        cache[71] = decryptString(-605674470 - -(char) -26347, 605674470 - (char) -19133, (int) mask);
        cache[72] = decryptString(-605674470 - -(char) -26362, -605674470 - -24285, (int) mask);
        cache[73] = decryptString(-605674470 - -(char) -26361, -605674470 - -27382, (int) mask);
        cache[74] = decryptString(-605674470 - -(char) -26360, 605674470 - (char) -30320, (int) mask);
        cache[75] = decryptString(-605674470 - -(char) -26359, -605674470 - -(char) -19077, (int) mask);
        cache[76] = decryptString(-605674470 - -(char) -26358, -605674470 - -(char) -12843, (int) mask);
        cache[77] = decryptString(-605674470 - -(char) -26357, -605674470 - -(char) -25185, (int) mask);
        cache[78] = decryptString(-605674470 - -(char) -26356, -605674470 - -(char) -11440, (int) mask);
        cache[79] = decryptString(-605674470 - -(char) -26355, -605674470 - -(char) -27243, (int) mask);
        cache[80] = decryptString(-605674470 - -(char) -26338, 605674470 - 30368, (int) mask);
        cache[81] = decryptString(-605674470 - -(char) -26337, -605674470 - -(char) -11898, (int) mask);
        cache[82] = decryptString(-605674470 - -(char) -26336, -605674470 - -30507, (int) mask);
        cache[83] = decryptString(-605674470 - -(char) -26335, -605674470 - -(char) -26715, (int) mask);
        cache[84] = decryptString(-605674470 - -(char) -26334, 605674470 - 31380, (int) mask);
        cache[85] = decryptString(-605674470 - -(char) -26333, 605674470 - 30496, (int) mask);
        cache[86] = decryptString(-605674470 - -(char) -26332, -605674470 - -(char) -12331, (int) mask);
        cache[87] = decryptString(-605674470 - -(char) -26331, -605674470 - -(char) -26594, (int) mask);
        cache[88] = decryptString(-605674470 - -(char) -26346, -605674470 - -(char) -23094, (int) mask);
        cache[89] = decryptString(-605674470 - -(char) -26345, -605674470 - -(char) -29673, (int) mask);
        cache[90] = decryptString(-605674470 - -(char) -26344, -605674470 - -(char) -19331, (int) mask);
        cache[91] = decryptString(-605674470 - -(char) -26343, -605674470 - -(char) -27999, (int) mask);
        cache[92] = decryptString(-605674470 - -(char) -26342, 605674470 - 30147, (int) mask);
        cache[93] = decryptString(-605674470 - -(char) -26341, -605674470 - -(char) -13030, (int) mask);
        cache[94] = decryptString(-605674470 - -(char) -26340, -605674470 - -(char) -32638, (int) mask);
        cache[95] = decryptString(-605674470 - -(char) -26339, 605674470 - (char) -19443, (int) mask);
        cache[96] = decryptString(-605674470 - -(char) -26386, 605674470 - 31901, (int) mask);
        cache[97] = decryptString(-605674470 - -(char) -26385, -605674470 - -(char) -18890, (int) mask);
        cache[98] = decryptString(-605674470 - -(char) -26384, 605674470 - 25107, (int) mask);
        cache[99] = decryptString(-605674470 - -(char) -26383, 605674470 - (char) -14756, (int) mask);
        cache[100] = decryptString(-605674470 - -(char) -26382, -605674470 - -27666, (int) mask);
        cache[101] = decryptString(-605674470 - -(char) -26381, -605674470 - -(char) -14597, (int) mask);
        cache[102] = decryptString(-605674470 - -(char) -26380, 605674470 - (char) -23531, (int) mask);
        cache[103] = decryptString(-605674470 - -(char) -26379, 605674470 - (char) -16602, (int) mask);
        cache[104] = decryptString(-605674470 - -(char) -26394, -605674470 - -(char) -21796, (int) mask);
        cache[105] = decryptString(-605674470 - -(char) -26393, -605674470 - -32069, (int) mask);
        cache[106] = decryptString(-605674470 - -(char) -26392, -605674470 - -(char) -26017, (int) mask);
        cache[107] = decryptString(-605674470 - -(char) -26391, 605674470 - (char) -14842, (int) mask);
        cache[108] = decryptString(-605674470 - -(char) -26390, -605674470 - -29387, (int) mask);
        cache[109] = decryptString(-605674470 - -(char) -26389, -605674470 - -(char) -30067, (int) mask);
        cache[110] = decryptString(-605674470 - -(char) -26388, -605674470 - -(char) -23210, (int) mask);
        cache[111] = decryptString(-605674470 - -(char) -26387, -605674470 - -27174, (int) mask);
        cache[112] = decryptString(-605674470 - -(char) -26370, -605674470 - -(char) -31123, (int) mask);
        cache[113] = decryptString(-605674470 - -(char) -26369, -605674470 - -27244, (int) mask);
        cache[114] = decryptString(-605674470 - -(char) -26368, -605674470 - -(char) -30092, (int) mask);
        cache[115] = decryptString(-605674470 - -(char) -26367, 605674470 - (char) -27616, (int) mask);
        cache[116] = decryptString(-605674470 - -(char) -26366, 605674470 - (char) -14154, (int) mask);
        cache[117] = decryptString(-605674470 - -(char) -26365, 605674470 - 26094, (int) mask);
        cache[118] = decryptString(-605674470 - -(char) -26364, -605674470 - -(char) -19066, (int) mask);
        cache[119] = decryptString(-605674470 - -(char) -26363, -605674470 - -32350, (int) mask);
        cache[120] = decryptString(-605674470 - -(char) -26378, -605674470 - -(char) -21019, (int) mask);
        cache[121] = decryptString(-605674470 - -(char) -26377, 605674470 - 24859, (int) mask);
        cache[122] = decryptString(-605674470 - -(char) -26376, -605674470 - -(char) -31575, (int) mask);
        cache[123] = decryptString(-605674470 - -(char) -26375, -605674470 - -26486, (int) mask);
        cache[124] = decryptString(-605674470 - -(char) -26374, -605674470 - -(char) -9468, (int) mask);
        cache[125] = decryptString(-605674470 - -(char) -26373, 605674470 - 32041, (int) mask);
        cache[126] = decryptString(-605674470 - -(char) -26372, -605674470 - -(char) -31519, (int) mask);
        cache[127] = decryptString(-605674470 - -(char) -26371, 605674470 - (char) -19375, (int) mask);
        cache[128] = decryptString(-605674470 - -(char) -26162, 605674470 - (char) -30975, (int) mask);
        cache[129] = decryptString(-605674470 - -(char) -26161, -605674470 - -(char) -18898, (int) mask);
        cache[130] = decryptString(-605674470 - -(char) -26160, 605674470 - (char) -14677, (int) mask);
        cache[131] = decryptString(-605674470 - -(char) -26159, 605674470 - (char) -10778, (int) mask);
        cache[132] = decryptString(-605674470 - -(char) -26158, 605674470 - (char) -31289, (int) mask);
        cache[133] = decryptString(-605674470 - -(char) -26157, -605674470 - -(char) -17803, (int) mask);
        cache[134] = decryptString(-605674470 - -(char) -26156, 605674470 - (char) -10609, (int) mask);
        cache[135] = decryptString(-605674470 - -(char) -26155, 605674470 - (char) -22274, (int) mask);
        cache[136] = decryptString(-605674470 - -(char) -26170, 605674470 - (char) -22201, (int) mask);
        cache[137] = decryptString(-605674470 - -(char) -26169, 605674470 - (char) -23177, (int) mask);
        cache[138] = decryptString(-605674470 - -(char) -26168, 605674470 - (char) -27217, (int) mask);
        cache[139] = decryptString(-605674470 - -(char) -26167, -605674470 - -(char) -12787, (int) mask);
        cache[140] = decryptString(-605674470 - -(char) -26166, -605674470 - -(char) -21432, (int) mask);
        cache[141] = decryptString(-605674470 - -(char) -26165, 605674470 - 26333, (int) mask);
        cache[142] = decryptString(-605674470 - -(char) -26164, -605674470 - -28111, (int) mask);
        cache[143] = decryptString(-605674470 - -(char) -26163, -605674470 - -(char) -20086, (int) mask);
        cache[144] = decryptString(-605674470 - -(char) -26146, -605674470 - -(char) -21411, (int) mask);
        cache[145] = decryptString(-605674470 - -(char) -26145, 605674470 - (char) -20459, (int) mask);
        cache[146] = decryptString(-605674470 - -(char) -26144, -605674470 - -(char) -22154, (int) mask);
        cache[147] = decryptString(-605674470 - -(char) -26143, 605674470 - 29384, (int) mask);
        cache[148] = decryptString(-605674470 - -(char) -26142, 605674470 - (char) -26777, (int) mask);
        cache[149] = decryptString(-605674470 - -(char) -26141, 605674470 - (char) -24729, (int) mask);
        cache[150] = decryptString(-605674470 - -(char) -26140, 605674470 - (char) -27234, (int) mask);
        cache[151] = decryptString(-605674470 - -(char) -26139, 605674470 - (char) -31607, (int) mask);
        cache[152] = decryptString(-605674470 - -(char) -26154, -605674470 - -(char) -14684, (int) mask);
        cache[153] = decryptString(-605674470 - -(char) -26153, -605674470 - -31205, (int) mask);
        cache[154] = decryptString(-605674470 - -(char) -26152, -605674470 - -(char) -31497, (int) mask);
        cache[155] = decryptString(-605674470 - -(char) -26151, 605674470 - 24535, (int) mask);
        cache[156] = decryptString(-605674470 - -(char) -26150, 605674470 - 31893, (int) mask);
        cache[157] = decryptString(-605674470 - -(char) -26149, -605674470 - -(char) -32274, (int) mask);
        cache[158] = decryptString(-605674470 - -(char) -26148, -605674470 - -(char) -23225, (int) mask);
        cache[159] = decryptString(-605674470 - -(char) -26147, -605674470 - -31973, (int) mask);
        cache[160] = decryptString(-605674470 - -(char) -26194, 605674470 - (char) -19973, (int) mask);
        cache[161] = decryptString(-605674470 - -(char) -26193, 605674470 - (char) -16473, (int) mask);
        cache[162] = decryptString(-605674470 - -(char) -26192, 605674470 - 26906, (int) mask);
        cache[163] = decryptString(-605674470 - -(char) -26191, 605674470 - 25541, (int) mask);
        cache[164] = decryptString(-605674470 - -(char) -26190, 605674470 - 26961, (int) mask);
        cache[165] = decryptString(-605674470 - -(char) -26189, -605674470 - -31583, (int) mask);
        cache[166] = decryptString(-605674470 - -(char) -26188, -605674470 - -(char) -29506, (int) mask);
        cache[167] = decryptString(-605674470 - -(char) -26187, 605674470 - (char) -31987, (int) mask);
        cache[168] = decryptString(-605674470 - -(char) -26202, -605674470 - -(char) -22730, (int) mask);
        cache[169] = decryptString(-605674470 - -(char) -26201, -605674470 - -(char) -26640, (int) mask);
        cache[170] = decryptString(-605674470 - -(char) -26200, 605674470 - 24091, (int) mask);
        cache[171] = decryptString(-605674470 - -(char) -26199, -605674470 - -23567, (int) mask);
        cache[172] = decryptString(-605674470 - -(char) -26198, 605674470 - 31190, (int) mask);
        cache[173] = decryptString(-605674470 - -(char) -26197, 605674470 - (char) -11351, (int) mask);
        cache[174] = decryptString(-605674470 - -(char) -26196, 605674470 - (char) -30927, (int) mask);
        cache[175] = decryptString(-605674470 - -(char) -26195, -605674470 - -(char) -22503, (int) mask);
        cache[176] = decryptString(-605674470 - -(char) -26178, 605674470 - (char) -26256, (int) mask);
        cache[177] = decryptString(-605674470 - -(char) -26177, -605674470 - -(char) -10751, (int) mask);
        cache[178] = decryptString(-605674470 - -(char) -26176, -605674470 - -(char) -17704, (int) mask);
        cache[179] = decryptString(-605674470 - -(char) -26175, -605674470 - -(char) -14765, (int) mask);
        cache[180] = decryptString(-605674470 - -(char) -26174, -605674470 - -31257, (int) mask);
        cache[181] = decryptString(-605674470 - -(char) -26173, 605674470 - (char) -23456, (int) mask);
        cache[182] = decryptString(-605674470 - -(char) -26172, 605674470 - 31495, (int) mask);
        cache[183] = decryptString(-605674470 - -(char) -26171, 605674470 - (char) -22136, (int) mask);
        cache[184] = decryptString(-605674470 - -(char) -26186, 605674470 - 29859, (int) mask);
        cache[185] = decryptString(-605674470 - -(char) -26185, -605674470 - -(char) -29416, (int) mask);
        cache[186] = decryptString(-605674470 - -(char) -26184, -605674470 - -(char) -24741, (int) mask);
        cache[187] = decryptString(-605674470 - -(char) -26183, -605674470 - -(char) -14687, (int) mask);
        cache[188] = decryptString(-605674470 - -(char) -26182, -605674470 - -(char) -14858, (int) mask);
        cache[189] = decryptString(-605674470 - -(char) -26181, -605674470 - -(char) -26407, (int) mask);
        cache[190] = decryptString(-605674470 - -(char) -26180, 605674470 - (char) -22143, (int) mask);
        cache[191] = decryptString(-605674470 - -(char) -26179, -605674470 - -31290, (int) mask);
        cache[192] = decryptString(-605674470 - -(char) -26226, -605674470 - -25318, (int) mask);
        cache[193] = decryptString(-605674470 - -(char) -26225, -605674470 - -(char) -28977, (int) mask);
        cache[194] = decryptString(-605674470 - -(char) -26224, -605674470 - -(char) -19849, (int) mask);
        cache[195] = decryptString(-605674470 - -(char) -26223, 605674470 - (char) -22260, (int) mask);
        cache[196] = decryptString(-605674470 - -(char) -26222, 605674470 - 29814, (int) mask);
        cache[197] = decryptString(-605674470 - -(char) -26221, 605674470 - (char) -14520, (int) mask);
        cache[198] = decryptString(-605674470 - -(char) -26220, 605674470 - (char) -10262, (int) mask);
        cache[199] = decryptString(-605674470 - -(char) -26219, 605674470 - (char) -15484, (int) mask);
        cache[200] = decryptString(-605674470 - -(char) -26234, 605674470 - 30758, (int) mask);
        cache[201] = decryptString(-605674470 - -(char) -26233, 605674470 - 30640, (int) mask);
        cache[202] = decryptString(-605674470 - -(char) -26232, 605674470 - (char) -30364, (int) mask);
        cache[203] = decryptString(-605674470 - -(char) -26231, 605674470 - (char) -10419, (int) mask);
        cache[204] = decryptString(-605674470 - -(char) -26230, -605674470 - -(char) -20109, (int) mask);
        cache[205] = decryptString(-605674470 - -(char) -26229, -605674470 - -25704, (int) mask);
        cache[206] = decryptString(-605674470 - -(char) -26228, -605674470 - -(char) -20587, (int) mask);
        cache[207] = decryptString(-605674470 - -(char) -26227, 605674470 - (char) -14319, (int) mask);
        cache[208] = decryptString(-605674470 - -(char) -26210, -605674470 - -(char) -30493, (int) mask);
        cache[209] = decryptString(-605674470 - -(char) -26209, -605674470 - -(char) -21040, (int) mask);
        cache[210] = decryptString(-605674470 - -(char) -26208, -605674470 - -24855, (int) mask);
        cache[211] = decryptString(-605674470 - -(char) -26207, 605674470 - 29230, (int) mask);
        cache[212] = decryptString(-605674470 - -(char) -26206, -605674470 - -(char) -28131, (int) mask);
        cache[213] = decryptString(-605674470 - -(char) -26205, 605674470 - (char) -32187, (int) mask);
        cache[214] = decryptString(-605674470 - -(char) -26204, -605674470 - -(char) -9620, (int) mask);
        cache[215] = decryptString(-605674470 - -(char) -26203, 605674470 - 30684, (int) mask);
        cache[216] = decryptString(-605674470 - -(char) -26218, 605674470 - (char) -11213, (int) mask);
        cache[217] = decryptString(-605674470 - -(char) -26217, 605674470 - 30958, (int) mask);
        cache[218] = decryptString(-605674470 - -(char) -26216, -605674470 - -(char) -29958, (int) mask);
        cache[219] = decryptString(-605674470 - -(char) -26215, -605674470 - -25093, (int) mask);
        cache[220] = decryptString(-605674470 - -(char) -26214, 605674470 - (char) -30111, (int) mask);
        cache[221] = decryptString(-605674470 - -(char) -26213, 605674470 - (char) -20868, (int) mask);
        cache[222] = decryptString(-605674470 - -(char) -26212, 605674470 - (char) -20978, (int) mask);
        cache[223] = decryptString(-605674470 - -(char) -26211, 605674470 - (char) -22869, (int) mask);
        cache[224] = decryptString(-605674470 - -(char) -26258, -605674470 - -(char) -29668, (int) mask);
        cache[225] = decryptString(-605674470 - -(char) -26257, 605674470 - 28805, (int) mask);
        cache[226] = decryptString(-605674470 - -(char) -26256, 605674470 - (char) -15309, (int) mask);
        cache[227] = decryptString(-605674470 - -(char) -26255, -605674470 - -(char) -19893, (int) mask);
        cache[228] = decryptString(-605674470 - -(char) -26254, 605674470 - 29861, (int) mask);
        cache[229] = decryptString(-605674470 - -(char) -26253, 605674470 - (char) -28020, (int) mask);
        cache[230] = decryptString(-605674470 - -(char) -26252, -605674470 - -(char) -25555, (int) mask);
        cache[231] = decryptString(-605674470 - -(char) -26251, 605674470 - (char) -29979, (int) mask);
        cache[232] = decryptString(-605674470 - -(char) -26266, -605674470 - -(char) -31880, (int) mask);
        cache[233] = decryptString(-605674470 - -(char) -26265, 605674470 - (char) -20189, (int) mask);
        cache[234] = decryptString(-605674470 - -(char) -26264, 605674470 - (char) -30228, (int) mask);
        cache[235] = decryptString(-605674470 - -(char) -26263, 605674470 - (char) -19960, (int) mask);
        cache[236] = decryptString(-605674470 - -(char) -26262, -605674470 - -(char) -20274, (int) mask);
        cache[237] = decryptString(-605674470 - -(char) -26261, 605674470 - (char) -10118, (int) mask);
        cache[238] = decryptString(-605674470 - -(char) -26260, -605674470 - -23730, (int) mask);
        cache[239] = decryptString(-605674470 - -(char) -26259, -605674470 - -(char) -25900, (int) mask);
        cache[240] = decryptString(-605674470 - -(char) -26242, -605674470 - -(char) -9361, (int) mask);
        cache[241] = decryptString(-605674470 - -(char) -26241, -605674470 - -(char) -15410, (int) mask);
        cache[242] = decryptString(-605674470 - -(char) -26240, 605674470 - (char) -27770, (int) mask);
        cache[243] = decryptString(-605674470 - -(char) -26239, -605674470 - -(char) -24434, (int) mask);
        cache[244] = decryptString(-605674470 - -(char) -26238, -605674470 - -(char) -9255, (int) mask);
        cache[245] = decryptString(-605674470 - -(char) -26237, -605674470 - -25655, (int) mask);
        cache[246] = decryptString(-605674470 - -(char) -26236, 605674470 - (char) -30070, (int) mask);
        cache[247] = decryptString(-605674470 - -(char) -26235, 605674470 - 32088, (int) mask);
        cache[248] = decryptString(-605674470 - -(char) -26250, -605674470 - -(char) -29141, (int) mask);
        cache[249] = decryptString(-605674470 - -(char) -26249, -605674470 - -(char) -16876, (int) mask);
        cache[250] = decryptString(-605674470 - -(char) -26248, 605674470 - (char) -32380, (int) mask);
        cache[251] = decryptString(-605674470 - -(char) -26247, -605674470 - -(char) -24581, (int) mask);
        cache[252] = decryptString(-605674470 - -(char) -26246, -605674470 - -(char) -31592, (int) mask);
        cache[253] = decryptString(-605674470 - -(char) -26245, -605674470 - -(char) -28177, (int) mask);
        cache[254] = decryptString(-605674470 - -(char) -26244, -605674470 - -(char) -10258, (int) mask);
        cache[255] = decryptString(-605674470 - -(char) -26243, -605674470 - -(char) -16569, (int) mask);
        // Slot 256 starts a new range of first-argument constants, starting at -26546. The pattern
        // of eight consecutive values per group continues, but the groups' base values jump
        // around, so no slot's argument can be worked out from its index alone.
        cache[256] = decryptString(-605674470 - -(char) -26546, 605674470 - (char) -11200, (int) mask);
        cache[257] = decryptString(-605674470 - -(char) -26545, -605674470 - -(char) -22069, (int) mask);
        cache[258] = decryptString(-605674470 - -(char) -26544, -605674470 - -26636, (int) mask);
        cache[259] = decryptString(-605674470 - -(char) -26543, 605674470 - 30171, (int) mask);
        cache[260] = decryptString(-605674470 - -(char) -26542, 605674470 - (char) -14707, (int) mask);
        cache[261] = decryptString(-605674470 - -(char) -26541, 605674470 - (char) -25089, (int) mask);
        cache[262] = decryptString(-605674470 - -(char) -26540, 605674470 - 29661, (int) mask);
        cache[263] = decryptString(-605674470 - -(char) -26539, -605674470 - -29791, (int) mask);
        cache[264] = decryptString(-605674470 - -(char) -26554, 605674470 - (char) -11068, (int) mask);
        cache[265] = decryptString(-605674470 - -(char) -26553, -605674470 - -(char) -14204, (int) mask);
        cache[266] = decryptString(-605674470 - -(char) -26552, 605674470 - (char) -24506, (int) mask);
        cache[267] = decryptString(-605674470 - -(char) -26551, -605674470 - -(char) -22369, (int) mask);
        cache[268] = decryptString(-605674470 - -(char) -26550, -605674470 - -(char) -31002, (int) mask);
        cache[269] = decryptString(-605674470 - -(char) -26549, 605674470 - (char) -22595, (int) mask);
        cache[270] = decryptString(-605674470 - -(char) -26548, -605674470 - -(char) -28146, (int) mask);
        cache[271] = decryptString(-605674470 - -(char) -26547, -605674470 - -26031, (int) mask);
        cache[272] = decryptString(-605674470 - -(char) -26530, -605674470 - -(char) -20786, (int) mask);
        cache[273] = decryptString(-605674470 - -(char) -26529, -605674470 - -(char) -13399, (int) mask);
        cache[274] = decryptString(-605674470 - -(char) -26528, -605674470 - -(char) -13470, (int) mask);
        cache[275] = decryptString(-605674470 - -(char) -26527, 605674470 - (char) -13854, (int) mask);
        cache[276] = decryptString(-605674470 - -(char) -26526, 605674470 - (char) -19814, (int) mask);
        cache[277] = decryptString(-605674470 - -(char) -26525, 605674470 - (char) -12281, (int) mask);
        cache[278] = decryptString(-605674470 - -(char) -26524, 605674470 - (char) -29942, (int) mask);
        cache[279] = decryptString(-605674470 - -(char) -26523, -605674470 - -24361, (int) mask);
        cache[280] = decryptString(-605674470 - -(char) -26538, -605674470 - -(char) -14877, (int) mask);
        cache[281] = decryptString(-605674470 - -(char) -26537, 605674470 - (char) -14130, (int) mask);
        cache[282] = decryptString(-605674470 - -(char) -26536, 605674470 - 23665, (int) mask);
        cache[283] = decryptString(-605674470 - -(char) -26535, -605674470 - -(char) -30486, (int) mask);
        cache[284] = decryptString(-605674470 - -(char) -26534, 605674470 - (char) -32366, (int) mask);
        cache[285] = decryptString(-605674470 - -(char) -26533, 605674470 - (char) -12524, (int) mask);
        cache[286] = decryptString(-605674470 - -(char) -26532, -605674470 - -(char) -10068, (int) mask);
        cache[287] = decryptString(-605674470 - -(char) -26531, -605674470 - -(char) -9847, (int) mask);
        cache[288] = decryptString(-605674470 - -(char) -26578, 605674470 - (char) -11865, (int) mask);
        cache[289] = decryptString(-605674470 - -(char) -26577, -605674470 - -30295, (int) mask);
        cache[290] = decryptString(-605674470 - -(char) -26576, -605674470 - -27715, (int) mask);
        cache[291] = decryptString(-605674470 - -(char) -26575, -605674470 - -(char) -24170, (int) mask);
        cache[292] = decryptString(-605674470 - -(char) -26574, 605674470 - 29204, (int) mask);
        cache[293] = decryptString(-605674470 - -(char) -26573, 605674470 - (char) -17192, (int) mask);
        cache[294] = decryptString(-605674470 - -(char) -26572, -605674470 - -(char) -17549, (int) mask);
        cache[295] = decryptString(-605674470 - -(char) -26571, 605674470 - 24288, (int) mask);
        cache[296] = decryptString(-605674470 - -(char) -26586, 605674470 - (char) -26617, (int) mask);
        cache[297] = decryptString(-605674470 - -(char) -26585, 605674470 - (char) -27143, (int) mask);
        cache[298] = decryptString(-605674470 - -(char) -26584, -605674470 - -(char) -30869, (int) mask);
        cache[299] = decryptString(-605674470 - -(char) -26583, -605674470 - -(char) -15097, (int) mask);
        cache[300] = decryptString(-605674470 - -(char) -26582, -605674470 - -(char) -32432, (int) mask);
        cache[301] = decryptString(-605674470 - -(char) -26581, -605674470 - -(char) -21911, (int) mask);
        cache[302] = decryptString(-605674470 - -(char) -26580, -605674470 - -24574, (int) mask);
        cache[303] = decryptString(-605674470 - -(char) -26579, 605674470 - (char) -17814, (int) mask);
        cache[304] = decryptString(-605674470 - -(char) -26562, 605674470 - (char) -14116, (int) mask);
        cache[305] = decryptString(-605674470 - -(char) -26561, -605674470 - -24158, (int) mask);
        cache[306] = decryptString(-605674470 - -(char) -26560, 605674470 - (char) -24610, (int) mask);
        cache[307] = decryptString(-605674470 - -(char) -26559, -605674470 - -30639, (int) mask);
        cache[308] = decryptString(-605674470 - -(char) -26558, 605674470 - (char) -11909, (int) mask);
        cache[309] = decryptString(-605674470 - -(char) -26557, -605674470 - -29081, (int) mask);
        cache[310] = decryptString(-605674470 - -(char) -26556, -605674470 - -(char) -28763, (int) mask);
        cache[311] = decryptString(-605674470 - -(char) -26555, -605674470 - -(char) -31769, (int) mask);
        cache[312] = decryptString(-605674470 - -(char) -26570, 605674470 - (char) -17043, (int) mask);
        cache[313] = decryptString(-605674470 - -(char) -26569, -605674470 - -(char) -31003, (int) mask);
        cache[314] = decryptString(-605674470 - -(char) -26568, 605674470 - (char) -25295, (int) mask);
        cache[315] = decryptString(-605674470 - -(char) -26567, -605674470 - -28841, (int) mask);
        cache[316] = decryptString(-605674470 - -(char) -26566, -605674470 - -(char) -17747, (int) mask);
        cache[317] = decryptString(-605674470 - -(char) -26565, -605674470 - -24223, (int) mask);
        cache[318] = decryptString(-605674470 - -(char) -26564, -605674470 - -(char) -10938, (int) mask);
        cache[319] = decryptString(-605674470 - -(char) -26563, -605674470 - -(char) -26347, (int) mask);
        cache[320] = decryptString(-605674470 - -(char) -26610, 605674470 - (char) -25723, (int) mask);
        cache[321] = decryptString(-605674470 - -(char) -26609, 605674470 - 32342, (int) mask);
        cache[322] = decryptString(-605674470 - -(char) -26608, -605674470 - -(char) -32588, (int) mask);
        cache[323] = decryptString(-605674470 - -(char) -26607, -605674470 - -(char) -28624, (int) mask);
        cache[324] = decryptString(-605674470 - -(char) -26606, 605674470 - (char) -11070, (int) mask);
        cache[325] = decryptString(-605674470 - -(char) -26605, 605674470 - 30989, (int) mask);
        cache[326] = decryptString(-605674470 - -(char) -26604, -605674470 - -26232, (int) mask);
        cache[327] = decryptString(-605674470 - -(char) -26603, 605674470 - (char) -9379, (int) mask);
        cache[328] = decryptString(-605674470 - -(char) -26618, 605674470 - (char) -24084, (int) mask);
        cache[329] = decryptString(-605674470 - -(char) -26617, 605674470 - 25818, (int) mask);
        cache[330] = decryptString(-605674470 - -(char) -26616, 605674470 - (char) -30094, (int) mask);
        cache[331] = decryptString(-605674470 - -(char) -26615, -605674470 - -30631, (int) mask);
        cache[332] = decryptString(-605674470 - -(char) -26614, -605674470 - -(char) -20159, (int) mask);
        cache[333] = decryptString(-605674470 - -(char) -26613, -605674470 - -(char) -19343, (int) mask);
        cache[334] = decryptString(-605674470 - -(char) -26612, 605674470 - (char) -23154, (int) mask);
        cache[335] = decryptString(-605674470 - -(char) -26611, 605674470 - (char) -26933, (int) mask);
        cache[336] = decryptString(-605674470 - -(char) -26594, -605674470 - -(char) -11527, (int) mask);
        cache[337] = decryptString(-605674470 - -(char) -26593, 605674470 - (char) -10076, (int) mask);
        cache[338] = decryptString(-605674470 - -(char) -26592, 605674470 - (char) -9531, (int) mask);
        cache[339] = decryptString(-605674470 - -(char) -26591, 605674470 - (char) -16771, (int) mask);
        cache[340] = decryptString(-605674470 - -(char) -26590, -605674470 - -(char) -11528, (int) mask);
        cache[341] = decryptString(-605674470 - -(char) -26589, -605674470 - -30072, (int) mask);
        cache[342] = decryptString(-605674470 - -(char) -26588, 605674470 - 24498, (int) mask);
        cache[343] = decryptString(-605674470 - -(char) -26587, -605674470 - -28506, (int) mask);
        cache[344] = decryptString(-605674470 - -(char) -26602, 605674470 - (char) -20799, (int) mask);
        cache[345] = decryptString(-605674470 - -(char) -26601, 605674470 - (char) -10437, (int) mask);
        cache[346] = decryptString(-605674470 - -(char) -26600, 605674470 - (char) -12005, (int) mask);
        cache[347] = decryptString(-605674470 - -(char) -26599, -605674470 - -(char) -15227, (int) mask);
        cache[348] = decryptString(-605674470 - -(char) -26598, 605674470 - (char) -12607, (int) mask);
        cache[349] = decryptString(-605674470 - -(char) -26597, -605674470 - -31471, (int) mask);
        cache[350] = decryptString(-605674470 - -(char) -26596, -605674470 - -(char) -12171, (int) mask);
        cache[351] = decryptString(-605674470 - -(char) -26595, -605674470 - -(char) -22941, (int) mask);
        cache[352] = decryptString(-605674470 - -(char) -26642, 605674470 - (char) -29740, (int) mask);
        cache[353] = decryptString(-605674470 - -(char) -26641, 605674470 - 29586, (int) mask);
        cache[354] = decryptString(-605674470 - -(char) -26640, 605674470 - (char) -23570, (int) mask);
        cache[355] = decryptString(-605674470 - -(char) -26639, 605674470 - 31031, (int) mask);
        cache[356] = decryptString(-605674470 - -(char) -26638, 605674470 - 24575, (int) mask);
        cache[357] = decryptString(-605674470 - -(char) -26637, 605674470 - (char) -29750, (int) mask);
        cache[358] = decryptString(-605674470 - -(char) -26636, 605674470 - (char) -22077, (int) mask);
        cache[359] = decryptString(-605674470 - -(char) -26635, 605674470 - (char) -18054, (int) mask);
        cache[360] = decryptString(-605674470 - -(char) -26650, 605674470 - (char) -16218, (int) mask);
        cache[361] = decryptString(-605674470 - -(char) -26649, 605674470 - (char) -31474, (int) mask);
        cache[362] = decryptString(-605674470 - -(char) -26648, -605674470 - -(char) -15141, (int) mask);
        cache[363] = decryptString(-605674470 - -(char) -26647, -605674470 - -31963, (int) mask);
        cache[364] = decryptString(-605674470 - -(char) -26646, -605674470 - -(char) -9792, (int) mask);
        cache[365] = decryptString(-605674470 - -(char) -26645, 605674470 - (char) -11381, (int) mask);
        cache[366] = decryptString(-605674470 - -(char) -26644, 605674470 - (char) -12619, (int) mask);
        cache[367] = decryptString(-605674470 - -(char) -26643, -605674470 - -(char) -27888, (int) mask);
        cache[368] = decryptString(-605674470 - -(char) -26626, -605674470 - -(char) -17615, (int) mask);
        cache[369] = decryptString(-605674470 - -(char) -26625, 605674470 - (char) -30258, (int) mask);
        cache[370] = decryptString(-605674470 - -(char) -26624, -605674470 - -(char) -18772, (int) mask);
        cache[371] = decryptString(-605674470 - -(char) -26623, 605674470 - 28875, (int) mask);
        cache[372] = decryptString(-605674470 - -(char) -26622, -605674470 - -31440, (int) mask);
        cache[373] = decryptString(-605674470 - -(char) -26621, 605674470 - (char) -15237, (int) mask);
        cache[374] = decryptString(-605674470 - -(char) -26620, 605674470 - (char) -23256, (int) mask);
        cache[375] = decryptString(-605674470 - -(char) -26619, -605674470 - -(char) -19292, (int) mask);
        cache[376] = decryptString(-605674470 - -(char) -26634, 605674470 - (char) -28925, (int) mask);
        cache[377] = decryptString(-605674470 - -(char) -26633, 605674470 - (char) -9763, (int) mask);
        cache[378] = decryptString(-605674470 - -(char) -26632, 605674470 - (char) -29370, (int) mask);
        cache[379] = decryptString(-605674470 - -(char) -26631, -605674470 - -29535, (int) mask);
        cache[380] = decryptString(-605674470 - -(char) -26630, 605674470 - (char) -30555, (int) mask);
        cache[381] = decryptString(-605674470 - -(char) -26629, 605674470 - (char) -12994, (int) mask);
        cache[382] = decryptString(-605674470 - -(char) -26628, -605674470 - -(char) -18131, (int) mask);
        cache[383] = decryptString(-605674470 - -(char) -26627, -605674470 - -(char) -23532, (int) mask);
        cache[384] = decryptString(-605674470 - -(char) -26418, -605674470 - -(char) -20599, (int) mask);
        cache[385] = decryptString(-605674470 - -(char) -26417, -605674470 - -(char) -16223, (int) mask);
        cache[386] = decryptString(-605674470 - -(char) -26416, -605674470 - -(char) -16474, (int) mask);
        cache[387] = decryptString(-605674470 - -(char) -26415, 605674470 - (char) -11902, (int) mask);
        cache[388] = decryptString(-605674470 - -(char) -26414, 605674470 - (char) -27577, (int) mask);
        cache[389] = decryptString(-605674470 - -(char) -26413, 605674470 - (char) -11418, (int) mask);
        cache[390] = decryptString(-605674470 - -(char) -26412, -605674470 - -31472, (int) mask);
        cache[391] = decryptString(-605674470 - -(char) -26411, -605674470 - -30958, (int) mask);
        cache[392] = decryptString(-605674470 - -(char) -26426, -605674470 - -(char) -28677, (int) mask);
        cache[393] = decryptString(-605674470 - -(char) -26425, -605674470 - -31624, (int) mask);
        cache[394] = decryptString(-605674470 - -(char) -26424, -605674470 - -(char) -24105, (int) mask);
        cache[395] = decryptString(-605674470 - -(char) -26423, 605674470 - (char) -21684, (int) mask);
        cache[396] = decryptString(-605674470 - -(char) -26422, -605674470 - -(char) -28336, (int) mask);
        cache[397] = decryptString(-605674470 - -(char) -26421, 605674470 - (char) -22976, (int) mask);
        cache[398] = decryptString(-605674470 - -(char) -26420, -605674470 - -(char) -26965, (int) mask);
        cache[399] = decryptString(-605674470 - -(char) -26419, 605674470 - 28755, (int) mask);
        cache[400] = decryptString(-605674470 - -(char) -26402, 605674470 - 25732, (int) mask);
        cache[401] = decryptString(-605674470 - -(char) -26401, 605674470 - (char) -18337, (int) mask);
        cache[402] = decryptString(-605674470 - -(char) -26400, -605674470 - -(char) -20096, (int) mask);
        cache[403] = decryptString(-605674470 - -(char) -26399, 605674470 - (char) -29234, (int) mask);
        cache[404] = decryptString(-605674470 - -(char) -26398, 605674470 - (char) -26707, (int) mask);
        cache[405] = decryptString(-605674470 - -(char) -26397, -605674470 - -26189, (int) mask);
        cache[406] = decryptString(-605674470 - -(char) -26396, 605674470 - (char) -27016, (int) mask);
        cache[407] = decryptString(-605674470 - -(char) -26395, -605674470 - -(char) -18790, (int) mask);
        cache[408] = decryptString(-605674470 - -(char) -26410, 605674470 - (char) -18571, (int) mask);
        cache[409] = decryptString(-605674470 - -(char) -26409, -605674470 - -(char) -14139, (int) mask);
        cache[410] = decryptString(-605674470 - -(char) -26408, 605674470 - (char) -31872, (int) mask);
        cache[411] = decryptString(-605674470 - -(char) -26407, -605674470 - -(char) -17501, (int) mask);
        cache[412] = decryptString(-605674470 - -(char) -26406, -605674470 - -(char) -24781, (int) mask);
        cache[413] = decryptString(-605674470 - -(char) -26405, -605674470 - -(char) -18132, (int) mask);
        cache[414] = decryptString(-605674470 - -(char) -26404, 605674470 - (char) -9445, (int) mask);
        cache[415] = decryptString(-605674470 - -(char) -26403, -605674470 - -(char) -14800, (int) mask);
        cache[416] = decryptString(-605674470 - -(char) -26450, -605674470 - -(char) -18710, (int) mask);
        cache[417] = decryptString(-605674470 - -(char) -26449, -605674470 - -(char) -21748, (int) mask);
        cache[418] = decryptString(-605674470 - -(char) -26448, 605674470 - (char) -21764, (int) mask);
        cache[419] = decryptString(-605674470 - -(char) -26447, 605674470 - 24607, (int) mask);
        cache[420] = decryptString(-605674470 - -(char) -26446, 605674470 - (char) -10776, (int) mask);
        cache[421] = decryptString(-605674470 - -(char) -26445, -605674470 - -(char) -12365, (int) mask);
        cache[422] = decryptString(-605674470 - -(char) -26444, -605674470 - -25907, (int) mask);
        cache[423] = decryptString(-605674470 - -(char) -26443, -605674470 - -(char) -21859, (int) mask);
        cache[424] = decryptString(-605674470 - -(char) -26458, -605674470 - -(char) -25672, (int) mask);
        cache[425] = decryptString(-605674470 - -(char) -26457, 605674470 - (char) -28176, (int) mask);
        cache[426] = decryptString(-605674470 - -(char) -26456, 605674470 - (char) -24473, (int) mask);
        cache[427] = decryptString(-605674470 - -(char) -26455, -605674470 - -(char) -30122, (int) mask);
        cache[428] = decryptString(-605674470 - -(char) -26454, 605674470 - (char) -26234, (int) mask);
        cache[429] = decryptString(-605674470 - -(char) -26453, -605674470 - -(char) -17753, (int) mask);
        cache[430] = decryptString(-605674470 - -(char) -26452, 605674470 - 24506, (int) mask);
        cache[431] = decryptString(-605674470 - -(char) -26451, -605674470 - -(char) -26504, (int) mask);
        cache[432] = decryptString(-605674470 - -(char) -26434, 605674470 - (char) -25561, (int) mask);
        cache[433] = decryptString(-605674470 - -(char) -26433, -605674470 - -(char) -31844, (int) mask);
        cache[434] = decryptString(-605674470 - -(char) -26432, 605674470 - (char) -22600, (int) mask);
        cache[435] = decryptString(-605674470 - -(char) -26431, 605674470 - 25452, (int) mask);
        cache[436] = decryptString(-605674470 - -(char) -26430, -605674470 - -(char) -22751, (int) mask);
        cache[437] = decryptString(-605674470 - -(char) -26429, -605674470 - -(char) -18542, (int) mask);
        cache[438] = decryptString(-605674470 - -(char) -26428, -605674470 - -(char) -14710, (int) mask);
        cache[439] = decryptString(-605674470 - -(char) -26427, -605674470 - -(char) -22935, (int) mask);
        cache[440] = decryptString(-605674470 - -(char) -26442, 605674470 - (char) -26105, (int) mask);
        cache[441] = decryptString(-605674470 - -(char) -26441, 605674470 - (char) -27016, (int) mask);
        cache[442] = decryptString(-605674470 - -(char) -26440, 605674470 - 28211, (int) mask);
        cache[443] = decryptString(-605674470 - -(char) -26439, 605674470 - (char) -22932, (int) mask);
        cache[444] = decryptString(-605674470 - -(char) -26438, 605674470 - (char) -27488, (int) mask);
        cache[445] = decryptString(-605674470 - -(char) -26437, 605674470 - (char) -32299, (int) mask);
        cache[446] = decryptString(-605674470 - -(char) -26436, 605674470 - 27550, (int) mask);
        cache[447] = decryptString(-605674470 - -(char) -26435, -605674470 - -(char) -30343, (int) mask);
        cache[448] = decryptString(-605674470 - -(char) -26482, -605674470 - -(char) -26004, (int) mask);
        cache[449] = decryptString(-605674470 - -(char) -26481, -605674470 - -(char) -14041, (int) mask);
        cache[450] = decryptString(-605674470 - -(char) -26480, -605674470 - -(char) -24316, (int) mask);
        cache[451] = decryptString(-605674470 - -(char) -26479, 605674470 - (char) -10756, (int) mask);
        cache[452] = decryptString(-605674470 - -(char) -26478, 605674470 - (char) -14284, (int) mask);
        cache[453] = decryptString(-605674470 - -(char) -26477, 605674470 - (char) -15917, (int) mask);
        cache[454] = decryptString(-605674470 - -(char) -26476, 605674470 - (char) -14573, (int) mask);
        cache[455] = decryptString(-605674470 - -(char) -26475, 605674470 - (char) -29148, (int) mask);
        cache[456] = decryptString(-605674470 - -(char) -26490, 605674470 - (char) -10322, (int) mask);
        cache[457] = decryptString(-605674470 - -(char) -26489, -605674470 - -(char) -22740, (int) mask);
        cache[458] = decryptString(-605674470 - -(char) -26488, -605674470 - -28770, (int) mask);
        cache[459] = decryptString(-605674470 - -(char) -26487, -605674470 - -(char) -10874, (int) mask);
        cache[460] = decryptString(-605674470 - -(char) -26486, -605674470 - -(char) -31520, (int) mask);
        cache[461] = decryptString(-605674470 - -(char) -26485, 605674470 - (char) -10414, (int) mask);
        cache[462] = decryptString(-605674470 - -(char) -26484, 605674470 - 30502, (int) mask);
        cache[463] = decryptString(-605674470 - -(char) -26483, -605674470 - -25738, (int) mask);
        cache[464] = decryptString(-605674470 - -(char) -26466, -605674470 - -25984, (int) mask);
        cache[465] = decryptString(-605674470 - -(char) -26465, -605674470 - -32015, (int) mask);
        cache[466] = decryptString(-605674470 - -(char) -26464, -605674470 - -(char) -25861, (int) mask);
        cache[467] = decryptString(-605674470 - -(char) -26463, -605674470 - -(char) -17639, (int) mask);
        cache[468] = decryptString(-605674470 - -(char) -26462, 605674470 - (char) -20709, (int) mask);
        cache[469] = decryptString(-605674470 - -(char) -26461, 605674470 - 27989, (int) mask);
        cache[470] = decryptString(-605674470 - -(char) -26460, 605674470 - (char) -12973, (int) mask);
        cache[471] = decryptString(-605674470 - -(char) -26459, -605674470 - -(char) -18151, (int) mask);
        cache[472] = decryptString(-605674470 - -(char) -26474, -605674470 - -(char) -20562, (int) mask);
        cache[473] = decryptString(-605674470 - -(char) -26473, 605674470 - 26180, (int) mask);
        cache[474] = decryptString(-605674470 - -(char) -26472, -605674470 - -(char) -31253, (int) mask);
        cache[475] = decryptString(-605674470 - -(char) -26471, -605674470 - -(char) -9296, (int) mask);
        cache[476] = decryptString(-605674470 - -(char) -26470, 605674470 - (char) -24256, (int) mask);
        cache[477] = decryptString(-605674470 - -(char) -26469, 605674470 - (char) -29417, (int) mask);
        cache[478] = decryptString(-605674470 - -(char) -26468, 605674470 - (char) -18985, (int) mask);
        cache[479] = decryptString(-605674470 - -(char) -26467, 605674470 - 31030, (int) mask);
        cache[480] = decryptString(-605674470 - -(char) -26514, 605674470 - (char) -22419, (int) mask);
        cache[481] = decryptString(-605674470 - -(char) -26513, 605674470 - 27352, (int) mask);
        cache[482] = decryptString(-605674470 - -(char) -26512, 605674470 - (char) -24882, (int) mask);
        cache[483] = decryptString(-605674470 - -(char) -26511, -605674470 - -27737, (int) mask);
        cache[484] = decryptString(-605674470 - -(char) -26510, 605674470 - (char) -23131, (int) mask);
        cache[485] = decryptString(-605674470 - -(char) -26509, 605674470 - (char) -15519, (int) mask);
        cache[486] = decryptString(-605674470 - -(char) -26508, 605674470 - (char) -12361, (int) mask);
        cache[487] = decryptString(-605674470 - -(char) -26507, 605674470 - (char) -29839, (int) mask);
        cache[488] = decryptString(-605674470 - -(char) -26522, -605674470 - -30489, (int) mask);
        cache[489] = decryptString(-605674470 - -(char) -26521, -605674470 - -(char) -32741, (int) mask);
        cache[490] = decryptString(-605674470 - -(char) -26520, -605674470 - -(char) -23791, (int) mask);
        cache[491] = decryptString(-605674470 - -(char) -26519, -605674470 - -(char) -30664, (int) mask);
        cache[492] = decryptString(-605674470 - -(char) -26518, -605674470 - -30004, (int) mask);
        cache[493] = decryptString(-605674470 - -(char) -26517, 605674470 - 24264, (int) mask);
        cache[494] = decryptString(-605674470 - -(char) -26516, -605674470 - -(char) -21593, (int) mask);
        cache[495] = decryptString(-605674470 - -(char) -26515, -605674470 - -(char) -14337, (int) mask);
        cache[496] = decryptString(-605674470 - -(char) -26498, -605674470 - -(char) -22881, (int) mask);
        cache[497] = decryptString(-605674470 - -(char) -26497, -605674470 - -(char) -31835, (int) mask);
        cache[498] = decryptString(-605674470 - -(char) -26496, 605674470 - 24037, (int) mask);
        cache[499] = decryptString(-605674470 - -(char) -26495, -605674470 - -(char) -22356, (int) mask);
        cache[500] = decryptString(-605674470 - -(char) -26494, -605674470 - -(char) -22911, (int) mask);
        cache[501] = decryptString(-605674470 - -(char) -26493, 605674470 - (char) -12678, (int) mask);
        cache[502] = decryptString(-605674470 - -(char) -26492, -605674470 - -(char) -20184, (int) mask);
        cache[503] = decryptString(-605674470 - -(char) -26491, 605674470 - 32378, (int) mask);
        cache[504] = decryptString(-605674470 - -(char) -26506, -605674470 - -25891, (int) mask);
        cache[505] = decryptString(-605674470 - -(char) -26505, 605674470 - (char) -12328, (int) mask);
        cache[506] = decryptString(-605674470 - -(char) -26504, 605674470 - 29710, (int) mask);
        cache[507] = decryptString(-605674470 - -(char) -26503, -605674470 - -(char) -32522, (int) mask);
        cache[508] = decryptString(-605674470 - -(char) -26502, -605674470 - -(char) -19105, (int) mask);
        cache[509] = decryptString(-605674470 - -(char) -26501, -605674470 - -(char) -22974, (int) mask);
        cache[510] = decryptString(-605674470 - -(char) -26500, -605674470 - -(char) -29374, (int) mask);
        cache[511] = decryptString(-605674470 - -(char) -26499, 605674470 - 29666, (int) mask);
        // Slot 512 starts another range, starting at -25778. The same eight-per-group layout holds
        // up to the final slot, 536.
        cache[512] = decryptString(-605674470 - -(char) -25778, -605674470 - -(char) -12107, (int) mask);
        cache[513] = decryptString(-605674470 - -(char) -25777, 605674470 - 29074, (int) mask);
        cache[514] = decryptString(-605674470 - -(char) -25776, -605674470 - -(char) -27671, (int) mask);
        cache[515] = decryptString(-605674470 - -(char) -25775, -605674470 - -24107, (int) mask);
        cache[516] = decryptString(-605674470 - -(char) -25774, -605674470 - -26848, (int) mask);
        cache[517] = decryptString(-605674470 - -(char) -25773, -605674470 - -26427, (int) mask);
        cache[518] = decryptString(-605674470 - -(char) -25772, -605674470 - -25133, (int) mask);
        cache[519] = decryptString(-605674470 - -(char) -25771, 605674470 - (char) -22720, (int) mask);
        cache[520] = decryptString(-605674470 - -(char) -25786, 605674470 - (char) -15580, (int) mask);
        cache[521] = decryptString(-605674470 - -(char) -25785, 605674470 - (char) -18948, (int) mask);
        cache[522] = decryptString(-605674470 - -(char) -25784, -605674470 - -25078, (int) mask);
        cache[523] = decryptString(-605674470 - -(char) -25783, -605674470 - -(char) -22253, (int) mask);
        cache[524] = decryptString(-605674470 - -(char) -25782, 605674470 - (char) -29407, (int) mask);
        cache[525] = decryptString(-605674470 - -(char) -25781, -605674470 - -(char) -18209, (int) mask);
        cache[526] = decryptString(-605674470 - -(char) -25780, 605674470 - (char) -30355, (int) mask);
        cache[527] = decryptString(-605674470 - -(char) -25779, 605674470 - (char) -25264, (int) mask);
        cache[528] = decryptString(-605674470 - -(char) -25762, 605674470 - (char) -25240, (int) mask);
        cache[529] = decryptString(-605674470 - -(char) -25761, 605674470 - (char) -25973, (int) mask);
        cache[530] = decryptString(-605674470 - -(char) -25760, 605674470 - (char) -25003, (int) mask);
        cache[531] = decryptString(-605674470 - -(char) -25759, 605674470 - (char) -27887, (int) mask);
        cache[532] = decryptString(-605674470 - -(char) -25758, 605674470 - 32767, (int) mask);
        cache[533] = decryptString(-605674470 - -(char) -25757, 605674470 - (char) -15938, (int) mask);
        cache[534] = decryptString(-605674470 - -(char) -25756, -605674470 - -(char) -24224, (int) mask);
        cache[535] = decryptString(-605674470 - -(char) -25755, -605674470 - -(char) -21743, (int) mask);
        // This is the last assignment, so the table ends at index 536. Adding entries means
        // growing cache to match, or the write throws ArrayIndexOutOfBoundsException during
        // initialisation.
        cache[536] = decryptString(-605674470 - -(char) -25770, -605674470 - -(char) -14068, (int) mask);
    }
    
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
