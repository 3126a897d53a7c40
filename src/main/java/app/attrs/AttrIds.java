/*
 * Holds fixed tables of integer ids as public static final int arrays, with no methods. Each array
 * is built once during class initialization and lists its ids in strictly ascending order. Empty
 * tables are zero-length arrays, never null. Many ids recur across tables, so one id can sit at
 * different indices in different arrays. The final modifier fixes only each reference, so a write
 * to an element is seen by every reader of that array.
 */
package app.attrs;

/** Attribute id arrays, one per styleable. */
public final class AttrIds {
    /**
     * Single-element table: index 0 is its only valid position, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsA = {2130969009};
    /**
     * Zero-length array: a loop over it runs no times and indexing it at 0 throws
     * ArrayIndexOutOfBoundsException. Each empty initializer creates its own array object, so ==
     * between two empty fields is false.
     */
    public static final int[] attrIdsB = {};
    public static final int[] attrIdsC = {16842931};
    public static final int[] attrIdsD = {16843071};
    /**
     * new int[0] yields the same kind of zero-length array as the {} initializers, and the two
     * spellings are interchangeable.
     */
    public static final int[] attrIdsE = new int[0];
    /**
     * Keeping the ascending order means an id inserted in the middle shifts the index of every id
     * after it. For example, adding an id between 2130968650 and 2130968755 moves 2130968755 from
     * index 2 to 3.
     */
    public static final int[] attrIdsF = {2130968643, 2130968650, 2130968755, 2130968972, 2130969387, 2130969486};
    public static final int[] attrIdsG = {2130968906, 2130969014};
    public static final int[] attrIdsH = {2130968613, 2130968614, 2130968615};
    public static final int[] attrIdsI = {};
    /**
     * Same six ids in the same order as attrIdsL1, but a separate array object, so == between them
     * is false while Arrays.equals returns true, and a write to one leaves the other unchanged.
     */
    public static final int[] attrIdsJ = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsK = {16842960, 16843161};
    /**
     * 16843161 opens this table, is the second id of attrIdsK and is the only id of attrIdsM1. It
     * therefore has index 1 in attrIdsK but index 0 here and in attrIdsM1.
     */
    public static final int[] attrIdsL = {16843161, 16843849, 16843850, 16843851};
    public static final int[] attrIdsM = {};
    public static final int[] attrIdsN = {2130969370, 2130969371, 2130969373, 2130969374};
    public static final int[] attrIdsO = {2130969112, 2130969113};
    public static final int[] attrIdsP = {16843033, 2130969361, 2130969474, 2130969475};
    public static final int[] attrIdsQ = {16843074, 2130969471, 2130969472, 2130969473};
    public static final int[] attrIdsR = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrIdsS = {};
    public static final int[] attrIdsT = {};
    public static final int[] attrIdsU = {2130968644, 2130968654, 2130968656, 2130968986, 2130969187, 2130969219, 2130969517};
    public static final int[] attrIdsV = {};
    public static final int[] attrIdsW = {};
    public static final int[] attrIdsX = {};
    public static final int[] attrIdsY = {2130968620};
    public static final int[] attrIdsZ = {};
    public static final int[] attrIdsUpperA = {};
    public static final int[] attrIdsUpperB = {2130968719, 2130968736, 2130968737, 2130968738, 2130969334, 2130969348, 2130969349};
    public static final int[] attrIdsUpperC = {};
    public static final int[] attrIdsUpperD = {2130969056, 2130969057};
    public static final int[] attrIdsUpperE = {};
    public static final int[] attrIdsUpperF = {16843173, 16843551, 2130968621};
    public static final int[] attrIdsUpperG = {16843015, 2130968699, 2130968706, 2130968707};
    public static final int[] attrIdsUpperH = {};
    /**
     * The run 2130969058 through 2130969108 here skips 2130969100, which sits in attrIdsUpperM
     * instead. Earlier, 2130968945 is skipped between 2130968944 and 2130968946, so positions
     * after each gap are one less than plain counting from the run's start would give.
     */
    public static final int[] attrIdsUpperI = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
            16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968661, 2130968662, 2130968663, 2130968716,
            2130968796, 2130968799, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968946, 2130968947, 2130968948,
            2130968949, 2130968950, 2130969050, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969111};
    public static final int[] attrIdsUpperJ = {2130968801, 2130969262};
    public static final int[] attrIdsUpperK = {};
    public static final int[] attrIdsUpperL = {2130969044, 2130969375};
    /**
     * Holds 2130969100, 2130969109 and 2130969110, which fall inside or just past the long run in
     * attrIdsUpperI but are absent from it.
     */
    public static final int[] attrIdsUpperM = {16842931, 2130969053, 2130969054, 2130969055, 2130969100, 2130969109, 2130969110};
    public static final int[] attrIdsUpperN = {};
    public static final int[] attrIdsUpperO = {};
    public static final int[] attrIdsUpperP = {2130968887, 2130968915, 2130968977, 2130969342, 2130969346};
    public static final int[] attrIdsUpperQ = {2130968664, 2130968665};
    public static final int[] attrIdsUpperR = {};
    /**
     * Its one id equals index 0 of attrIdsUpperQ, so reading index 0 of either array gives
     * 2130968664. Only attrIdsUpperQ also has 2130968665 at index 1.
     */
    public static final int[] attrIdsUpperS = {2130968664};
    public static final int[] attrIdsUpperT = {2130969036, 2130969129};
    public static final int[] attrIdsUpperU = {2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959};
    public static final int[] attrIdsUpperV = {};
    public static final int[] attrIdsUpperW = {16843017, 16843264, 2130968963};
    public static final int[] attrIdsUpperX = {16842755, 16842960, 16842961};
    /**
     * Drops the middle id of attrIdsUpperX, so 16842961 is at index 1 here but at index 2 there,
     * and an index taken from one table does not carry over to the other.
     */
    public static final int[] attrIdsUpperY = {16842755, 16842961};
    public static final int[] attrIdsUpperZ = {};
    public static final int[] attrIdsA0 = {16843173, 16844052};
    public static final int[] attrIdsB0 = {2130968631, 2130968632, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992,
            2130968993, 2130968994, 2130968995, 2130968996, 2130969011, 2130969012, 2130969013, 2130969118, 2130969119,
            2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969278, 2130969296,
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969380,
            2130969381};
    public static final int[] attrIdsC0 = {16842976, 16843049, 16843685, 2130968866};
    public static final int[] attrIdsD0 = {};
    public static final int[] attrIdsE0 = {2130969230, 2130969232, 2130969233};
    public static final int[] attrIdsF0 = {};
    public static final int[] attrIdsG0 = {};
    /**
     * Three zero-length arrays built with new int[0]. Like the {} fields, each is a distinct
     * non-null object with length 0.
     */
    public static final int[] attrIdsH0 = new int[0];
    public static final int[] attrIdsI0 = new int[0];
    public static final int[] attrIdsJ0 = new int[0];
    public static final int[] attrIdsK0 = {};
    public static final int[] attrIdsL0 = {};
    public static final int[] attrIdsM0 = {};
    /**
     * Shares the run 2130969058 through 2130969108 with attrIdsUpperI. Both skip 2130969100, but
     * this table also omits 2130969089, which appears in attrIdsUpperV0. As a result, ids after
     * 2130969088 sit one index earlier, relative to the run's start, than they do in
     * attrIdsUpperI.
     */
    public static final int[] attrIdsN0 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968661, 2130968662, 2130968663, 2130968716, 2130968799, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
            2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969188, 2130969192, 2130969195, 2130969197};
    public static final int[] attrIdsO0 = {};
    public static final int[] attrIdsP0 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIdsQ0 = {16843436, 16843437};
    public static final int[] attrIdsR0 = {2130968745, 2130969006, 2130969007};
    /**
     * Sixteen consecutive ids with no gaps, so index i holds 2130969148 + i. For example, index 15
     * holds 2130969163, the last valid entry.
     */
    public static final int[] attrIdsS0 = {2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163};
    public static final int[] attrIdsT0 = {2130968645, 2130968646, 2130968647, 2130968648};
    /**
     * Continues directly after attrIdsS0's last id: index i holds 2130969164 + i, for i from 0 to
     * 4.
     */
    public static final int[] attrIdsU0 = {2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
    public static final int[] attrIdsV0 = {16843296};
    public static final int[] attrIdsW0 = {};
    /**
     * Shares 2130969334 and 2130969349 with attrIdsUpperB, at indices 1 and 2 here but at indices
     * 4 and 6 there.
     */
    public static final int[] attrIdsX0 = {2130968718, 2130969334, 2130969349};
    public static final int[] attrIdsY0 = {};
    public static final int[] attrIdsZ0 = {};
    public static final int[] attrIdsUpperA0 = {};
    /**
     * attrIdsUpperB0 and attrIdsUpperC0 hold the identical pair, and 2130969515 is also the only
     * id of attrIdsP1. All three are separate array objects.
     */
    public static final int[] attrIdsUpperB0 = {2130968706, 2130969515};
    public static final int[] attrIdsUpperC0 = {2130968706, 2130969515};
    public static final int[] attrIdsUpperD0 = {2130969335, 2130969338};
    public static final int[] attrIdsUpperE0 = {16844159, 2130969128};
    /**
     * Same two ids as attrIdsUpperE0 with 16842804 placed first, so 16844159 moves from index 0 to
     * 1 and 2130969128 moves from 1 to 2.
     */
    public static final int[] attrIdsUpperF0 = {16842804, 16844159, 2130969128};
    public static final int[] attrIdsUpperG0 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrIdsUpperH0 = {};
    public static final int[] attrIdsUpperI0 = {};
    public static final int[] attrIdsUpperJ0 = {2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203};
    public static final int[] attrIdsUpperK0 = {2130968626, 2130968870, 2130969206, 2130969208, 2130969244, 2130969506};
    public static final int[] attrIdsUpperL0 = {2130969222, 2130969225};
    public static final int[] attrIdsUpperM0 = {2130968629, 2130968836, 2130969050, 2130969204, 2130969207, 2130969343};
    public static final int[] attrIdsUpperN0 = {2130968851, 2130969051};
    public static final int[] attrIdsUpperO0 = {2130969426, 2130969427, 2130969428};
    public static final int[] attrIdsUpperP0 = {};
    public static final int[] attrIdsUpperQ0 = {2130968747, 2130969425};
    public static final int[] attrIdsUpperR0 = {};
    public static final int[] attrIdsUpperS0 = {16843126, 16843465, 2130969227};
    public static final int[] attrIdsUpperT0 = {2130969369};
    public static final int[] attrIdsUpperU0 = {};
    public static final int[] attrIdsUpperV0 = {16842972, 16843551, 2130969089, 2130969207, 2130969519};
    public static final int[] attrIdsUpperW0 = {2130969516};
    public static final int[] attrIdsUpperX0 = {2130969229, 2130969235};
    public static final int[] attrIdsUpperY0 = {};
    public static final int[] attrIdsUpperZ0 = {2130968965, 2130969257, 2130969258, 2130969292, 2130969487};
    public static final int[] attrIdsA1 = {2130969016};
    public static final int[] attrIdsB1 = {2130968671};
    public static final int[] attrIdsC1 = {};
    /**
     * Covers 2130968818 through 2130968828 without 2130968823, so the rule that index i holds
     * 2130968818 + i breaks at the gap. Index 4 holds 2130968822, but index 5 holds 2130968824.
     */
    public static final int[] attrIdsD1 = {2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968824, 2130968825,
            2130968826, 2130968827, 2130968828};
    /**
     * Begins with exactly the contents of attrIdsUpperD0, so indices 0 and 1 agree between the two
     * tables, and indices 2 and 3 exist only here.
     */
    public static final int[] attrIdsE1 = {2130969335, 2130969338, 2130969378, 2130969379};
    public static final int[] attrIdsF1 = {2130968703, 2130968778, 2130969305};
    public static final int[] attrIdsG1 = {};
    public static final int[] attrIdsH1 = {2130969352, 2130969353, 2130969354};
    public static final int[] attrIdsI1 = {};
    public static final int[] attrIdsJ1 = {16842930, 16843126, 16843131, 16843362, 2130969265};
    public static final int[] attrIdsK1 = {16842960, 2130968800};
    public static final int[] attrIdsL1 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsM1 = {16843161};
    public static final int[] attrIdsN1 = {2130968853};
    public static final int[] attrIdsO1 = {};
    public static final int[] attrIdsP1 = {2130969515};
    public static final int[] attrIdsQ1 = {16842754, 16842994, 16843087};
    /**
     * Covers 2130969399 through 2130969424 without 2130969421: index 21 holds 2130969420 and index
     * 22 holds 2130969422.
     */
    public static final int[] attrIdsR1 = {2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969422, 2130969423, 2130969424};
    public static final int[] attrIdsS1 = {};
    public static final int[] attrIdsT1 = {2130969455};
    public static final int[] attrIdsU1 = {};
    public static final int[] attrIdsV1 = {16842804, 2130968896, 2130968897};
    public static final int[] attrIdsW1 = {};
    public static final int[] attrIdsX1 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652};
    /**
     * Nine consecutive ids from 16843552 to 16843560 come first, so index i holds 16843552 + i for
     * i from 0 to 8. Indices 9 and 10 then jump to 16843770 and 16843840.
     */
    public static final int[] attrIdsY1 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840};
    public static final int[] attrIdsZ1 = {};
    public static final int[] attrIdsUpperA1 = {2130968800, 2130969284, 2130969285, 2130969286, 2130969287};
    public static final int[] attrIdsUpperB1 = {16842752, 16842970, 2130969231, 2130969234, 2130969459};
    public static final int[] attrIdsUpperC1 = {16842964, 2130968652, 2130968653};
    public static final int[] attrIdsUpperD1 = {16842948};
    public static final int[] attrIdsUpperE1 = {16842960, 16842994, 16842995};
    /**
     * attrIdsUpperF1, attrIdsUpperG1 and attrIdsUpperH1 together cover 2130968783 through
     * 2130968794, with no id in more than one of them. For example, 2130968784 is only in
     * attrIdsUpperG1 and 2130968787 only in attrIdsUpperH1.
     */
    public static final int[] attrIdsUpperF1 = {2130968783, 2130968785, 2130968786, 2130968790, 2130968791, 2130968793};
    public static final int[] attrIdsUpperG1 = {2130968784, 2130968788, 2130968789, 2130968794};
    public static final int[] attrIdsUpperH1 = {2130968787, 2130968792};
    /**
     * Nineteen consecutive ids with no gaps, so index i holds 2130969309 + i. Index 18, holding
     * 2130969327, is the last valid position.
     */
    public static final int[] attrIdsUpperI1 = {2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327};
}
