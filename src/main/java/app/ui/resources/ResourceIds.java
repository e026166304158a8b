/*
 * Holds a flat table of public constants: small int scalars and int arrays of much larger values,
 * with no methods and no behavior of its own. Callers read the fields directly, and nothing here
 * computes, checks or links one field to another, so any pairing of a scalar with an array exists
 * only in the code that reads them. The scalars are compile-time constants that get copied into
 * each class that reads them. The arrays are built once, when the class is first initialized, and
 * every reader shares them. Fields are declared in name order (uppercase before lowercase), not in
 * value order, and many names hold the same value.
 */
package app.ui.resources;

/**
 * The class is final, so it cannot be subclassed. No constructor is written, so the compiler
 * supplies a public no-argument one and new ResourceIds() compiles, but an instance carries no
 * state because every field is static. Reading an int field such as A does not initialize the
 * class, since it is a constant variable. The first read of any array field does initialize it,
 * and that runs every array initializer in declaration order, from a down to e7.
 */
public final class ResourceIds {
    /**
     * Each static final int here has a constant initializer, so javac copies the literal into
     * every class that reads it. If A is changed from 5 to 6, classes compiled earlier still see 5
     * until they are rebuilt. Values are not unique: L, a0 and H5 also hold 5, so a value on its
     * own cannot tell which name produced it.
     */
    public static final int A = 5;
    /**
     * The digit-0 names form runs whose order by value differs from the order of declaration. a0
     * through z0 go from 5 to 30, and A0 then continues at 31 even though it is declared earlier.
     * The run skips 38: G0 is 37 and H0 is 39, so code that assumes consecutive values across
     * these names would go wrong at that step.
     */
    public static final int A0 = 31;
    public static final int A1 = 1;
    public static final int A2 = 3;
    public static final int A4 = 6;
    /**
     * A5 and C5 are both 0, so they cannot both appear as case labels in one switch statement;
     * javac rejects duplicate case constants. The same clash applies to any pair here with equal
     * values, such as A and L (both 5) or G and A5 (both 0).
     */
    public static final int A5 = 0;
    /**
     * A6 through K6 hold the largest scalars in the table, from 50 up to K6 at 62. Every int
     * constant in this class lies between 0 and 62 inclusive. A change that pushes a value past
     * 127 would no longer fit in a signed byte, if any reader narrows it that way.
     */
    public static final int A6 = 50;
    public static final int B = 6;
    public static final int B0 = 32;
    public static final int B2 = 4;
    public static final int B4 = 7;
    public static final int B6 = 51;
    public static final int C0 = 33;
    public static final int C2 = 6;
    /**
     * The digit-3 names mostly hold small repeated values. C3, I3, L3, X3, c3, g3 and l3 are all
     * 0. Sharing a suffix therefore says nothing about a value being distinct from its neighbours.
     */
    public static final int C3 = 0;
    public static final int C5 = 0;
    public static final int C6 = 52;
    public static final int D0 = 34;
    public static final int D2 = 7;
    public static final int D5 = 1;
    /**
     * The values are not contiguous here: C6 is 52 and D6 jumps to 55. After that, E6 through K6
     * rise by one each, from 56 to 62.
     */
    public static final int D6 = 55;
    public static final int E0 = 35;
    public static final int E1 = 0;
    public static final int E2 = 8;
    public static final int E5 = 2;
    public static final int E6 = 56;
    public static final int F0 = 36;
    public static final int F1 = 1;
    public static final int F2 = 9;
    public static final int F5 = 3;
    public static final int F6 = 57;
    /**
     * The single uppercase letters G through R hold the consecutive values 0 to 11. Separately, A
     * and B are 5 and 6, and V through Z restart at 0 and reach 4. As a worked example, M is 6
     * because it is the seventh name in the G-based run. B is also 6, from a different run.
     */
    public static final int G = 0;
    public static final int G0 = 37;
    public static final int G1 = 2;
    public static final int G5 = 4;
    public static final int G6 = 58;
    public static final int H = 1;
    public static final int H0 = 39;
    public static final int H2 = 0;
    public static final int H5 = 5;
    public static final int H6 = 59;
    public static final int I = 2;
    public static final int I0 = 40;
    public static final int I2 = 1;
    public static final int I3 = 0;
    public static final int I5 = 6;
    public static final int I6 = 60;
    public static final int J = 3;
    public static final int J0 = 41;
    public static final int J2 = 2;
    public static final int J5 = 7;
    public static final int J6 = 61;
    public static final int K = 4;
    public static final int K2 = 3;
    public static final int K5 = 8;
    public static final int K6 = 62;
    public static final int L = 5;
    /**
     * L0 through R0 count up from 0 to 6. U0, V0 and X0, Y0, Z0 then restart at 0 each time. Z0 is
     * 2 while a0 is 5, so 3 and 4 come only from O0 and P0 in this group.
     */
    public static final int L0 = 0;
    public static final int L2 = 4;
    public static final int L3 = 0;
    public static final int L4 = 0;
    public static final int L5 = 9;
    public static final int M = 6;
    public static final int M0 = 1;
    public static final int M2 = 5;
    public static final int M3 = 1;
    public static final int M4 = 1;
    public static final int M5 = 10;
    /**
     * M6, N6 and O6 are 0, 1 and 2, and R6 through X6 run again from 0 to 6. The lowercase a6
     * through z6 then go from 24 to 49, and A6 continues at 50. No int named Y6 or Z6 exists,
     * because those names are taken by arrays further down.
     */
    public static final int M6 = 0;
    public static final int N = 7;
    public static final int N0 = 2;
    public static final int N2 = 6;
    public static final int N3 = 2;
    public static final int N4 = 2;
    public static final int N5 = 11;
    public static final int N6 = 1;
    public static final int O = 8;
    public static final int O0 = 3;
    public static final int O2 = 7;
    public static final int O3 = 3;
    public static final int O4 = 3;
    public static final int O5 = 12;
    public static final int O6 = 2;
    public static final int P = 9;
    public static final int P0 = 4;
    public static final int P2 = 8;
    public static final int P3 = 4;
    public static final int P4 = 4;
    public static final int P5 = 13;
    public static final int Q = 10;
    public static final int Q0 = 5;
    public static final int Q2 = 9;
    public static final int Q3 = 5;
    public static final int Q4 = 5;
    public static final int Q5 = 14;
    public static final int R = 11;
    public static final int R0 = 6;
    public static final int R3 = 6;
    public static final int R4 = 6;
    public static final int R5 = 15;
    public static final int R6 = 0;
    public static final int S3 = 7;
    public static final int S4 = 7;
    public static final int S5 = 16;
    public static final int S6 = 1;
    /**
     * T2 and U2 restart at 0 and 1, and W2, X2 and Z2 start at 0 again. A reader cannot recover a
     * name from a value in this group without knowing which run it belongs to.
     */
    public static final int T2 = 0;
    public static final int T3 = 8;
    public static final int T4 = 8;
    public static final int T5 = 17;
    public static final int T6 = 2;
    public static final int U0 = 0;
    public static final int U2 = 1;
    public static final int U3 = 9;
    public static final int U4 = 9;
    public static final int U5 = 18;
    public static final int U6 = 3;
    public static final int V = 0;
    public static final int V0 = 1;
    public static final int V4 = 10;
    public static final int V5 = 19;
    public static final int V6 = 4;
    public static final int W = 1;
    public static final int W2 = 0;
    public static final int W4 = 11;
    public static final int W5 = 20;
    public static final int W6 = 5;
    public static final int X = 2;
    public static final int X0 = 0;
    public static final int X2 = 1;
    public static final int X3 = 0;
    public static final int X4 = 12;
    public static final int X5 = 21;
    public static final int X6 = 6;
    public static final int Y = 3;
    public static final int Y0 = 1;
    public static final int Y1 = 0;
    public static final int Y3 = 2;
    public static final int Y4 = 13;
    public static final int Y5 = 22;
    public static final int Z = 4;
    public static final int Z0 = 2;
    public static final int Z2 = 0;
    public static final int Z3 = 3;
    public static final int Z4 = 14;
    public static final int Z5 = 23;
    /**
     * a0 is 5 and begins the lowercase digit-0 run that ends with z0 at 30. Every step in that run
     * is exactly one, so b0 is 6, m0 is 17 and z0 is 30.
     */
    public static final int a0 = 5;
    public static final int a2 = 0;
    public static final int a3 = 1;
    public static final int a4 = 4;
    /**
     * a5 through k5 run from 15 to 25. They continue the lowercase run that starts at m5 (0) and
     * ends at y5 (14), even though a5 is declared first. The uppercase names ending in 5 form yet
     * another run, from A5 and C5 at 0 up to Z5 at 23.
     */
    public static final int a5 = 15;
    public static final int a6 = 24;
    public static final int b0 = 6;
    public static final int b2 = 1;
    public static final int b4 = 5;
    public static final int b5 = 16;
    public static final int b6 = 25;
    public static final int c0 = 7;
    public static final int c2 = 2;
    public static final int c3 = 0;
    public static final int c4 = 6;
    public static final int c5 = 17;
    public static final int c6 = 26;
    public static final int d0 = 8;
    public static final int d2 = 3;
    public static final int d3 = 1;
    public static final int d4 = 7;
    public static final int d5 = 18;
    public static final int d6 = 27;
    public static final int e0 = 9;
    public static final int e2 = 4;
    public static final int e3 = 2;
    public static final int e4 = 8;
    public static final int e5 = 19;
    public static final int e6 = 28;
    public static final int f0 = 10;
    public static final int f2 = 5;
    public static final int f4 = 9;
    public static final int f5 = 20;
    public static final int f6 = 29;
    public static final int g0 = 11;
    public static final int g2 = 6;
    public static final int g3 = 0;
    public static final int g4 = 10;
    public static final int g5 = 21;
    public static final int g6 = 30;
    public static final int h0 = 12;
    public static final int h2 = 7;
    public static final int h3 = 1;
    public static final int h4 = 11;
    public static final int h5 = 22;
    public static final int h6 = 31;
    public static final int i0 = 13;
    public static final int i2 = 8;
    public static final int i3 = 2;
    public static final int i4 = 12;
    public static final int i5 = 23;
    public static final int i6 = 32;
    public static final int j0 = 14;
    public static final int j2 = 9;
    public static final int j4 = 13;
    public static final int j5 = 24;
    public static final int j6 = 33;
    public static final int k0 = 15;
    public static final int k2 = 10;
    public static final int k4 = 14;
    public static final int k5 = 25;
    public static final int k6 = 34;
    public static final int l0 = 16;
    public static final int l2 = 11;
    public static final int l3 = 0;
    public static final int l4 = 15;
    public static final int l6 = 35;
    public static final int m0 = 17;
    public static final int m2 = 12;
    public static final int m4 = 16;
    /**
     * m5 restarts the digit-5 count at 0. No int named l5 exists because that name belongs to an
     * array, so the ints go from k5 at 25 straight to m5 at 0.
     */
    public static final int m5 = 0;
    public static final int m6 = 36;
    public static final int n = 0;
    public static final int n0 = 18;
    public static final int n1 = 0;
    public static final int n2 = 13;
    public static final int n4 = 17;
    public static final int n5 = 1;
    public static final int n6 = 37;
    public static final int o = 1;
    public static final int o0 = 19;
    public static final int o1 = 2;
    public static final int o2 = 14;
    public static final int o4 = 18;
    public static final int o5 = 2;
    public static final int o6 = 38;
    public static final int p0 = 20;
    public static final int p1 = 3;
    public static final int p2 = 15;
    public static final int p4 = 19;
    public static final int p5 = 3;
    public static final int p6 = 39;
    public static final int q0 = 21;
    public static final int q1 = 4;
    public static final int q2 = 16;
    public static final int q4 = 20;
    public static final int q5 = 4;
    public static final int q6 = 40;
    public static final int r0 = 22;
    public static final int r1 = 5;
    /**
     * The lowercase digit-2 run skips two values here: q2 is 16 and r2 is 19, so no name in this
     * run holds 17 or 18. s2 then continues at 20.
     */
    public static final int r2 = 19;
    public static final int r4 = 21;
    public static final int r5 = 5;
    public static final int r6 = 41;
    public static final int s0 = 23;
    public static final int s2 = 20;
    public static final int s5 = 6;
    public static final int s6 = 42;
    public static final int t0 = 24;
    public static final int t1 = 0;
    public static final int t5 = 7;
    public static final int t6 = 43;
    public static final int u0 = 25;
    public static final int u1 = 1;
    public static final int u2 = 0;
    public static final int u4 = 0;
    public static final int u5 = 8;
    public static final int u6 = 44;
    public static final int v = 0;
    public static final int v0 = 26;
    public static final int v2 = 1;
    public static final int v4 = 1;
    public static final int v5 = 9;
    public static final int v6 = 45;
    public static final int w = 1;
    public static final int w0 = 27;
    public static final int w2 = 2;
    public static final int w4 = 2;
    public static final int w5 = 10;
    public static final int w6 = 46;
    public static final int x = 2;
    public static final int x0 = 28;
    public static final int x1 = 0;
    public static final int x4 = 3;
    /**
     * This run also has gaps: w5 is 10, x5 is 12 and y5 is 14, so 11 and 13 are not reached by any
     * lowercase name ending in 5. No int named z5 exists, since z5 is an array.
     */
    public static final int x5 = 12;
    public static final int x6 = 47;
    public static final int y = 3;
    public static final int y0 = 29;
    public static final int y2 = 1;
    public static final int y4 = 4;
    public static final int y5 = 14;
    public static final int y6 = 48;
    public static final int z = 4;
    public static final int z0 = 30;
    public static final int z1 = 0;
    public static final int z2 = 2;
    public static final int z4 = 5;
    /**
     * z6 at 49 is the top of the lowercase digit-6 run, and A6 picks up at 50, declared much
     * earlier.
     */
    public static final int z6 = 49;
    /**
     * final fixes only the array reference. Every user of the class shares the same elements, so a
     * write to one element is seen by all readers for the life of the class. This array has 29
     * entries, and they are in ascending order. Code that relies on that order, such as
     * java.util.Arrays.binarySearch, needs any edit to keep the entries sorted.
     */
    public static final int[] a = {2130968647, 2130968655, 2130968656, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889,
            2130968890, 2130968961, 2130968986, 2130968987, 2130969034, 2130969138, 2130969146, 2130969153,
            2130969154, 2130969158, 2130969180, 2130969200, 2130969354, 2130969479, 2130969550, 2130969561,
            2130969562, 2130969736, 2130969739, 2130969839, 2130969852};
    /**
     * A one-element array. Its only value, 16842931, is also the first element of j1 and of S1,
     * but each of those is a separate array object.
     */
    public static final int[] b = {16842931};
    /**
     * Its first value, 16843071, is also the first value of T. The other two entries, 2130968627
     * and 2130968628, are adjacent integers.
     */
    public static final int[] c = {16843071, 2130968627, 2130968628};
    /**
     * A zero-length array: d.length is 0, a for-each loop over it runs no iterations, and d[0]
     * throws ArrayIndexOutOfBoundsException. Because it is final, it cannot be replaced with a
     * non-empty array at run time.
     */
    public static final int[] d = {};
    /**
     * Five of these six values also appear in a: 2130968647, 2130968655, 2130969138, 2130969739
     * and 2130969852. The value 2130968831 does not appear in a.
     */
    public static final int[] e = {2130968647, 2130968655, 2130968831, 2130969138, 2130969739, 2130969852};
    public static final int[] f = {2130969057, 2130969186};
    public static final int[] g = {16842994, 2130968709, 2130968710, 2130969343, 2130969344, 2130969474, 2130969679, 2130969697};
    /**
     * This holds exactly the same six values as E4, but the two are distinct objects. h == E4 is
     * false while java.util.Arrays.equals(h, E4) is true, and changing an element of one leaves
     * the other untouched.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second value, 16843161, is the only element of F4 and the first element of j.
     */
    public static final int[] i = {16842960, 16843161};
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    /**
     * It starts with 16842964, as do Z1, v3 and c7. Like most arrays here, its smaller values come
     * before the ones above two billion because the entries ascend.
     */
    public static final int[] k = {16842964, 16843919, 16844096, 2130969034, 2130969058, 2130969330, 2130969331, 2130969730};
    public static final int[] l = {2130969724, 2130969725, 2130969727, 2130969728};
    public static final int[] m = {2130969323, 2130969324};
    public static final int[] p = {16843033, 2130969714, 2130969837, 2130969838};
    public static final int[] q = {16843074, 2130969833, 2130969834, 2130969835};
    public static final int[] r = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * It has 21 ascending entries and begins with 16842804, the same first value as r, U, f3, L6
     * and Q6.
     */
    public static final int[] s = {16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130969015, 2130969016,
            2130969017, 2130969018, 2130969020, 2130969021, 2130969022, 2130969023, 2130969087, 2130969111,
            2130969120, 2130969225, 2130969333, 2130969786, 2130969815};
    /**
     * This is one of the longest arrays in the table, with 125 entries. Most of them are
     * 2130968577 upward with small gaps, and only the first two values are below two billion.
     */
    public static final int[] t = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968640, 2130968685, 2130968702,
            2130968703, 2130968704, 2130968705, 2130968706, 2130968713, 2130968714, 2130968775, 2130968784,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968852,
            2130968853, 2130968860, 2130968900, 2130968980, 2130968983, 2130968984, 2130968991, 2130968993,
            2130969027, 2130969028, 2130969031, 2130969032, 2130969033, 2130969153, 2130969174, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969520, 2130969521, 2130969522, 2130969549,
            2130969551, 2130969565, 2130969572, 2130969573, 2130969574, 2130969615, 2130969617, 2130969633,
            2130969634, 2130969709, 2130969710, 2130969746, 2130969797, 2130969799, 2130969800, 2130969801,
            2130969803, 2130969804, 2130969805, 2130969806, 2130969810, 2130969811, 2130969856, 2130969857,
            2130969858, 2130969859, 2130969897, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917,
            2130969918, 2130969919, 2130969920, 2130969921, 2130969922};
    public static final int[] u = {2130968648, 2130968659, 2130968661, 2130969155, 2130969420, 2130969488, 2130969896};
    public static final int[] C = {16843065, 2130969144, 2130969181, 2130969451, 2130969665, 2130969667, 2130969867, 2130969870,
            2130969872};
    /**
     * Its last three entries, 2130969500, 2130969502 and 2130969503, are exactly the contents of
     * K1, though K1 is a separate array.
     */
    public static final int[] D = {2130968657, 2130969034, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969147,
            2130969500, 2130969502, 2130969503};
    public static final int[] E = {2130968657, 2130969034, 2130969192, 2130969195, 2130969197, 2130969198, 2130969201, 2130969213,
            2130969214, 2130969215, 2130969224, 2130969446};
    public static final int[] F = {16843840, 2130968657, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968675,
            2130968676, 2130968677, 2130969132, 2130969640, 2130969643};
    /**
     * A one-element array. Indexing beyond position 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] S = {2130968621};
    public static final int[] T = {16843071, 16843072, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723,
            2130968891, 2130968892, 2130968894, 2130968895, 2130968897};
    /**
     * It contains 2130969640 and 2130969643 side by side, the same pair that makes up Y2.
     */
    public static final int[] U = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778, 2130968779,
            2130968782, 2130968783, 2130968785, 2130968786, 2130968787, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968800, 2130968801, 2130968802, 2130968804,
            2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130969046,
            2130969145, 2130969160, 2130969164, 2130969597, 2130969640, 2130969643, 2130969674, 2130969812,
            2130969817};
    public static final int[] K0 = {2130968777, 2130968796, 2130968797, 2130968798, 2130969637, 2130969698, 2130969699};
    public static final int[] S0 = {2130969182, 2130969184, 2130969185};
    public static final int[] T0 = {2130968820, 2130968823};
    public static final int[] W0 = {2130968821, 2130969412, 2130969638};
    public static final int[] a1 = {2130968835, 2130968836, 2130968898, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969425, 2130969609, 2130969611, 2130969731, 2130969839, 2130969841,
            2130969855};
    public static final int[] b1 = {2130969237, 2130969238};
    public static final int[] c1 = {16843173, 16843551, 2130968622};
    public static final int[] d1 = {16843015, 2130968707, 2130968715, 2130968716};
    /**
     * It differs from h1 in both directions. h1 has 16843189, 16843190 and 2130968978, none of
     * which are in e1, while e1 ends with 2130969898, which h1 lacks. This means neither array is
     * a copy of the other.
     */
    public static final int[] e1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968663,
            2130968664, 2130968665, 2130968774, 2130968880, 2130968881, 2130969014, 2130969091, 2130969092,
            2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
            2130969101, 2130969102, 2130969103, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969285, 2130969286, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969465, 2130969466, 2130969528, 2130969539, 2130969876, 2130969878,
            2130969898};
    public static final int[] f1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968663, 2130968664, 2130968665, 2130968774,
            2130968877, 2130968880, 2130968881, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
            2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103,
            2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969228, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969285, 2130969286, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969318};
    public static final int[] g1 = {2130968883, 2130969543};
    public static final int[] h1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968629, 2130968663, 2130968664, 2130968665, 2130968774, 2130968880, 2130968881, 2130968978,
            2130969014, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969105, 2130969106,
            2130969107, 2130969108, 2130969109, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969465, 2130969466, 2130969528,
            2130969539, 2130969876, 2130969878};
    public static final int[] i1 = {2130969219, 2130969729};
    public static final int[] j1 = {16842931, 2130969232, 2130969233, 2130969235, 2130969284, 2130969300, 2130969301};
    public static final int[] k1 = {2130968637, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968962,
            2130968963};
    public static final int[] l1 = {2130968635, 2130968636, 2130968662, 2130968838, 2130969019, 2130969130, 2130969708, 2130969821};
    public static final int[] m1 = {2130968834, 2130969034, 2130969067, 2130969145, 2130969674, 2130969681};
    public static final int[] s1 = {2130968667, 2130968668};
    public static final int[] v1 = {16842766, 2130968657, 2130968658, 2130968684, 2130969034, 2130969046, 2130969076, 2130969077,
            2130969145, 2130969156, 2130969423, 2130969560, 2130969597, 2130969640, 2130969643, 2130969674,
            2130969891};
    /**
     * Its only value, 2130968667, is the first element of s1, which adds 2130968668 after it.
     */
    public static final int[] w1 = {2130968667};
    public static final int[] y1 = {2130969209, 2130969335};
    public static final int[] B1 = {2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117};
    public static final int[] C1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969118, 2130969120, 2130969121,
            2130969883};
    public static final int[] D1 = {16843017, 16843264, 2130969128};
    public static final int[] H1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] I1 = {16843173, 16844052};
    public static final int[] J1 = {2130968624, 2130968701, 2130968899, 2130968951, 2130969498, 2130969598, 2130969601, 2130969604,
            2130969906};
    public static final int[] K1 = {2130969500, 2130969502, 2130969503};
    /**
     * Entries 1 through 11 of this array, from 16843552 to 16843840, equal the full contents of
     * Y6. L1 puts 16843551 before them and six larger values after.
     */
    public static final int[] L1 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968954, 2130969129, 2130969465, 2130969467, 2130969876, 2130969878};
    /**
     * It has 20 entries, and its first 16 match those of O1. The two arrays differ only in the
     * tail: M1 ends 2130969908 to 2130969911, while O1 ends 2130969907 to 2130969910.
     */
    public static final int[] M1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968954, 2130969129, 2130969465, 2130969467, 2130969876, 2130969878, 2130969908,
            2130969909, 2130969910, 2130969911};
    public static final int[] N1 = {2130968954, 2130969014, 2130969129, 2130969217, 2130969467, 2130969528, 2130969531, 2130969532,
            2130969533, 2130969534, 2130969700, 2130969876};
    public static final int[] O1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968954, 2130969129, 2130969465, 2130969467, 2130969876, 2130969878, 2130969907,
            2130969908, 2130969909, 2130969910};
    public static final int[] P1 = {2130969129, 2130969467, 2130969468, 2130969469, 2130969490, 2130969492, 2130969493, 2130969880,
            2130969881, 2130969882};
    public static final int[] Q1 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968663, 2130968664, 2130968665, 2130968774, 2130968880, 2130968881, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285,
            2130969286, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969422,
            2130969428, 2130969450, 2130969455};
    public static final int[] R1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968987, 2130968992, 2130969429, 2130969673};
    public static final int[] S1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] T1 = {2130969179, 2130969183};
    public static final int[] U1 = {16843436, 16843437};
    public static final int[] V1 = {2130968650, 2130968651, 2130968652, 2130968653};
    public static final int[] W1 = {2130969389, 2130969390, 2130969391, 2130969392, 2130969393};
    public static final int[] X1 = {16843296};
    public static final int[] Z1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968907,
            2130969034, 2130969158, 2130969161, 2130969162, 2130969163, 2130969165, 2130969166, 2130969597,
            2130969640, 2130969643, 2130969732, 2130969733};
    public static final int[] t2 = {2130968776, 2130969637, 2130969699};
    public static final int[] x2 = {16843277, 2130968967, 2130968968, 2130968969, 2130968970, 2130969484, 2130969567, 2130969923,
            2130969924, 2130969925};
    public static final int[] G2 = {16843191, 16843192, 16843193, 16843194, 2130969193, 2130969202, 2130969203, 2130969210,
            2130969211, 2130969215};
    public static final int[] R2 = {16843237, 2130968720, 2130968778, 2130968780, 2130968781, 2130968782, 2130969597, 2130969640,
            2130969643, 2130969726, 2130969732, 2130969733};
    /**
     * It holds the same two values as V2 without being the same object. I4's single value,
     * 2130969893, is the last element of both.
     */
    public static final int[] S2 = {2130968715, 2130969893};
    public static final int[] V2 = {2130968715, 2130969893};
    /**
     * This pair also appears as adjacent entries inside F, U, v1, Z1, R2, v3, V3 and B5. An edit
     * to the pair here does not touch those arrays, since each one holds its own elements.
     */
    public static final int[] Y2 = {2130969640, 2130969643};
    /**
     * It differs from f3 only in its first entry (16843958 here, 16842804 in f3). The last two
     * values, 16844159 and 2130969333, are shared.
     */
    public static final int[] b3 = {16843958, 16844159, 2130969333};
    public static final int[] f3 = {16842804, 16844159, 2130969333};
    public static final int[] j3 = {2130968822, 2130969218};
    public static final int[] k3 = {2130969478};
    /**
     * Five of its six values also appear in n3. The exception is 16843232, which n3 lacks while
     * holding 16843233 through 16843237 instead.
     */
    public static final int[] m3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] n3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608, 2130968610, 2130968623, 2130968884,
            2130969165, 2130969166, 2130969489, 2130969666, 2130969861};
    public static final int[] o3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969558, 2130969734};
    public static final int[] p3 = {2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461};
    public static final int[] q3 = {2130968629, 2130969014, 2130969464, 2130969466, 2130969528, 2130969876};
    public static final int[] r3 = {2130969491, 2130969494};
    public static final int[] s3 = {2130968632, 2130968953, 2130969228, 2130969462, 2130969465, 2130969676};
    public static final int[] t3 = {2130968971, 2130969229};
    public static final int[] u3 = {2130969783, 2130969784, 2130969785};
    public static final int[] v3 = {16842964, 16842973, 16843039, 2130969034, 2130969137, 2130969192, 2130969194, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969212, 2130969215, 2130969446, 2130969640, 2130969643};
    public static final int[] w3 = {2130968818, 2130969775};
    public static final int[] x3 = {2130969011, 2130969012, 2130969013, 2130969332, 2130969417, 2130969427, 2130969470, 2130969483,
            2130969495, 2130969863, 2130969864, 2130969865};
    public static final int[] y3 = {16843126, 16843465, 2130969497};
    public static final int[] z3 = {2130969723};
    public static final int[] A3 = {16842972, 16843551, 2130969273, 2130969465, 2130969898};
    public static final int[] B3 = {2130969412};
    public static final int[] D3 = {2130969452, 2130969895};
    public static final int[] E3 = {2130969499, 2130969505};
    public static final int[] F3 = {16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969230, 2130969593, 2130969707, 2130969715};
    public static final int[] G3 = {2130969187};
    public static final int[] H3 = {2130968674};
    public static final int[] J3 = {16842970, 16843039, 16843296, 16843364, 2130968824, 2130968876, 2130968973, 2130969133,
            2130969167, 2130969227, 2130969563, 2130969564, 2130969613, 2130969614, 2130969735, 2130969743,
            2130969899};
    public static final int[] K3 = {2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910,
            2130968911, 2130968912};
    public static final int[] V3 = {2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969640,
            2130969643, 2130969732, 2130969733};
    public static final int[] W3 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969135, 2130969136, 2130969222, 2130969223,
            2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969830, 2130969831, 2130969832,
            2130969836, 2130969867, 2130969868, 2130969869, 2130969871};
    public static final int[] s4 = {2130969702, 2130969703, 2130969704};
    public static final int[] t4 = {16843039, 2130968609, 2130968630, 2130968654, 2130968657, 2130968658, 2130969034, 2130969418};
    public static final int[] C4 = {16842930, 16843126, 16843131, 16843362, 2130969550};
    public static final int[] D4 = {16842960, 2130968882};
    public static final int[] E4 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] F4 = {16843161};
    public static final int[] G4 = {2130968974};
    public static final int[] H4 = {16843044, 16843045, 16843074, 2130969678, 2130969711, 2130969744, 2130969745, 2130969747,
            2130969827, 2130969828, 2130969829, 2130969866, 2130969873, 2130969874};
    public static final int[] I4 = {2130969893};
    public static final int[] J4 = {16842754, 16842994, 16843087};
    public static final int[] K4 = {2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755,
            2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969772,
            2130969773, 2130969774};
    /**
     * Unlike the other names ending in 5, l5 is an int array rather than an int. A read such as l5
     * + 1 does not compile.
     */
    public static final int[] l5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969111, 2130969120, 2130969786, 2130969815};
    public static final int[] z5 = {2130969813};
    public static final int[] B5 = {16842766, 16842906, 16843088, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968913, 2130968914,
            2130968915, 2130968916, 2130968917, 2130968918, 2130969038, 2130969039, 2130969040, 2130969041,
            2130969042, 2130969043, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969059, 2130969139, 2130969140, 2130969141, 2130969142, 2130969149, 2130969150,
            2130969151, 2130969152, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969540,
            2130969541, 2130969542, 2130969555, 2130969556, 2130969557, 2130969640, 2130969643, 2130969718,
            2130969719, 2130969720, 2130969721, 2130969722, 2130969740, 2130969741, 2130969742};
    public static final int[] L6 = {16842804, 2130969044, 2130969045};
    public static final int[] P6 = {16842927, 16843072, 2130968708, 2130968832, 2130968833, 2130968885, 2130968886, 2130968887,
            2130968888, 2130968889, 2130968890, 2130969354, 2130969355, 2130969419, 2130969446, 2130969476,
            2130969477, 2130969550, 2130969736, 2130969737, 2130969738, 2130969839, 2130969842, 2130969843,
            2130969844, 2130969845, 2130969846, 2130969847, 2130969850, 2130969851};
    public static final int[] Q6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    /**
     * Y6 is an array, so there is no int Y6 to go with X6 at 6. Its 11 values ascend from 16843552
     * to 16843840.
     */
    public static final int[] Y6 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840};
    public static final int[] Z6 = {16842960, 2130968646, 2130968878, 2130968879, 2130969030, 2130969229, 2130969463, 2130969528,
            2130969716, 2130969875, 2130969877};
    public static final int[] a7 = {2130968882, 2130969588, 2130969589, 2130969590, 2130969591};
    public static final int[] b7 = {16842752, 16842970, 2130969501, 2130969504, 2130969819};
    public static final int[] c7 = {16842964, 2130968657, 2130968658};
    /**
     * Its only value, 16842948, is also the first element of e1, f1, h1, Q1 and F3.
     */
    public static final int[] d7 = {16842948};
    /**
     * This is the last field, so its initializer runs last during class initialization. Its three
     * entries ascend and include the adjacent pair 16842994 and 16842995.
     */
    public static final int[] e7 = {16842960, 16842994, 16842995};
}
