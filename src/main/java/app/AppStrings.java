/*
 * Holds int resource ids as compile-time constants, each named STRING_ plus eight hexadecimal
 * digits, and the values shown match those digits read as hex. For example, STRING_7F1302E7 is
 * 0x7F130000 (2131951616) plus 0x2E7 (743), which gives 2131952359. Every field is static final
 * with a literal value, so Java copies the number into each class that reads it. A changed value
 * therefore takes effect in those classes only after they are recompiled. There are no methods;
 * the class only serves as a namespace for the ids.
 */
package app;

/**
 * String resource ids, named after their hexadecimal values.
 */
public final class AppStrings {

    /**
     * Blank lines split the constants into groups of five, four or three, and a single constant
     * sits between most groups; the layout has no effect on the values. Every name begins with
     * 7F13, so each decimal value lies between 2131951616 (0x7F130000) and 2131955711
     * (0x7F130FFF).
     */
    public static final int STRING_7F1302E7 = 2131952359;
    public static final int STRING_7F130039 = 2131951673;
    public static final int STRING_7F1305E5 = 2131953125;
    public static final int STRING_7F1305CB = 2131953099;
    public static final int STRING_7F130979 = 2131954041;

    public static final int STRING_7F1302EB = 2131952363;
    public static final int STRING_7F13003A = 2131951674;
    public static final int STRING_7F1305E6 = 2131953126;
    public static final int STRING_7F1305CC = 2131953100;
    public static final int STRING_7F13097A = 2131954042;

    public static final int STRING_7F1302EC = 2131952364;
    public static final int STRING_7F13003C = 2131951676;
    public static final int STRING_7F1305E7 = 2131953127;
    public static final int STRING_7F1305CD = 2131953101;
    public static final int STRING_7F13097B = 2131954043;

    public static final int STRING_7F1302ED = 2131952365;
    public static final int STRING_7F13003D = 2131951677;
    public static final int STRING_7F1305E8 = 2131953128;
    public static final int STRING_7F1305CE = 2131953102;
    public static final int STRING_7F13097C = 2131954044;

    public static final int STRING_7F13031E = 2131952414;
    public static final int STRING_7F13003E = 2131951678;
    public static final int STRING_7F1305E9 = 2131953129;
    public static final int STRING_7F1305CF = 2131953103;
    public static final int STRING_7F13097D = 2131954045;

    /**
     * This single constant and the next two single ones (0x7F13046E, 0x7F13046F and 0x7F1304AA) do
     * not belong to the ordered run of single constants that starts further down.
     */
    public static final int STRING_7F13046E = 2131952750;

    public static final int STRING_7F13003F = 2131951679;
    public static final int STRING_7F1305EA = 2131953130;
    public static final int STRING_7F1305D0 = 2131953104;
    public static final int STRING_7F13097E = 2131954046;

    public static final int STRING_7F13046F = 2131952751;

    public static final int STRING_7F1300D6 = 2131951830;
    public static final int STRING_7F1305EB = 2131953131;
    public static final int STRING_7F1305D1 = 2131953105;
    public static final int STRING_7F130983 = 2131954051;

    public static final int STRING_7F1304AA = 2131952810;

    public static final int STRING_7F1300DB = 2131951835;
    public static final int STRING_7F1305EC = 2131953132;
    public static final int STRING_7F1305D2 = 2131953106;
    public static final int STRING_7F130984 = 2131954052;

    /**
     * From here on, each single constant between groups is one more than the one before, running
     * from 0x7F1305B9 (2131953081) to 0x7F1305CA (2131953098). Adding the constants inside the
     * groups, every value from 0x7F1305B9 through 0x7F1305FA is present, 66 in a row, spread
     * across different positions.
     */
    public static final int STRING_7F1305B9 = 2131953081;

    public static final int STRING_7F1300F2 = 2131951858;
    public static final int STRING_7F1305ED = 2131953133;
    public static final int STRING_7F1305D3 = 2131953107;
    public static final int STRING_7F130985 = 2131954053;

    public static final int STRING_7F1305BA = 2131953082;

    public static final int STRING_7F1300F4 = 2131951860;
    public static final int STRING_7F1305EE = 2131953134;
    public static final int STRING_7F1305D4 = 2131953108;
    public static final int STRING_7F130986 = 2131954054;

    public static final int STRING_7F1305BB = 2131953083;

    public static final int STRING_7F1300F5 = 2131951861;
    public static final int STRING_7F1305EF = 2131953135;
    public static final int STRING_7F1305D5 = 2131953109;
    public static final int STRING_7F130987 = 2131954055;

    public static final int STRING_7F1305BC = 2131953084;

