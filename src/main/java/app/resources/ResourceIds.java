/*
 * Declares 116 int constants and nothing else. Each is static final with a literal value, so javac
 * inlines it into every class that reads it, and a changed value reaches those classes only after
 * they are recompiled. The names come in series: uppercase A to Z, each with a 0 variant;
 * lowercase A to Z, each with a 0 variant; and lowercase A to L, each with a 1 variant as well. No
 * two constants share a value.
 */
package app.resources;

public final class ResourceIds {

    /**
     * The constants resourceIdA through resourceIdX rise by exactly one, from 2131952642 to
     * 2131952665, so in that run each value follows from its letter.
     */
    public static final int resourceIdA = 2131952642;
    /**
     * The uppercase 0 series rises by one without a gap, from 2131953388 at A0 to 2131953413 at
     * Z0, and continues straight into resourceIdLowerA1 at 2131953414.
     */
    public static final int resourceIdA0 = 2131953388;
    public static final int resourceIdB = 2131952643;
    public static final int resourceIdB0 = 2131953389;
    public static final int resourceIdC = 2131952644;
    public static final int resourceIdC0 = 2131953390;
    public static final int resourceIdD = 2131952645;
    public static final int resourceIdD0 = 2131953391;
    public static final int resourceIdE = 2131952646;
    public static final int resourceIdE0 = 2131953392;
    public static final int resourceIdF = 2131952647;
    public static final int resourceIdF0 = 2131953393;
    public static final int resourceIdG = 2131952648;
    public static final int resourceIdG0 = 2131953394;
    public static final int resourceIdH = 2131952649;
    public static final int resourceIdH0 = 2131953395;
    public static final int resourceIdI = 2131952650;
    public static final int resourceIdI0 = 2131953396;
    public static final int resourceIdJ = 2131952651;
    public static final int resourceIdJ0 = 2131953397;
    public static final int resourceIdK = 2131952652;
    public static final int resourceIdK0 = 2131953398;
    public static final int resourceIdL = 2131952653;
    public static final int resourceIdL0 = 2131953399;
    public static final int resourceIdM = 2131952654;
    public static final int resourceIdM0 = 2131953400;
    public static final int resourceIdN = 2131952655;
    public static final int resourceIdN0 = 2131953401;
    public static final int resourceIdO = 2131952656;
    public static final int resourceIdO0 = 2131953402;
    public static final int resourceIdP = 2131952657;
    public static final int resourceIdP0 = 2131953403;
    public static final int resourceIdQ = 2131952658;
    public static final int resourceIdQ0 = 2131953404;
    public static final int resourceIdR = 2131952659;
    public static final int resourceIdR0 = 2131953405;
    public static final int resourceIdS = 2131952660;
    public static final int resourceIdS0 = 2131953406;
    public static final int resourceIdT = 2131952661;
    public static final int resourceIdT0 = 2131953407;
    public static final int resourceIdU = 2131952662;
    public static final int resourceIdU0 = 2131953408;
    public static final int resourceIdV = 2131952663;
    public static final int resourceIdV0 = 2131953409;
    public static final int resourceIdW = 2131952664;
    public static final int resourceIdW0 = 2131953410;
    public static final int resourceIdX = 2131952665;
    public static final int resourceIdX0 = 2131953411;
    /**
     * The step of one ends here: 2131952788 is 123 above resourceIdX, and resourceIdZ is a further
     * 15 higher.
     */
    public static final int resourceIdY = 2131952788;
    public static final int resourceIdY0 = 2131953412;
    public static final int resourceIdZ = 2131952803;
    public static final int resourceIdZ0 = 2131953413;
    /**
     * The lowercase series increases with gaps; resourceIdLowerA holds the smallest value in the
     * class, and resourceIdLowerP through resourceIdLowerZ run from 2131952631 to 2131952641,
     * directly below resourceIdA.
     */
    public static final int resourceIdLowerA = 2131951679;
    /**
     * resourceIdLowerA0, at 2131952804, is one above resourceIdZ at 2131952803.
     */
    public static final int resourceIdLowerA0 = 2131952804;
    /**
     * Only lowercase A to L have a 1 variant; A1 to F1 run from 2131953414 to 2131953419, and
     * after that the values jump to 2131954098 at G1.
     */
    public static final int resourceIdLowerA1 = 2131953414;
    public static final int resourceIdLowerB = 2131952115;
    public static final int resourceIdLowerB0 = 2131952835;
    public static final int resourceIdLowerB1 = 2131953415;
    public static final int resourceIdLowerC = 2131952118;
    public static final int resourceIdLowerC0 = 2131952836;
    public static final int resourceIdLowerC1 = 2131953416;
    public static final int resourceIdLowerD = 2131952119;
    public static final int resourceIdLowerD0 = 2131952899;
    public static final int resourceIdLowerD1 = 2131953417;
    public static final int resourceIdLowerE = 2131952120;
    public static final int resourceIdLowerE0 = 2131952903;
    public static final int resourceIdLowerE1 = 2131953418;
    public static final int resourceIdLowerF = 2131952414;
    public static final int resourceIdLowerF0 = 2131952904;
    public static final int resourceIdLowerF1 = 2131953419;
    public static final int resourceIdLowerG = 2131952433;
    public static final int resourceIdLowerG0 = 2131952905;
    /**
     * The constants resourceIdLowerG1 to resourceIdLowerL1 hold the six largest values in the
     * class, ending at 2131954320.
     */
    public static final int resourceIdLowerG1 = 2131954098;
    public static final int resourceIdLowerH = 2131952434;
    public static final int resourceIdLowerH0 = 2131952906;
    public static final int resourceIdLowerH1 = 2131954145;
    public static final int resourceIdLowerI = 2131952612;
    public static final int resourceIdLowerI0 = 2131952907;
    public static final int resourceIdLowerI1 = 2131954146;
    public static final int resourceIdLowerJ = 2131952613;
    /**
     * At 2131952909, resourceIdLowerJ0 is two above resourceIdLowerI0, which is the one gap in the
     * E0 to O0 run from 2131952903 to 2131952914.
     */
    public static final int resourceIdLowerJ0 = 2131952909;
    public static final int resourceIdLowerJ1 = 2131954147;
    public static final int resourceIdLowerK = 2131952614;
    public static final int resourceIdLowerK0 = 2131952910;
    public static final int resourceIdLowerK1 = 2131954148;
    public static final int resourceIdLowerL = 2131952617;
    public static final int resourceIdLowerL0 = 2131952911;
    public static final int resourceIdLowerL1 = 2131954320;
    public static final int resourceIdLowerM = 2131952627;
    public static final int resourceIdLowerM0 = 2131952912;
    public static final int resourceIdLowerN = 2131952628;
    public static final int resourceIdLowerN0 = 2131952913;
    public static final int resourceIdLowerO = 2131952629;
    public static final int resourceIdLowerO0 = 2131952914;
    public static final int resourceIdLowerP = 2131952631;
    /**
     * The constants resourceIdLowerP0 to resourceIdLowerT0 run from 2131953178 to 2131953182, and
     * resourceIdLowerU0 then jumps 200 higher, to 2131953382.
     */
    public static final int resourceIdLowerP0 = 2131953178;
    public static final int resourceIdLowerQ = 2131952632;
    public static final int resourceIdLowerQ0 = 2131953179;
    public static final int resourceIdLowerR = 2131952633;
    public static final int resourceIdLowerR0 = 2131953180;
    public static final int resourceIdLowerS = 2131952634;
    public static final int resourceIdLowerS0 = 2131953181;
    public static final int resourceIdLowerT = 2131952635;
    public static final int resourceIdLowerT0 = 2131953182;
    public static final int resourceIdLowerU = 2131952636;
    public static final int resourceIdLowerU0 = 2131953382;
    public static final int resourceIdLowerV = 2131952637;
    public static final int resourceIdLowerV0 = 2131953383;
    public static final int resourceIdLowerW = 2131952638;
    public static final int resourceIdLowerW0 = 2131953384;
    public static final int resourceIdLowerX = 2131952639;
    public static final int resourceIdLowerX0 = 2131953385;
    public static final int resourceIdLowerY = 2131952640;
    public static final int resourceIdLowerY0 = 2131953386;
    public static final int resourceIdLowerZ = 2131952641;
    /**
     * At 2131953387, resourceIdLowerZ0 sits one below resourceIdA0, so the lowercase U0 to Z0 run
     * and the uppercase 0 series form one unbroken range.
     */
    public static final int resourceIdLowerZ0 = 2131953387;
}