    public static final int STRING_7F1300F6 = 2131951862;
    public static final int STRING_7F1305F0 = 2131953136;
    public static final int STRING_7F1305D6 = 2131953110;
    public static final int STRING_7F130988 = 2131954056;

    public static final int STRING_7F1305BD = 2131953085;

    public static final int STRING_7F1300F7 = 2131951863;
    public static final int STRING_7F1305F1 = 2131953137;
    public static final int STRING_7F1305D7 = 2131953111;
    public static final int STRING_7F130989 = 2131954057;

    public static final int STRING_7F1305BE = 2131953086;

    public static final int STRING_7F1300F8 = 2131951864;
    public static final int STRING_7F1305F2 = 2131953138;
    public static final int STRING_7F1305D8 = 2131953112;
    public static final int STRING_7F13098A = 2131954058;

    public static final int STRING_7F1305BF = 2131953087;

    public static final int STRING_7F1300F9 = 2131951865;
    public static final int STRING_7F1305F3 = 2131953139;
    public static final int STRING_7F1305D9 = 2131953113;
    public static final int STRING_7F13098B = 2131954059;

    public static final int STRING_7F1305C0 = 2131953088;

    public static final int STRING_7F1300FA = 2131951866;
    public static final int STRING_7F1305F4 = 2131953140;
    public static final int STRING_7F1305DA = 2131953114;
    public static final int STRING_7F13098C = 2131954060;

    public static final int STRING_7F1305C1 = 2131953089;

    public static final int STRING_7F130146 = 2131951942;
    public static final int STRING_7F1305F5 = 2131953141;
    public static final int STRING_7F1305DB = 2131953115;
    public static final int STRING_7F13098D = 2131954061;

    public static final int STRING_7F1305C2 = 2131953090;

    public static final int STRING_7F1301FB = 2131952123;
    public static final int STRING_7F1305F6 = 2131953142;
    public static final int STRING_7F1305DC = 2131953116;
    public static final int STRING_7F13098E = 2131954062;

    public static final int STRING_7F1305C3 = 2131953091;

    public static final int STRING_7F1301FC = 2131952124;
    public static final int STRING_7F1305F7 = 2131953143;
    public static final int STRING_7F1305DD = 2131953117;
    public static final int STRING_7F13098F = 2131954063;

    public static final int STRING_7F1305C4 = 2131953092;

    public static final int STRING_7F1301FD = 2131952125;
    public static final int STRING_7F1305F8 = 2131953144;
    public static final int STRING_7F1305DE = 2131953118;
    public static final int STRING_7F130990 = 2131954064;

    public static final int STRING_7F1305C5 = 2131953093;

    public static final int STRING_7F1301FE = 2131952126;
    public static final int STRING_7F1305F9 = 2131953145;
    public static final int STRING_7F1305DF = 2131953119;
    public static final int STRING_7F130997 = 2131954071;

    public static final int STRING_7F1305C6 = 2131953094;

    public static final int STRING_7F1301FF = 2131952127;
    public static final int STRING_7F1305FA = 2131953146;
    public static final int STRING_7F1305E0 = 2131953120;
    public static final int STRING_7F130A45 = 2131954245;

    public static final int STRING_7F1305C7 = 2131953095;

    /**
     * This group breaks the small steps seen above: 0x7F130A45 and 0x7F130A82 jump well past the
     * nearby 0x7F13098x values. Code should not assume that neighbouring fields hold neighbouring
     * ids.
     */
    public static final int STRING_7F13022C = 2131952172;
    public static final int STRING_7F1306B2 = 2131953330;
    public static final int STRING_7F1305E1 = 2131953121;
    public static final int STRING_7F130A82 = 2131954306;

    public static final int STRING_7F1305C8 = 2131953096;

    /**
     * The last three groups have three constants each, so the position inside a group does not
     * reliably identify a constant; refer to each one by name.
     */
    public static final int STRING_7F1302E4 = 2131952356;
    public static final int STRING_7F130717 = 2131953431;
    public static final int STRING_7F1305E2 = 2131953122;

    public static final int STRING_7F1305C9 = 2131953097;

    public static final int STRING_7F1302E5 = 2131952357;
    public static final int STRING_7F130791 = 2131953553;
    public static final int STRING_7F1305E3 = 2131953123;

    public static final int STRING_7F1305CA = 2131953098;

    public static final int STRING_7F1302E6 = 2131952358;
    public static final int STRING_7F130978 = 2131954040;
    /**
     * This is the last constant. A new id must keep the name-value pairing, so its name is fixed
     * by its value. For example, the value 2131954041 would be STRING_7F130979, which already
     * exists above, and reusing it would give two names to one id.
     */
    public static final int STRING_7F1305E4 = 2131953124;
}
